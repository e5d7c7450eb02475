/*
 * Runs one lesson screen: formatted lesson text, an image slider, share and link buttons, and an
 * audio player for a lesson MP3 kept in a fixed folder on external storage, which the user can
 * download from one of two servers behind a progress dialog. onCreate asks for storage permission,
 * marks the lesson as read in the "Read_lessons" preferences, wires every button, and ends in
 * getInit, which loads the player only when the file on disk has the expected size. Play, pause
 * and download clicks all go through the shared onClick. Playing starts two Handler loops, run
 * (one second, via seekUpdation) and UpdateSongTime (100 ms), which move the seek bar and the
 * elapsed-time label. The volatile flags dialog_1 and calling_button are shared with the
 * DownloadFileFromURL worker thread and stop a transfer once cleared, while change_page_button
 * tells onPause whether leaving the screen should stop playback and finish.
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
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Subject_43 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Null until getInit finds a complete file or the first play creates a player. The play button
     * releases any earlier player before replacing it, and onDestroy releases the last one.
     */
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneStateListener;
    /**
     * Screen-dim wake lock, taken with a 20-minute timeout in onCreate and again in onResume, and
     * released in onPause and onDestroy when still held.
     */
    protected PowerManager.WakeLock mWakeLock;
    ImageButton razavi, forw, GoToNewActivity, instagram, sms_button, backb;
    Button save_button, screen_off, downloadPdf, downloadVideo;
    JustifiedTextView txtJustify;
    Animation scale;
    SeekBar seek_bar;
    /**
     * Volatile because doInBackground reads both on the AsyncTask worker thread while the progress
     * dialog's stop button clears them on the UI thread. Both start true and are cleared only by
     * that stop button, which then restarts the activity as a new instance where they are true
     * again.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * play_button_1 turns true after the first successful play. change_page_button is set by every
     * navigation action and cleared in onResume. play_file stays true until the play button has
     * created its own player. on_pouse makes the server buttons build the progress dialog.
     * slider_change selects the slide set in DataSlider. power_button_1 is read and reset to false
     * by onPause.
     */
    boolean dialog_button =true, play_button_1 = false, power_button = true,
            change_page_button = false, power_button_1 = false, play_file = true, on_pouse = false, slider_change = false;
    Button zip_button;
    private TextView tx1, tx2;
    ImageButton pause_button, play_button, share_button, back_button;
    private final static int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * startTime and finalTime hold playback position and duration in milliseconds. The forward and
     * back buttons move startTime by forwardTime and backwardTime, 5000 ms each.
     */
    private double startTime = 0;
    private double finalTime = 0;
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    TextView txtTwo;
    SliderLayout sliderLayout;
    int quantity=0;
    boolean isPlaying = false;
    /**
     * Created when the activity instance is built on the main thread, so both playback loops post
     * their updates to the UI thread. onDestroy removes every callback queued on it.
     */
    Handler seekHandler = new Handler();
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson43.mp3";
    /**
     * The lesson MP3 lives in a fixed two-level folder under the external storage root.
     * createDirectory and the download task use the same folder.
     */
    File mp3File = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename);
    /**
     * Read once, when the activity instance is built. A download that finishes later in this same
     * instance does not change it, so getInit compares the size the file had at construction time.
     */
    long length = mp3File.length();
    String filename1 = "lesson43.rar";
    File rarFile = new File(root + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc", filename1);
    DownloadManager downloadManager;
    ImageButton downloadMp3;
    private ProgressDialog pDialog;
    public static int oneTimeOnly = 0;
    public static final int progress_bar_type = 0;
    HashMap<String, String> Hash_file_maps;

    /**
     * One-second seek bar loop. seekUpdation posts it, and it calls seekUpdation again only while
     * the file exists, so the loop ends once the file is gone or playback has stopped.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (mp3File.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * Setup order matters: initViews has to bind downloadMp3 before setListeners attaches to it,
     * and getInit runs after the play and pause buttons are wired so it can load a finished file
     * into the player.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_43);

        // createDirectory runs now when both storage permissions are already granted. A grant
        // returned for request code 123 runs it from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // Permission Granted
            createDirectory();
        } else {
            // Permission Denied
            final String[] PERMISSIONS_STORAGE = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            ActivityCompat.requestPermissions(this,
                    PERMISSIONS_STORAGE, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and later a second request, code 2909, goes out whenever write permission is
        // still missing, so it can follow the code-123 request made just above. Its result is only
        // logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 2909 );
            }
        }

        // key_43 set to 1 marks this lesson as read, and class_num is overwritten with 43 on every
        // visit. apply() writes the values in the background.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_43", 1);
        editor.putInt("class_num", 43);
        editor.apply();

        final ImageButton favor_1 = findViewById(R.id.favor_1);

        // Each tap flips fav_43 between 0 and 1 and swaps the drawable to match. The check reads
        // the current stored value, so repeated taps alternate.
        favor_1.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           if (pref.getInt("fav_43", 0) == 0) {

                                               SharedPreferences.Editor editor = pref.edit();
                                               editor.putInt("fav_43", 1);
                                               editor.apply();
                                               favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                                           } else {

                                               SharedPreferences.Editor editor = pref.edit();
                                               editor.putInt("fav_43", 0);
                                               editor.apply();
                                               favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

                                           }
                                       }
                                   }
        );

        // Sets the starting drawable from the stored value. Any positive fav_43 counts as a
        // favourite.
        if (pref.getInt("fav_43", 0) > 0) {

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        TelephonyManager telephonyManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        // Pauses the lesson on a ringing or off-hook call, but only after this screen has played
        // audio and while the player is running. The early returns skip the super call in those
        // cases. Nothing here resumes playback when the call ends; the idle state only reaches
        // super.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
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

        // Registered only when the telephony service exists. onDestroy unregisters it with
        // LISTEN_NONE.
        if (telephonyManager != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on but dimmed. The timeout is 20 * 60 * 1000 =
        // 1200000 ms, or 20 minutes, after which the lock releases itself.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        mWakeLock.acquire(20 * 60 * 1000L);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // setSupportActionBar has just installed the toolbar, so an action bar is available
            // here.
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
        }

        instagram = findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting change_page_button before leaving makes onPause stop the player and
                // finish this screen, provided audio has been played here.
                change_page_button = true;
                Intent insta = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(insta);
            }
        });
        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent razaviy = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(razaviy);
            }
        });

        share_button = findViewById(R.id.Share_Button);  //إرتباط بزر المشاركة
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
                // Nothing is enqueued when the archive already exists where the request below saves
                // it. An enqueued download reports completion through the system notification and
                // is not tracked afterwards.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.43.rar").exists()) {

                    Toast.makeText(Subject_43.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else {

                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson43.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc.43.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // The enqueue id is not kept. The system notification is the only sign of
                        // completion.
                        Long reference = downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_43.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });

//go back & go forward:
        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);



        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The first DataSlider call runs with slider_change false, so the screen opens on the
        // single local slide.
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();


//        تغيير نحوه نمايش اسلايدر
        SwitchCompat mySwitch = findViewById(R.id.mySwitch);
        // DataSlider runs once with the old slider_change value before the branch updates the
        // flag. Each branch then clears the slider and rebuilds it with the new value, so the last
        // rebuild always matches the switch position.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_43.this, " \u0646\u0645\u0627\u06cc\u0634 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631 ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_43.this, " \u0639\u062f\u0645 \u0646\u0645\u0627\u06cc\u0634 \u0627\u0633\u0644\u0627\u06cc\u062f\u0631", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });


        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A forward step is allowed only when it stays within the duration. For example,
                // with startTime 60000 and finalTime 62000, 65000 > 62000, so only the error toast
                // shows. startTime is the last value written by play or UpdateSongTime, so it can
                // trail the player by up to 100 ms.
                if ((int) startTime + forwardTime <= finalTime) {

                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 \u062b\u0627\u0646\u06cc\u0647 ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " \u062e\u0637\u0627 ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        backb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The check is strictly greater than zero. At 5000 ms, 5000 - 5000 = 0 fails and
                // shows the error toast. At 5001 ms it seeks to 1.
                if ((int) startTime - backwardTime > 0) {

                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 \u062b\u0627\u0646\u06cc\u0647", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " \u062e\u0637\u0627 ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        GoToNewActivity = findViewById(R.id.next_button);

        // NEW_TASK with CLEAR_TASK starts the next lesson in a fresh task, and finish() closes
        // this one. change_page_button is set after finish(), but it is still in place when
        // onPause runs, because lifecycle callbacks come after this click handler returns.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Subject_43.this, Subject_44.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;

            }

        });

        // GoToNewActivity is reused for each navigation button. The listeners do not read the
        // field, so reassigning it does not affect the listeners already attached.
        GoToNewActivity = findViewById(R.id.back_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Subject_43.this, Subject_42.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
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
                Intent i = new Intent(Subject_43.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }

        });

        GoToNewActivity = findViewById(R.id.inter_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Subject_43.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }

        });

        // initViews has to run first because setListeners dereferences downloadMp3.
        this.initViews();
        this.setListeners();
        RunAnimation();
        getInit();


        // Both typefaces are loaded from the app's assets and shared by the views below. text_1 is
        // used for headings and time labels, text_2 for body text.
        Typeface text_1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface text_2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView noscrol_1 = findViewById(R.id.txt1);
        noscrol_1.setTypeface(text_2);


        // txtJustify is reused for four text views, each set to a 24 sp size and a line spacing of
        // 15. When this block ends the field refers to txt5.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_43_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(text_2);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_43_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(text_2);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_43_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(text_1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_43_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(text_2);
        txtJustify.setLineSpacing(15);



        TextView noscrol_2 = findViewById(R.id.txtF1);
        noscrol_2.setTypeface(text_1);


        TextView noscrol_3 = findViewById(R.id.start);
        noscrol_3.setTypeface(text_1);

        TextView noscrol_4 = findViewById(R.id.end);
        noscrol_4.setTypeface(text_1);


        Typeface text_3 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        TextView noscrol_5 = findViewById(R.id.txtt1);
        noscrol_5.setTypeface(text_3);
    }


    /**
     * Starts the blink animation on txtt1 and one shared rotate Animation on the four navigation
     * buttons. Because the rotate object is shared, the four buttons turn in step. Each view's old
     * animation is cleared first, so calling this again restarts the animations instead of
     * stacking them.
     */
    private void RunAnimation() {

        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);

        a.reset();

        TextView tv = findViewById(R.id.txtt1);

        tv.clearAnimation();

        tv.startAnimation(a);

        Animation s = AnimationUtils.loadAnimation(this, R.anim.rotate);

        s.reset();

        ImageButton iv = findViewById(R.id.next_button);

        iv.clearAnimation();

        iv.startAnimation(s);

        ImageButton ix = findViewById(R.id.inter_button);

        ix.clearAnimation();

        ix.startAnimation(s);

        ImageButton ic = findViewById(R.id.home_button);

        ic.clearAnimation();

        ic.startAnimation(s);

        ImageButton ib = findViewById(R.id.back_button);

        ib.clearAnimation();

        ib.startAnimation(s);
    }


    //    Session screen setting:
    @SuppressWarnings("deprecation")

    public void getInit() {

        // Binds the elapsed and total time labels, tints the seek bar, and prepares the player
        // only for a complete download. It leaves play_file true, so the first press of play still
        // replaces this player with a fresh one.
        tx1 = findViewById(R.id.start);
        tx2 = findViewById(R.id.end);

// إعدادات السيك بار
        seek_bar = findViewById(R.id.seek_bar);
        // MULTIPLY blends the resource colour into the progress track, and SRC_IN paints the thumb
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);


        // Re-registers the same listeners onCreate already set. Each view keeps only one click
        // listener, so this has no further effect.
        play_button = findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Only a complete download is loaded; anything else is removed
        if (mp3File.exists() && length == 15527313) {
            // MediaPlayer.create returns an already prepared player. The seek bar's maximum
            // becomes the duration in milliseconds, so progress values are playback positions.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson43.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {

            // Any other case, such as a partial file left by an interrupted download, is announced
            // and the file is deleted so the next download starts from nothing.
            Toast.makeText(Subject_43.this, R.string.download_text, Toast.LENGTH_LONG).show();
            mp3File.delete();
        }
    }

    /**
     * Moves the seek bar to the current position and schedules run again one second later, which
     * keeps the loop going while audio plays. Each pass installs a new seek listener, which
     * replaces the previous one. When the file is missing or the player is stopped, the bar resets
     * to 0 and the loop ends.
     */
    public void seekUpdation() {

        if (mp3File.exists() && mediaPlayer.isPlaying()) {

            seek_bar.setProgress(mediaPlayer.getCurrentPosition());

            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {

                    // Only drags by the user move the player, and only while it is playing. A drag
                    // while paused moves the bar but leaves the playback position unchanged.
                    if (fromUser && mediaPlayer.isPlaying()) {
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
            seek_bar.setProgress(0);
        }

    }

    /**
     * Runs every 100 ms while playing and stops rescheduling itself once playback stops. The label
     * pads the seconds to two digits: 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown
     * as "<< 2:05".
     */
    private Runnable UpdateSongTime = new Runnable() {

        public void run() {
            // startTime is refreshed before the playing check. The pass that finds playback
            // stopped therefore still records the paused position, and the forward and back steps
            // start from there.
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists() && mediaPlayer.isPlaying()) {

                tx1.setText(String.format("<< %d:%02d",

                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );
                seek_bar.setProgress((int) startTime);
                // Reposts this runnable. The loop ends on the first pass that finds the player
                // stopped.
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    private void initViews() {

        // Bound separately from onCreate; setListeners relies on this view.
        this.downloadMp3 = this.findViewById(R.id.downloadMp3);
    }

    private void setListeners() {

        // The download button shares the activity's onClick with play and pause.
        this.downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // Re-attaches the play and pause listeners on every click. The view id then selects the
        // action.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        int id = v.getId();

        switch (id) {

            // If the MP3 already exists, only a toast is shown. Otherwise the server choice
            // appears only when a network is connected and neither dialog_button nor
            // calling_button has been cleared.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if (mp3File.exists()) {

                    Toast.makeText(Subject_43.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if (isConnectingToInternet() && dialog_button && calling_button) {

                        mp3File.delete();
                        // on_pouse is set to true before the dialog appears, so either server
                        // button builds the progress dialog.
                        on_pouse = true;
                        dialog_button = true;
                        // Cancelable dialog with two server buttons. Each button starts its own
                        // DownloadFileFromURL for a different URL, writing to the same file, and
                        // then shows a horizontal progress dialog out of 100 that can only be
                        // closed through its stop button.
                        AlertDialog.Builder a_builder = new AlertDialog.Builder(Subject_43.this);
                        a_builder.setMessage("\u0644\u0637\u0641\u0627\u064b \u062f\u0631 \u0635\u0648\u0631\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0641\u06cc\u0644\u062a\u0631\u0634\u06a9\u0646\u060c \u0622\u0646 \u0631\u0627 \u062e\u0627\u0645\u0648\u0634 \u0648 \u0633\u067e\u0633 \u06cc\u06a9\u06cc \u0627\u0632 \u0633\u0631\u0648\u0631\u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u062c\u0647\u062a \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f.")
                                .setTitle("\u062a\u0648\u062c\u0647").setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("\u0633\u0631\u0648\u0631 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                                // The task starts before pDialog is assigned.
                                                // Progress and completion callbacks are posted to
                                                // the UI thread and run only after this click
                                                // handler returns, so pDialog is set by the time
                                                // they use it.
                                                new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class43.mp3");

                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_43.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("15.1\u0645\u06af\u0627\u0628\u0627\u06cc\u062a");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    // The stop button finishes this screen and clears
                                                    // the shared flags, which ends the copy loop at its
                                                    // next chunk and makes onPostExecute do nothing. It
                                                    // then closes the dialog, deletes the partial file
                                                    // and reopens the lesson with the activity's own
                                                    // intent.
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "\u062a\u0648\u0642\u0641",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    finish();
                                                                    dialog_1 = false;
                                                                    dialog_button = false;
                                                                    calling_button = false;
                                                                    pDialog.cancel();
                                                                    mp3File.delete();
                                                                    startActivity(getIntent());
                                                                }
                                                            });
                                                    // Horizontal style shows the percentage. Because the
                                                    // dialog is not cancelable, back presses and outside
                                                    // taps do not dismiss it.
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();

                                                }
                                            }
                                        });
                        // Same flow as server 1 except for the URL, so the stop button behaves
                        // identically.
                        a_builder.setNegativeButton("\u0633\u0631\u0648\u0631 2",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        new DownloadFileFromURL().execute("http://mirror.example/class43.mp3");

                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_43.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("15.1\u0645\u06af\u0627\u0628\u0627\u06cc\u062a");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "\u062a\u0648\u0642\u0641",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            mp3File.delete();
                                                            startActivity(getIntent());
                                                        }
                                                    });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();

                                        }
                                    }
                                });
                        AlertDialog alertDialog = a_builder.create();
                        alertDialog.show();

                    } else {
                        Toast.makeText(Subject_43.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // dialog_button is reset to true on every path through the download branch.
                    dialog_button = true;
                }
                break;
            // Audio focus is requested on each press. Playback starts only when the file exists
            // and focus is granted; otherwise a toast asks the user to download first.
            case R.id.play_button:
                try {
                    boolean mAudioFocusGranted;
                    mAudioFocusGranted = requestAudioFocusForMyApp(Subject_43.this);

                    if (mp3File.exists() && mAudioFocusGranted) {
                        // The first press releases any player created by getInit and builds a new
                        // one, then clears play_file so later presses resume that same player from
                        // where it stopped.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson43.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        // start() comes before seekUpdation because the one-second loop only
                        // continues while the player reports playing.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // Fills both labels in m:ss form. For a duration of 905000 ms, toMinutes
                        // gives 15 and 905 - 900 = 5 seconds, shown as "15:05 >>". The 100 ms
                        // UpdateSongTime loop then takes over the elapsed label.
                        if (mp3File.exists() && play_button.isEnabled()) {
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

                            seekHandler.postDelayed(UpdateSongTime, 100);

                            pause_button.setEnabled(true);
                        }

                    } else {
                        Toast.makeText(Subject_43.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    // The break sits inside the try block. If the catch runs, no break follows,
                    // and control continues into the pause case.
                    break;

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            // Pauses only a running player. Removing run stops the one-second loop, and
            // UpdateSongTime stops on its own once isPlaying is false. Disabling the pause button
            // also tells onResume not to restart playback.
            case R.id.pause_button:
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {

                    Toast.makeText(Subject_43.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }


    private boolean isConnectingToInternet() {
        // Reports true only when an active network exists and is connected. No active network
        // gives false.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Seeks the player to a position the user chose, provided the lesson file exists.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mp3File.exists()) {

            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Background download of the lesson MP3. The input is the URL, progress is published as
     * percentage strings, and the result is that URL on a complete transfer or null on a failure
     * or stop.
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
            InputStream input = null;
            OutputStream output = null;
            try {
                // Both flags are cleared by the stop button on the progress dialog. When either is
                // false at this point, the task skips the transfer and returns null at once; the
                // copy loop below stops at the next chunk once they are cleared.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // The first connection only supplies the content length, which is -1 when the
                    // server does not send one. url.openStream opens a second connection for the
                    // actual data.
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    int lenghtOfFile = conection.getContentLength();

                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Writes straight to the lesson file path. If the lesson folder does not
                    // exist, FileOutputStream throws FileNotFoundException, and the catch below
                    // turns that into a null result.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc/lesson43.mp3");

                    byte data[] = new byte[1024];

                    long total = 0;

                    // Reads 1024-byte chunks and checks both stop flags before each read, so a
                    // stop takes effect within one chunk.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;

                        // total is a long, so total * 100 is computed without int overflow. For a
                        // 15527313-byte file, 7763657 bytes read gives 776365700 / 15527313 = 50.
                        // Without a length (-1) no percentage is published.
                        if (lenghtOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }

                        output.write(data, 0, count);
                    }

                    // Streams are closed here on the normal path. Closing them again in the
                    // finally block has no further effect for these stream types.
                    output.flush();
                    output.close();
                    input.close();

                    // Complete when every byte of the given length arrived, or, without a length,
                    // when the stream ended.
                    if (dialog_1 && calling_button && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        // Returning the URL signals a complete download to onPostExecute.
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure is logged and the task returns null. onPostExecute then removes the
                // incomplete file and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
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

        /**
         * Runs on the UI thread and parses the percentage string into the progress dialog. Updates
         * are ignored once the stop button has cleared the flags.
         */
        protected void onProgressUpdate(String... progress) {

            if (dialog_1 && calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // Completion is judged by the task's result, set only when the whole file arrived.
            // Anything else, including a task that threw before writing a byte, leaves a partial
            // or empty file, and that file is deleted here. A task stopped by the stop button,
            // which has already closed the dialog and removed the file, leaves everything as is.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_43.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else if (dialog_1 && calling_button) {
                pDialog.dismiss();
                if (mp3File.exists()) {
                    mp3File.delete();
                }
                Toast.makeText(Subject_43.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Cleanup runs in a fixed order: wake lock, call listener, queued playback updates, player,
     * then audio focus.
     */
    @Override
    public void onDestroy() {
        // The timed wake lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Unregisters the call listener so it no longer fires once this screen is gone.
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && phoneStateListener != null) {
            telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes both the one-second and the 100 ms runnables, so neither touches
        // the player after it is released below.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Abandons focus with the same null listener used when requesting it.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();
        // Clears the navigation flag, so a later pause without a navigation action leaves playback
        // running.
        change_page_button = false;
        // Takes the 20-minute lock again, since onPause released it.
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // play_button_1 becomes true on the first play and is never cleared in this class. Coming
        // back to the activity restarts playback and its 100 ms timer, unless the user paused it
        // (the pause button is then disabled).
        if (play_button_1 && pause_button.isEnabled()) {
            // mediaPlayer is non-null here because play_button_1 is set only after the play button
            // has created and started a player.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                // Calls UpdateSongTime directly rather than posting it. It refreshes the label now
                // and reschedules itself every 100 ms.
                UpdateSongTime.run();
            }
        }
    }

    @Override
    protected void onPause() {
        // Resets only the seek bar display; the playback position is not changed.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Stops the player and finishes only when this screen has played audio and the pause came
        // from a navigation action. Other pauses, such as the home key or the screen turning off,
        // leave the audio playing.
        if (!power_button_1) {
            if (play_button_1) {
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }
            }
        }

        // Reset on every pause, so the check above applies to the current pause only.
        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // Stops the slider's auto-cycle before leaving. Setting change_page_button lets onPause
        // finish this screen if audio was played.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // Both branches open SeasonThree1 with the same flags and the EXIT extra. The only
        // difference is that a running player is stopped first. super.onBackPressed is not called,
        // so this activity is closed, if at all, only through onPause.
        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    /**
     * Builds a message/rfc822 send intent with a subject and lesson text and offers it through a
     * chooser. finish() runs right after the chooser starts, so this screen closes whether or not
     * mail is sent. A missing handler only shows a toast and keeps the screen open.
     */
    protected void sendEmail() {
        Log.i("Send email", "\u0644\u0637\u0641\u0627\u064b \u0622\u062f\u0631\u0633 \u0627\u06cc\u0645\u06cc\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);


        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0647\u0645\u0627");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 Huma (\u062c\u0644\u0633\u0647 43 \n" +
                "*\u0634\u0631\u062d \u0631\u0648\u0627\u0628\u0637 \u062d\u0642\u0648\u0642\u06cc \u0648 \u0641\u0646\u06cc \u0648 \u0645\u0627\u0644\u06cc \u0641\u06cc \u0645\u0627\u0628\u06cc\u0646 \u0645\u0647\u0646\u062f\u0633\u06cc\u0646 \u0686\u0647\u0627\u0631 \u0646\u0627\u0638\u0631\u0647)  \n" +
                " \u0648\u0628 \u0633\u0627\u06cc\u062a \u0622\u0642\u0627\u06cc \u0645\u0647\u0646\u062f\u0633 \u062f\u0627\u0631\u0627 \u0646\u06cc\u06a9\u0648 http://lecturer.example \u0648 \n" +
                " \u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u062c\u0644\u0633\u0647 43  http://s9.picofile.com/d/8348702326/5b539000-564a-44e2-afc6-9f7eb86393ea/lesson43.rar \u0648 \n" +
                " \u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f \u0645\u062c\u0645\u0648\u0639\u0647 \u0641\u0627\u06cc\u0644 \u0647\u0627\u06cc \u0635\u0648\u062a\u06cc https://downloads.example/pack1 \u0648 \n" +
                " \u0644\u06cc\u0646\u06a9 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 https://b2n.ir/huma " );

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

            finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(Subject_43.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Opens the messaging app with a prefilled body and an empty address, then finishes this
     * screen. If no app handles the intent, a toast is shown and the screen stays open.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 Huma (\u062c\u0644\u0633\u064743) \n" +
                " \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc https://b2n.ir/audio43 \u0648 \n" +
                " \u0644\u06cc\u0646\u06a9 \u0627\u067e https://b2n.ir/huma \u0648 \n" +
                " \u0648\u0628 \u0633\u0627\u06cc\u062a https://www.lecturer.example/" );


        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(Subject_43.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item except the store link sets change_page_button before leaving, so onPause
        // stops playback and finishes this screen if audio was played. The store link opens the
        // market URI and falls back to the web page when no app handles it.
        switch (item.getItemId()) {

            case R.id.stt:
                change_page_button = true;
                Intent icon2 = new Intent(this, Courses_main_page.class);
                startActivity(icon2);
                return true;
            case R.id.question:
                change_page_button = true;
                Intent icon3 = new Intent(this, Porsesh.class);
                startActivity(icon3);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent i = new Intent(this, Search.class);
                startActivity(i);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent icon5 = new Intent(this, Contact.class);
                startActivity(icon5);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent icon6 = new Intent(this, About_us.class);
                startActivity(icon6);
                return true;
            case R.id.idea_1:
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
            case R.id.exit:
                change_page_button = true;
                // Sends the user to the home screen without finishing here. With
                // change_page_button set, onPause finishes the screen only if audio had been
                // played.
                Intent start_main = new Intent(Intent.ACTION_MAIN);
                start_main.addCategory(Intent.CATEGORY_HOME);
                start_main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(start_main);
                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to views
        // inflated by this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

//Audio focus request by the media player of the activity
//returns true if focus is granted
    private boolean requestAudioFocusForMyApp(final Context context) {

        // Requests lasting focus on the music stream with a null listener, so this activity is
        // never told when another app takes focus away. Only a GRANTED result counts as success.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        int result = audioManager.requestAudioFocus(null,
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

    //abandon the focus request made on the app
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons focus with the same null listener the request used.
        audioManager.abandonAudioFocus(null);
    }

    private void DataSlider() {
        // Each call starts by removing all slides, so repeated calls replace the set instead of
        // stacking it. True gives seven remote images cycling every 4000 ms; false gives one local
        // drawable with a 40000 ms interval.
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView_1 = new TextSliderView(Subject_43.this);
            TextSliderView textSliderView_2 = new TextSliderView(Subject_43.this);
            TextSliderView textSliderView_3 = new TextSliderView(Subject_43.this);
            TextSliderView textSliderView_4 = new TextSliderView(Subject_43.this);
            TextSliderView textSliderView_5 = new TextSliderView(Subject_43.this);
            TextSliderView textSliderView_6 = new TextSliderView(Subject_43.this);
            TextSliderView textSliderView_7 = new TextSliderView(Subject_43.this);


            textSliderView_1.image("http://s8.picofile.com/file/8343232218/w244.jpg");

            textSliderView_2.image("http://s9.picofile.com/file/8343232226/w245.jpg");

            textSliderView_3.image("http://s9.picofile.com/file/8343232234/w246.jpg");

            textSliderView_4.image("http://s9.picofile.com/file/8343232250/w247.jpg");

            textSliderView_5.image("http://s9.picofile.com/file/8343232276/w248.jpg");

            textSliderView_6.image("http://s8.picofile.com/file/8343232284/w249.jpg");

            textSliderView_7.image("http://s9.picofile.com/file/8343232300/w250.jpg");


            sliderLayout.addSlider(textSliderView_1);
            sliderLayout.addSlider(textSliderView_2);
            sliderLayout.addSlider(textSliderView_3);
            sliderLayout.addSlider(textSliderView_4);
            sliderLayout.addSlider(textSliderView_5);
            sliderLayout.addSlider(textSliderView_6);
            sliderLayout.addSlider(textSliderView_7);

            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(Subject_43.this);

            textSliderView.image(R.drawable.slider);

            sliderLayout.addSlider(textSliderView);

            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 123 prepares the lesson folder once both storage permissions are granted. For code
        // 2909 only the first result is checked. An empty array, as after a cancelled request,
        // counts as denied.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
            }
        }
    }

    private void createDirectory() {
        // Same folder the MP3 path and the download output use. mkdirs creates any missing parent
        // folders, and its result is not checked, so a failure shows up later as a download error.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
