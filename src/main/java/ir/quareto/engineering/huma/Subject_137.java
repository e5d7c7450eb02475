/*
 * Shows one lesson page: it records in shared preferences that the lesson was read, lays out the
 * lesson text in justified views with asset fonts, and plays the lesson's mp3 from a fixed folder
 * on external storage. The mp3 is fetched by the inner AsyncTask into that folder, while a
 * separate archive goes through DownloadManager into the public Downloads folder. Click handlers,
 * lifecycle callbacks and the call-state listener coordinate through shared boolean fields.
 * play_button_1 marks playback the user started, change_page_button marks that the page is being
 * left, and dialog_1 with calling_button stop a running download. Two runnables on seekHandler
 * move the seek bar: run, through seekUpdation, once a second, and UpdateSongTime every 100 ms.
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
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Subject_137 extends AppCompatActivity implements View.OnClickListener {

    boolean isPlaying = false;
    /**
     * Read by the download thread in doInBackground and cleared on the UI thread by the progress
     * dialog's stop button; volatile makes that clear visible to the running copy loop.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Works together with dialog_1: the download stops copying as soon as either is false, and
     * onPostExecute then returns without touching the dialog.
     */
    volatile boolean calling_button = true;
    /**
     * True from a successful play press until pause; the call listener, onResume and onPause act
     * on playback only while it is set.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every handler that leaves for another screen; onPause stops the player and finishes
     * the page when this is set and playback was started, and onResume clears it.
     */
    boolean change_page_button = false;
    /**
     * onPause reads this together with play_button_1 and then resets it to false on every pause.
     */
    boolean power_button_1 = false;
    /**
     * Stays true until a MediaPlayer exists, created either by getInit for a complete file or by
     * the first play press.
     */
    boolean play_file = true;
    /**
     * Set before the server dialog is built; each server button shows the progress dialog only
     * when it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses what DataSlider builds: six remote images when true, one local drawable when false.
     */
    boolean slider_change = false;

    MediaPlayer mediaPlayer;
    ImageButton instagram;
    ImageButton razavi;
    ImageButton forw;
    ImageButton backb;
    Animation scale;
    public static int oneTimeOnly;
    SliderLayout sliderLayout;
    /**
     * Both positions are in milliseconds; they are refreshed only on a play press and by
     * UpdateSongTime, and the skip buttons compare against them.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step for the forward and back buttons, 5000 ms, or 5 seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    public static final int progress_bar_type = 0;
    private ProgressDialog pDialog;
    private TextView tx1, tx2;
    SeekBar seek_bar;
    ImageButton play_button;
    ImageButton pause_button;

    ImageButton downloadMp3;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    ImageButton GoToNewActivity;
    int quantity = 0;
    Button zip_button;
    ImageButton share_button;
    ImageButton sms_button;
    HashMap<String, String> Hash_file_maps;
    /**
     * Built during construction on the main thread, so every runnable posted to it runs on the UI
     * thread and may touch views and the player.
     */
    Handler seekHandler = new Handler();
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneListener;

    /**
     * Field initializers run at construction, before onCreate asks for storage permission, so
     * these paths are fixed even when the folder does not exist yet.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson137.mp3";  // نام فایل صوتی مورد نظر
    File f = new File(root.toString() + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Taken once at construction, when File.length gives 0 for a missing file. getInit compares it
     * with the expected size, so an mp3 downloaded during this instance is not picked up by that
     * check until the page is created again.
     */
    long length = f.length();

    String filename1 = "lesson137.rar"; // نام فایل فشرده مورد نظر
    File g = new File(root.toString() + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    /**
     * The file is checked again on each tick, so a deleted mp3 ends the one-second chain instead
     * of polling the player.
     */
    Runnable run = new Runnable() {

        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };
    TextView txtTwo;
    Button downloadPdf;
    Button downloadVideo;
    Button save_button;
    DownloadManager downloadManager;
    Button screen_off;
    JustifiedTextView txtJustify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or the lookups return null.
        setContentView(R.layout.subject_137);

        // ========= Create dierctory ========================================================================= //
        if (ContextCompat.checkSelfPermission(Subject_137.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(Subject_137.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            // If either storage permission is missing, only the request is made. The result for
            // code 123 is handled in onRequestPermissionsResult, which runs createDirectory once
            // both are granted.
            ActivityCompat.requestPermissions(Subject_137.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and up, when storage write access is missing, storage permissions are
        // requested again under code 2909, which onRequestPermissionsResult logs.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
        }
        // ========================================================================================================//
        final SharedPreferences  pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_137", 1);
        editor.putInt("class_num", 137);
        editor.apply();

        final ImageButton favor_1 = (ImageButton)findViewById(R.id.favor_1);
        // Toggles fav_137 between 0 and 1 and swaps the background at once, so the icon always
        // matches the stored value.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_137", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_137", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_137", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Any positive stored value counts as a favourite, so a reopened page shows the saved
        // state before any tap.
        if (pref.getInt("fav_137", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // ================================================================
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (play_button_1 && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();  //Ringing
                        } else {
                            return;
                        }
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (play_button_1 && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause(); //On call
                        } else {
                            return;
                        }
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener is registered only when the telephony service exists; onDestroy unregisters
        // it with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // ================================================================
        android.os.PowerManager pm = (android.os.PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // A dim-screen lock keeps the screen from turning off while the lesson plays, with a
        // 20-minute timeout. onPause releases it, onResume takes it again, and onDestroy releases
        // it if it is still held.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        // ================================================================

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // ======================== تعریف دکمه ها =======================================//
        instagram = (ImageButton) findViewById(R.id.instagram);
        // Setting change_page_button before startActivity means the onPause that follows stops
        // user-started playback and finishes this page.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.account/"));
                startActivity(i);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer-site.example/"));
                startActivity(i);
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
        // ================================================================
        zip_button = (Button) findViewById(R.id.zip_button);
        // The existence check uses the same Downloads folder and file name as the request below,
        // so a finished archive is recognised on the next press.
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An existing archive in the public Downloads folder only shows a toast. Otherwise
                // DownloadManager fetches it into that folder and shows a notification while
                // running and on completion. Without a connection, only a toast is shown.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.137.rar").exists()) {
                    Toast.makeText(Subject_137.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    boolean isOnline = isConnectingToInternet();
                    if (isOnline) {
                        // DownloadManager runs the transfer in the system's service, so it
                        // continues after this page finishes.
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://huma-files.example/zips/lesson137.rar");
                        DownloadManager.Request request;
                        request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.137.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_137.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        // These listeners are set again in getInit and on every onClick; reassigning the same
        // listener only replaces it.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // ================================================================
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // At this point slider_change is still false, so the page starts with the single local
        // slide.
        DataSlider();

        // ================================== Switch =====================//

        SwitchCompat simpleSwitch = (SwitchCompat) findViewById(R.id.mySwitch);

        // The first DataSlider call rebuilds with the previous setting; each branch then clears
        // the slider, flips slider_change and rebuilds, so only the final call decides what shows.
        simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {

                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_137.this,
                            " نمایش اسلایدر" + " ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_137.this,
                            " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        // ========== seek bar section ========== //
        forw.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // check if we can go forward at forwardTime seconds before song endes
                int temp = (int) startTime;
                // Skips only when the whole step fits before the end. At 100000 ms of 103000,
                // 105000 exceeds 103000 and the error toast shows. Before any play press finalTime
                // is 0, so the check fails and the player is never touched.
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),
                            " ++ 5 ثانیه ", Toast.LENGTH_SHORT)
                            .show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT).show();
                }

            }
        });

        backb.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // check if we can go back at backwardTime seconds after song starts
                int temp = (int) startTime;
                // Needs strictly more than one step behind: at 7000 ms the position becomes 2000,
                // but at 5000 ms 0 is not above 0 and the error toast shows. Before any play,
                // startTime is 0 and the player is not touched.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),
                            "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        // The flags start the next lesson in a fresh task with no history entry.
        // change_page_button is set after finish, which still counts, because onPause runs later
        // on the same thread.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_137.this, Subject_138.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_137.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        // The same field is reused for each navigation button, so after onCreate it refers to the
        // inter button.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;
                Intent intent = new Intent(Subject_137.this, Subject_136.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_137.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_137.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_137.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_137.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                Subject_137.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // initViews must come before setListeners, which registers on the button it found, and
        // getInit needs the seek bar and text views from the layout.
        initViews();
        setListeners();
        RunAnimation();
        getInit();


        Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface myCustomFont_2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView title = (TextView) findViewById(R.id.txt1);
        title.setTypeface(myCustomFont_2);
        // One field is reused for the four text blocks, which alternate between the two loaded
        // fonts at 24 sp with spacing 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_137_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_137_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont_2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_137_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_137_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont_2);
        txtJustify.setLineSpacing(15);

        TextView starttime = (TextView) findViewById(R.id.start);
        starttime.setTypeface(myCustomFont);
        TextView endtime = (TextView) findViewById(R.id.end);
        endtime.setTypeface(myCustomFont);
        Typeface myCustomFont_3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView title1 = (TextView) findViewById(R.id.txtt1);
        title1.setTypeface(myCustomFont_3);

    }

    /**
     * Blinks the title and starts one rotate Animation object on all four navigation buttons, so
     * they turn in step.
     */
    private void RunAnimation() {

        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        // one rotate animation shared by all navigation buttons
        a = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a.reset();
        ImageButton jj = (ImageButton) findViewById(R.id.next_button);
        jj.clearAnimation();
        jj.startAnimation(a);

        ImageButton jj1 = (ImageButton) findViewById(R.id.inter_button);
        jj1.clearAnimation();
        jj1.startAnimation(a);

        ImageButton jj2 = (ImageButton) findViewById(R.id.home_button);
        jj2.clearAnimation();
        jj2.startAnimation(a);

        ImageButton jj3 = (ImageButton) findViewById(R.id.back_button);
        jj3.clearAnimation();
        jj3.startAnimation(a);

    }

    /**
     * Finds the time labels and seek bar, tints the bar and thumb, and prepares the player only
     * for a complete file. Completeness means the size taken at construction equals the expected
     * byte count. Any other size, such as a partial download, deletes the file and asks the user
     * to download; a missing file gives length 0 and the delete has no effect.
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
        if (f.exists() && (length == 21916161)) {

            mediaPlayer = MediaPlayer.create(this,
                    Uri.parse(Environment.getExternalStorageDirectory().getPath() +
                            "/همای مهندسی ایران/حقوق مهندسی/lesson137.mp3"));
            // Duration is in milliseconds, so seek bar progress is in milliseconds too and player
            // positions can be passed straight to it.
            int duration = mediaPlayer.getDuration();
            seek_bar.setMax(duration);
            play_file = false;
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    public void seekUpdation() {
        // Runs once a second, through run, while the file exists and the player is playing. After
        // a pause the chain ends and the bar shows the player's position (0 without a player).
        // The seek listener is reinstalled on every tick.
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // The listener seeks only for user drags while the player is playing, so a drag during
            // pause moves the bar without changing the position.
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
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);

    }

    /**
     * One handler serves play, pause and the mp3 download button, chosen by view id.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {

            case R.id.play_button:
                try {
                    // Focus is requested on every play press; a refused focus shows the same
                    // download toast as a missing file and leaves the player untouched.
                    boolean audioFocusGiven = requestAudioFocusForMyApp(this);
                    if (f.exists() && audioFocusGiven) {
                        // The player is created only on the first play in this instance, unless
                        // getInit already created it. Later
                        // presses, including after pause (which also clears play_file), resume the
                        // existing player from its current position.
                        if (play_file) {
                            mediaPlayer = MediaPlayer.create(this,
                                    Uri.parse(Environment.getExternalStorageDirectory().getPath() +
                                            "/همای مهندسی ایران/حقوق مهندسی/lesson137.mp3"));
                            int duration = mediaPlayer.getDuration();
                            seek_bar.setMax(duration);
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;

                        play_button.setEnabled(true);
                    }else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // Refreshes finalTime and startTime from the player, which the skip buttons
                    // rely on, and fills both time labels before the 100 ms update loop starts.
                    if (f.exists() && (play_button.isEnabled())) {
                        finalTime = mediaPlayer.getDuration();
                        startTime = mediaPlayer.getCurrentPosition();
                        // Minutes and leftover seconds of the duration, seconds padded to two
                        // digits. For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds,
                        // shown as "2:05 >>".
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
                        seekHandler.postDelayed(UpdateSongTime, 100);
                        pause_button.setEnabled(true);
                    }
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            case R.id.pause_button:
                // Pausing removes the one-second run chain, and UpdateSongTime stops by itself on
                // its next tick because the player is no longer playing. seekUpdation then leaves
                // the bar at the paused position.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    play_button_1 = false;
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            // An existing file only shows the completed toast. Otherwise, with a connection and
            // both stop flags still set, a dialog offers two servers that both write to the same
            // mp3 path.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    boolean isOnline = isConnectingToInternet();
                    if (isOnline && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The task starts before pDialog is built, but its
                                                // progress updates are delivered on the main thread
                                                // only after this click handler returns, so the
                                                // dialog exists by then.
                                                new DownloadFileFromURL()
                                                        .execute("https://s3.uupload.ir/files/quareto/class137.mp3");
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_137.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // A text with no format specifiers replaces the
                                                    // default count display, so the dialog shows this
                                                    // fixed size instead of numbers.
                                                    pDialog.setProgressNumberFormat("21.4مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    // Stop clears both flags, which ends the copy loop
                                                    // and makes onPostExecute return early. It then
                                                    // deletes the partial mp3 and reopens this page with
                                                    // its own intent; the new instance starts with both
                                                    // flags true again, so downloading works once more.
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            f.delete();
                                                            Subject_137.this.startActivity(getIntent());
                                                        }
                                                    });
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }
                                        });

                        // Same flow as the first server with a different source URL; the two
                        // listeners must be kept in step when either changes.
                        builder.setNegativeButton("سرور 2",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        new DownloadFileFromURL().execute("http://huma-audio.example/class137.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_137.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("21.4مگابایت");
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
                                                    Subject_137.this.startActivity(getIntent());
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
                    dialog_button = true;
                }
                break;
            default:
                break;
        }
    }

    // check network connection
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Background Async Task to download file
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        protected void onPreExecute() {
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            URLConnection conection = null;
            InputStream input = null;
            OutputStream output = null;

            try {
                // When either flag has been cleared, nothing is opened or written, and the copy
                // loop stops; onPostExecute then leaves the cleanup to the stop button.
                if (dialog_1 && calling_button) {
                    // The content length comes from this first connection, while the bytes are
                    // read from a second stream opened by openStream; the percentage and the
                    // completeness check assume both deliver the same resource.
                    URL url = new URL(f_url[0]);
                    conection = url.openConnection();
                    conection.connect();
                    int lenghtOfFile = conection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // FileOutputStream replaces any existing file; if the lesson folder is
                    // missing, the FileNotFoundException is caught and the task returns null.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson137.mp3");
                    // Each read takes at most 1024 bytes from the stream, which itself buffers
                    // 8192 at a time.
                    byte data[] = new byte[1024];
                    long total = 0;
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // Percent done is bytes read so far times 100, divided by the reported
                        // content length. For example, 10,700,000 of 21,400,000 bytes gives 50.
                        // total is a long, so total * 100 does not overflow for a file of this
                        // size. Without a reported length no percentage is published.
                        if (lenghtOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    // The streams are also closed in finally through closeQuietly to cover the
                    // error path; closing them a second time has no further effect.
                    output.flush();
                    output.close();
                    input.close();
                    // the whole file arrived: all reported bytes, or the stream's end without a length
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any network or file error ends the loop, and onPostExecute treats the download
                // as failed.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                closeQuietly(output);
                closeQuietly(input);
                if (conection instanceof HttpURLConnection) {
                    ((HttpURLConnection) conection).disconnect();
                }
            }
            return null;
        }


        /**
         * Receives the percentage published as a string from doInBackground and parses it back for
         * the 0 to 100 bar; updates after a stop are ignored.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A download stopped by the stop button was already cleaned up there.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Only a download whose whole file arrived counts as finished. Otherwise the dialog
            // closes and the partial mp3 is removed, so getInit's size check will not later see a
            // truncated file.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_137.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_137.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults follows the order of the requested array: write permission first, then
        // read.
        switch (requestCode) {
            // A grant of both storage permissions under EXTERNAL_STORAGE_REQUEST_CODE prepares
            // the lesson folder.
            case EXTERNAL_STORAGE_REQUEST_CODE: {
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            }
            // The outcome of code 2909 is just logged. An empty result array means the request
            // was cancelled and is logged as denied.
            case 2909: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
        }
    }

    // seekbar
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Same minute:second split as in onClick, but with the arrows before the time. For
                // example, 61000 ms shows "<< 1:01".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    @Override
    public void onDestroy() {
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null && phoneListener != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // Stopping and finishing happen only when the user started playback and the page is being
        // left. Pauses such as screen-off leave playback running, and the wake lock is released
        // either way.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }

        if (!power_button_1 && play_button_1) {
            if (change_page_button) {
                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1 = false;
    }

    // ======= BackPressed ============ //
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonFour.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }else {
            Intent intent = new Intent(getApplicationContext(), SeasonFour.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }
    //======================================//

    protected void sendEmail() {
        // TO holds a single blank entry, so the mail app opens with no real recipient. The page
        // finishes only after the chooser starts; without a mail app the toast shows and the page
        // stays.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};


        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  " + "نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 137 \n" +
                "*بخش دوم از شرح وظایف ناظرین به تفکیک رشته های تاسیسات برقی و تاسیسات مکانیکی)  \n" +
                " وب سایت آقای مهندس آرش نمونه http://lecturer-home.example و \n" +
                " لینک دانلود فایل جلسه 137  http://s9.picofile.com/d/8348800100/367bb1a6-5d83-4a61-a9b7-2590bee4d056/lesson137.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ");

        try {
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

        // setType comes first: setData then keeps the smsto: data, which the messaging app
        // resolves. As with email, the activity finishes only after a successful start.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه137) \n" +
                " فایل صوتی https://b2n.ir/audio137 و \n" +
                " لینک اپ https://b2n.ir/huma و \n" +
                " وب سایت https://www.lecturer-site.example/");

        try {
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;

                Intent i = new Intent(Subject_137.this, Search.class);
                startActivity(i);
                return true;
            case R.id.question:
                change_page_button = true;

                Intent k = new Intent(Subject_137.this, Porsesh.class);
                startActivity(k);
                return true;
            case R.id.idea_1:
                // The store app is tried first; when no app handles the market link, the same app
                // page opens as a web address instead.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.about_us:
                change_page_button = true;

                Intent j = new Intent(Subject_137.this, About_us.class);
                startActivity(j);
                return true;

            case R.id.contact:
                change_page_button = true;

                Intent m = new Intent(Subject_137.this, Contact.class);
                startActivity(m);
                return true;
            case R.id.stt:
                change_page_button = true;

                Intent n = new Intent(Subject_137.this, Courses_main_page.class);
                startActivity(n);
                return true;

            case R.id.exit:
                // Going to the home screen with the flag set means the next onPause stops
                // user-started playback and finishes this page.
                change_page_button = true;
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Requests lasting focus on the music stream with no listener, so the app is never told when
     * focus is lost. Only AUDIOFOCUS_REQUEST_GRANTED counts as success; any other result makes the
     * play press show the download toast.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        int result = am.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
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
        // Abandons with the same null listener used in the request, releasing the focus that
        // request took.
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    // ======== Auto Slider ==============================================//
    private void DataSlider() {

        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView
                    .image("http://s9.picofile.com/file/8344497768/w776.jpg");
            textSliderView1
                    .image("http://s9.picofile.com/file/8344497776/w777.jpg");
            textSliderView2
                    .image("http://s9.picofile.com/file/8344497784/w778.jpg");
            textSliderView3
                    .image("http://s9.picofile.com/file/8344497792/w779.jpg");
            textSliderView4
                    .image("http://s9.picofile.com/file/8344497826/w780.jpg");
            textSliderView5
                    .image("http://s9.picofile.com/file/8344497876/w781.jpg");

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
            textSliderView.
                    image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }

    /**
     * mkdirs also creates the parent folder, and its result is not checked. The download task
     * writes into this folder, so without it the download fails and returns null.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    /**
     * Null streams, from a failure before opening, are skipped, and close errors are ignored so
     * cleanup in finally does not replace the task's result.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
