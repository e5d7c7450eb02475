/*
 * Shows one content page built from three justified text blocks, an image slider and a player for
 * an mp3 stored in an app folder on external storage, with its neighbours Subject_86 and
 * Subject_88 one tap away. The mp3 is fetched on request by the DownloadFileFromURL task into the
 * same path that f names, and a rar archive can be queued with the system DownloadManager.
 * Playback state is spread over several fields. mediaPlayer is built in getInit or on the first
 * play press, two Handler loops keep the seek bar and time label current while it plays, and
 * play_button_1 together with change_page_button lets the call listener, onResume and onPause
 * decide whether to pause, restart or stop it. Both the reading record and the favourite flag are
 * kept in the "Read_lessons" preferences file.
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own click listener for the play, pause and downloadMp3 buttons, and onClick
 * tells them apart by view id.
 */
@SuppressWarnings("ALL")
public class Subject_87 extends AppCompatActivity implements View.OnClickListener {
    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps;
    ImageButton GoToNewActivity;
    ImageButton downloadMp3 , play_button , pause_button;
    ImageButton back_button;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    SeekBar seek_bar;
    MediaPlayer mediaPlayer;
    ImageButton forw,backb;
    private TextView tx1,tx2;
    /**
     * Both are player positions in milliseconds. UpdateSongTime refreshes startTime every 100 ms
     * during playback, and the forward and back buttons read it and move it.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * These are the 5000 ms steps used by the forward and back buttons.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    Button save_button;
    Button zip_button;
    Button screen_off;
    boolean isPlaying = false;
    /**
     * Volatile because the download worker thread reads it between chunks while the UI thread may
     * clear it from the stop button.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Cleared together with dialog_1 by the stop button. It also gates whether a new download
     * dialog can open.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true after the first successful start and is never cleared here. Once it is true,
     * mediaPlayer has been created, which the call listener, onResume and onPause all rely on.
     */
    boolean play_button_1 = false;
    boolean  power_button = true;
    /**
     * Set just before any in-app action that leaves this screen and reset in onResume. onPause
     * uses it to stop playback and finish only when the user navigated away on purpose.
     */
    boolean change_page_button = false;
    ImageButton instagram , razavi , share_button , sms_button;
    Button downloadPdf , downloadVideo;
    int quantity = 0;
    Animation scale;
    DownloadManager downloadManager;
    PhoneStateListener phoneListener;
    /**
     * Must match the case label in onRequestPermissionsResult that creates the storage folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    public static final int progress_bar_type = 0;
    private ProgressDialog pDialog;
    public static int oneTimeOnly = 0;
    /**
     * Taken in onCreate and onResume and released in onPause and onDestroy, so the screen stays
     * dim-awake only while this page is in front.
     */
    protected PowerManager.WakeLock mWakeLock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_87);
        // createDirectory runs if both storage permissions were already granted at creation.
        // Otherwise onRequestPermissionsResult runs it when this request is granted.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and above, a missing storage write grant triggers a second storage request
        // under code 2909. Its result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
        }

        // Every opening of the page records key_87 = 1 and overwrites class_num with 87. apply
        // writes to disk asynchronously, so onCreate does not wait for it.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_87", 1);
        editor.putInt("class_num", 87);
        editor.apply();
        final ImageButton favor_1 =(ImageButton)findViewById( R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips fav_87 between 0 and 1, then swaps the background so the icon
                // matches the value just stored.
                if (pref.getInt("fav_87", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_87", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_87", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // The startup check treats any positive value as set, while the click handler tests for
        // exactly 0. Both agree for the 0 and 1 values written here.
        if (pref.getInt("fav_87", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //PhoneStateListener
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // A ringing or answered call pauses the player only if playback was ever started.
                // Returning to idle does nothing, so audio stays paused after the call ends.
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (play_button_1) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                        }
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (play_button_1) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            }
                        }
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        final TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // The listener is registered only when a telephony service exists. onDestroy removes it
        // again with LISTEN_NONE.
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        //PhoneStateListener
        //wakeLock
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A SCREEN_DIM lock keeps the display on at low brightness while the audio plays.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The timeout is in milliseconds: 0x4E20 is 20000, and 20000 times 60 gives 1,200,000 ms.
        // The screen is therefore held on for at most 20 minutes unless onPause or onDestroy
        // releases the lock earlier; onResume takes it again.
        mWakeLock.acquire((0x4E20*60));
        //wakeLock
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The home icon is enabled only on KitKat and above. getSupportActionBar is non-null here
        // because setSupportActionBar was just called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
        }
        //icon
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The flag is set before leaving so that, if audio has played, onPause stops it
                // and finishes this page instead of leaving it playing in the background.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(i);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This follows the same rule as the other outgoing links: the flag lets onPause
                // stop playback once the browser covers the page.
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendEmail finishes the activity itself, and the flag makes that finish also stop
                // the player.
                change_page_button = true;
                sendEmail();
            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendSMS also calls finish, so the flag here has the same effect as for the email
                // share.
                change_page_button = true;
                sendSMS();
            }
        });
        //icon
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The local copy g and the saved copy in the public Downloads folder are checked.
                // Otherwise, when online, a system download is queued with a visible notification
                // and saved in the public Downloads folder.
                if(g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.87.rar").exists()){
                    Toast.makeText(Subject_87.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }
                else {
                    // Without a network nothing is queued and only a toast is shown. Once queued,
                    // the system download runs even if this page closes.
                    if(isConnectingToInternet()){
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson87.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS ,"حقوق مهندسی.87.rar" );
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                        Long  reference = downloadManager.enqueue(request);
                    }
                    else {
                        Toast.makeText(Subject_87.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });

        // Both seek buttons read startTime and finalTime, which are filled only after a play
        // press. Before that, finalTime is 0 and forward always shows the error toast.
        forw = (ImageButton)findViewById( R.id.forward);
        backb = (ImageButton)findViewById (R.id.backb);
        play_button =(ImageButton)findViewById( R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button =(ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        //add Slider
        sliderLayout = (SliderLayout)findViewById(R.id.slider);
        DataSlider();
       final SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
       mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    // isChecked is true if the switch is in the On position
                    Toast.makeText(Subject_87.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_87.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        //add Slider
            forw.setOnClickListener(new View.OnClickListener() {

        				@Override
        				public void onClick(View v) {
        					// For example, with startTime 60000 and finalTime 300000, 65000 ≤
        					// 300000, so the player seeks to 65000. With startTime 297000, 302000
        					// > 300000, so nothing moves and the error toast shows.
        					int temp = (int) startTime;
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

        				@Override
        				public void onClick(View v) {
        					int temp = (int) startTime;

        					// The test is strictly greater than zero. At 12000 ms the player goes
        					// back to 7000, but at exactly 5000 ms the result 0 is rejected and
        					// the position stays where it is.
        					if ((temp - backwardTime) > 0) {
        						startTime = startTime - backwardTime;
        						mediaPlayer.seekTo((int) startTime);
        						Toast.makeText(getApplicationContext(),
        								"-- 5 ثانیه", Toast.LENGTH_SHORT).show();
        					} else {
        						Toast.makeText(getApplicationContext(),
        								" خطا ", Toast.LENGTH_SHORT).show();
        					}
        				}
        			});

        //Intent go To Next Activity
            GoToNewActivity = (ImageButton)findViewById(R.id.next_button);
            GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flags start Subject_88 as the only activity of a fresh task, and
                    // NO_HISTORY drops it from the stack once the user leaves it.
                    final Intent intent = new Intent(Subject_87.this, Subject_88.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // animation for transition screens
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    System.exit(0);
                    change_page_button = true;
                }
            });

            GoToNewActivity = (ImageButton)findViewById(R.id.back_button);
            GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This mirrors the next button but targets Subject_86, with the same task
                    // flags and fade transition.
                    final Intent intent = new Intent(Subject_87.this, Subject_86.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // animation for transition screens
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    System.exit(0);
                    change_page_button = true;
                }
            });


            GoToNewActivity = (ImageButton)findViewById(R.id.home_button);
            GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the previous and next buttons, this one ends with finish, so the
                    // onPause that follows sees the flag and stops any playback.
                    change_page_button = true;
                    final Intent intent = new Intent(Subject_87.this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // animation for transition screens
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                }
            });

            GoToNewActivity = (ImageButton)findViewById(R.id.inter_button);
            GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    change_page_button = true;
                    // It works the same way as the home button, opening ThirdMainActivity in a
                    // cleared task and then finishing.
                    final Intent intent = new Intent(Subject_87.this, ThirdMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    // animation for transition screens
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    finish();
                }
            });

            // initViews must run before setListeners because setListeners uses the downloadMp3
            // field that initViews assigns. getInit may already build the player from a fully
            // downloaded file.
            initViews();
            setListeners();
            RunAnimation();
            getInit();

            // The typefaces are loaded from the app's assets folder. tp, tp2 and tp3 are shared
            // among the views below.
            Typeface tp = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
            Typeface tp3 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

            TextView txt = (TextView)findViewById(R.id.txt1);
            txt.setTypeface(tp3);

            // The same txtJustify field is reused for txt2, txt3 and txt4, so after onCreate it
            // refers to txt4.
            txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
            txtJustify.setText(getString(R.string.class_87_1));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(tp);
            txtJustify.setLineSpacing(15);

            txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
            txtJustify.setText(getString(R.string.class_87_2));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(tp3);
            txtJustify.setLineSpacing(15);

            txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
            txtJustify.setText(getString(R.string.class_87_3));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(tp3);
            txtJustify.setLineSpacing(15);

            TextView txtF1 = (TextView) findViewById(R.id.txtF1);
            txtF1.setTypeface(tp);

            TextView txt1 = (TextView)findViewById(R.id.start);
            txt1.setTypeface(tp);
            TextView txt2 = (TextView)findViewById(R.id.end);
            txt2.setTypeface(tp);

            Typeface tp2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
            TextView txtt1 = (TextView)findViewById(R.id.txtt1);
            txtt1.setTypeface(tp2);
        }

        /**
         * One blink animation is applied to the header text. A single rotate animation instance b
         * is then shared by four navigation buttons, so they spin in step.
         */
        private void RunAnimation() {
            final Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
            a.reset();
            final TextView iv = (TextView) findViewById(R.id.txtt1);
            iv.clearAnimation();
            iv.startAnimation(a);

            final Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
            b.reset();
            final ImageButton iv1 = (ImageButton) findViewById(R.id.next_button);
            iv1.clearAnimation();
            iv1.startAnimation(b);

            final ImageButton iv2 = (ImageButton) findViewById(R.id.inter_button);
            iv2.clearAnimation();
            iv2.startAnimation(b);

            final ImageButton iv3 = (ImageButton) findViewById(R.id.home_button);
            iv3.clearAnimation();
            iv3.startAnimation(b);

            final ImageButton iv5 = (ImageButton) findViewById(R.id.back_button);
            iv5.clearAnimation();
            iv5.startAnimation(b);

        }


    /**
     * This rebinds the start and end labels and the seek bar, tints the bar and thumb, and sets
     * the play and pause listeners a second time. Doing so again is harmless because
     * setOnClickListener replaces the previous listener.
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

        // only a completely downloaded file is loaded, anything else is removed
        if (f.exists() && length == 22577985L) {
            mediaPlayer = MediaPlayer.create(Subject_87.this,
                    Uri.parse(Environment.getExternalStorageDirectory().getPath()
                            +"/همای مهندسی ایران/حقوق مهندسی/"
                            +"lesson87.mp3"));
            // The seek bar range is the track duration in milliseconds, matching the positions
            // passed to setProgress and seekTo.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    Handler seekHandler = new Handler();
    public void seekUpdation() {
        // The 1 s seek bar loop keeps posting run only while the file exists and the player is
        // playing. Once paused, the bar shows the paused position and the loop ends.
        if (f.exists() && (mediaPlayer.isPlaying())) {
            // The listener is registered again on each one-second tick, and each new one replaces
            // the last. A user drag seeks only while the audio is playing.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seek_bar) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seek_bar) {
                }

                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar.setProgress(progress);

                    }
                }
            });
        } else if (mediaPlayer != null) {
            // This branch shows where a paused player stopped. With no player at all, the bar is
            // reset to the start.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * play_file stays true until the first play press creates a fresh player. on_pouse is set when
     * the download dialog is shown and decides whether a server button also opens the progress
     * dialog. slider_change picks the remote image set or the single local image in DataSlider.
     */
    boolean play_file = true;
    boolean on_pouse = false;
    boolean slider_change = false;

    /**
     * These initializers run when the activity object is created, before onCreate. Both files live
     * in the same folder that createDirectory makes.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson87.mp3";
    // create a File object for the output file
    File f =new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * This is read once, so it reflects the file as it was at construction and is not refreshed
     * after a download.
     */
    long length = f.length();

    String filename1 = "lesson87.rar";
    File g =new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    /**
     * This is the one-second tick behind seekUpdation, which posts it again only while playing.
     * The existence check stops the loop if the file is deleted.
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
            // The position is read before the playing test, so even the last tick after a pause
            // leaves startTime at the paused position for the forward and back buttons.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && (mediaPlayer.isPlaying())) {
                // Uses the same split as the total time: 125,000 ms is 2 minutes and 125 − 120 = 5
                // seconds, shown as "<< 2:05". The loop posts itself again only while playing, so a
                // pause ends it and onResume starts it again.
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime)
                                - TimeUnit.MINUTES
                                .toSeconds(TimeUnit.MILLISECONDS
                                        .toMinutes((long) startTime)))
                );
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    }; //UpdateSongTime END
    /**
     * This only looks up the download button. setListeners depends on it having run first.
     */
    private void initViews()
    {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners()
    {
        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each click rebinds the play and pause listeners to this activity again.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button:
                try {
                    // Audio focus is requested on every play press, even when the file is missing.
                    // The focus is requested with no listener, so a later loss of focus is not
                    // reported here.
                    boolean mAudioFocusGranted = requestAudioFocusForMyApp(this);
                    if (f.exists() && mAudioFocusGranted) { // Does the file exist?
                        // The first press releases any player built in getInit and creates a new
                        // one from the file path. Later presses only resume the existing player,
                        // which keeps its position.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() +"/همای مهندسی ایران/حقوق مهندسی/" +"lesson87.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // play_button was enabled just above, so this block runs whenever the file
                        // still exists.
                        if (f.exists() && (play_button.isEnabled())) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // The total length uses the same minute and leftover-second split. For
                            // example, 1,505,000 ms is 25 minutes, and 1505 − 1500 = 5 seconds, so
                            // it shows "25:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime)
                                            - TimeUnit.MINUTES
                                            .toSeconds(TimeUnit.MILLISECONDS
                                                    .toMinutes((long) finalTime)))
                            );
                            // Shows minutes and leftover seconds, zero-padded; for
                            // example, 125,000 ms shows "2:05 >>".
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime)
                                            - TimeUnit.MINUTES
                                            .toSeconds(TimeUnit.MILLISECONDS
                                                    .toMinutes((long) startTime)))
                            );
                            seek_bar.setProgress((int) startTime);
                            // The 100 ms label loop starts here and keeps posting itself while the
                            // player is playing.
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
                // only a failed start falls through to the pause handling
            case R.id.pause_button:
                // Pausing disables the pause button, so onResume will not restart the audio.
                // seekUpdation then leaves the bar at the paused position, and removing run ends
                // the one-second loop.
                if ((f.exists()) && mediaPlayer != null && (mediaPlayer.isPlaying())) {
                    mediaPlayer.pause();
                    seekUpdation();
                    seekHandler.removeCallbacks(run);
                    // Clearing play_file means the next play press resumes this player instead of
                    // recreating it.
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // An existing file is treated as complete here, with no size check.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // A new download dialog opens only when online and neither flag has been
                    // cleared by a stop. Any earlier partial file is deleted first.
                    if ((isConnectingToInternet()) && dialog_button && calling_button) {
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
                                            public void onClick(DialogInterface dialog, int which) {
                                            // The task starts before pDialog is created. That
                                            // works because the task's progress callbacks run on
                                            // this UI thread only after this click handler
                                            // returns, when pDialog is already assigned.
                                            new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class87.mp3");
                                                if (on_pouse){
                                                    pDialog = new ProgressDialog(Subject_87.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // setup your pDialog
                                                    pDialog.setProgressNumberFormat("22مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(
                                                                        DialogInterface dialog,
                                                                        int which) {
                                                                    // The stop button finishes this instance and clears
                                                                    // its flags, so the running task stops at its next
                                                                    // chunk and skips onPostExecute cleanup. It then
                                                                    // deletes the partial file and starts a fresh
                                                                    // instance whose flags begin as true.
                                                                    Subject_87.this.finish();
                                                                    dialog_1   = false;
                                                                    dialog_button = false;
                                                                    calling_button = false;
                                                                    pDialog.cancel();
                                                                    f.delete();
                                                                    startActivity(getIntent());
                                                                }
                                                            }
                                                    );
                                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                    // The dialog cannot be cancelled, so it closes only
                                                    // through the stop button or when the task ends and
                                                    // onPostExecute dismisses it.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }
                                        });
                        builder.setNegativeButton("سرور 2",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Server 2 has the same flow as server 1 and differs only
                                        // in the source URL.
                                        new DownloadFileFromURL().execute("http://downloads.example/class87.mp3");
                                        if (on_pouse){
                                            pDialog = new ProgressDialog(Subject_87.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // setup your pDialog
                                            pDialog.setProgressNumberFormat("22مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(
                                                                DialogInterface dialog,
                                                                int which) {
                                                            Subject_87.this.finish();
                                                            dialog_1    = false;
                                                            dialog_button = false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            f.delete();
                                                            startActivity(getIntent());
                                                        }
                                                    }
                                            );
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                });
                        // The chooser dialog itself can be cancelled, in which case nothing is
                        // downloaded.
                        AlertDialog alert11 = builder.create();
                        alert11.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // dialog_button is set back to true on every path, so a later press can open
                    // the chooser again.
                    dialog_button = true;

                }
                break;
        }
    }
    /**
     * This is an inner class, so it reads the activity's f, pDialog and stop flags directly. All
     * of its UI work happens in onProgressUpdate and onPostExecute on the main thread.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // dialog_1 and calling_button are cleared only by the stop button. A task started
                // after that does nothing and returns null, and a running one stops at its next
                // chunk.
                if (dialog_1 && calling_button) {
                    // The length comes from one connection, and url.openStream then opens a second
                    // request for the bytes. The size check therefore compares two separate
                    // responses.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // this will be useful so that you can show a tipical 0-100%
                    // progress bar
                    int lenghtOfFile = conection.getContentLength();
                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson87.mp3");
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
                            // The percentage is computed in long arithmetic. For example,
                            // 11,288,992 of 22,577,985 bytes gives 1,128,899,200 / 22,577,985 =
                            // 49. The value is sent as a string and parsed back in
                            // onProgressUpdate.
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
                        // When the length is known and the byte count differs, execution falls
                        // through to the final return null, and onPostExecute removes the file.
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure lands here, whether a bad URL, a dropped connection or a write
                // error. onPostExecute still runs afterwards and deletes whatever was written.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // These closes cover the paths that throw or return early. After the normal path
                // the streams are already closed, and closing them again does nothing.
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
         * Updating progress bar
         * */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button)
                pDialog.setProgress(Integer.parseInt(progress[0]));
        }

        /**
         * After completing background task Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // Only a run that received every byte counts as a finished download; any other run
            // removes the partial file instead.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_87.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists())
                    f.delete();
                Toast.makeText(Subject_87.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }

    }

    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * This follows the SeekBar listener signature but checks only that the file exists, not that
     * the audio is playing.
     */
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            // Release is called only while the lock is still held.
            mWakeLock.release();
        }
        final TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            // The call listener is removed here so that it no longer touches this activity's
            // player.
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every pending run and UpdateSongTime post, so no loop can reach the
        // player after it is released on the next line.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Focus was requested with a null listener, and it is abandoned with the same null here.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the flag means that leaving by the system home or recent-apps keys, rather
        // than an in-app button, does not stop playback.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            // This is the same 20-minute timeout as in onCreate, written as 20 × 60 × 1000 =
            // 1,200,000 ms.
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is set by the first successful play and is not cleared by pause. Returning
        // to this screen therefore restarts playback and the time label loop, unless the pause
        // button paused it.
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }
    boolean power_button_1 = false;
    @Override
    protected void onPause() {
        // The bar is reset to 0 on every pause. While playing, the next seek tick moves it back to
        // the real position.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        // Playback stops and the page finishes only if audio was started at least once and the
        // user left through an in-app action. power_button_1 is set back to false after every
        // pause.
        if(!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }
    @Override
    public void onBackPressed() {
        // Auto-cycling stops so the slider does not keep loading images while the next screen
        // opens.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);

        // Both branches launch SeasonThree3 with the same flags and EXIT extra, and the first also
        // stops audio that is playing. super.onBackPressed is not called, so onPause finishes this
        // page only when play_button_1 is set.
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && (mediaPlayer.isPlaying())) {
            mediaPlayer.stop();
            Intent myIntent = new Intent(getApplicationContext(), SeasonThree3.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            myIntent.putExtra("EXIT", true);
            startActivity(myIntent);
        } else {
            Intent myIntent = new Intent(getApplicationContext(), SeasonThree3.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            myIntent.putExtra("EXIT", true);
            startActivity(myIntent);
        }
    }
    /**
     * This builds a send intent with a blank recipient, a fixed subject and body, and opens a
     * chooser of email apps. finish then closes this page, and with change_page_button set by the
     * share button, onPause also stops the audio.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        // setType clears the mailto: data set just above, so apps are matched by the rfc822 type
        // alone.
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 87" + " \n" +
                "*شرح نحوه تنظیم قراردادهای مشارکت در ساخت برای املاکی با وقف عام و وقف خاص و بررسی ابعاد حقوقی آنها با بازخوانی یک پرونده واقعی)" + "  \n" +
                " وب سایت آقای مهندس نمونه http://lecturer.example و" + " \n" +
                " لینک دانلود فایل جلسه 87"+"  " + "http://s8.picofile.com/d/8348751642/4ca91e5f-d816-48f2-a9cb-b9de2045e929/lesson87.rar و" +" \n"
                +" لینک دانلود مجموعه فایل های صوتی https://www.archive.example/downloads/pack1 و" +" \n"+
                " لینک نرم افزار " + "https://b2n.ir/huma " );

        try {
            // the user can choose the email client
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

            finish();
            Log.i("Finished sending email...", "");

        } catch (ActivityNotFoundException e) {
            // cannot send email for some reason
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * This opens a messaging app with an empty address and a prefilled body, then finishes this
     * page the same way sendEmail does.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        // setData clears the type set just above, so the intent resolves by the smsto: scheme
        // alone.
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body"  , "نرم افزار Huma (جلسه87)" + " \n"   +
                " فایل صوتی https://b2n.ir/audio87 و" + " \n "+
                "لینک اپ " + "https://b2n.ir/huma"+ " و" +  " \n "+
                "وب سایت "  + "https://www.lecturer.example/" );

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This inflates menu_main into the toolbar. Returning true makes the menu show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every entry except idea_1 sets change_page_button, so leaving through the menu stops any
        // playback in onPause.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;
                Intent i = new Intent(this, Search.class);
                startActivity(i);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent j = new Intent(this, Contact.class);
                startActivity(j);
                return true;

            case R.id.question:
                change_page_button = true;
                Intent o = new Intent(this, Porsesh.class);
                startActivity(o);
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent x = new Intent(this, Courses_main_page.class);
                startActivity(x);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent p = new Intent(this, About_us.class);
                startActivity(p);
                return true;
            case R.id.exit:
                // Quit:
                change_page_button = true;
                // Exit opens the home screen instead of finishing, and the flagged onPause then
                // stops playback and finishes the page.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;
            case R.id.idea_1:

                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                // The market: scheme needs a store app. Without one, startActivity throws
                // ActivityNotFoundException and the web page is opened instead. This entry leaves
                // change_page_button unset, so audio keeps playing.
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
    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so that each view inflated for this activity passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private boolean requestAudioFocusForMyApp(final Context mContext) {
        boolean mAudioFocusGranted = false;
        // Request audio focus for playback
        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // The focus request has no listener and asks for permanent focus on the music stream. The
        // method returns true only when the result is AUDIOFOCUS_REQUEST_GRANTED, and play refuses
        // to start otherwise.
        int result = am.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus","Audio focus received");
            mAudioFocusGranted = true;
        } else {
            Log.d("AudioFocus","Audio focus NOT received");
        }
        return mAudioFocusGranted;
    }
    void releaseAudioFocusForMyApp(final Context mContext) {
        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    /**
     * When slider_change is true, this shows five remote images rotating every 4000 ms. Otherwise
     * it shows one local drawable with a 40000 ms duration. Each branch clears the slider first,
     * so repeated calls never stack images.
     */
    private void DataSlider() {
        String one, two, three, four, five;
        if (slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(Subject_87.this);
            TextSliderView textSliderView1 = new TextSliderView(Subject_87.this);
            TextSliderView textSliderView2 = new TextSliderView(Subject_87.this);
            TextSliderView textSliderView3 = new TextSliderView(Subject_87.this);
            TextSliderView textSliderView4 = new TextSliderView(Subject_87.this);

            one = "http://s9.picofile.com/file/8343824618/w501.jpg";
            two = "http://s8.picofile.com/file/8343824642/w502.jpg";
            three = "http://s9.picofile.com/file/8343824668/w503.jpg";
            four = "http://s9.picofile.com/file/8343824700/w504.jpg";
            five = "http://s9.picofile.com/file/8343824718/w505.jpg";

            textSliderView.image(one);
            textSliderView1.image(two);
            textSliderView2.image(three);
            textSliderView3.image(four);
            textSliderView4.image(five);

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }
    /**
     * Code 2909 logs only the first grant result. Code 123 creates the folder only when both
     * results exist and are granted. A denial leaves the folder uncreated until a later grant.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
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

    private void createDirectory() {
        // mkdirs also creates the missing parent folder, and its result is not checked. Both the
        // mp3 download and the local rar check use this folder.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
