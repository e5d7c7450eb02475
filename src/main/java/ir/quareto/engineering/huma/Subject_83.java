/*
 * Shows one lesson screen: styled justified text, an image slider, and a player for an mp3 kept in
 * a fixed folder on external storage. onCreate marks the lesson as read in shared preferences,
 * wires the navigation, share, favourite and download buttons, holds a dim-screen wake lock and
 * listens for call state so that a ringing or off-hook call pauses playback. The inner AsyncTask
 * downloads the audio to the path held in f. getInit and the play button create the MediaPlayer
 * only once that file exists, and two Handler loops (run and UpdateSongTime) then keep the seek
 * bar and time labels current. Flags such as play_button_1, change_page_button, dialog_1 and
 * calling_button link the click handlers, the lifecycle methods and the download task.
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

public class Subject_83 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Views are looked up in onCreate, initViews and getInit. GoToNewActivity is reassigned to
     * four navigation buttons in turn, so after onCreate it holds the last one looked up, the
     * inter_button view.
     */
    ImageButton share_button,sms_button,downloadMp3,forw,backb,play_button, pause_button,GoToNewActivity,back_button,instagram,razavi;
    private TextView tx1,tx2;
    /**
     * Positions in milliseconds, kept as doubles and taken from the MediaPlayer. startTime is
     * refreshed by the play handler and UpdateSongTime and moved by the forward and back buttons;
     * finalTime is the track duration read when play is pressed.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * A step of 5000 ms, or five seconds, used by the forward and back buttons.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    public static int oneTimeOnly;
    boolean isPlaying=false;
    /**
     * These two are volatile because doInBackground reads them on the AsyncTask worker thread
     * while the stop button writes them on the main thread. Clearing either one stops a running
     * transfer and silences its progress updates.
     */
    volatile boolean dialog_1=true,calling_button=true;
    /**
     * play_button_1 is true between a play press and a pause press; onResume, onPause and the call
     * listener read it. change_page_button marks that the user is leaving through a button or menu
     * item, and onPause acts on it. play_file guards creation of the player on the first play.
     * slider_change selects which slide set DataSlider builds.
     */
    boolean dialog_button=true,play_button_1=false,power_button=true,change_page_button=false,power_button_1 = false,
            play_file=true,on_pouse=false,slider_change=false;
    Handler seekHandler = new Handler();
    PhoneStateListener phoneListener;
    MediaPlayer mediaPlayer;
    SeekBar seek_bar;
    public static final int progress_bar_type=0;
    /**
     * The request code for the combined storage permission request; onRequestPermissionsResult
     * matches it before calling createDirectory.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    Animation scale;
    DownloadManager downloadManager;
    JustifiedTextView txtJustify;
    SliderLayout sliderLayout;
    HashMap<String,String> Hash_file_maps ;
    int quantity=0;
    /**
     * These field initialisers run when the activity object is constructed, before onCreate. So
     * length is the file size at that moment and is not updated when a download finishes later in
     * the same instance; File.length gives 0 for a missing file.
     */
    File root= Environment.getExternalStorageDirectory();
    String filename="lesson83.mp3";
    /**
     * f names the exact file that doInBackground writes. Play, pause, the seek loops and the
     * download button all test f.exists() before acting.
     */
    File f=new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename);
    long length = f.length();
    TextView txtTwo;
    Button downloadPdf,screen_off;
    Button downloadVideo;
    Button zip_button,save_button;
    String filename1="lesson83.rar";
    File g=new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_83);
        // Both storage permissions are requested together if either one is missing;
        // createDirectory runs when both are already granted, or after both are granted.
        if ( (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
                || (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            createDirectory();
        }
        // Only API 23 and above request permissions at run time; the request code 2909 here is the
        // one that onRequestPermissionsResult logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        2909);

            }
        }

        // Each time the screen is created, key_83 is set to 1 and class_num is overwritten with
        // 83; apply writes the change in the background without blocking the UI.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons",MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_83",1);
        editor.putInt("class_num",83);
        editor.apply();

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Toggles fav_83 between 0 and 1 and swaps the icon to match: favor for 1 and
                // favor_1 for 0.
                if (pref.getInt("fav_83", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_83", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor2 = pref.edit();
                    editor2.putInt("fav_83", 0);
                    editor2.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the icon from the stored value before any click, so a value above 0 shows as a
        // favourite when the screen opens.
        if (pref.getInt("fav_83",0)>0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // On ringing or off-hook the player is paused only if play was pressed, because
        // mediaPlayer may not exist before then. The idle state does nothing here; onResume
        // restarts a player left paused this way.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (play_button_1){
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    if (play_button_1){
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager telephonyManager = ((TelephonyManager) this.getSystemService(TELEPHONY_SERVICE));
        if(telephonyManager != null) {
            // Registered here and removed again in onDestroy with LISTEN_NONE.
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        PowerManager pm = (PowerManager) this.getSystemService(POWER_SERVICE);
        // A screen-dim wake lock with a 1,200,000 ms timeout (20 minutes); it is released in
        // onPause and onDestroy, and taken again in onResume.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(1200000);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        instagram = (ImageButton)findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Every handler that leaves the screen sets change_page_button first. While audio
                // is playing, onPause then stops the player and finishes this activity.
                change_page_button=true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(browserIntent);
            }
        });
        razavi = (ImageButton)findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Intent browserIntent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(browserIntent1);
            }
        });
        share_button = (ImageButton)findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                // sendEmail finishes this activity once the chooser has started.
                sendEmail();
            }
        });
        sms_button = (ImageButton)findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                sendSMS();
            }
        });
        zip_button=(Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Checks for the archive where the request below saves it: the public Downloads
                // directory under the lesson's archive name.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.83.rar").exists()) {
                    Toast.makeText(Subject_83.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }
                else {
                    // When the archive is missing and a network is connected, the system
                    // DownloadManager performs the transfer outside this activity and posts a
                    // notification when it completes.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson83.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.83.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    }
                    else {
                        Toast.makeText(Subject_83.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        forw = (ImageButton)findViewById(R.id.forward);
        backb = (ImageButton)findViewById(R.id.backb);
        play_button=(ImageButton)findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = findViewById(R.id.slider);
        DataSlider();
        SwitchCompat switchButton = (SwitchCompat) findViewById(R.id.mySwitch);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // slider_change is set before the last DataSlider call in each branch, so that
                // call builds the new set: checked gives the six remote images, unchecked gives
                // the single local image.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_83.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_83.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=false;
                    DataSlider();
                }
            }
        });
        forw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // startTime is the last value stored by the play handler or UpdateSongTime, not a
                // fresh read. The jump is allowed only if it stays within the track. Example:
                // finalTime 300,000 and startTime 297,000 give 302,000 > 300,000, so the error
                // toast is shown.
                int temp1 = (int) startTime;
                if ((temp1 + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        backb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int temp1 = (int) startTime;
                // The result must be strictly above zero. Example: startTime 5,000 gives 0, which
                // is rejected; 5,001 seeks to 1 ms.
                if ((temp1 - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                        Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }

            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // NO_HISTORY with NEW_TASK and CLEAR_TASK opens Subject_84 as the only activity of
                // a fresh task, and finish() closes this one. change_page_button is set after
                // finish(), but this handler returns before onPause runs, so onPause still sees
                // it.
                Intent inew1= new Intent(Subject_83.this, Subject_84.class);
                inew1.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(inew1);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button=true;
            }
        });
        // The back, home and inter buttons follow the same pattern as next, each opening a
        // different screen in a cleared task.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Intent inew1= new Intent(Subject_83.this, Subject_82.class);
                inew1.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(inew1);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Intent inew1= new Intent(Subject_83.this, MainActivity.class);
                inew1.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(inew1);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Intent inew1= new Intent(Subject_83.this, ThirdMainActivity.class);
                inew1.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(inew1);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });
        // initViews must run before setListeners, which attaches the click listener to the
        // downloadMp3 button that initViews looks up.
        initViews();
        setListeners();

        RunAnimation();
        // getInit runs here, so a complete audio file already on disk gets its player and seek bar
        // range before the first play press.
        getInit();
        // Fonts are loaded from assets. tf1 and tf2 alternate across the sections, and every
        // JustifiedTextView gets 24 sp text and a line spacing of 15; txtJustify is reused for
        // each view in turn.
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1=(TextView)findViewById(R.id.txt1);
        txt1.setTypeface(tf2);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_83_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_83_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_83_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf1);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_83_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);
        TextView txt6=(TextView)findViewById(R.id.txt6);
        txt6.setTypeface(tf1);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_83_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);
        TextView txt8=(TextView)findViewById(R.id.txt8);
        txt8.setTypeface(tf1);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_83_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);
        TextView txt10=(TextView)findViewById(R.id.txt10);
        txt10.setTypeface(tf1);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_83_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);
        TextView txt12=(TextView)findViewById(R.id.txt12);
        txt12.setTypeface(tf1);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt13);
        txtJustify.setText(getString(R.string.class_83_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(tf2);
        txtJustify.setLineSpacing(15);
        TextView start=(TextView)findViewById(R.id.start);
        start.setTypeface(tf1);
        TextView end=(TextView)findViewById(R.id.end);
        end.setTypeface(tf1);
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtt1=(TextView)findViewById(R.id.txtt1);
        txtt1.setTypeface(tf);
    }


    private void RunAnimation() {
        // reset rewinds each Animation before it is started. The single rotate instance is started
        // on all four navigation buttons, so they turn together.
        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        blink.reset();
        TextView tv = (TextView)findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(blink);
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton img1 = (ImageButton)findViewById(R.id.next_button);
        img1.clearAnimation();
        img1.startAnimation(rotate);
        ImageButton img2 = (ImageButton)findViewById(R.id.inter_button);
        img2.clearAnimation();
        img2.startAnimation(rotate);
        ImageButton img3 = (ImageButton)findViewById(R.id.home_button);
        img3.clearAnimation();
        img3.startAnimation(rotate);
        ImageButton img4 = (ImageButton)findViewById(R.id.back_button);
        img4.clearAnimation();
        img4.startAnimation(rotate);
    }

    public void getInit(){
        tx1=(TextView)findViewById(R.id.start);
        tx2=(TextView)findViewById(R.id.end);
        seek_bar=(SeekBar)findViewById(R.id.seek_bar);
        // Tints the seek bar track with the media_seekbar colour using MULTIPLY, and the thumb
        // solid red using SRC_IN.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button=(ImageButton)findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // A file counts as complete only when it exists and its size taken at construction is
        // exactly 16,971,345 bytes; the player is then created and the bar's maximum set to the
        // duration in ms. Any other size is deleted, so a partial download never reaches the
        // player.
        if ((f.exists()) && (length == 16971345)) {
            mediaPlayer = MediaPlayer.create(this,Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson83.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        }
        else {
            Toast.makeText(Subject_83.this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * One tick of a one-second loop. While the file exists and the player is playing, it moves the
     * bar to the current position and posts run, which calls this method again after 1000 ms. Once
     * playback stops, the else branch resets the bar to 0 and nothing is posted, which ends the
     * loop.
     */
    public void seekUpdation() {
        if ((f.exists()) && (mediaPlayer.isPlaying())){
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            // The listener is set again on every tick. It seeks only for drags made by the user
            // while audio plays, so dragging while paused changes the bar but not the player.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if ((fromUser) && (mediaPlayer.isPlaying())) {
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
        }
        else{
            seek_bar.setProgress(0);
        }
    }

    /**
     * run rechecks f.exists() before each tick, so deleting the file stops the loop as well.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };
    private ProgressDialog pDialog;
    private void initViews(){
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }
    private void setListeners(){
        downloadMp3.setOnClickListener(this);
    }
    /**
     * Dispatches on the view id for the play, pause and downloadMp3 buttons; the first two
     * listener calls only re-attach this same activity as the listener.
     */
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch(v.getId()) {
            case R.id.play_button:
                try {
                    // Audio focus is requested with each play press, and playback starts only if
                    // focus is granted and the file exists.
                    boolean result = requestAudioFocusForMyApp(this);
                    if ((f.exists()) && (result)) {
                        // The player is created only on the first play, unless getInit already
                        // created it; later presses reuse the same instance and resume it.
                        if (play_file && mediaPlayer == null){
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson83.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file=false;
                        }
                        // start resumes from the paused position. seekUpdation starts the
                        // one-second bar loop, and the UpdateSongTime post below starts a separate
                        // 100 ms label loop; both run while playing.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if ((f.exists()) && (play_button.isEnabled())) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Splits milliseconds into whole minutes and leftover seconds, the
                            // seconds zero-padded. Example: 125,000 ms is 2 minutes, and 125 − 120 = 5
                            // seconds, shown as "2:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime)
                                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);
                        }
                    }
                    else{
                        Toast.makeText(Subject_83.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (android.content.ActivityNotFoundException ex) {
                    ex.printStackTrace();
                }
            case R.id.pause_button:
                // Pausing needs an existing player that is playing; in any other case the same
                // download_text toast is shown that play uses for a missing file.
                if ((f.exists()) && (mediaPlayer != null) && (mediaPlayer.isPlaying())) {
                    mediaPlayer.pause();
                    // ends the one-second refresh and keeps the paused position on the bar
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // Clearing play_button_1 stops onResume from auto-resuming and the call
                    // listener from acting, and play_file stays false so the next play reuses this
                    // player.
                    play_file=false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_83.this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // When the audio file already exists nothing is downloaded. Otherwise the server
                // dialog opens only with a connected network and both dialog_button and
                // calling_button still true.
                if (f.exists()) {
                    Toast.makeText(Subject_83.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button=true;
                }
                else {
                    if ((isConnectingToInternet()) && (dialog_button) && (calling_button)) {
                        f.delete();
                        on_pouse=true;
                        dialog_button=true;
                        // Each server button starts the download task and then shows a
                        // non-cancelable horizontal progress dialog from 0 to 100, which only its
                        // stop button can close early.
                        final AlertDialog.Builder alert = new AlertDialog.Builder(Subject_83.this);
                        alert.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.");
                        alert.setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss).setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The task runs before pDialog is created. Progress updates are
                                // posted to the main thread, and this handler is already running
                                // there, so no update can run before pDialog is assigned.
                                new DownloadFileFromURL().execute("https://mirror1.example/files/class83.mp3");
                                if (on_pouse){
                                    pDialog= new ProgressDialog(Subject_83.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    // Replaces the default current/max numbers under the bar with
                                    // fixed text.
                                    pDialog.setProgressNumberFormat("16.5مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(pDialog.BUTTON_POSITIVE,"توقف", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Stop finishes this screen and starts it again with
                                            // its own launch intent. The cleared flags belong to
                                            // the old instance, so they silence its progress
                                            // updates and end its transfer.
                                            finish();
                                            dialog_1=false;
                                            dialog_button=false;
                                            calling_button=false;
                                            pDialog.cancel();
                                            f.delete();
                                            Intent intent = getIntent();
                                            startActivity(intent);
                                        }
                                    });
                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                    pDialog.setCancelable(false);
                                    pDialog.show();
                                }
                            }
                        }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Same as the first server button except for the source URL.
                                new DownloadFileFromURL().execute("http://mirror2.example/class83.mp3");
                                if (on_pouse) {
                                    pDialog= new ProgressDialog(Subject_83.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("16.5مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(pDialog.BUTTON_POSITIVE,"توقف", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            finish();
                                            dialog_1 = false;
                                            dialog_button = false;
                                            calling_button = false;
                                            pDialog.cancel();
                                            f.delete();
                                            Intent intent = getIntent();
                                            startActivity(intent);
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
                    }
                    else {
                        Toast.makeText(Subject_83.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Resets the flag whatever the branch, so the next press of the download
                    // button can open the dialog again.
                    dialog_button=true;
                }
                break;
        }
    }

    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // True when there is an active network and it is connected; whether the remote server can
        // be reached is not checked.
        return network != null && network.isConnected();
    }

    /**
     * The label loop ticks every 100 ms while playing and stops posting itself once playback
     * stops. It uses a "<< m:ss" layout, unlike the "m:ss >>" set by the play handler; for example
     * 61,500 ms shows as "<< 1:01".
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if ((f.exists()) && (mediaPlayer.isPlaying())){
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
     * Seeks to the given position only when the change came from the user and the audio file
     * exists.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            if (f.exists()){
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }
    /**
     * Downloads the lesson audio into the path of f with a 1 KB read buffer, reporting percent
     * progress to pDialog. Errors are logged, and the result is set only when the whole file
     * arrived.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            if ((dialog_1)&&(calling_button)) {
                super.onPreExecute();
            }
        }
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // dialog_1 and calling_button are read before the transfer starts and for every
                // chunk; clearing them later stops a loop that is already running and makes
                // onProgressUpdate ignore further updates.
                if ((dialog_1)&&(calling_button)){
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getContentLength is -1 when the server sends no length. In that case no
                    // progress is published, and the completion check below accepts the file once
                    // the stream ends.
                    int lenghtOfFile = conection.getContentLength();
                    // The stream is read with an 8192-byte buffer over a stream that openStream
                    // opens again from the same URL.
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // FileOutputStream truncates any existing file at this path. If the folder was
                    // never created, it throws FileNotFoundException, which the catch below logs
                    // before null is returned.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson83.mp3");
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow. Example: 8,485,672
                            // of 16,971,345 bytes gives 848,567,200 / 16,971,345 = 49 after
                            // integer division.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // complete when every byte of the reported length arrived, or the stream
                    // ended without error when no length was reported
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a dropped connection, is logged and ends in null, so
                // onPostExecute deletes the partial file.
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
            return null;
        }
        protected void onProgressUpdate(String... progress) {
            if ((dialog_1)&&(calling_button)){
                // Converts the percent string back to an int for the dialog bar; nothing happens
                // once stop has cleared the flags.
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
            // Only a result, set when the whole file arrived, counts as a finished download.
            // Otherwise the partial file at the lesson path is deleted, so a later check of
            // f.exists() never sees it.
            if (file_url != null) {
                // The dialog is dismissed in both branches, so the user can act again whether or
                // not the download succeeded.
                pDialog.dismiss();
                Toast.makeText(Subject_83.this,R.string.download_mp3_completed,Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if ((f.exists())){ f.delete();}
                Toast.makeText(Subject_83.this,R.string.download_Net,Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Callbacks are removed before the player is released, so no pending seek or label tick can
     * use a released player. Audio focus is given up last.
     */
    @Override
    public void onDestroy() {
        // Releases the wake lock acquired in onCreate or onResume, unless its timeout or onPause
        // already did.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager telephonyManager = ((TelephonyManager) this.getSystemService(TELEPHONY_SERVICE));
        if(telephonyManager != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }
    /**
     * The wake lock is created in onCreate, released in onPause and onDestroy, and taken again in
     * onResume.
     */
    protected PowerManager.WakeLock mWakeLock;

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on each return to this screen, so only a leave that starts after this point
        // stops playback in onPause.
        change_page_button=false;
        if (!this.mWakeLock.isHeld()) {
            // The same 20-minute timeout as in onCreate is used when the lock is taken again.
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Resumes the player whenever play was pressed earlier and it is not playing now,
        // including after a pause from a call but not after the pause button (it clears
        // play_button_1), then restarts the time label loop.
        if ((play_button_1) && (!mediaPlayer.isPlaying())) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }
    @Override
    protected void onPause() {
        // The bar is reset to 0 on every pause and the wake lock is freed. If play was pressed and
        // the user left through a button or menu item, the player is stopped and the activity
        // finishes. Pressing the device home key leaves change_page_button false, so playback
        // continues.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (power_button_1==false) {
            if ((play_button_1) && (change_page_button)) {
                mediaPlayer.stop();
                finish();
            } }
        // power_button_1 is cleared after each pause, so any setting of it covers only the next
        // onPause.
        power_button_1=false;
    }

    @Override
    public void onBackPressed(){
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button=true;
        if ((f.exists()) && (mediaPlayer != null) && (mediaPlayer.isPlaying())) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree3.class);
            // Both branches open the same screen; the first one also stops playback.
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
     * Builds a share message listing the lesson's topics and download links, with one blank
     * recipient, and offers it through a chooser. The activity finishes once the chooser starts;
     * if no handler is found, a toast is shown and the screen stays open.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 83 \n" +
                "*شرح چهار چوب تنظیم قراردادهای مشارکت در ساخت \n *شرح وجه التزام \n *شرح مسئولیت تضامنی \n" +
                " *شرح داور \n" +
                " *شرح خیارات \n" +
                " *شرح باب شرکت)  \n " +
                "وب سایت آقای مهندس بهرام نیکو http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 83 " +
                " http://downloads.example/lesson83.rar و \n " +
                "لینک دانلود مجموعه فایل های صوتی " +
                "https://association.example/downloads/pack1 و \n" +
                " لینک نرم افزار " +
                "https://short.example/app ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_83.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with an empty address and a prefilled body of links. The activity
     * finishes on success; if no activity handles the intent, a toast is shown instead.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body"  ,"نرم افزار Huma (جلسه83) \n فایل صوتی https://short.example/audio83 و \n لینک اپ https://short.example/app و \n وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_83.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;
            case R.id.exit:
                change_page_button=true;
                Intent background = new Intent(Intent.ACTION_MAIN);
                background.addCategory(Intent.CATEGORY_HOME);
                background.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(background);
                return true;
            case R.id.itemSearch:
                change_page_button=true;
                Intent sear =new Intent(Subject_83.this,Search.class);
                startActivity(sear);
                return true;
            case R.id.about_us:
                change_page_button=true;
                Intent abo = new Intent(this, About_us.class);
                startActivity(abo);
                return true;
            case R.id.contact:
                change_page_button=true;
                Intent con = new Intent(this, Contact.class);
                startActivity(con);
                return true;
            case R.id.question:
                change_page_button=true;
                Intent que = new Intent(this, Porsesh.class);
                startActivity(que);
                return true;
            case R.id.stt:
                change_page_button=true;
                Intent stt = new Intent(this, Courses_main_page.class);
                startActivity(stt);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * The focus request passes no listener, so this activity gets no callback if another app takes
     * focus later. It returns true only when focus is granted.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager =
                (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }


    /**
     * Abandons focus with the same null listener used when it was requested.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager =
                (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }


    /**
     * removeAllSliders runs first in both branches, so repeated calls replace the slides instead
     * of adding to them. slider_change true builds six slides from remote images at 4000 ms each;
     * false builds one slide from a local drawable at 40,000 ms.
     */
    private void DataSlider() {
        if (slider_change){
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);
            textSliderView1
                    .image("http://images.example/w480.jpg");
            textSliderView2
                    .image("http://images.example/w481.jpg");
            textSliderView3
                    .image("http://images.example/w482.jpg");
            textSliderView4
                    .image("http://images.example/w483.jpg");
            textSliderView5
                    .image("http://images.example/w484.jpg");

            textSliderView6
                    .image("http://images.example/w485.jpg");
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);

            sliderLayout.setDuration(4000);
        }
        else{
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView1 = new TextSliderView(this);
            textSliderView1
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 2909:
                // Only the first result is checked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both requested permissions must be granted, so grantResults needs at least two
                // entries. On a denial the folder is not created, and the download task cannot
                // open its output file.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }
    /**
     * Creates the folder that holds the lesson audio, with mkdirs creating any missing parent
     * folders; it is the same folder as f's parent.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
