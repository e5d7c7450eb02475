/*
 * Runs one lesson screen: it marks the lesson as read, shows styled lesson text and a picture
 * slider, plays the lesson audio from a file on external storage, and downloads that audio or an
 * archive on demand. Playback and downloading meet at the file f: getInit and the play button
 * build a MediaPlayer from it, and DownloadFileFromURL writes to the same path while the flags
 * dialog_1 and calling_button let a stop button end the transfer. Two loops posted on seekHandler
 * keep the seek bar and the elapsed-time label current while audio plays. Lifecycle callbacks tie
 * playback to navigation: most buttons and menu items that leave set change_page_button, onPause
 * then stops the audio and closes the screen, and onDestroy releases the wake lock, call listener,
 * player and audio focus.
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
 * The activity is itself the click listener for the play, pause and audio-download buttons;
 * onClick tells them apart by view id.
 */
public class Subject_82 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Stays null until getInit finds a complete audio file or the first press of play creates the
     * player, so code that touches it is guarded by f.exists(), a null check or play_button_1.
     */
    MediaPlayer mediaPlayer;
    /**
     * Position and length in milliseconds. startTime is refreshed by UpdateSongTime every 100 ms
     * and moved by the skip buttons, and finalTime is set on play; both stay 0 before the first
     * play.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step for the forward and backward buttons: 5000 ms, which matches the five-second text
     * in their toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    private TextView tx1,tx2;
    TextView txtTwo;
    JustifiedTextView txtJustify;
    ImageButton instagram,razavi,play_button,share_button,sms_button,forw,pause_button,GoToNewActivity;
    Button zip_button,save_button,screen_off;
    ImageButton downloadMp3,back_button,backb;
    Button downloadPdf,downloadVideo;
    SeekBar seek_bar;
    Animation scale;
    boolean isPlaying = false;
    /**
     * Volatile because the download runs on a background thread and reads this flag on every
     * chunk, while the stop button clears it on the main thread.
     */
    volatile boolean dialog_1 = true ;
    boolean dialog_button = true ;
    /**
     * Shares that role with dialog_1: the download continues only while both are true, and the
     * audio-download button stays inactive while this one is false.
     */
    volatile boolean calling_button = true ;
    /**
     * True once the user has started playback and false again after pause. The call listener,
     * onResume and onPause act on the player only while it is set.
     */
    boolean play_button_1 = false;
    boolean power_button =true;
    /**
     * Set by a button or menu item just before leaving this screen and cleared in onResume, so
     * onPause can tell a departure through the app's own controls from other reasons for pausing.
     */
    boolean change_page_button = false;
    /**
     * onPause stops playback only while this is false, and it resets the flag to false after every
     * pause.
     */
    boolean power_button_1 = false;
    /**
     * True until a player has been created on play or a pause has happened; together with a null
     * player it lets the play case build a player once.
     */
    boolean play_file = true;
    /**
     * Set before the server-choice dialog opens; it gates creation of the progress dialog in both
     * server handlers.
     */
    boolean on_pouse = false;
    /**
     * Chooses which slide set DataSlider builds: remote images when true, one local drawable when
     * false.
     */
    boolean slider_change = false;
    public static int oneTimeOnly = 0;
    HashMap<String,String> Hash_file_maps;
    SliderLayout sliderLayout;
    int quantity=0;
    /**
     * Request code for the two-permission request in onCreate; its result is the only one that
     * creates the audio directory.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * Dim-screen lock, taken with a 20-minute timeout in onCreate and onResume, and released in
     * onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Kept as a field so onDestroy can unregister the same listener instance it registered.
     */
    PhoneStateListener phoneListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those calls return
        // null.
        setContentView(R.layout.subject_82);

        // The directory is prepared now if both storage permissions were already granted.
        // Otherwise, the request is made with code 123, and a grant prepares it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Reached when storage write access is missing. The request carries code 2909,
                // which onRequestPermissionsResult handles by only logging the result.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},2909);
            }
        }

        // Every visit writes key_82 = 1 and overwrites class_num with 82 in the "Read_lessons"
        // preferences; apply() saves asynchronously.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor1 = pref.edit();
        editor1.putInt("key_82", 1);
        editor1.putInt("class_num", 82);
        editor1.apply();

        final ImageButton favor_1 = findViewById(R.id.favor_1);

        // Each tap flips fav_82 between 0 and 1 and swaps the icon to match, so the choice
        // persists across visits.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_82", 0) == 0) {
                    SharedPreferences.Editor editor5 = pref.edit();
                    editor5.putInt("fav_82", 1);
                    editor5.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor5 = pref.edit();
                    editor5.putInt("fav_82", 0);
                    editor5.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // The icon shown at start follows the stored value: anything above 0 shows the favorite
        // icon, and 0 or a missing key shows the other.
        if (pref.getInt("fav_82", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Listener PhoneState
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing and off-hook both pause the audio, but only after the user started
                // playback. Checking play_button_1 first means mediaPlayer, which may still be
                // null, is touched only once playback has begun. The early returns also skip the
                // super call.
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
        // The call listener is registered only when the telephony service exists; onDestroy
        // removes it again with LISTEN_NONE.
        TelephonyManager manaager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (manaager != null) {
            manaager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on at low brightness while the lock is held.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // 20 * 60 * 1000 = 1,200,000 ms, so the lock releases itself after 20 minutes even if no
        // release call runs.
        mWakeLock.acquire(20*60*1000L /*min*/);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The home icon is shown only when the toolbar set above has become the action bar and the
        // SDK is KitKat or later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        instagram = findViewById(R.id.instagram);
        // Opens an external web page; change_page_button is set first so the onPause that follows
        // stops any playback and closes this screen.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW,  Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });

        razavi = findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW,  Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });

        // Share and SMS mark the departure the same way, and both helpers also call finish() after
        // starting their intents.
        share_button = findViewById(R.id.Share_Button);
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

        zip_button =  findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the archive already sits in public Downloads, only a toast is shown.
                // Otherwise, with a network, the system DownloadManager fetches it in the
                // background; the enqueue id is not kept, so this screen does not track the
                // download.
                if (g.exists()) {
                    Toast.makeText(Subject_82.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()){
                        downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson82.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // The destination name equals the one used for g, so once the system
                        // download finishes, the g.exists() check above is true and no second
                        // download is started.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"حقوق مهندسی.82.rar");
                        Long.valueOf(downloadManager.enqueue(request));
                    } else {
                        Toast.makeText(Subject_82.this,R.string.download_Net,Toast.LENGTH_SHORT).show();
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

        sliderLayout=(SliderLayout)findViewById(R.id.slider);
        // At this point slider_change is false, so the first build shows the single local slide.
        DataSlider();

        SwitchCompat mySwitch = (SwitchCompat)findViewById(R.id.mySwitch);
        // DataSlider runs once with the old flag and then again with the new one; removeAllSliders
        // in between means only the set matching isChecked stays. Checked gives the four remote
        // images, unchecked the one local drawable.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_82.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                }
                else {
                    Toast.makeText(Subject_82.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        forw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The skip happens only if it stays within the track. Example: finalTime 60,000
                // and startTime 50,000 seeks to 55,000, while startTime 57,000 gives 62,000 >
                // 60,000 and shows the error toast. Before the first play both values are 0, so
                // the test fails and mediaPlayer is not touched.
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
            public void onClick(View view) {
                // The new position must be strictly above 0. Example: startTime 12,000 seeks to
                // 7,000, while 5,000 gives exactly 0 and shows the error toast, as does any start
                // before the first play.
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

        //when the next button is pressed goes to new activity...
         
        GoToNewActivity = findViewById(R.id.next_button);
        // Moves to the next lesson. NEW_TASK with CLEAR_TASK starts it in a fresh task, and
        // NO_HISTORY keeps it off the back stack. finish() only schedules the close, so the flag
        // assignment after it is still seen by the onPause that follows.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            /**
             * when the button next is pressed goes to new activity...
             * @param v
             */
            @Override
            public void onClick(View v) {
            Intent intent = new Intent(Subject_82.this, Subject_83.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
            Subject_82.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
            change_page_button = true;
            }
        });

        /* when the back button is pressed goes to new activity... */

        GoToNewActivity = findViewById(R.id.back_button);
        // Same steps as the next button, but it goes to the previous lesson.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            /**
             * when the button back is pressed goes to new activity...
             * @param v
             */
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_82.this, Subject_81.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                Subject_82.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        /* when the home button is pressed goes to new activity... */

        GoToNewActivity = findViewById(R.id.home_button);
        // Goes to the main screen with the same flags and fade, setting the departure flag first.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            /**
             * when the button home is pressed goes to new activity...
             * @param v
             */
            @Override
            public void onClick(View v) {

                change_page_button = true;
                Intent intent = new Intent(Subject_82.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                Subject_82.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        /* when the interface button is pressed goes to new activity... */

        GoToNewActivity = findViewById(R.id.inter_button);
        // Goes to ThirdMainActivity with the same flags and transition as the home button.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            /**
             * when the button interface is pressed goes to new activity...
             * @param v
             */
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_82.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                Subject_82.this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which registers a click listener on the
        // downloadMp3 field it fills. getInit then binds the seek bar and labels that the playback
        // code relies on.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // Two typefaces are loaded from assets once and shared by all text views below, which
        // saves creating a Typeface for each view.
        Typeface tf_1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txtOne = (TextView) findViewById(R.id.txt1);
        txtOne.setTypeface(tf);

        // Each JustifiedTextView gets its text, 24 sp size, a typeface and line spacing 15. The
        // txtJustify field is reused for every view and ends holding the last one, txt18.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_82_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf_1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_82_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        TextView txt4 = (TextView) findViewById(R.id.txt4);
        txt4.setTypeface(tf_1);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_82_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_82_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_82_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_82_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        TextView txt9 = (TextView) findViewById(R.id.txt9);
        txt9.setTypeface(tf_1);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_82_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        TextView txt11 = (TextView) findViewById(R.id.txt11);
        txt11.setTypeface(tf_1);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_82_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt13);
        txtJustify.setText(getString(R.string.class_82_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf_1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt14);
        txtJustify.setText(getString(R.string.class_82_13));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt15);
        txtJustify.setText(getString(R.string.class_82_14));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf_1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt16);
        txtJustify.setText(getString(R.string.class_82_15));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt17);
        txtJustify.setText(getString(R.string.class_82_16));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt18);
        txtJustify.setText(getString(R.string.class_82_17));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);

        TextView txtF_1 = (TextView) findViewById(R.id.txtF1);
        txtF_1.setTypeface(tf_1);
        TextView txtF_2 = (TextView) findViewById(R.id.txtF2);
        txtF_2.setTypeface(tf_1);
        TextView txtF_3 = (TextView) findViewById(R.id.txtF3);
        txtF_3.setTypeface(tf_1);
        TextView txtF_4 = (TextView) findViewById(R.id.txtF4);
        txtF_4.setTypeface(tf_1);
        TextView txtF_5 = (TextView) findViewById(R.id.txtF5);
        txtF_5.setTypeface(tf_1);
        TextView txtStart = (TextView) findViewById(R.id.start);
        txtStart.setTypeface(tf_1);
        TextView txtEnd = (TextView) findViewById(R.id.end);
        txtEnd.setTypeface(tf_1);

        // A third typeface is used only for the blinking text started in RunAnimation.
        Typeface txtAnimation = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txttAnimation = (TextView) findViewById(R.id.txtt1);
        txttAnimation.setTypeface(txtAnimation);
    }

    /**
     * Starts the blink animation on the text and one shared rotate animation on the four
     * navigation buttons. Since the four views share the same Animation object, they run on the
     * same timeline.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);

        // reset() rewinds the animation and clearAnimation() drops any animation already on the
        // view, so each call starts from the beginning.
        a.reset();
        TextView textView1 = (TextView) findViewById(R.id.txtt1);
        textView1.clearAnimation();
        textView1.startAnimation(a);

        Animation an = AnimationUtils.loadAnimation(this, R.anim.rotate);
        an.reset();
        ImageButton imageButton1 = (ImageButton) findViewById(R.id.next_button);
        imageButton1.clearAnimation();
        imageButton1.startAnimation(an);
        ImageButton imageButton2 = (ImageButton) findViewById(R.id.inter_button);
        imageButton2.clearAnimation();
        imageButton2.startAnimation(an);
        ImageButton imageButton3 = (ImageButton) findViewById(R.id.home_button);
        imageButton3.clearAnimation();
        imageButton3.startAnimation(an);
        ImageButton imageButton4 = (ImageButton) findViewById(R.id.back_button);
        imageButton4.clearAnimation();
        imageButton4.startAnimation(an);
    }

    /**
     * These fields sit below methods in the source, but they are still set before onCreate runs.
     * Java runs field initializers and the block below in textual order, so root is ready before
     * the block uses it.
     */
    DownloadManager downloadManager;
    File root = Environment.getExternalStorageDirectory();
    File f;
    /**
     * Read once when the activity object is built. A download finished during this visit does not
     * change it, so getInit compares against the size seen at construction.
     */
    long length;
    String filename = "lesson82.mp3";
    File g;
    String filename1 = "lesson82.rar";

    {
        // Audio file in the app's folder on external storage; the download output and both
        // MediaPlayer URIs use the same path string.
        f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
        length = f.length();
        // Archive location in the public Downloads folder, matching the zip button's
        // DownloadManager destination.
        g  = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.82.rar");
    }

    /**
     * Binds the time labels and seek bar, tints them, and prepares the player only for a complete
     * file: it must exist and measure exactly 18,920,241 bytes. Otherwise a toast asks for a
     * download, and any file of another size, such as a partial transfer, is deleted so the next
     * download starts clean.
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

        if (f.exists() && length == 18920241) {
            // MediaPlayer.create prepares the player synchronously, so the duration is ready for
            // the seek bar's maximum on the next line.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson82.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(Subject_82.this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    // update seekBar

    public void seekUpdation() {
        // A one-second loop: while the file exists and audio plays, it moves the bar to the
        // current position and posts run, which calls back here. Once playback stops, the next
        // tick sets the bar to 0 and posts nothing more. The listener is replaced on each tick and
        // lets a user drag seek only while playing.
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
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
        } else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * Created on the main thread when the activity is built, so both refresh loops run on the UI
     * thread; onDestroy clears everything queued on it.
     */
    Handler seekHandler = new Handler();
    /**
     * The repeating step of seekUpdation's loop; it goes on only while the audio file still
     * exists.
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
     * A 100 ms loop that copies the player position into startTime and, while playing, shows it as
     * "<< m:ss" and moves the bar. Example: 65,000 ms shows "<< 1:05". Once playback stops it does
     * not post itself again. The player is read before any check, so it may only be posted after a
     * player exists.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    /**
     * A new dialog is created for each download by the server handlers; the task's progress and
     * completion callbacks work on whichever instance is current.
     */
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;

    // Button for downloading mp3 file...

    private  void initViews() {
        // Only the download button is bound here; the play and pause buttons are bound in onCreate
        // and getInit.
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    // Listen for button events...

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    // The onClick () method of the button...

    @Override
    public void onClick(View v) {
        // The play and pause listeners are set again on every click; setting the same listener has
        // no further effect.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {

            case R.id.downloadMp3:

                // With the file already present, only a toast shows. Otherwise a server choice is
                // offered, but only with a network and both flags true. After a stop the screen is
                // started again, and the new instance's flags begin true, so downloading is
                // possible again.
                downloadMp3.setEnabled(true);
                if (f.exists()) {
                    Toast.makeText(Subject_82.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        // Each server button starts a separate DownloadFileFromURL with its own
                        // URL and then shows the progress dialog. The task starts before the
                        // dialog is made, but progress updates are delivered on the main thread
                        // after this handler returns, so pDialog is set by the time the first
                        // update arrives.
                        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                        builder1.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.");
                        builder1.setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class82.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_82.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The size text is fixed, while the bar itself is
                                            // filled with the percentages published by the task.
                                            pDialog.setProgressNumberFormat("18.4مگابایت");
                                            pDialog.setIndeterminate(false);
                                            // A maximum of 100 matches the 0 to 100 percentages
                                            // computed in doInBackground.
                                            pDialog.setMax(100);
                                            // The stop button closes this screen and starts it
                                            // again from its own intent. Clearing the three flags
                                            // makes later progress updates do nothing, and
                                            // doInBackground checks them on every chunk, so the
                                            // transfer ends.
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                                            // Not cancelable, so only the stop button or
                                            // onPostExecute closes the dialog.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The second server's handler is the same as the first
                                        // apart from the URL.
                                        new DownloadFileFromURL().execute("http://media.example/class82.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_82.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("18.4مگابایت");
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
                                                    startActivity(getIntent());
                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                });
                        AlertDialog dlg1 = builder1.create();
                        dlg1.show();
                    } else {
                        Toast.makeText(Subject_82.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Reset on every path through this branch, so dialog_button does not block
                    // later taps within this visit.
                    dialog_button = true;
                }
                break;
            case R.id.play_button:
                try {
                    // Focus is requested on every play with a null listener, so later focus
                    // changes are not reported back to this screen. Playback begins only if the
                    // request is granted and the file exists.
                    boolean b = requestAudioFocusForMyApp(Subject_82.this);
                    if (f.exists() && b) {
                        // The first play creates a player, unless getInit already built one.
                        // After that, play_file stays false, so later plays resume the same
                        // player from where it was paused.
                        if (play_file && mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson82.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // Starting playback also starts seekUpdation's one-second loop, which
                        // needs isPlaying() to be true at its first check.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Seconds are zero-padded. 125,000 ms shows as 2:05, because
                            // toSeconds gives 125 and 2 minutes is 120 seconds.
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                            // This first label uses the "m:ss >>" layout; the next tick of
                            // UpdateSongTime 100 ms later replaces it with the "<< m:ss" form.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms loop that keeps startTime and the elapsed label
                            // current, which the skip buttons rely on.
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
                // only reached after an exception: continue with the pause handling
            case R.id.pause_button:
                // Acts only on a player that exists and is playing; otherwise it shows the
                // download toast. The 100 ms loop is not removed, because it stops itself at its
                // next tick once isPlaying() is false.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // ends the one-second refresh and keeps the paused position on the bar
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // Clearing play_button_1 keeps onResume and the call listener from restarting
                    // or touching a player the user paused. play_file false keeps the play case
                    // from building a second player.
                    play_button_1 = false;
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Background Async Task to download file
     * */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         * */
        @Override
        protected void onPreExecute() {
            // super.onPreExecute() is reached only while neither stop flag is cleared.
            if(dialog_1 && calling_button)
            super.onPreExecute();
        }
        /**
         * Downloading file in background thread
         * */
        @Override
        protected String doInBackground(String... f_url) {
            // The flags are checked before connecting and again before each chunk is used. A stop
            // from the dialog therefore ends the transfer at the next read, and the method returns
            // null.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                if(dialog_1 && calling_button) {
                    // This first connection is used only to learn the content length; the bytes
                    // come through a second stream from url.openStream().
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
// getting file length
                    int lengthOfFile = connection.getContentLength();

// input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

// Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson82.mp3");

                    // Data is read in 1024-byte chunks from the 8192-byte buffered stream and
                    // written straight to the audio path, which overwrites any earlier file.
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        // On a stop, the early return still runs the finally block, so both
                        // streams are closed.
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
// publishing the progress....
// After this onProgressUpdate will be called
                        if (lengthOfFile > 0) {
                            // Uses long math, so total * 100 cannot overflow int. Example:
                            // 9,460,000 of 18,920,000 bytes gives 50. The percentage goes out as a
                            // string, and onProgressUpdate parses it back. With an unknown length
                            // (-1), no progress is published.
                            publishProgress(""+(int)((total*100)/lengthOfFile));
                        }
// writing data to file
                        output.write(data, 0, count);
                    }
// flushing output
                    output.flush();
// closing streams
                    output.close();
                    // The finally block closes both streams again; closing a stream a second time
                    // has no effect.
                    input.close();
                    // complete when every byte of the reported length arrived, or the stream
                    // ended without error when no length was reported
                    if (lengthOfFile <= 0 || total == lengthOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure, including a bad URL or a failed write, is logged; onPostExecute
                // then gets null, closes the dialog and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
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
            // Reached after an exception, a stop, flags already cleared at the start, or a byte
            // count short of the reported length; each is reported as failure through the null
            // result.
            return null;
        }

        /**
         * Updating progress bar
         * */
        protected void onProgressUpdate(String... progress) {
            // Once the stop flags are cleared, updates still in the queue are dropped instead of
            // touching the cancelled dialog.
            if(dialog_1 && calling_button) {
// setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Success is judged by the return value, set only when the whole file arrived.
            // Otherwise the partial file is deleted, so a broken transfer leaves nothing behind.
            if (file_url != null) {
// dismiss the dialog after the file was downloaded
                pDialog.dismiss();
                // No player is built here. Since mediaPlayer is still null and play_file still
                // true, the next press of play creates one from the new file.
                Toast.makeText(Subject_82.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_82.this, R.string.download_Net, Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Reports a network only when an active network exists and is connected; a null NetworkInfo
     * means no network.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Seeks to the dragged position only for user changes and only when the audio file exists,
     * which also assumes a player has been created.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Order matters: queued refresh callbacks are removed before the player is released, so no
     * tick can call into a released player. Audio focus is then abandoned with the same null
     * listener used for the request.
     */
    @Override
    public void onDestroy() {
        // Release the wake lock when the activity is destroyed
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager manaager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (manaager != null) {
            manaager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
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

        // If playback had been started, resume it and the seek bar updates
        super.onResume();
        // Cleared on every return, so the next onPause stops playback only if a departure button
        // or menu item is used after this point.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            // The lock is taken again with the same 20-minute timeout if onPause released it or it
            // timed out.
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is checked before mediaPlayer for the same reason as in the call listener;
        // the pause button clears it, so a user pause is not undone here. Resuming also restarts the 100 ms time updates, which stop on their own whenever
        // playback stops.
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }
    @Override
    protected void onPause() {
        // The bar returns to 0 and the wake lock is dropped. Audio stops and the screen closes
        // only when playback was started and the departure came through the app's own controls.
        // After screen-off or a system Home press, change_page_button is still false, so the audio
        // keeps playing.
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

    // Go back to the season page when Back is pressed

    @Override
    public void onBackPressed() {
        // The slider is halted, and the flag is set so onPause can close the screen if playback
        // had begun. Both branches open the season screen with the same flags and an EXIT extra of
        // true. super.onBackPressed() is not called, so this activity is not closed directly here.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree3.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree3.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    /**
     * Opens a chooser for a mail app with a fixed subject and a body listing the lesson topics and
     * links. The recipient list holds one blank entry for the user to replace. This screen is
     * closed right after the chooser starts, and a toast covers the case of no mail app.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");

        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma " +
                "(جلسه 82 \n" +
                "*شرح تفاوت سرقفلی با حق کسب و پیشه و با پروانه کسب و با کاربری تجاری \n " +
                "*شرح مباشر نامه در اجاره سرقفلی \n " +
                "*روش فروش سرقفلی - *ایجاد سرقفلی برای مغازه های نوساز \n " +
                "*چگونگی تخلیه مغازه برای حالتی که پروانه تخریب و نوسازی صادر می شود \n " +
                "*بحث فوت صاحب سرقفلی و تعیین تکلیف سرقفلی)  \n " +
                "وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n " +
                "لینک دانلود فایل جلسه 82  http://s9.picofile.com/d/8348749368/d3c552e2-9583-456a-a232-7e3a617200be/lesson82.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n " +
                "لینک نرم افزار https://b2n.ir/huma ");

        try {

            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        }

        catch (android.content.ActivityNotFoundException ex) {

            Toast.makeText(this,

                    "There is no email client installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with an empty address and a fixed body, then closes this screen; if
     * no app handles the intent, a failure toast appears and the screen stays open.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body" , "نرم افزار Huma (جلسه82) \n فایل صوتی https://b2n.ir/audio82 و \n " +
                "لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");
        try {

            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        }

        catch (android.content.ActivityNotFoundException ex) {

            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /** Set up the menu */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every item in menu_main is handled in onOptionsItemSelected; unknown ids go to the
        // superclass.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Each item that opens another screen sets change_page_button first, so onPause stops
        // playback and closes this screen. The rating item does not set it, so audio keeps playing
        // while the store is shown.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.idea_1:
                final String PackageName = "ir.quareto.engineering.huma";
                // The market scheme is tried first, and the store's web page is opened only if no
                // app handles it (ActivityNotFoundException). NO_HISTORY, NEW_DOCUMENT and
                // MULTIPLE_TASK open the store outside this app's task.
                Uri uri = Uri.parse("market://details?id=" + PackageName);
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);
                rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + PackageName)));
                }
                return true;
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.exit:
                change_page_button = true;
                // Sends the user to the device home screen; this activity is not finished here,
                // but onPause stops any playback and closes it.
                Intent home1 = new Intent(Intent.ACTION_MAIN);
                home1.addCategory(Intent.CATEGORY_HOME);
                home1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(home1);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation through the ViewPump library's
        // interceptors for every view in this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    // Request audio focus before playback

    private boolean requestAudioFocusForMyApp(Context mainActivity) {
        AudioManager am = (AudioManager) mainActivity.getSystemService(Context.AUDIO_SERVICE);
        // Asks for lasting focus on the music stream and returns true only when the request is
        // granted, which the play case requires.
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(Context mainActivity) {
        AudioManager am = (AudioManager) mainActivity.getSystemService(Context.AUDIO_SERVICE);
        // The null listener matches the one passed to requestAudioFocus, so this gives up the
        // focus taken in the play case.
        am.abandonAudioFocus(null);
    }
    /**
     * Each call first clears all slides, so repeated calls never stack them. With slider_change
     * true it builds four remote images that switch every 4,000 ms; otherwise it builds one local
     * drawable with a 40,000 ms duration.
     */
    private void DataSlider() {

        if (slider_change) {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);

            textSliderView1.image("http://s8.picofile.com/file/8343813192/w476.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8343813226/w477.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8343813250/w478.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8343813268/w479.jpg");

            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);

            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            textSliderView1.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 2909 only logs whether the first permission was granted. Code 123 creates the audio
        // directory only when both results are grants; for example, write granted and read denied
        // creates nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909:
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    Log.e("Permission","Granted");
                }else{
                    Log.e("Permission","Denied");
                }
                return;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }

    private void createDirectory() {
        // mkdirs also creates missing parent folders, and its result is ignored. Without this
        // folder, the download's FileOutputStream fails, the error is caught, and onPostExecute
        // reports a network failure.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
