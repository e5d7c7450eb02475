/*
 * Runs the screen for lesson 109: it fills justified text blocks with fonts from assets, shows an
 * image slider and a header picture, and plays the lesson's mp3 from a fixed folder on external
 * storage. The mp3 is fetched on demand by DownloadFileFromURL, which writes to the path of f
 * behind a progress dialog, while the rar archive is handed to the system DownloadManager. Click
 * handlers, the call-state listener, the lifecycle callbacks and the download task coordinate
 * through shared boolean fields such as play_button_1, play_file, change_page_button, dialog_1 and
 * calling_button. Two Handler-posted runnables keep the seek bar and time labels current: run once
 * a second and UpdateSongTime every 100 ms, each rescheduling itself only while the player is
 * playing. onCreate has to run first, because it calls getInit, which binds the seek bar and
 * labels and builds a player when a complete file is already present.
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
import android.view.MenuInflater;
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * The activity is also the View.OnClickListener for the play, pause and downloadMp3 buttons, and
 * onClick tells them apart by view id. Most other controls get their own anonymous listeners
 * inside onCreate.
 */
public class Subject_109 extends AppCompatActivity implements View.OnClickListener {
    ImageButton back_button , instagram , share_button , razavi,
            sms_button;
    Button save_button , screen_off, downloadVideo;
    Button zip_button , downloadPdf ;
    ImageButton play_button, pause_button,GoToNewActivity , forw , backb , downloadMp3 ;
    MediaPlayer  mediaPlayer ;
    private TextView tx1,tx2 ;
    /**
     * Both values are milliseconds held as doubles. startTime follows the player position through
     * UpdateSongTime, and finalTime is the track duration, set when play is pressed. The forward
     * and back handlers compare against these two values.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step sizes in milliseconds for the forward and back buttons, which is the five seconds named
     * in their toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    SeekBar seek_bar ;
    boolean isPlaying = false;
    /**
     * volatile because doInBackground reads it on the AsyncTask worker thread while the progress
     * dialog's stop button clears it on the main thread. The copy loop only sees the change
     * through this field.
     */
    volatile boolean dialog_1 = true ;
    /**
     * Must be true for the downloadMp3 click to open the server dialog. The end of every
     * downloadMp3 click sets it back to true.
     */
    boolean dialog_button = true;
    /**
     * Paired with dialog_1. Every download path requires both to be true, and the stop button
     * clears both.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true on the first successful play press. The call listener, onResume and onPause use
     * it to touch mediaPlayer only after a player has been started.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by every control that leaves this screen and reset in onResume. onPause reads it to
     * decide whether to stop the player and finish the activity.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * While true, the next play press releases any existing player and creates a new one. After
     * that, play only resumes the current player from its position.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog is shown. Each server button creates the progress dialog
     * only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Selects which slide set DataSlider builds: five remote images when true, one local drawable
     * when false.
     */
    boolean slider_change = false;
    /**
     * Created during field initialisation with the no-argument constructor, so it is bound to the
     * looper of the thread building the activity. Its runnables therefore touch the views on the
     * main thread.
     */
    Handler seekHandler = new Handler();
    Animation scale;
    private ProgressDialog pDialog ;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    HashMap<String, String> Hash_file_maps ;
    SliderLayout sliderLayout;
    protected PowerManager.WakeLock mWakeLock;
    public static int oneTimeOnly = 0;
    public static final int progress_bar_type = 0;
    /**
     * f is the lesson mp3 that play, pause, seek and the download task all test. g is the rar
     * archive checked by the zip button. Both live in the same lesson folder under external
     * storage.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson109.mp3";
    File f = new File(root+"/همای مهندسی ایران/حقوق مهندسی",filename);
    /**
     * Read once when the activity object is built, so it keeps the size the file had at that
     * moment. A download finishing later does not change it until a new instance is created.
     */
    long length = f.length();
    String filename1 = "lesson109.rar";
    File g = new File(root+"/همای مهندسی ایران/حقوق مهندسی",filename1);
    /**
     * Request code for the combined read/write storage request made in onCreate and answered in
     * onRequestPermissionsResult.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    /**
     * Builds the lesson folder and any missing parents. It runs either right away in onCreate,
     * when both storage permissions are already held, or later from the permission callback.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
    int quantity = 0;

    DownloadManager downloadManager;
    PhoneStateListener phoneListener;

    /**
     * The once-a-second tick that seekUpdation posts for itself. The f.exists() guard stops the
     * loop if the file is removed while it runs.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if(f.exists())
                seekUpdation();
        }
    };

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_109);

        // With both permissions held the folder is made at once. Otherwise both permissions are
        // requested under EXTERNAL_STORAGE_REQUEST_CODE, and createDirectory waits for the answer.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(Subject_109.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE

            );
        }

        // On API 23 and above, a missing write permission also triggers a request under code 2909.
        // onRequestPermissionsResult only logs the answer to that request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                this.requestPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                }, 2909);
            }
        }
        // Records that the lesson was opened: key_109 becomes 1 and class_num becomes 109 in the
        // Read_lessons preferences. apply() writes these in the background without blocking
        // onCreate.
        final SharedPreferences  pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_109", 1); // Storing integer
        editor.putInt("class_num", 109);
        editor.apply();
        // Favourite toggle. Each click flips fav_109 between 0 and 1 and swaps the button
        // background to match.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);

        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (pref.getInt("fav_109", 0) == 0) {
                    SharedPreferences.Editor prefEditor = pref.edit();
                    prefEditor.putInt("fav_109", 1);
                    prefEditor.apply();

                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else {

                    SharedPreferences.Editor prefEditor = pref.edit();
                    prefEditor.putInt("fav_109", 0);
                    prefEditor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Restores the icon on entry. Any stored value above 0 counts as a favourite, and a
        // missing key reads as 0.
        if(pref.getInt("fav_109",0)>0)
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        else
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        // Pauses playback when the phone rings or a call goes off-hook. play_button_1 is tested
        // first, so mediaPlayer is only touched once play has been pressed. Returning early skips
        // the super call. Nothing resumes the player on IDLE here; onResume may restart it later.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state){
                    case TelephonyManager.CALL_STATE_RINGING:
                        //Incoming call: Pause music
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        //Not in call
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        //A call is dialing, active or on hold
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    default:
                        break;

                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener stays registered until onDestroy unregisters it with LISTEN_NONE.
        TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        if(telephonyManager != null)
        {
            //Starting the call listener
            telephonyManager.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
        }


        // A screen-dim wake lock with a timeout of 20 × 60 × 1000 = 1,200,000 ms, so it lapses by
        // itself after twenty minutes. onPause releases it, and onResume takes it again when it is
        // no longer held.
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);}

        // The instagram, razavi, share and sms buttons all set change_page_button before leaving.
        // If play had been pressed, onPause then stops the player and finishes this activity.
        instagram = (ImageButton) findViewById(R.id.instagram);

        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(myIntent);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(myIntent);
            }
        });



        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Subject_109.this.sendEmail();
            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Subject_109.this.sendSMS();
            }
        });


        // Several outcomes: if the archive already exists in either location, a completion toast
        // is shown; with a network, a system download is queued; otherwise a no-network toast is
        // shown.
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // g is looked up in the app's lesson folder on external storage, and the copy the
                // request saves in the public Downloads folder is looked up too.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.109.rar").exists()) {
                    Toast.makeText(Subject_109.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }

                else if (isConnectingToInternet ()) {

                    // The system DownloadManager performs the transfer and shows its own
                    // notification on completion, independent of this activity's lifecycle. The
                    // file lands in public Downloads under the same name checked above.
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri uri= Uri.parse("http://files.example/zips/lesson109.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"حقوق مهندسی.109.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                    Long reference=downloadManager.enqueue(request);
                }
                else {
                    Toast.makeText(Subject_109.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                }

            }

        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        ImageView mediaPic = (ImageView) findViewById(R.id.Media_Pic);
        // DownloadImageTask is given the media picture view and an image address to work on.
        new DownloadImageTask(mediaPic).execute("http://s9.picofile.com/file/8349684342/109.jpg");

        sliderLayout = findViewById(R.id.slider);
        // slider_change is still false here, so the first build is the single local slide.
        DataSlider();

        SwitchCompat mySwitch =(SwitchCompat) findViewById(R.id.mySwitch);
        // DataSlider runs once with the old flag value, then the slides are cleared and it runs
        // again with the new value. The second call decides what is shown. For example, turning
        // the switch on ends with the five remote slides.
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                DataSlider();
                //if switch on
                if(b){
                    Toast.makeText(Subject_109.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    //set values for slider SHOW
                    sliderLayout.removeAllSliders();
                    slider_change=true;
                    DataSlider();

                }

                else {
                    //set values for slider hide
                    Toast.makeText(Subject_109.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=false;
                    DataSlider();
                }


            }
        });


        // Jumps ahead 5000 ms only if the result stays within finalTime. For example, at 10,000 of
        // 12,000 ms, 15,000 exceeds 12,000 and only the error toast appears. Before play has set
        // finalTime it is 0, so 0 + 5000 <= 0 fails and no seek is attempted.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Needs strictly more than 5000 ms played. At 7,000 ms it seeks to 2,000, while at exactly
        // 5,000 it shows the error. Before play, startTime is 0, so the test fails without
        // touching mediaPlayer.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Next and previous lesson. The flags start the target in a cleared task without keeping
        // it in history, then this activity finishes. onPause runs only after this handler
        // returns, so change_page_button set after finish() is still seen there.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Subject_109.this, Subject_110.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Subject_109.this, Subject_108.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });
        // Home and the other main screen follow the same pattern. They set change_page_button
        // before starting the target.
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Subject_109.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Subject_109.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        // initViews has to come before setListeners, which registers a listener on the downloadMp3
        // button that initViews looks up. getInit binds tx1, tx2 and seek_bar, which the play path
        // and seekUpdation use.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // Two typefaces loaded from assets alternate across the headings and body blocks below.
        Typeface myCustomFont_1 = Typeface.createFromAsset(getAssets(),
                "fonts/B Titr Bold_Sanobar.ttf");
        Typeface myCustomFont_2 = Typeface.createFromAsset(getAssets(),
                "fonts/B Lotus Bold_Sanobar.ttf");
        TextView textView = (TextView) findViewById(R.id.txt1);
        textView.setTypeface(myCustomFont_2);

        // Each JustifiedTextView gets its string resource, 24 sp text, one of the two fonts and a
        // line spacing of 15. The txtJustify field is reused for every block, so afterwards it
        // points at the last one assigned.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_109_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont_1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_109_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont_2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_109_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont_2);
        txtJustify.setLineSpacing(15);

        TextView textView_1 = (TextView) findViewById(R.id.txt5);
        textView_1.setTypeface(myCustomFont_1);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_109_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont_2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_109_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont_1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_109_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont_2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_109_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont_1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_109_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont_2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_109_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont_2);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_109_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont_1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt13);
        txtJustify.setText(getString(R.string.class_109_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont_2);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt14);
        txtJustify.setText(getString(R.string.class_109_13));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont_1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt15);
        txtJustify.setText(getString(R.string.class_109_14));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myCustomFont_2);
        txtJustify.setLineSpacing(15);

        TextView textView3 = (TextView) findViewById(R.id.txtF1);
        textView3.setTypeface(myCustomFont_1);

        textView3 = (TextView) findViewById(R.id.txtF2);
        textView3.setTypeface(myCustomFont_1);

        textView3 = (TextView) findViewById(R.id.txtF3);
        textView3.setTypeface(myCustomFont_1);

        textView3 = (TextView) findViewById(R.id.start);
        textView3.setTypeface(myCustomFont_1);

        textView3 = (TextView) findViewById(R.id.end);
        textView3.setTypeface(myCustomFont_1);

        // A third font used only for txtt1, which RunAnimation also makes blink.
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtT1 = (TextView) findViewById(R.id.txtt1);
        txtT1.setTypeface(tf1);

    }

    /**
     * Starts a blink animation on txtt1 and one rotate animation on the four navigation buttons.
     * That single rotate Animation instance is shared by all four.
     */
    private void RunAnimation() {

        Animation buttonanimationA = AnimationUtils.loadAnimation(this, R.anim.blink);
        buttonanimationA.reset();
        TextView textView = (TextView) findViewById(R.id.txtt1);
        textView.clearAnimation();
        textView.startAnimation(buttonanimationA);

        Animation buttonanimationB = AnimationUtils.loadAnimation(this, R.anim.rotate);
        buttonanimationB.reset();
        ImageButton imageButton = (ImageButton) findViewById(R.id.next_button);
        imageButton.clearAnimation();
        imageButton.startAnimation(buttonanimationB);

        ImageButton imageButton1 = (ImageButton) findViewById(R.id.inter_button);
        imageButton1.clearAnimation();
        imageButton1.startAnimation(buttonanimationB);

        ImageButton imageButton2 = (ImageButton) findViewById(R.id.home_button);
        imageButton2.clearAnimation();
        imageButton2.startAnimation(buttonanimationB);

        ImageButton imageButton3 = (ImageButton) findViewById(R.id.back_button);
        imageButton3.clearAnimation();
        imageButton3.startAnimation(buttonanimationB);

    }

    /**
     * Also tints the seek bar and registers the play and pause listeners. It builds a player only
     * when f exists and its size at construction is exactly 16,751,601 bytes. Any other size, such
     * as a 5,000,000-byte partial file, gets the download toast and the file is deleted. With no
     * file at all, only the toast appears.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        if (f.exists() && length == 16751601) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson109.mp3"));
            // The maximum is the duration in milliseconds, so progress values are player positions
            // in ms throughout.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }

    }


    /**
     * Moves the seek bar to the player position and reschedules itself through run once a second
     * while playing. When playback has stopped, the bar shows where it stopped and the loop ends.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // A new listener is attached on every tick. A drag seeks the player only while it is
            // playing, so moving the thumb while paused changes the bar but not the position.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seekBar.setProgress(progress);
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
            // The bar keeps the position where playback stopped, which pause relies on when it
            // calls this method after pausing.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            // Reached when no player exists at all, for example when the file is missing and play
            // was never pressed.
            seek_bar.setProgress(0);
        }
    }

    /**
     * startTime is read before the playing check, so forward and back use the latest position even
     * after a pause. The labels and bar refresh every 100 ms only while playing. After a pause the
     * loop ends by itself at its next run, and onResume may start it again.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if(f.exists() &&mediaPlayer.isPlaying()) {
                // Minutes, then remaining seconds, zero-padded to two digits. For example, 125,000 ms
                // gives 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05".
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

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The play and pause listeners are registered again on every click.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.play_button:
                try {
                    // Audio focus is requested on every play press. Without focus, or without the
                    // file, only the download toast is shown and the player is not touched.
                    boolean streamSecured = requestAudioFocusForMyApp(this);
                    if (f.exists() && streamSecured) {

                        // On the first press any player built by getInit is released and a new one
                        // is created from the file, with the bar's maximum set to its duration.
                        // After that, play_file stays false, so later presses resume the same
                        // player from where it paused.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this,
                                    Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson109.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file=false;
                        }

                        // Starting playback also starts the once-a-second seekUpdation loop
                        // alongside the 100 ms UpdateSongTime loop posted further down.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;

                        // play_button has just been enabled, so this block runs whenever f still
                        // exists. It fills the total-length label and posts the first
                        // UpdateSongTime.
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Same format for the total length: 185,000 ms shows as "3:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))
                            ));

                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }

                    }
                    else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;

                } catch (android.content.ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                }
                // on failure, falls through to the pause handling


            case R.id.pause_button:

                // Pausing removes the one-second tick and calls seekUpdation once, which now takes
                // its not-playing branch and keeps the bar at the stop position. UpdateSongTime
                // ends itself on its next run. Disabling pause_button is what keeps onResume from
                // restarting a player the user paused.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);


                } else {
                    // Pause pressed while nothing is playing shows the same download message as a
                    // missing file.
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }

                break;





            case R.id.downloadMp3: {
                downloadMp3.setEnabled(true);
                // Only the file's existence is tested here, not its size. getInit is where a file
                // of the wrong size gets removed.
                if (f.exists()) {

                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button=true ;
                } else if (isConnectingToInternet() && dialog_button == true && calling_button == true) {
                    f.delete();
                    on_pouse = true;
                    dialog_button = true;

                    // Each server button starts a DownloadFileFromURL with its own address and
                    // then builds the progress dialog. execute() runs before pDialog is assigned.
                    // This works because onProgressUpdate and onPostExecute are delivered on the
                    // main thread and cannot run until this click handler has returned.
                    AlertDialog.Builder builder = new AlertDialog.Builder(Subject_109.this);
                    builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    new DownloadFileFromURL().execute("https://s3.uupload.ir/files/app/class109.mp3");

                                    if (on_pouse == true) {
                                        pDialog = new ProgressDialog(Subject_109.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        // Set your progress dialog Title
                                        pDialog.setTitle(R.string.dialog_text);
                                        // A fixed label replaces the default current/max numbers.
                                        // setMax(100) matches the whole percentages the task
                                        // publishes.
                                        pDialog.setProgressNumberFormat("16.3مگابایت");

                                        pDialog.setIndeterminate(false);

                                        // Show Percentage
                                        pDialog.setMax(100);
                                        // The stop button finishes this activity and clears both
                                        // volatile flags, so the background loop returns at its
                                        // next chunk and onPostExecute skips its work. It then
                                        // deletes the partial file and starts this activity again
                                        // from its own intent, and the new instance begins with
                                        // both flags true.
                                        pDialog.setButton(DialogInterface.BUTTON1, "توقف", new DialogInterface.OnClickListener() {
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
                                        // Set download incremental style
                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        // Non-cancelable, so back or an outside touch cannot
                                        // dismiss it. The dialog closes through the stop button or
                                        // through onPostExecute.
                                        pDialog.setCancelable(false);
                                        pDialog.show();
                                    }
                                }

                            })
                            .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    new DownloadFileFromURL().execute("http://mirror.example/class109.mp3");


                                    if (on_pouse == true) {
                                        pDialog = new ProgressDialog(Subject_109.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        // Set your progress dialog Title
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("16.3مگابایت");

                                        pDialog.setIndeterminate(false);

                                        // Show Percentage
                                        pDialog.setMax(100);
                                        pDialog.setButton(DialogInterface.BUTTON1, "توقف", new DialogInterface.OnClickListener() {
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
                                        // Set download incremental style
                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        pDialog.setCancelable(false);
                                        pDialog.show();
                                    }

                                }

                            });
                    AlertDialog alert = builder.create();
                    alert.show();

                } else {
                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }


                // Put back to true after every downloadMp3 click, whichever branch ran.
                dialog_button = true;
            }

        }
    }


    /**
     * Returns true only when an active network exists and reports connected. With no active
     * network, getActiveNetworkInfo gives null and the result is false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();

    }


    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {

            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);

        }


    }

    /**
     * Parameters are the address to fetch, progress values are whole percentages as strings, and
     * the result is the address on a complete transfer or null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            // The base onPreExecute is only called while both flags are set.
            if (dialog_1 == true && calling_button == true) {
                super.onPreExecute();

            }
        }


        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before the connection opens and again for each chunk, so
                // clearing them later stops a copy loop already running.
                if (dialog_1 == true && calling_button == true) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // Content length may be -1 when the server does not send one. Progress is then
                    // never published, and any clean end of stream counts as complete.
                    int lenghtOfFile = conection.getContentLength();
                    // The body is read through a second connection opened by openStream, buffered
                    // in 8 KB blocks.
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // This writes straight to f's path, so f.exists() turns true as soon as the
                    // transfer begins. Only the size check in getInit and the byte count checked
                    // below tell a complete file from a partial one.
                    output = new FileOutputStream(Environment
                            .getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson109.mp3");
                    // Copies in 1 KB chunks, and checks the stop flags and updates progress per
                    // chunk.
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        if (lenghtOfFile > 0) {
                            // total is a long, so total × 100 cannot overflow here. For example,
                            // 8,375,800 of 16,751,601 bytes gives 837,580,000 / 16,751,601 = 49
                            // after integer division.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // Without a length, a stream that ended without an error is complete.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }

                    // A stream that ended before the announced length yields null, which
                    // onPostExecute treats as a failed download.
                    return null;
                }
            } catch (Exception e) {
                // An exception is logged. onPostExecute still runs, deletes the file and tells the
                // user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // These closes matter when the try left early. Each close has its own try, so one
                // failing close does not skip the other.
                try {
                    if (output != null) output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }
            // Reached after an exception, after a stop mid-copy, or when the flags were already
            // cleared before the transfer began.
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Progress is ignored once the download has been stopped.
            if (dialog_1 == true && calling_button == true) {
                pDialog.setProgress(Integer.parseInt(progress[0]));

            }
        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Only a transfer that received every byte counts as a finished download. Otherwise,
            // including when the transfer threw and stopped early, the partial file at f's path is
            // removed so that play and getInit never pick it up.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_109.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists())
                    f.delete();
                Toast.makeText(Subject_109.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // the timed wake lock may already have expired
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Unregisters the call listener added in onCreate, so it no longer fires after this
        // activity is gone.
        TelephonyManager telephonyManager = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        if(telephonyManager != null)
        {
            telephonyManager.listen(phoneListener,PhoneStateListener.LISTEN_NONE);
        }
        // Passing null removes every pending post on this handler, both run and UpdateSongTime, so
        // neither touches the player after it is released on the next lines.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Gives up the audio focus taken on play, using the same null listener that was passed
        // when it was requested.
        releaseAudioFocusForMyApp(this);

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back in the foreground, so a later onPause is not treated as leaving the screen unless a
        // control sets the flag again.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }

        // Restarts the player if play was pressed earlier and it is not running now, for example
        // after a call paused it, but not after the pause button. Calling UpdateSongTime directly
        // restarts its 100 ms refresh loop.
        if (play_button_1 == true && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }

    }

    @Override
    protected void onPause() {
        // The bar is reset to 0 whenever the activity pauses. While playing, the next refresh tick
        // moves it back to the player position.
        seek_bar.setProgress(0);
        super.onPause();
        // Drops the timed wake lock while the screen is not in front. onResume takes it again.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // When the user left through a control that set change_page_button after play had been
        // pressed, the player is stopped and this activity finished, so audio does not carry on
        // behind the next screen.
        if (power_button_1 == false && play_button_1 == true && change_page_button == true) {
            mediaPlayer.stop();
            finish();
        }

        // Cleared on every pause, so it only matters between the point where it is set and the
        // next onPause.
        power_button_1 = false;
    }

    /**
     * Stops the slider cycling and marks the screen as being left. Both branches open SeasonThree4
     * with the same flags and an EXIT extra; the first also stops a playing player.
     * super.onBackPressed is not called, so leaving depends on the started intent, and onPause
     * finishes this activity if play had been pressed.
     */
    @Override
    public void onBackPressed() {

        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);

        change_page_button = true;

        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree4.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonThree4.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    /**
     * Builds a share message with a subject and the lesson summary, and lets the user pick a mail
     * app through a chooser. The recipient array holds one blank entry for the user to fill in.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent
                .putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 109 \n" +
                        "*تاکید به ناظرین سازه که کوچکترین تغییرات سازه ای میبایستی به تائید مهندس محاسب برسد \n" +
                        " *چگونگی تعویض مهندسین طراح \n" +
                        " *لزوم توجه ناظرین به برگه های اخطاریه شهرداری به مالکین \n" +
                        " *بازخوانی یک پرونده واقعی در آسیب به آپارتمان بدلیل تغییر در پلان کاربری در زمان بهره برداری \n" +
                        " *تاکید مجدد به مهندسین ناظر سازه درباره توجه به طول مهاری تیرچه ها و اختیارات آنها در پذیرش نتایج آزمایشات بتن و میلگرد و جوش)  \n" +
                        " وب سایت آقای مهندس نمونه http://lecturer.example و \n" +
                        " لینک دانلود فایل جلسه 109  http://s9.picofile.com/d/8348786368/ff52e546-1e00-4bd4-9a4e-caf34281f77c/lesson109.rar و \n" +
                        " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n" +
                        " لینک نرم افزار https://short.example/app ");

        try {
            // the user can choose the email client
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            // Finishing right after the chooser starts closes this lesson screen. Because the
            // share button set change_page_button, onPause also stops the player if play had been
            // pressed.
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_109.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Opens the messaging app with the lesson text already filled in. The address extra is empty,
     * so the user enters the number. As in sendEmail, this activity finishes once the intent has
     * been started.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , ""/*phone: so we can send it manually*/);
        smsIntent.putExtra("sms_body"  , "نرم افزار Huma (جلسه109) \n" +
                " فایل صوتی https://short.example/audio109"+" و \n"
                +" لینک اپ https://short.example/app"+" و \n"
                +" وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_109.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){

        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each menu entry except idea_1 sets change_page_button before opening its screen. This
     * activity is not finished here, but onPause stops and finishes it if play had been pressed.
     * The exit entry sends the user to the home screen instead of closing the app.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case R.id.stt:
                change_page_button = true;

                Intent try_1 = new Intent(this,Courses_main_page.class);

                startActivity(try_1);
                return true;
            case R.id.question:
                change_page_button = true;
                Intent try_2 = new Intent(this,Porsesh.class);

                startActivity(try_2);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent try_3 = new Intent(this,About_us.class);

                startActivity(try_3);
                return true;

            case R.id.contact:

                change_page_button = true;
                Intent try_4 = new Intent(this,Contact.class);

                startActivity(try_4);
                return true;
            case R.id.exit:
                change_page_button = true;
                Intent try_5 = new Intent(Intent.ACTION_MAIN);
                try_5.addCategory(Intent.CATEGORY_HOME);
                try_5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(try_5);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent try_6 = new Intent(this,Search.class);

                startActivity(try_6);
                return true;
            case R.id.idea_1:
                // The market:// url opens the store app directly; the http url is the fallback
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent data = new Intent(Intent.ACTION_VIEW, uri);

                // Keep the store out of our back stack so that back returns to the app
                data.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(data);
                } catch (ActivityNotFoundException e) {
                    Intent gotoMarket = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + "ir.quareto.engineering.huma"));
                    startActivity(gotoMarket);
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Wraps the base context with ViewPumpContextWrapper, so views inflated by this activity pass
     * through ViewPump's interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for lasting music-stream focus with a null listener, so this activity is not notified
     * if another app takes focus later. Only AUDIOFOCUS_REQUEST_GRANTED yields true, and the play
     * handler refuses to start without it.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);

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
        AudioManager am = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }
    /**
     * Both branches clear the slider first, so repeated calls from the switch do not pile up
     * slides. The true branch adds five remote images and a 4,000 ms duration. The false branch
     * adds one local drawable and a 40,000 ms duration.
     */
    private void DataSlider(){
        if (slider_change){
            sliderLayout.removeAllSliders();
            TextSliderView pradox_1 = new TextSliderView(Subject_109.this);
            TextSliderView pradox_2 = new TextSliderView(Subject_109.this);
            TextSliderView pradox_3 = new TextSliderView(Subject_109.this);
            TextSliderView pradox_4 = new TextSliderView(Subject_109.this);
            TextSliderView pradox_5 = new TextSliderView(Subject_109.this);


            pradox_1.image("http://s9.picofile.com/file/8344052450/w623.jpg");
            pradox_2.image("http://s8.picofile.com/file/8344052476/w624.jpg");
            pradox_3.image("http://s9.picofile.com/file/8344052484/w625.jpg");
            pradox_4.image("http://s9.picofile.com/file/8344052492/w626.jpg");
            pradox_5.image("http://s8.picofile.com/file/8344052518/w627.jpg");


            sliderLayout.addSlider(pradox_1);
            sliderLayout.addSlider(pradox_2);
            sliderLayout.addSlider(pradox_3);
            sliderLayout.addSlider(pradox_4);
            sliderLayout.addSlider(pradox_5);

            sliderLayout.setDuration(4000);}

        else {
            //set values for slider hide
            sliderLayout.removeAllSliders();
            TextSliderView slidernhow = new TextSliderView(Subject_109.this);
            slidernhow.image(R.drawable.slider);
            sliderLayout.addSlider(slidernhow);
            sliderLayout.setDuration(40000);
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers for EXTERNAL_STORAGE_REQUEST_CODE prepare the lesson folder once both
        // permissions are granted. For request code 2909 only the first result is examined.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Requires at least two answers before reading indexes 0 and 1. An empty result
                // array, as when the request is interrupted, leaves the folder uncreated.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
        }

    }
    }
