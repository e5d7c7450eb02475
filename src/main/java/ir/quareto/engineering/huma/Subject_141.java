/*
 * Shows a lesson screen with justified texts and an image slider, plays the lesson's audio file
 * from a fixed folder on external storage, and downloads that file and an archive on request.
 * onCreate records the lesson as read and wires the buttons, then calls getInit, which creates a
 * MediaPlayer only when the audio file exists at its exact expected size. The play and pause cases
 * of onClick drive that player, while two Handler loops, run and UpdateSongTime, refresh the seek
 * bar and the time labels. The audio download goes from a server choice dialog into
 * DownloadFileFromURL, whose background copy and progress dialog are stopped through the volatile
 * flags dialog_1 and calling_button. change_page_button is set by navigation and sharing actions
 * and cleared in onResume, and it tells onPause to stop a started playback and finish; a timed
 * wake lock is held between onResume and onPause, and ringing or active calls pause playback.
 */
package ir.quareto.engineering.huma;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Implementing View.OnClickListener lets one onClick handle the download, play and pause buttons
 * by switching on the view id. Every other button gets its own anonymous listener inside onCreate.
 */
public class Subject_141 extends AppCompatActivity implements View.OnClickListener {

    int quantity=0;
    public static int oneTimeOnly;
    private TextView tx1 , tx2;
    /**
     * Playback position in milliseconds. It is refreshed every 100 ms by UpdateSongTime while
     * audio plays and again on each play press. The forward and back buttons both read it and move
     * it.
     */
    private double startTime = 0;
    /**
     * Duration in milliseconds, set only by a play press. Until then it stays 0, so the forward
     * button shows its error toast before the first play, because 0 + 5000 <= 0 is false.
     */
    private double finalTime = 0;
    /**
     * Skip steps in milliseconds, used by the forward and back buttons; the toasts those buttons
     * show name five seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * The download thread reads this on every chunk while the stop button clears it on the main
     * thread, hence volatile. Together with calling_button it gates each stage of
     * DownloadFileFromURL.
     */
    volatile boolean dialog_1 = true;
    /**
     * Gates opening the server dialog. Only the stop button sets it false, just before this
     * instance finishes and a fresh one starts with it true again.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Becomes true once a play press has started the player. The call listener, onResume and
     * onPause touch mediaPlayer only after this, so they never act on a player that was never
     * started.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Marks that the user is leaving through a navigation, share or menu action. onPause then
     * stops a started player and finishes this screen; onResume clears it.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True until a play press creates its own player. After that, later play presses resume the
     * same player instead of rebuilding it.
     */
    boolean play_file = true;
    boolean on_pouse = false;
    /**
     * Chooses between the six remote slides (true) and the single local slide (false) in
     * DataSlider; the switch sets it.
     */
    boolean slider_change = false;
    ImageButton downloadMp3,GoToNewActivity,back_button;
    ImageButton play_button,pause_button,forw,backb;
    SeekBar seek_bar;
    Handler seekHandler = new Handler();
    MediaPlayer mediaPlayer;
    Button zip_button;
    Button screen_off;
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneListener;
    DownloadManager downloadManager;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    ImageButton share_button,sms_button;
    Button save_button,downloadVideo,downloadPdf;
    ImageButton instagram,razavi;
    Animation scale;
    HashMap<String, String> Hash_file_maps;
    SliderLayout sliderLayout;

    TextView txtTwo;
    JustifiedTextView txtJustify;
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson141.mp3";
    /**
     * The lesson's audio file. The download writes to this same path, and every existence check on
     * playback and download refers to it.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once, when the activity object is built, so it reflects the file as it was before any
     * download made by this instance. File.length gives 0 for a missing file, and getInit compares
     * the value with an exact byte count.
     */
    long length = f.length();
    String filename1 = "lesson141.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * Request code for the combined storage request made in onCreate; onRequestPermissionsResult
     * matches on it to create the lesson folder.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE =123;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_141);
        int hasWriteExternalStorgePermission = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        int hasReadExternalStorgePermission = ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE);
        // Both storage permissions are required. createDirectory runs when they were already
        // granted, or after the user grants them in the dialog.
        if (hasWriteExternalStorgePermission != PackageManager.PERMISSION_GRANTED || hasReadExternalStorgePermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            // The folder must exist before a download can open its output file there. Otherwise
            // FileOutputStream fails, the task returns null and the failure toast appears.
            createDirectory();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When storage write access is missing, the storage permissions are requested again,
            // under request code 2909.
            if (ContextCompat.checkSelfPermission(Subject_141.this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
               requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, 2909);
        }
    }
//Save Data

        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_141", 1);
        editor.putInt("class_num",141);
        editor.apply();
//save favorite state
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press flips the stored value, so 0 becomes 1 with the favor background and
                // 1 becomes 0 with favor_1.
                if (pref.getInt("fav_141", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_141", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_141", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the starting background from the saved value, so a lesson marked earlier shows as
        // favored when the screen opens.
        if (pref.getInt("fav_141",0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

//analyze phone call
        phoneListener = new PhoneStateListener() {
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state){
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        // The play_button_1 test comes first, so mediaPlayer is not read before a
                        // play press has created and started it.
                        if (!play_button_1 || !mediaPlayer.isPlaying())
                            return;
                        mediaPlayer.pause();
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (!play_button_1 || !mediaPlayer.isPlaying())
                            return;
                        mediaPlayer.pause();
                        break;
                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager telephonyManager =
                ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));

        if (telephonyManager != null) {
            // onDestroy undoes this registration with LISTEN_NONE, so the listener does not
            // outlive the activity.
            telephonyManager.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
        }
//keep the screen on


        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed. The timeout is 20 * 60 * 1000 =
        // 1,200,000 ms, so the lock lapses after twenty minutes even if it is never released;
        // onPause releases it and onResume takes it again.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20*60*1000L);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting change_page_button before the browser opens makes the coming onPause
                // stop a started lesson and finish this screen.
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(browserIntent);
            }
        });
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(browserIntent);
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
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The archive's presence is judged only by this fixed name in the public Downloads
                // folder. That makes a second press after a finished download show a completed
                // toast instead of queuing another copy.
                if(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.141.rar").exists()){
                    Toast.makeText(Subject_141.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    if (isConnectingToInternet()) {
                        // The system DownloadManager runs this transfer on its own and shows a
                        // notification that stays after completion. No progress comes back to this
                        // activity.
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                        Uri Download_Uri = Uri.parse("http://files.example/zips/lesson141.rar");
                        DownloadManager.Request request = new DownloadManager.Request(Download_Uri);

                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.141.rar");
                        //Set visibility state of the download
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // enqueue returns the download id, but it is not stored, so this screen
                        // cannot later query or cancel the transfer.
                        Long.valueOf(downloadManager.enqueue(request));
                        return;
                    } else {
                        Toast.makeText(Subject_141.this, R.string.download_Net, Toast.LENGTH_SHORT).show();}
                }
            }

        });
        forw=(ImageButton)findViewById(R.id.forward);
        backb=(ImageButton)findViewById(R.id.backb);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout)findViewById(R.id.slider);

        // Builds the single local slide at start, because slider_change begins false.
        DataSlider();

        SwitchCompat switchCompat = (SwitchCompat) findViewById(R.id.mySwitch);

        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // This first call still uses the old slider_change value. The call after the flag
                // is updated decides what finally shows, since DataSlider clears all slides each
                // time.
                DataSlider();

                if(isChecked) {
                    Toast.makeText(Subject_141.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=true;
                    DataSlider();
                }else{
                    Toast.makeText(Subject_141.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=false;
                    DataSlider();
                }
            }
        });

        // Moves forward only if the whole step fits. For example, at 10,000 ms of a 12,000 ms
        // file, 15,000 exceeds the duration, so the error toast shows and the position is kept.
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;

                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    // mediaPlayer is assumed non-null here. finalTime is positive only after a
                    // play press, and only then can the check above pass.
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Moves back only if the result stays above zero. From 7,000 ms the position becomes 2,000
        // ms; from 5,000 ms the result would be 0, which fails the > 0 test and shows the error
        // toast.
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

        // Opens the next lesson. The flags start a fresh task without history, and finish removes
        // this screen.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Subject_141.this,Subject_142.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // finish runs before change_page_button is set, but both happen inside this click
                // handler, before onPause gets to read the flag.
                finish();
                change_page_button = true;
            }
        });
        // GoToNewActivity is reassigned for each navigation button. The field ends up pointing at
        // the last one wired, inter_button.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_141.this, Subject_140.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_141.this, MainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_141.this, ThirdMainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }

        });

        // setListeners uses downloadMp3, which initViews assigns, so these two calls must keep
        // this order.
        initViews();
        setListeners();
        RunAnimation();
        // getInit comes after the buttons above are found because it binds the seek bar and labels
        // and may create the player that play and pause use.
        getInit();
        // Both typefaces are loaded from asset fonts once and shared by all the text views below.
        Typeface Lotus_Bold = Typeface.createFromAsset(Subject_141.this.getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        final Typeface Titr_Bold = Typeface.createFromAsset(Subject_141.this.getAssets(), "fonts/B Titr Bold_Sanobar.ttf");

        TextView ext_txt = (TextView) findViewById(R.id.txt1);
        ext_txt.setTypeface(Lotus_Bold);

        // txtJustify is reused for each justified view. Every one gets the same 24 sp size and a
        // line spacing of 15, alternating between the two typefaces.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_141_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Titr_Bold);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_141_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Lotus_Bold);
        txtJustify.setLineSpacing(15);

        ext_txt = (TextView) findViewById(R.id.txt4);
        ext_txt.setTypeface(Titr_Bold);

        // text Justified.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_141_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Lotus_Bold);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_141_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Titr_Bold);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_141_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Lotus_Bold);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_141_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Titr_Bold);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_141_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Lotus_Bold);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_141_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Lotus_Bold);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_141_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(Lotus_Bold);
        txtJustify.setLineSpacing(15);

        ext_txt = (TextView) findViewById(R.id.txtF1);
        ext_txt.setTypeface(Titr_Bold);
        ext_txt = (TextView) findViewById(R.id.txtF2);
        ext_txt.setTypeface(Titr_Bold);
        ext_txt = (TextView) findViewById(R.id.txtF3);
        ext_txt.setTypeface(Titr_Bold);
    
        // These are the same start and end labels that getInit stores as tx1 and tx2 for the
        // playback times.
        TextView st = (TextView) findViewById(R.id.start);
        st.setTypeface(Titr_Bold);
        st = (TextView) findViewById(R.id.end);
        st.setTypeface(Titr_Bold);

        // A third asset font applies only to txtt1, the view that RunAnimation makes blink.
        final Typeface Titr_Morvarid = Typeface.createFromAsset(Subject_141.this.getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        ext_txt = findViewById(R.id.txtt1);
        ext_txt.setTypeface(Titr_Morvarid);
    }

    /**
     * Starts a blinking animation on txtt1 and one rotate Animation instance on four navigation
     * buttons. Sharing the instance keeps the four rotations in step.
     */
    private void RunAnimation() {


        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        // reset and clearAnimation restart each animation from its beginning even if a view was
        // already animating.
        a.reset();
        TextView textview = (TextView) findViewById(R.id.txtt1);
        textview.clearAnimation();
        textview.startAnimation(a);

        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton imageButton = (ImageButton) findViewById(R.id.next_button);
        imageButton.clearAnimation();
        imageButton.startAnimation(b);

        ImageButton imageButton1 = (ImageButton) findViewById(R.id.inter_button);
        imageButton1.clearAnimation();
        imageButton1.startAnimation(b);

        ImageButton imageButton2 = (ImageButton) findViewById(R.id.home_button);
        imageButton2.clearAnimation();
        imageButton2.startAnimation(b);

        ImageButton imageButton3 = (ImageButton) findViewById(R.id.back_button);
        imageButton3.clearAnimation();
        imageButton3.startAnimation(b);
    }

    /**
     * Binds the seek bar and time labels, tints the bar, and prepares the player when a complete
     * file is already on storage.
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
        // Both existence and the exact byte count measured at construction must match before a
        // player is created. A partial or different file leaves mediaPlayer null.
        if( f.exists() && length == 24264801 ) {

            // The player is built from the same path as f. seek_bar's range becomes the duration
            // in milliseconds, so progress values are positions.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/" + "lesson141.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            // Deletes a file of the wrong size so the download button can fetch it again. When the
            // file is absent, this deletes nothing.
            f.delete();
        }
    }
    /**
     * One tick of the seek-bar loop. It stops once the file is gone, and seekUpdation decides
     * whether to post another tick.
     */
    Runnable run = new Runnable() {
        public void run() {
            if(f.exists()) {
                seekUpdation();
            }
        }
    };

    /**
     * While playing, this copies the position to the bar and schedules run a second later, and
     * that tick calls back here. The pause case, and the play case on each start, call this
     * directly.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            // Reschedules itself every second while playing. Once playback has stopped, the else
            // branch shows the player's position (0 without a player) and the loop ends.
            seekHandler.postDelayed(run, 1000);
            // The listener is installed again on every tick, replacing the previous one. It seeks
            // only for user drags made while playing, so dragging while paused moves the thumb
            // without moving playback.
            seek_bar.setOnSeekBarChangeListener( new SeekBar.OnSeekBarChangeListener() { // seekbar listener
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if(fromUser && mediaPlayer.isPlaying()) {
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
        } else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            seek_bar.setProgress(0);
        }
    }
    /**
     * Only the download button is looked up here; the play and pause buttons are bound in onCreate
     * and getInit.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        //Executing codes according to the user action
        switch (view.getId()) {
            // Download flow: an existing file gives a completed toast. Otherwise, with a network
            // and both flags set, a dialog offers two servers; without a network a toast says so.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if(f.exists()){
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button=true;
                } else {
                    // calling_button and dialog_button turn false only in the stop handler of the
                    // progress dialog, so a new instance always passes these two tests.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        // dialog
                        on_pouse = true;
                        dialog_button=true;
                        // The dialog can be cancelled, which starts no download. Either server
                        // button starts the same task with a different address and then shows the
                        // progress dialog.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",   new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        // execute returns at once. onProgressUpdate runs on the
                                        // main thread only after this handler finishes, so pDialog
                                        // is built before the first progress value reaches it.
                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class141.mp3");
                                        if(on_pouse) {
                                            pDialog = new ProgressDialog(Subject_141.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The number format is a fixed text, so the dialog
                                            // shows that size label in place of the counts.
                                            pDialog.setProgressNumberFormat("23.6مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // Stop sequence: clear both flags so the background
                                            // loop exits and onPostExecute returns early, delete
                                            // the partial file, and reopen this screen through its
                                            // own intent as a fresh instance.
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finish();
                                                    dialog_1=false;
                                                    dialog_button=false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    f.delete();
                                                    startActivity(getIntent());
                                                }
                                            });

                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Non-cancelable, so only the stop button or the end
                                            // of the download closes the dialog.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        // Same flow as the first server, differing only in the
                                        // source address.
                                        new DownloadFileFromURL().execute("http://mirror.example/class141.mp3");
                                        if(on_pouse) {
                                            pDialog = new ProgressDialog(Subject_141.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("23.6مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    finish();
                                                    dialog_1=false;
                                                    dialog_button=false;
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
                        AlertDialog alert = alertDialog.create();
                        alert.show();
                    }
                    else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // dialog_button ends true on every path through this case.
                    dialog_button=true;
                }
                break;
            // Play case: needs the file and granted audio focus, creates a player on the first
            // press, starts it, and starts both update loops.
            case R.id.play_button:
                try {
                        // The focus request has no listener, so losing focus later does not pause
                        // playback from here.
                        boolean foucusGranted = requestAudioFocusForMyApp(this);
                        if(f.exists()&& foucusGranted) {

                            if(play_file) {
                                if(mediaPlayer != null) {
                                    // Releases any player made by getInit, or an earlier one,
                                    // before building a new player for the same file. Only one
                                    // player holds the file at a time.
                                    mediaPlayer.release();
                                }
                                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/" + "lesson141.mp3"));
                                // The seek bar's range is set again, because the new player's
                                // duration in milliseconds is the scale the update loops write
                                // into.
                                seek_bar.setMax(mediaPlayer.getDuration());
                                play_file = false;
                            }
                            mediaPlayer.start();
                            seekUpdation();
                            play_button_1 = true;
                            play_button.setEnabled(true);
                            if(f.exists() && play_button.isEnabled()) {
                                finalTime = mediaPlayer.getDuration();
                                startTime = mediaPlayer.getCurrentPosition();
                                // Shows minutes and the remaining seconds, padded to two digits.
                                // For example, 125,000 ms gives 2 minutes and 125 - 120 = 5
                                // seconds, shown as "2:05 >>".
                                tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                                tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                                seek_bar.setProgress((int) startTime);
                                // Starts the 100 ms label loop alongside the one-second seek loop
                                // that seekUpdation started.
                                seekHandler.postDelayed(UpdateSongTime, 100);
                                pause_button.setEnabled(true);
                            }
                        }
                        else{
                            Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();}
                        // This break sits inside the try, so a successful play press never reaches
                        // the pause case.
                        break;
                }catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // on failure fall through to the pause handling
            case R.id.pause_button://Music Pause
                // Pausing needs a playing player. Otherwise, including before any play press, the
                // download hint toast shows.
                if(f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Removing run stops the pending seek tick; UpdateSongTime ends by itself on
                    // its next tick because the player is no longer playing.
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    // Keeping play_file false makes the next play press resume this same player
                    // instead of creating a new one. The seekUpdation call finds the player paused
                    // and shows its position on the bar.
                    play_file = false;
                    // A disabled pause button is what onResume reads as "the user paused", so a
                    // paused lesson stays paused when the screen returns.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when an active network exists and reports connected. A missing network
     * gives false, not an exception.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    /**
     * Label loop: rewrites the current time as "<< m:ss" and the bar every 100 ms while playing.
     * When playback stops, no new post is made and the loop ends.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // The position is read before the playing check. This loop is posted only after a
            // player exists, so mediaPlayer is non-null here.
            startTime = mediaPlayer.getCurrentPosition();
            if(f.exists() &&  mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };
    /**
     * Seeks to a user-chosen progress when the audio file exists. It is a plain method of the
     * activity, not registered as a listener anywhere in this class.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if(fromUser) {
            if(f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }
    /**
     * Releases everything this activity holds: wake lock, call listener, both update loops, the
     * player and audio focus.
     */
    @Override
    public void onDestroy() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // Both runnables are removed before the player is released, so a queued update cannot call
        // into a released player.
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
        // Clearing the flag here means only an action taken during this visit can make onPause
        // stop playback.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is set only after a player has been started, and the pause button never
        // clears it, but it disables itself. So returning to this screen restarts only a lesson
        // the user had not paused.
        if(play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            // Running UpdateSongTime directly refreshes the labels now, and it reposts itself
            // while the player plays.
            UpdateSongTime.run();
        }
    }
    /**
     * Resets the bar, releases the wake lock, and when the user left through a flagged action with
     * a started player, stops it and finishes this screen.
     */
    @Override
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // power_button_1 is false here at every pause, since this method resets it to false at the
        // end and nothing in this class sets it true.
        if(!power_button_1 && play_button_1) {
            if(change_page_button) {
                // stop, not pause. The player would need preparing again to play, which the finish
                // that follows makes moot.
                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1 = false;
    }
    /**
     * Back always opens SeasonFour with the same flags and EXIT extra. The only difference between
     * the branches is that a playing lesson is stopped first.
     */
    @Override
    public void onBackPressed() {
        // The slider's auto cycling is halted before leaving, so it does not keep advancing behind
        // the next screen.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if(f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent i = new Intent(getApplicationContext(), SeasonFour.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The EXIT extra is passed to SeasonFour; what it does there is decided by that
            // screen.
            i.putExtra("EXIT", true);
            startActivity(i);

        }else{
            Intent i = new Intent(getApplicationContext(), SeasonFour.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);

        }
    }
    /**
     * Downloads the lesson audio to f's path. It takes the source address and publishes whole
     * percentages as strings, and its result is the address on a complete download or null
     * otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            // Only forwards to the superclass, and only while both flags are set.
            if(dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before connecting and again for each chunk of the copy.
                if(dialog_1 && calling_button) {
                    // Nothing is opened once the flags were cleared before the task started; the
                    // method then skips to returning null.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();

                    // getContentLength gives -1 when the server sends no length. The checks below
                    // treat that as unknown.
                    int lenghtOfFile = conection.getContentLength();
                    // The length comes from the first connection, and the bytes are read through a
                    // second stream opened on the same address. Reads go in 1,024-byte chunks
                    // through an 8,192-byte buffer.
                    input = new BufferedInputStream(url.openStream(),8192);
                    // Opening the output creates or truncates the file at f's path, so a failed
                    // attempt leaves a partial file that onPostExecute deletes.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" +  "lesson141.mp3");
                    byte data[] = new byte[1024];

                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // This is the percentage of bytes received so far. For example, 12,132,401
                        // of 24,264,801 bytes gives 1,213,240,100 / 24,264,801 = 50. At the full
                        // size the product 2,426,480,100 is beyond int range, which is why total
                        // is a long. Without a reported length nothing is published.
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        output.write(data, 0, count);
                    }
                    // Closing here and again in finally is harmless: a second close on these
                    // streams is caught and ignored.
                    output.flush();
                    output.close();
                    input.close();
                    // the whole file arrived: all reported bytes, or the stream's end without a length
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                }
            } catch (Exception e) {
                // Any failure (URL, network or write) is logged. The task then returns null, and
                // onPostExecute reports the failure.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    if (output != null) output.close();
                } catch (IOException ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (IOException ignored) {
                }
            }
            // Reached on any exception, on a size mismatch, on a stop, or when the flags were
            // already off.
            return null;
        }
        @Override
        protected void onProgressUpdate(String... progress) {
            // Progress reaches the dialog only while both flags hold, so nothing touches pDialog
            // after the stop button cancelled it.
            if(dialog_1 && calling_button)
                pDialog.setProgress(Integer.parseInt(progress[0]));
        }
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A download stopped by the stop button was already cleaned up there.
            if(!dialog_1 || !calling_button)
                return;
            // Success is judged by the bytes that arrived. Only the whole file is kept. Anything
            // else, including a download that failed early, dismisses the dialog and deletes
            // whatever was written.
            if (file_url != null) {
                // The file stays in place, so a later play press finds it and builds a player from
                // it.
                pDialog.dismiss();
                Toast.makeText(Subject_141.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }
            else
            {
                pDialog.dismiss();
                // Deleting the partial file lets the download button offer the servers again,
                // since that button checks only whether f exists.
                if(f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_141.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Opens a mail chooser with a fixed subject and body describing the lesson, then finishes this
     * screen. The caller sets change_page_button first so onPause can stop a started lesson.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // A single blank recipient leaves the address for the user to fill in.
        String[] TO = {" "};
        // Create the intent.
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // Set the data for the intent as the communication choice of the user.
        emailIntent .setData(Uri.parse("mailto:"));
        emailIntent .setType("message/rfc822");
        // Add data to the intent, the receiver, the subject and the text
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 141 \n" +
                "*شرح مجدد بیمه در ارکان شرکتهای حقوقی مهندسی \n " +
                "*اشاره مختصری به سببیت و مباشرت \n" +
                " *تاکید به ناظرین در توجه به اجرای فضای سبز پشت بام و بریدن درختها و همچنین توجه به نقشه های کمیسیون نما \n" +
                " *بازخوانی پرونده ای غم انگیز از محکومیت مهندسی در زلزله رودبار " +
                "\n *بازخوانی پرونده های مهندسین ناظر در زلزله اهر " +
                "\n *بازخوانی یک پرونده در اهمیت اجرای وال پست)  \n " +
                "وب سایت آقای مهندس نمونه http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 141  http://s8.picofile.com/d/8348804068/66b9a7bf-656a-473b-b1c2-73b4c52942a0/lesson141.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://www.audio-pack.example/downloads/pack1 و " +
                "\n لینک نرم افزار https://b2n.ir/huma ");

        try {
            // Send the email....
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            // finish runs only when a chooser was started. When no handler exists, the toast shows
            // and the screen stays open.
            finish();
            Log.i("Finished sending email...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed." , Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Opens the messaging app with a prefilled body and an empty address, and finishes this screen
     * once it starts.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");

        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        // Add data to the intent, the receiver and the text
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        // An empty address lets the user choose the recipient in the messaging app.
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body" , "نرم افزار Huma (جلسه141) \n" + " فایل صوتی https://b2n.ir/audio141 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/" );

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            // Shown only when no activity handles the intent; the screen then stays open.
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
        // Most items open another screen and set change_page_button, so onPause stops a started
        // lesson. The rating item does not set it.
        switch (item.getItemId()) {
            case R.id.itemSearch:
                Intent intent = new Intent(getApplicationContext(), Search.class);
                startActivity(intent);
                change_page_button = true;
                return true;
            case R.id.idea_1:
                // The package name is fixed in code. If no store app handles the market address,
                // the catch opens the same page in the web store.
                final String appPackageName = "ir.quareto.engineering.huma";
                Intent browseIntent =new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                browseIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(browseIntent);
                } catch (
                        android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                return true;
            // Sends the user to the home screen. The flag makes onPause stop playback and finish
            // this screen.
            case R.id.exit:
                change_page_button = true;
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;
            case R.id.about_us:
                Intent about_us_intent=new Intent(getApplicationContext(), About_us.class);
                startActivity(about_us_intent);
                change_page_button = true;
                return true;
            case R.id.contact:
                Intent contact_us=new Intent(getApplicationContext(), Contact.class);
                startActivity(contact_us);
                change_page_button = true;
                return true;
            case R.id.question:
                startActivity(new Intent(this, Porsesh.class));
                change_page_button = true;
                return true;
            case R.id.stt:
                startActivity(new Intent(this, Courses_main_page.class));
                change_page_button = true;
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }


    }
    /**
     * Wraps the base context with ViewPump so each view this activity inflates passes through the
     * interceptors configured for the app.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for permanent music focus with no listener and reports whether it was granted. The play
     * case starts audio only on a grant.
     */
    private boolean requestAudioFocusForMyApp(final Context con) {
        final AudioManager am = (AudioManager) con
                .getSystemService(Context.AUDIO_SERVICE);

        // Request audio focus for playback
        int result = am.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        if(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus" , "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus" , "Audio focus NOT received");
            return false;
        }
    }
    /**
     * Called from onDestroy even when focus was never requested. Abandoning with the same null
     * listener matches the request above.
     */
    void releaseAudioFocusForMyApp(final Context con) {
        final AudioManager am = (AudioManager) con
                .getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);

    }
    /**
     * Rebuilds the slider from scratch on every call. With slider_change set it loads six remote
     * images shown 4,000 ms each; otherwise it shows one local drawable with a 40,000 ms duration.
     */
    private void DataSlider()
    {
        if(slider_change)
        {
            // Removing first keeps repeated calls, such as the two made per switch change, from
            // stacking duplicate slides.
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView.image("http://s8.picofile.com/file/8344529184/w800.jpg");
            textSliderView1.image("http://s8.picofile.com/file/8344529200/w801.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8344529234/w802.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8344529268/w803.jpg");
            textSliderView4.image("http://s8.picofile.com/file/8344529284/w804.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8344529318/w805.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);

            sliderLayout.setDuration(4000);
        }else{

            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);

            sliderLayout.setDuration(40000);
        }
    }


    /**
     * Creates the lesson folder that the audio file lives in; mkdirs also builds the missing
     * parent folder.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 2909 is only logged; a grant under EXTERNAL_STORAGE_REQUEST_CODE prepares the
        // lesson folder. grantResults can be empty when a request is interrupted, hence the length
        // checks.
        if (requestCode == EXTERNAL_STORAGE_REQUEST_CODE) {
            // Indices 0 and 1 follow the order WRITE then READ used when the permissions were
            // requested, so both must be granted.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                createDirectory();
            }
        }
        if (requestCode == 2909) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("Permission", "Granted");
            } else {
                Log.e("Permission", "Denied");
            }
        }
    }

}
