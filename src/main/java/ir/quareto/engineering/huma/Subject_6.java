/*
 * Runs the lesson six screen: it shows the lesson text in asset fonts, an image slider, a favorite
 * toggle and navigation, hands a lesson archive to the system DownloadManager, and plays a lesson
 * MP3 kept in a fixed folder in external storage. The MP3 is fetched by DownloadFileFromURL, an
 * AsyncTask that streams one of two server URLs into that file while a ProgressDialog shows the
 * percentage. The volatile flags dialog_1 and calling_button are shared with its background loop
 * so the stop button can end it. Playback uses one MediaPlayer and two Runnables on seekHandler,
 * run every second and UpdateSongTime every 100 ms, which move the seek bar and time label while
 * the player plays. A screen wake lock, a call-state listener that pauses playback, and the flags
 * play_button_1 and change_page_button tie the player to the lifecycle: onPause stops it and
 * finishes when the user left through an app control, onResume starts it again while play_button_1
 * is set, and onDestroy releases everything.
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

import androidx.annotation.NonNull;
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
 * Handles the download, play and pause buttons through its own onClick, which is registered as
 * their listener. The other controls, from navigation to the slider switch, use anonymous
 * listeners set up in onCreate.
 */
public class Subject_6 extends AppCompatActivity implements View.OnClickListener {
    ImageButton GoToNewActivity;
    ImageButton instagram;
    ImageButton razavi;
    ImageButton share_button;
    ImageButton sms_button;
    Button save_button;
    JustifiedTextView txtJustify;
    HashMap<String, String> Hash_file_maps;
    SliderLayout sliderLayout;
    ImageButton backb, forw, back_button;
    Button zip_button , downloadVideo, downloadPdf;
    Button screen_off;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    /**
     * Held only while the activity is in the foreground. It is acquired in onCreate and onResume
     * and released in onPause and onDestroy, and each release is guarded by isHeld.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    DownloadManager downloadManager;
    TextView txtTwo;
    /**
     * Request code for the first storage request in onCreate, matched again in
     * onRequestPermissionsResult.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    private TextView tx1, tx2;
    SeekBar seek_bar;
    /**
     * Playback position and track length in milliseconds, kept as doubles. startTime is refreshed
     * by UpdateSongTime and the play handler and is the base for the 5-second jumps; finalTime is
     * set on play and caps the forward jump.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Jump sizes in milliseconds for the forward and back buttons.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    ImageButton play_button, pause_button , downloadMp3;
    boolean isPlaying = false;
    /**
     * Written on the main thread by the stop button and read by the background loop of
     * DownloadFileFromURL, which is why they are volatile. Once either is false, the running
     * download stops and its result is ignored. The stopped screen relaunches itself, so the new
     * instance starts with both true again.
     */
    volatile boolean dialog_1 = true;
    /**
     * Guards showing the server dialog. Only the stop button sets it to false, and that instance
     * is finished in the same step.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * True from a successful play until pause. The call listener, onResume and onPause check it
     * before calling mediaPlayer, and it is set only after the player was created and started.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set to true by the controls that leave the screen and cleared in onResume. onPause reads it
     * to tell leaving through the app apart from other ways of going to the background.
     */
    boolean change_page_button = false;
    /**
     * While true, onPause leaves playback alone. onPause clears it each time it runs.
     */
    boolean power_button_1 = false;
    /**
     * True until the first play builds the MediaPlayer. After that, play resumes the same player
     * instead of building a new one.
     */
    boolean play_file = true;
    Animation scale ;

    MediaPlayer mediaPlayer;

    /**
     * Set when the server dialog is prepared. The server buttons build the progress dialog only
     * while it is true.
     */
    boolean on_pouse = false;
    boolean slider_change = false;
    /**
     * Created with the activity on the main thread, so both position runnables and their UI
     * updates run there.
     */
    Handler seekHandler = new Handler();
    /**
     * Fixed location of the lesson audio: the download writes here and play reads it. length is
     * read once, when the activity object is built, and getInit compares that stored value.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson6.mp3";
    File audioFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    long length = audioFile.length();
    String filename1 = "lesson6.rar";
    File zipFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * One-second tick for the seek bar. seekUpdation reposts it while the player plays, and the
     * pause handler removes it.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (audioFile.exists()) {
                seekUpdation();
            }
        }
    };
    int quantity = 0;
    public static int oneTimeOnly = 0;

    /**
     * Builds the screen in a fixed order. First come the storage permission and folder, then the
     * read marker and favorite state in preferences, then the call listener and wake lock. After
     * that it wires the button listeners and the slider, prepares the player through getInit, and
     * finally applies the fonts and lesson text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_6);

        // createDirectory runs now when both storage permissions are already held, otherwise once
        // they are granted. The folder itself is created just below in either case.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED)) {
            createDirectory();
        } else {
            // The answer arrives later in onRequestPermissionsResult under
            // EXTERNAL_STORAGE_REQUEST_CODE; onCreate goes on without waiting for it.
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On API 23 and later, storage permissions are requested again under code 2909 when storage
        // cannot be written. onRequestPermissionsResult handles both codes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // mkdirs returns false instead of throwing when it cannot create the folder, and the
        // result is ignored here. createDirectory tries again once the permission is granted.
        File myDirectory = Environment.getExternalStorageDirectory();
        File myNewFolder = new File(myDirectory.getAbsolutePath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!myNewFolder.exists()) {
            myNewFolder.mkdirs();
        }
        // Opening the lesson records it in the Read_lessons preferences: key_6 becomes 1 and
        // class_num becomes 6. apply saves in the background without blocking onCreate.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_6", 1);
        editor.putInt("class_num", 6);
        editor.apply();
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles fav_6 between 0 and 1 and swaps the background to match. Any nonzero
                // value counts as set and is cleared to 0.
                if (pref.getInt("fav_6", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_6", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_6", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });
        // Shows the stored state when the screen opens; the click handler above keeps it in step
        // afterwards.
        if (pref.getInt("fav_6", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Only the ringing and off-hook states pause playback. Idle does nothing, so the track is
        // not resumed when a call ends. play_button_1 stays true after this pause, so a later
        // onResume starts the player again.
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
        // Registration is skipped when the service lookup gives null. onDestroy removes the same
        // listener with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock times out after 20 * 60 * 1000 = 1,200,000 ms (20 minutes). It is released in
        // onPause and onDestroy and taken again in onResume.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {

                                         public void onClick(View arg0) {
                                             // Marks the exit as leaving through the app, so
                                             // onPause stops playback and finishes this screen if
                                             // audio was started.
                                             change_page_button = true;
                                             Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                                                     .setData(Uri.parse("https://www.instagram.com/example.account/"));
                                             startActivity(goToMarket);


                                         }

                                     }
        );
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {

                                      public void onClick(View arg0) {
                                          change_page_button = true;
                                          Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                                                  .setData(Uri.parse("http://lecturer.example/"));
                                          startActivity(goToMarket);


                                      }
                                  }
        );
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {

                                            public void onClick(View arg0) {
                                                // Set before sendEmail, which starts the chooser and
                                                // finishes this screen. The onPause that follows
                                                // then stops any started audio.
                                                change_page_button = true;
                                                sendEmail();

                                            }
                                        }
        );


        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {

                                          public void onClick(View arg0) {
                                              // Same as sharing by email: the flag is set first,
                                              // and sendSMS finishes the screen once the messaging
                                              // app starts.
                                              change_page_button = true;
                                              sendSMS();
                                          }
                                      }
        );

        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
                                          public void onClick(View arg0) {
                                              // The file the request below saves in the public
                                              // Downloads directory counts as already downloaded.
                                              if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.6.rar").exists()) {
                                                  Toast.makeText(Subject_6.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                                              } else {
                                                  if (isConnectingToInternet()) {
                                                      // The system DownloadManager carries out the
                                                      // transfer outside this activity and shows a
                                                      // notification while running and on completion. No
                                                      // download id is kept, so this screen is not told
                                                      // when it ends; the existence check above is its
                                                      // only link to the result.
                                                      downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                                                      Uri uri = Uri.parse("http://files.example/zips/lesson6.rar");
                                                      DownloadManager.Request request = new DownloadManager.Request(uri);
                                                      request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.6.rar");
                                                      request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                                      downloadManager.enqueue(request);


                                                  } else {
                                                      Toast.makeText(Subject_6.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                                                  }
                                              }

                                          }
                                      }
        );
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Fills the slider before the switch listener exists. slider_change is still false here,
        // so the single local image is shown.
        sliderLayout = (SliderLayout) findViewById(R.id.slider);

        DataSlider();
        SwitchCompat aSwitch = (SwitchCompat) findViewById(R.id.mySwitch);

        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This first DataSlider call still sees the old slider_change value. Each branch
                // then clears the slides, sets the new value and rebuilds, so only the second call
                // decides what is shown.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_6.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();

                } else {
                    Toast.makeText(Subject_6.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();

                }

            }
        });
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps 5000 ms ahead only if the target stays within the track. Example: at
                // 10,000 ms in a 12,000 ms track, 15,000 > 12,000 gives the error toast. Before
                // the first play finalTime is 0, so the test fails and mediaPlayer is not touched.
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "++5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        backb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Jumps back only when the result stays above zero. From 7,300 ms it moves to
                // 2,300 ms, but from exactly 5,000 ms it shows the error, since 0 is not greater
                // than 0. Before any play startTime is 0, so mediaPlayer is not touched.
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
        // The single GoToNewActivity field is reused for four buttons. Each listener stays on its
        // own button even after the field points at the next one.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                change_page_button = true;
                Intent i = new Intent(Subject_6.this, Subject_7.class);
                // NEW_TASK with CLEAR_TASK starts the target as the only activity of a cleared
                // task. NO_HISTORY drops it from the stack once the user leaves it.
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                System.exit(0);
            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                Intent i = new Intent(Subject_6.this, Subject_5.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;


            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                change_page_button = true;
                Intent i = new Intent(Subject_6.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                // finish ends this screen. Because change_page_button is set, the onPause that
                // follows stops any started playback first.
                finish();


            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                change_page_button = true;
                Intent i = new Intent(Subject_6.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();

            }
        });


        // initViews must run before setListeners, which attaches to the downloadMp3 button that
        // initViews looks up. getInit then prepares the seek bar and, if a complete file is
        // present, a first MediaPlayer.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        Typeface pFa = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface pFa2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView tv = (TextView) findViewById(R.id.txt1);
        tv.setTypeface(pFa2);

        TextView tv1 = (TextView) findViewById(R.id.txt2);
        tv1.setTypeface(pFa);


        // txtJustify is reused: the first block fills txt3 and the second fills txt5, both at 24
        // sp with the pFa2 face.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_6_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(pFa2);
        txtJustify.setLineSpacing(15);

        TextView tv2 = (TextView) findViewById(R.id.txt4);
        tv2.setTypeface(pFa);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_6_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(pFa2);
        txtJustify.setLineSpacing(15);

        TextView tv4 = (TextView) findViewById(R.id.start);
        tv4.setTypeface(pFa);

        TextView tv5 = (TextView) findViewById(R.id.end);
        tv5.setTypeface(pFa);

        Typeface pFa8 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView tv9 = (TextView) findViewById(R.id.txtt1);
        tv9.setTypeface(pFa8);

    }

    /**
     * Starts a blinking animation on txtt1 and one rotate Animation object shared by the four
     * navigation buttons, so they turn in step. clearAnimation first drops any animation already
     * attached to each view.
     */
    private void RunAnimation() {

        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();


        TextView tv2 = (TextView) findViewById(R.id.txtt1);
        tv2.clearAnimation();
        tv2.startAnimation(a);
        Animation a1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a1.reset();

        ImageButton image001 = (ImageButton) findViewById(R.id.next_button);
        image001.clearAnimation();

        image001.startAnimation(a1);

        ImageButton image002 = (ImageButton) findViewById(R.id.inter_button);
        image002.clearAnimation();

        image002.startAnimation(a1);

        ImageButton image003 = (ImageButton) findViewById(R.id.home_button);
        image003.clearAnimation();

        image003.startAnimation(a1);

        ImageButton image004 = (ImageButton) findViewById(R.id.back_button);
        image004.clearAnimation();

        image004.startAnimation(a1);

    }

    /**
     * Looks up the time labels and seek bar, tints the bar, and builds an initial MediaPlayer when
     * the stored file passes the size test.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // The track drawable is multiplied with the media_seekbar color, while SRC_IN paints the
        // thumb solid red and keeps only its shape.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), android.graphics.PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, android.graphics.PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // Accepts the file only when it exists and the length read at construction equals 9262305
        // bytes. setMax then uses the track duration in milliseconds, the same unit as
        // getCurrentPosition.
        if (audioFile.exists() && length == 9262305 )  {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().
                    getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson6.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            // A file of any other size is deleted here, so a partial or differing download has to
            // be fetched again.
            audioFile.delete();
        }

    }


    /**
     * Drives the one-second seek bar chain. While the file exists and the player plays, it copies
     * the position to the bar and schedules run, which calls back here. Once playback stops, the
     * next tick sets the bar to 0 and posts nothing, which ends the chain. mediaPlayer must be
     * non-null when this runs.
     */
    public void seekUpdation() {

        if (audioFile.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // The change listener is set again on each tick. A drag seeks only while the player
            // plays, so moving the bar while paused does not change the position.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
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


    private void initViews() {

        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);

    }


    /**
     * Only the download button is wired here; play and pause are wired in onCreate and getInit.
     */
    private void setListeners() {

        downloadMp3.setOnClickListener(this);

    }

    /**
     * Dispatches the download, play and pause buttons by view id. The pause case is also reached
     * when the play branch catches an exception.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Only existence is tested here; getInit is where the size is checked.
                if (audioFile.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {

                    // The server dialog appears only when there is a connection and both flags are
                    // true; otherwise the network toast shows.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        audioFile.delete();
                        on_pouse = true;
                        dialog_button = true;

                        // Each server button starts its own DownloadFileFromURL, since an
                        // AsyncTask runs only once, and then builds the progress dialog. execute
                        // returns at once, and onProgressUpdate is delivered on the main thread
                        // only after this handler returns, so pDialog is already set when the
                        // first update arrives.
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                        builder1.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.");
                        builder1.setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)

                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        new DownloadFileFromURL().execute("https://uploads.example/files/class6.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_6.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // A format without placeholders replaces the
                                            // current/max counter with this fixed size text.
                                            // setMax(100) matches the whole percentages the task
                                            // publishes.
                                            pDialog.setProgressNumberFormat("6.9مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Stopping clears both volatile flags, which ends
                                                    // the background loop at its next check and makes
                                                    // onPostExecute return early. It then deletes the
                                                    // partial file and relaunches this screen from its
                                                    // own intent, so the new instance starts with fresh
                                                    // flag values.
                                                    Subject_6.this.finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    audioFile.delete();
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // The dialog is not cancelable, so the back key cannot
                                            // hide it. It closes through the stop button or when
                                            // the task finishes.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {


                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Same flow as the first server; only the URL and the size
                                        // label differ.
                                        new DownloadFileFromURL().execute("http://audio.example/class6.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_6.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("7مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Subject_6.this.finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    audioFile.delete();
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }

                                    }
                                });
                        final AlertDialog alert1 = builder1.create();
                        alert1.show();

                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }

                break;
            case R.id.play_button:
                try {
                    // Focus is requested on each press. Without focus, or without the file, only
                    // the download toast shows and the player is left as it is.
                    boolean audioFocusForMyApp = requestAudioFocusForMyApp(this);
                    if (audioFile.exists() && audioFocusForMyApp) {
                        // Runs on the first play only: any player made by getInit is released and
                        // a new one is built from the file path. Later presses skip this and
                        // resume the existing player from where pause left it.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().
                                    getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson6.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1= true;

                            play_button.setEnabled(true);


                        // play_button was just enabled, so this block runs whenever the file still
                        // exists. It records the length and position, fills both time labels and
                        // starts the 100 ms UpdateSongTime chain.
                        if (audioFile.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Minutes and leftover seconds, the seconds padded to two digits. For
                            // 125,000 ms: 2 minutes, 125 - 120 = 5 seconds, shown as "2:05 >>".
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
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
                // on error, falls through to the pause handling

            case R.id.pause_button:
                // Requires a playing player. Pressing pause while stopped, while already paused or
                // before any download shows the download toast.
                if (audioFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();

                    // After pause, the bar keeps the paused position and its one-second tick stops.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                   // play_file stays false, so the next play press resumes this player instead of
                   // rebuilding it. Clearing play_button_1 keeps onResume from restarting the
                   // player and onPause from stopping it.
                   play_file = false;
                   play_button_1 = false;
                        pause_button.setEnabled(false);
                        play_button.setEnabled(true);

                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Reports only whether the active network is connected; with no active network the info is
     * null and the result is false. It does not test whether the download server can be reached.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();

    }


    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && audioFile.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }


    /**
     * Tears down in an order that avoids late callbacks. The wake lock and call listener go first,
     * then every pending runnable on seekHandler, so neither position runnable can reach the
     * player after it is released and set to null. Audio focus is given back last.
     */
    @Override
    public void onDestroy() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }


    /**
     * Clears change_page_button so a click made before the screen was hidden does not count for
     * the next pause, and takes the wake lock back after onPause released it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is set only after a start, so mediaPlayer exists here. Playback resumes
        // and the time label restarts on a return to the screen, unless the pause button cleared
        // the flag.
        if (play_button_1) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }

        }

    }

    /**
     * seek_bar is set to 0 before anything else. The player is stopped and the screen finished
     * only when audio was started, power_button_1 is false and the user left through a control
     * that set change_page_button. Leaving any other way, such as with the home key, lets playback
     * go on in the background.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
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

    /**
     * Both branches start SeasonOne with the same flags and the EXIT extra; the first also stops a
     * playing track before leaving. The slider's auto cycle is stopped before finishing.
     */
    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        Subject_6.this.finish();
        if (audioFile.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent i = new Intent(getApplicationContext(), SeasonOne.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);

            finish();}
        else{
            Intent i = new Intent(getApplicationContext(), SeasonOne.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);

            finish();

        }

    }

    // Send an email
    protected void sendEmail() {
        // Builds an email with a fixed subject and body and opens it through a chooser. finish
        // runs only when startActivity returns normally; on ActivityNotFoundException the screen
        // stays and shows a toast.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The recipient list holds a single blank entry, so no real address is filled in.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 6 \n" +
                "*بیمه مسئولیت مدنی مالک در قبال اموال \n" +
                "*بیمه مسئولیت حرفه ای مهندسین ناظر و طراح \n" +
                "*بیمه سالهای قبل و در حین ساخت برای مهندسین مجری ذیصلاح)  \n" +
                " وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n " +
                "لینک دانلود فایل جلسه 6  http://s9.picofile.com/d/8348690584/cf6d00f1-4ac8-408c-9c40-a2bbf66db1dc/lesson6.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack و \n " +
                "لینک نرم افزار https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    // Send an SMS
    protected void sendSMS() {
        // Opens the messaging app with a fixed body and no recipient. As with email, the screen
        // finishes only if the launch does not throw.
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه6) \n فایل صوتی https://b2n.ir/audio6 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_6.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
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
        // Every item except the rating link sets change_page_button, so opening those screens
        // stops started audio in onPause. The rating link leaves playback running.
        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;

            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.idea_1:
                // Tries the store app through a market: URI first and falls back to the web store
                // page when no app handles it.
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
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
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
             case R.id.exit:
               change_page_button = true;
                // Sends the user to the launcher instead of closing the app. This screen only
                // pauses, and the flag set above makes onPause stop started audio and finish it.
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
        // Wraps the base context with ViewPump before the activity uses it, so view inflation
        // passes through the interceptors configured for ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }


    /**
     * Requests lasting music focus with no listener, so later focus changes are not reported to
     * this screen. Returns true only when the request is granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Gives focus back with the same null listener the request used; onDestroy calls it last.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * Refreshes the elapsed-time label every 100 ms while playing. startTime is read even when not
     * playing, so the jump buttons see the latest position. Example: at 65,400 ms, 1 minute and 65
     * - 60 = 5 seconds show as "<< 1:05". When playback stops it posts nothing, which ends the
     * chain; mediaPlayer must be non-null here.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (audioFile.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    // Fills the slider with remote images when enabled, otherwise with a single local image
    private void DataSlider() {

        // Each branch clears the slider first, so repeated calls replace the slides instead of
        // adding to them. The remote set holds six images with a 4000 ms duration; the local set
        // holds a single slide with auto cycling stopped and a 40000 ms duration.
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView url_maps1 = new TextSliderView(this);
            TextSliderView url_maps2 = new TextSliderView(this);
            TextSliderView url_maps3 = new TextSliderView(this);
            TextSliderView url_maps4 = new TextSliderView(this);
            TextSliderView url_maps5 = new TextSliderView(this);
            TextSliderView url_maps6 = new TextSliderView(this);



            url_maps1.image("http://s8.picofile.com/file/8342628826/w29.jpg");
            url_maps2.image("http://s8.picofile.com/file/8342628834/w30.jpg");
            url_maps3.image("http://s9.picofile.com/file/8342630476/w31.jpg");
            url_maps4.image("http://s8.picofile.com/file/8342630550/w32.jpg");
            url_maps5.image("http://s8.picofile.com/file/8342633684/w33.jpg");
            url_maps6.image("http://s8.picofile.com/file/8342634576/w28.jpg");

            sliderLayout.addSlider(url_maps1);
            sliderLayout.addSlider(url_maps2);
            sliderLayout.addSlider(url_maps3);
            sliderLayout.addSlider(url_maps4);
            sliderLayout.addSlider(url_maps5);
            sliderLayout.addSlider(url_maps6);

            sliderLayout.setDuration(4000);

        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);

            textSliderView.image(R.drawable.slider);

            sliderLayout.addSlider(textSliderView);
            sliderLayout.stopAutoCycle();
            sliderLayout.setDuration(40000);


        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909:
                // grantResults[0] refers to WRITE_EXTERNAL_STORAGE, the first permission in the
                // request.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // The folder is created only when both results are granted. An empty or one-entry
                // result, as from a cancelled request, does nothing.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }



    /**
     * Declared as an inner class, so it reads the activity's flags and pDialog directly. The
     * String result is the URL on success and null otherwise, and progress travels as percent
     * strings.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */

        @Override
        protected void onPreExecute() {

            if (dialog_1 && calling_button) {
                super.onPreExecute();

            }
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Streams the URL into the lesson file on a worker thread. The length comes from the
            // first connection, while url.openStream opens a second connection for the bytes.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before connecting and for each chunk, so clearing them
                // later stops this loop as well as the progress updates.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();

                    // this will be useful to display download percentage
                    // might be -1: server did not report the length
                    int lenghtOfFile = connection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().
                            getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson6.mp3");

                    // Reads in chunks of up to 1024 bytes through an 8192-byte buffer; read
                    // returns -1 at the end of the stream.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 is computed in long arithmetic.
                            // Example: 3,500,000 of 7,000,000 bytes gives 350,000,000 / 7,000,000
                            // = 50. With an unknown length of -1, no progress is published.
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
                    // the result is set only when the whole file arrived
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        // Example: a stream ending at 6,800,000 bytes of a reported 7,000,000
                        // returns null. When no length was reported, the download counts as
                        // complete.
                        return f_url[0];
                    }
                    return null;

                }
            } catch (Exception e) {
                // Any failure ends here with a null result. onPostExecute then deletes the file
                // and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes again on every path. Closing a stream that is already closed has no
                // effect, so the success path is unchanged.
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

            // Reached when the flags were already cleared before connecting, or after an
            // exception.
            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {
                // Runs on the main thread and parses the percent string published by the loop.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the main thread with the value doInBackground returned.
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Success is judged from the task's result. With the URL the file is kept. Anything
            // else, including an exception, deletes the file.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_6.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {

                pDialog.dismiss();
                if (audioFile.exists()) {
                    audioFile.delete();
                }
                Toast.makeText(Subject_6.this, R.string.download_Net, Toast.LENGTH_SHORT).show();


            }


        }


    }

    /**
     * Makes the lesson folder the audio download writes into.
     */
    private void createDirectory() {
        // Builds the same folder path that onCreate creates and the download writes into; mkdirs
        // also creates the missing parent folder.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
