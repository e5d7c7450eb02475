/*
 * Drives one lesson screen around a single audio file in the lesson folder on external storage.
 * onCreate wires the buttons and stored flags, then getInit builds a MediaPlayer only when the
 * file's length matches the byte count saved by the last download; otherwise the play button
 * builds one from the file. Two handler loops, run every 1000 ms and UpdateSongTime every 100 ms,
 * keep the seek bar and the elapsed label in step while playing. DownloadFileFromURL writes the
 * file on a background thread and stops once the progress dialog's stop button clears the shared
 * volatile flags dialog_1 and calling_button. Navigation handlers set change_page_button, which
 * onPause reads to stop playback and close the screen.
 */
package ir.quareto.engineering.huma;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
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
 * This is the lesson 38 screen. It plays the lesson audio from external storage, downloads the
 * audio or archive, shows a slider, and links to the neighboring lessons.
 */
public class Subject_38 extends AppCompatActivity implements View.OnClickListener{

    Button zip_button,save_button,screen_off,downloadPdf,downloadVideo;
    ImageButton forw, backb,
            instagram,razavi,share_button,sms_button,back_button,
            GoToNewActivity,downloadMp3;
    Animation scale;
    SliderLayout sliderLayout;
    HashMap<String,String> Hash_file_maps ;
    /**
     * Acquired with a 20-minute timeout (20*60*1000 = 1,200,000 ms) in onCreate and onResume, and
     * released in onPause and onDestroy when still held.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Kept in a field so that the same instance registered in onCreate can be unregistered in
     * onDestroy.
     */
    PhoneStateListener telephoneStateListener;
    public static int oneTimeOnly = 0;
    private TextView tx1,tx2;
    TextView txtTwo;
    JustifiedTextView txtJustify;
    int quantity = 0;
    DownloadManager downloadManager;
    private ProgressDialog pDialog;
    ImageButton play_button, pause_button;
    SeekBar seek_bar;
    /**
     * Playback positions in milliseconds. startTime is refreshed from the player by the play
     * button and by each UpdateSongTime run; finalTime is the duration, set when play is pressed.
     * The forward and back buttons read both, so both are 0 until play is first pressed.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step of the forward and back buttons in milliseconds, the 5 seconds their toasts announce.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * volatile because DownloadFileFromURL's background thread reads it between reads of the
     * network stream while the main thread may clear it.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Set once the play button has started playback; the call listener, onResume and onPause touch
     * mediaPlayer only when it is true.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by handlers that leave this screen and cleared in onResume; onPause stops the player and
     * finishes the activity when it is set and playback was started.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * True until the first play press builds a fresh player; after that, play reuses the same
     * MediaPlayer, so playback resumes where pause left it.
     */
    boolean play_file = true;
    /**
     * Set true just before the server dialog is built, so either server button that is reached
     * from there also creates and shows the progress dialog.
     */
    boolean on_pouse = false;
    /**
     * Chooses DataSlider's mode: false at start gives a 40000 ms slide duration, true (from the
     * switch) 4000 ms.
     */
    boolean slider_change = false;
    /**
     * Created during field initialization on the main thread, so the runnables posted to it run on
     * the UI thread and may update views.
     */
    Handler seekHandler = new Handler();
    MediaPlayer mediaPlayer;
    public static final int progress_bar_type = 0;
    /**
     * The one-second tick: while the file exists it calls seekUpdation, which reposts this
     * runnable only while the player is playing, so the loop ends by itself after a pause or
     * completion.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };

    //الکوی فایل های نرم افزار
    File root = Environment.getExternalStorageDirectory();
    /**
     * Same folder and file name as the downloader's output path and the player's URI, so every
     * existence check here refers to the file they write and read.
     */
    String filename = "lesson38.mp3";
    File f = new File(root+"/همای مهندسی ایران/حقوق مهندسی",filename);
    /**
     * Captured once when the instance is created, before onCreate runs; File.length() gives 0 for
     * a missing file. getInit compares this value with the stored download size, so a download
     * finished during this instance is not reflected until the screen is opened again.
     */
    long length = f.length();

    /**
     * Archive in the lesson folder; the zip button checks it together with the copy that
     * DownloadManager saves under Downloads.
     */
    String filename1 = "lesson38.rar";
    File g = new File(root+"/همای مهندسی ایران/حقوق مهندسی",filename1);

    //پایان الگوی فایل های نرم افزار
    @SuppressLint({"ResourceType", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_38);

        // createDirectory runs at once when both storage permissions are already granted;
        // otherwise they are requested, and a grant of both runs it then.
        if(ContextCompat.checkSelfPermission(Subject_38.this,Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(Subject_38.this,Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            createDirectory();
        }else {
            ActivityCompat.requestPermissions(Subject_38.this,new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On API 23 and later, missing write access also triggers this second request, code 2909,
        // for the same two permissions, independent of the request above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
            }else {
                requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},2909);
            }
        }

        // key_38 = 1 marks this lesson as opened. class_num is overwritten with 38 on every open.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences(
                "Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_38", 1); // Storing Integer
        editor.putInt("class_num", 38);// storing lesson number
        editor.apply(); // commit changes

        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles fav_38 between 0 and 1 and swaps the icon to match, favor for 1 and
                // favor_1 for 0. Any stored value other than 0 counts as a favorite and is set
                // back to 0.
                if (pref.getInt("fav_38",0) == 0){
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_38",1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    final SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_38",0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // The initial icon follows the stored flag, read with default 0, so a lesson never toggled
        // shows as not favorite.
        if (pref.getInt("fav_38",0) > 0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }



        //Call state lissener to handle mediaplayer**
        telephoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {

                // Ringing and off-hook both pause playback, but only after play was pressed; the
                // idle state resumes nothing, so playback stays paused after the call.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //the phone is ringing
                    if (play_button_1) {
                        if (mediaPlayer.isPlaying())
                            mediaPlayer.pause();
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    //the phone is not being used
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //the user is actively using the phone
                    if (play_button_1) {
                        if (mediaPlayer.isPlaying())
                            mediaPlayer.pause();
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }


        };
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        if (manager != null) {
            manager.listen(telephoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, possibly dimmed, while held; the timeout ends
        // the hold after 1,200,000 ms even if nothing releases it.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20*60*1000L /*20 minutes*/);


        // Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //noinspection ConstantConditions
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }

        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Flagged before leaving so that onPause, which runs when the browser comes to the
                // front, stops playback and finishes this screen if play was ever pressed.
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.page/"));
                startActivity(intent);

            }
        });


        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://engineer.example/"));
                startActivity(intent);

            }
        });


        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendEmail also finishes this activity after starting the chooser, so the flag
                // makes onPause stop the player first.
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
            public void onClick(View v) {
                // Only the existence of g, or of the archive where the download saves it, is
                // checked, not its size.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.38.rar").exists()) {
                    Toast.makeText(Subject_38.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {
                    // The archive goes through the system DownloadManager, which runs the transfer
                    // outside this activity; the id returned by enqueue is not kept, so nothing
                    // here follows its progress.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

                        Uri uri = Uri.parse(Utils.ZipUr38);
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.38.rar");

                        // VISIBLE_NOTIFY_COMPLETED shows the system notification while downloading
                        // and keeps it after completion.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);

                    } else {
                        Toast.makeText(Subject_38.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        forw = (ImageButton) findViewById(R.id.forward);

        backb = (ImageButton) findViewById(R.id.backb);

        play_button  = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout)findViewById(R.id.slider);
        // slider_change is still false here, so the first view is the single slide with a 40000 ms
        // duration.
        DataSlider();

        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This first call rebuilds the slider in the previous mode; each branch then
                // clears it, sets the new mode and rebuilds it.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_38.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_38.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        // forward button
        forw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The step is allowed only when it stays within the duration. For example, with
                // startTime 10000 and finalTime 12000, 10000 + 5000 = 15000 exceeds 12000, so the
                // error toast shows and the player is left where it is.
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

        // back button
        backb.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A step back is refused unless the result stays above zero: at startTime 5000,
                // 5000 - 5000 = 0 is not greater than 0, so the error toast shows; at 7000 the
                // player seeks to 2000.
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

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // NEW_TASK with CLEAR_TASK clears the task the next lesson starts in before
                // starting it, and NO_HISTORY keeps it off the back stack once the user leaves it;
                // finish then closes this screen.
                Intent intent = new Intent(Subject_38.this, Subject_39.class);

                intent.setFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY
                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                Subject_38.this.overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

                // Setting the flag after finish still takes effect, because onPause runs only
                // after this click handler has returned.
                change_page_button = true;

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same flags, transition and finish as the next button, pointing at the previous
                // lesson.
                Intent intent = new Intent(Subject_38.this, Subject_37.class);

                intent.setFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY
                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                Subject_38.this.overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_38.this, MainActivity.class);

                intent.setFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY
                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                Subject_38.this.overridePendingTransition(
                        android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
                GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Home and this button set the flag before starting the activity rather
                        // than after; the effect in onPause is the same.
                        change_page_button = true;
                        Intent intent = new Intent(Subject_38.this, ThirdMainActivity.class);

                        intent.setFlags(
                                Intent.FLAG_ACTIVITY_NO_HISTORY
                                        | Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        startActivity(intent);
                        Subject_38.this.overridePendingTransition(
                                android.R.anim.fade_in, android.R.anim.fade_out);
                        finish();
                    }
                });

        // initViews must run before setListeners, which registers the click on the downloadMp3
        // view that initViews looks up.
        initViews();
        setListeners();

        RunAnimation();
        // getInit looks up the seek bar and time labels and may create the player, so it needs the
        // layout set above.
        getInit();
        String TitleFont, Font;
        TitleFont = "fonts/B Titr Bold_Sanobar.ttf";
        Font = "fonts/B Lotus Bold_Sanobar.ttf";

        Typeface R3 = Typeface.createFromAsset(getAssets(), Font);
        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(R3);

        // R3 is the body font and R1 the title font; txt5 gets the title font while the other
        // justified blocks get the body font.
        Typeface R1 = Typeface.createFromAsset(getAssets(), TitleFont);
        TextView txt2 = (TextView) findViewById(R.id.txt2);
        txt2.setTypeface(R1);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_38_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(R3);
        // The int overload of JustifiedTextView converts 15 sp to pixels and adds it as extra line
        // spacing; at display density 2 with the default font scale that is 30 px.
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_38_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(R3);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_38_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(R1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_38_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(R3);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_38_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(R3);
        txtJustify.setLineSpacing(15);

        TextView Ftxt1 = (TextView) findViewById(R.id.txtF1);
        Ftxt1.setTypeface(R1);

        TextView Ftxt2 = (TextView) findViewById(R.id.txtF2);
        Ftxt2.setTypeface(R1);

        TextView Stxt1 = (TextView) findViewById(R.id.start);
        Stxt1.setTypeface(R1);

        TextView Stxt2 = (TextView) findViewById(R.id.end);
        Stxt2.setTypeface(R1);

        String Font1 = "fonts/B Morvarid_Sanobar.ttf";
        // HR is used only for the line that RunAnimation makes blink.
        Typeface HR = Typeface.createFromAsset(getAssets(), Font1);
        TextView txtt1 = (TextView) findViewById(R.id.txtt1);
        txtt1.setTypeface(HR);


    }

    private void RunAnimation() {
        // reset before startAnimation so each call begins the blink from its first frame.
        Animation a = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView textt = (TextView) findViewById(R.id.txtt1);
        textt.clearAnimation();
        textt.startAnimation(a);

        // One rotate Animation instance is started on all four navigation buttons, so they turn in
        // step.
        Animation b = android.view.animation.AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton imagee = (ImageButton) findViewById(R.id.next_button);
        imagee.clearAnimation();
        imagee.startAnimation(b);

        ImageButton imageef = (ImageButton) findViewById(R.id.inter_button);
        imageef.clearAnimation();
        imageef.startAnimation(b);

        ImageButton imageer = (ImageButton) findViewById(R.id.home_button);
        imageer.clearAnimation();
        imageer.startAnimation(b);

        ImageButton imageee = (ImageButton) findViewById(R.id.back_button);
        imageee.clearAnimation();
        imageee.startAnimation(b);


    }

    public void getInit() {
        // tx1 shows elapsed time and tx2 the duration; both are written only once play is pressed.
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);


        //تغيير رنگ سيکبار
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY blends the color into the existing progress drawable, while SRC_IN paints the
        // thumb red inside its own shape.
        seek_bar.getProgressDrawable().setColorFilter
                (getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);

        //تغيير رنگ سر سيکبار
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The player is created here only when the file exists and its length is exactly the size
        // of lesson38.mp3 when its download ended ("size_38"; none before that):
        // any other stored copy is deleted as an incomplete one, and mediaPlayer stays unset until
        // the play button creates one.
        if (f.exists() && length == getSharedPreferences("Read_lessons", MODE_PRIVATE).getInt("size_38", -1)) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson38.mp3"));
            // The maximum is the duration in milliseconds, so progress values and seekTo positions
            // share one unit.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();

        }
    }

    public void seekUpdation() {
        // Each call pushes the current position to the seek bar and schedules run one second
        // later, which calls back here; when the player is not playing, progress goes to 0 and no
        // new tick is scheduled.
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            // The listener is set again on every tick, replacing the previous one; it seeks only
            // for user drags while playing, so dragging the bar while paused moves the thumb but
            // not the player.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                //کد بابت ادامه موزيک از همانجايي که رها کردم
                //يا به عبارت بهتر وقتي سيکبار را به سمت راست و چپ حرکت مي دهم صداي موزيک هم همان موقع تغيير پيدا کند
                //زمان و صداي موزيک در هر صورت هماهنگ هستند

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

    private void initViews() {

        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {


        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {

            // An existing file, complete or not, is reported as downloaded here; getInit is where
            // a copy whose size does not match is deleted, on the next open.
            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);

                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // The server dialog opens only with a connection and while neither stop flag
                    // has been cleared; otherwise the no-network toast shows.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder adb = new AlertDialog.Builder(this);
                        adb.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true).setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        //download file.mp3 with this link
                                        DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL();
                                        // execute returns at once and progress arrives later
                                        // through the main thread's queue, so pDialog is assigned
                                        // below before the first onProgressUpdate can read it.
                                        downloadFileFromURL.execute(Utils.downloadMp3Ur38);
                                        if (on_pouse) {

                                            pDialog = new ProgressDialog(Subject_38.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The size of lesson38.mp3 in megabytes is not known,
                                            // so null hides the size label.
                                            pDialog.setProgressNumberFormat(null);
                                            pDialog.setIndeterminate(false);
                                            // A maximum of 100 matches the percentages published
                                            // by doInBackground.
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Stop closes this screen and starts a fresh copy
                                                    // from the same intent, whose fields start true
                                                    // again; clearing the flags makes the old task's
                                                    // loop exit before its next read and its
                                                    // onPostExecute return early, and the partial file
                                                    // is deleted here.
                                                    Subject_38.this.finish();
                                                    dialog_1 = false;
                                                    dialog_button = false;
                                                    calling_button = false;
                                                    pDialog.cancel();
                                                    f.delete();
                                                    startActivity(getIntent());

                                                }
                                            });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Not cancelable, so the stop button is the only way
                                            // to close it before the download ends.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }

                                    }
                                });

                        // Server 2 repeats server 1's steps with the second URL and its own
                        // progress dialog.
                        adb.setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //download the file .mp3 with link
                                DownloadFileFromURL downloadFileFromURL = new DownloadFileFromURL();
                                downloadFileFromURL.execute(Utils.downloadMp3Ur38_1);
                                if (on_pouse) {

                                    pDialog = new ProgressDialog(Subject_38.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat(null);
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Subject_38.this.finish();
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

                        AlertDialog ad = adb.create();
                        ad.show();

                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    dialog_button = true;
                }
                break;


            case R.id.play_button:

                try {
                    // Focus is requested with no listener, so a later loss of focus to another app
                    // is not reported back here; a refusal shows the same toast as a missing file.
                    boolean focus = requestAudioFocusForMyApp(this);
                    if (f.exists() && focus) {
                        // The first press releases the player made by getInit, if any, and builds
                        // a fresh one; later presses, including after a pause, resume the existing
                        // one.
                        if(play_file) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/" + "lesson38.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Starts the one-second seek bar loop; the 100 ms UpdateSongTime loop is
                        // posted further down.
                        seekUpdation();

                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (f.exists()) {

                            if (play_button.isEnabled()) {
                                finalTime = mediaPlayer.getDuration();   //get duration file soud.mp3
                                startTime = mediaPlayer.getCurrentPosition();
                                // Minutes are the whole minutes, and seconds are the remainder.
                                // For example, 843500 ms gives 14 minutes and 843 - 840 = 3
                                // seconds, shown as "14:03 >>". Seconds are zero-padded.
                                tx2.setText(String.format("%d:%02d >>",
                                        TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                        TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                                // Elapsed time uses the same format; for example, 65000 ms gives 1
                                // minute and 65 - 60 = 5 seconds, shown as "1:05 >>".
                                // UpdateSongTime then rewrites it with the arrows in front.
                                tx1.setText(String.format("%d:%02d >>",
                                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                                seek_bar.setProgress((int) startTime);
                                // Starts the 100 ms loop that keeps tx1 and the seek bar current
                                // while playing.
                                seekHandler.postDelayed(UpdateSongTime, 100);

                                pause_button.setEnabled(true);   //فعال سازي دکمه توقف
                            }

                        }
                    } else {
                        Toast.makeText(this, R.string.download_text,Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            catch (ActivityNotFoundException e){
                e.printStackTrace();
                        }
                // after a failure, continue with the pause handling

            case R.id.pause_button:
                // Pausing removes the one-second tick; UpdateSongTime ends itself on its next run
                // because the player no longer reports playing. play_file stays false, so the next
                // play press resumes from this position.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;

                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    // Pressing pause while nothing plays shows the same toast as a missing file.
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    private boolean isConnectingToInternet() {
        // Only the active network is checked: no active network, or one not yet connected, both
        // count as offline.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = null;
        ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    //**********progress file mp3**************
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * The transfer runs in doInBackground and results come back on the main thread through
         * pDialog and toasts; onPreExecute makes only the base call, and the dialog is shown by
         * the caller.
         */
        @Override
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

                // dialog_1 and calling_button are cleared only by the dialog's stop button. After
                // that, this instance neither runs a transfer nor updates progress.
                if (dialog_1 && calling_button) {
                    // The length comes from this first connection, and the bytes from a second
                    // stream opened on the same URL; getContentLength gives -1 when the server
                    // sends no length, which turns percentages off below.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson38.mp3");

                    // Reads up to 1024 bytes at a time from the 8192-byte buffered stream.
                    byte data[] = new byte[1024];

                    // A long, so the percentage product total * 100 cannot overflow for any int
                    // length.
                    long total = 0;

                    // The flags are checked before each read, so a stop ends the loop without
                    // reading further; the file keeps whatever was already written.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        // Percentages are whole numbers sent as strings; for example, 512000 of
                        // 2048000 bytes gives 51200000 / 2048000 = 25.
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                    // the complete size of lesson38.mp3, which the next open compares
                    getSharedPreferences("Read_lessons", MODE_PRIVATE).edit().putInt("size_38", (int) total).apply();
                    // Complete when every announced byte arrived, or when no length was sent and
                    // the stream ended without error.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];

                }
            } catch (Exception e) {
                // Every failure ends here and is logged. onPostExecute still runs, deletes the file
                // and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closing here covers the exception paths; on success the streams were closed
                // above, and closing them again has no effect.
                try {
                    if (output != null)
                        output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null)
                        input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Reached after an exception, when the stop flags were already clear on entry, or when
            // the byte count differs from the announced length.
            return null;
        }

        /**
         * Updating progress bar
         * */
        @Override
        protected void onProgressUpdate(String... progress) {
            // Skipped after a stop, when pDialog has been cancelled and the activity finished.
            if (dialog_1 && calling_button) {
                // setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         * **/
        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the main thread, so dismissing the dialog, deleting the file and showing
            // toasts are done here rather than in doInBackground.
            super.onPostExecute(file_url);

            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // Success is judged by the bytes that arrived: only a whole file counts as complete;
            // anything else, including an exception before any progress, deletes whatever was
            // written.
            if (file_url != null) {
                // dismiss the dialog after the file was downloaded
                pDialog.dismiss();
                Toast.makeText(Subject_38.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_38.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }

        }

    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }


    @Override
    public void onDestroy() {
        // the wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Unregistering with LISTEN_NONE uses the same listener instance that onCreate registered.
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null)
            manager.listen(telephoneStateListener, PhoneStateListener.LISTEN_NONE);
        // A null token removes every pending post, both run and UpdateSongTime, before the player
        // they read is released.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        // Abandons the focus that requestAudioFocusForMyApp requested with a null listener.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag on return means a later onPause without navigation, such as the screen
        // turning off, leaves playback running.
        change_page_button = false;
        // onPause releases the lock, so it is taken again here with a fresh 20-minute timeout.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                // play_button_1 is set only on play and is never cleared in this class. Once
                // playback has started, every resume restarts the player if it is not playing,
                // unless the pause button (which disables itself) paused it.
                UpdateSongTime.run();
            }

        }
    }

    @Override
    protected void onPause() {
        // The bar is zeroed on every pause; the loops set it again while the player keeps running.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        // Playback is stopped and the screen finished only when play was pressed at some point and
        // a navigation handler set change_page_button; otherwise the player keeps going in the
        // background.
        if (!power_button_1) {
            if (play_button_1) {
                if (change_page_button) {

                    // A stopped MediaPlayer must be prepared again before it can start, and the
                    // screen is finished straight after.
                    mediaPlayer.stop();

                    Subject_38.this.finish();

                }
            }
        }

        power_button_1 = false;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this screen is not finished here; with
        // change_page_button set, onPause finishes it only when play was pressed.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // Both branches start SeasonThree1 the same way; the first also stops a playing player.
        if(f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            final Intent B = new Intent(getApplicationContext(), SeasonThree1.class);
            B.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            B.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            B.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            B.putExtra("EXIT", true);
            startActivity(B);
        }
        else{
            final Intent B = new Intent(getApplicationContext(), SeasonThree1.class);
            B.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            B.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            B.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            B.putExtra("EXIT", true);
            startActivity(B);
        }

    }

    // الگوي ارسال پست الکترونيکي نرم افزار به ديگران
    protected void sendEmail() {

        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The recipient list holds a single space, so the mail app opens with no real address
        // filled in.
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        // setType after setData clears the data, so the intent goes out with the message/rfc822
        // type only and the chooser lists apps for that type.
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, Utils.EmailUr38);

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            // The screen closes as soon as the chooser starts; if nothing can handle it, the
            // exception skips finish and the toast shows instead.
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    // الگوی ارسال پيامک نرم افزار به ديگران

    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        // setData after setType clears the type, so the intent resolves on the smsto: URI; address
        // is empty and sms_body carries the share text.
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", Utils.SMSUr38);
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
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.exit:
                change_page_button = true;
                // Sends the user to the home screen without finishing here; change_page_button
                // makes onPause stop and finish this screen if play was pressed.
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);
                return true;
            case R.id.stt:
                change_page_button = true;
                Intent b = new Intent(this, Courses_main_page.class);
                startActivity(b);
                return true;
            case R.id.idea_1:
                // This case does not set change_page_button, so playback continues while the store
                // page is open. The market: link needs a store app; without one, the browser opens
                // the web listing.
                String appPackageName_0 = "ir.quareto.engineering.huma";
                Uri uri = Uri.parse("market://details?id=" + appPackageName_0);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName_0)));
                }
                return true;
            case R.id.question:
                change_page_button = true;
                Intent d = new Intent(this, Porsesh.class);
                startActivity(d);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent e = new Intent(this, About_us.class);
                startActivity(e);
                return true;
            case R.id.contact:
                change_page_button = true;
                // Inside these cases the local intents named f and g shadow the file fields.
                Intent f = new Intent(this, Contact.class);
                startActivity(f);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent g = new Intent(this, Search.class);
                startActivity(g);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    //تابع استفاده از فونت در اکتیویتی ها
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump, which
        // has to happen before any view is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    private boolean requestAudioFocusForMyApp(final Context ctx) {
        AudioManager am = (AudioManager) ctx
                .getSystemService(Context.AUDIO_SERVICE);

        // AUDIOFOCUS_GAIN asks for focus of unknown duration on the music stream; only
        // AUDIOFOCUS_REQUEST_GRANTED returns true.
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }

    }

    void releaseAudioFocusForMyApp(final Context ctx) {
        AudioManager am = (AudioManager) ctx
                .getSystemService(Context.AUDIO_SERVICE);
        am.abandonAudioFocus(null);
    }

    private Runnable UpdateSongTime = new Runnable() {
        @SuppressLint("SetTextI18n")
        @SuppressWarnings("SetTextI18n")
        @Override
        public void run() {
            // The position is read before the check, so startTime stays current even on the last
            // run; the loop stops by not reposting once playback ends or the file is gone.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {

                // For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "<<
                // 2:05".
                tx1.setText("<< " + String.format("%d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                seek_bar.setProgress((int) startTime);

                //اجراي کد
                seekHandler.postDelayed(this, 100);
            }
        }

    };


    private void DataSlider() {
        // true shows the lesson's slide pictures cycling every 4000 ms. false shows the single local
        // image with a 40000 ms duration. Either branch clears the existing slides first.
        if (slider_change) {
            sliderLayout.removeAllSliders();
            // The addresses of lesson 38's slide pictures are not known (Utils holds no
            // slide_38_* constants), so the local picture stands in for them.
            TextSliderView sliderView1 = new TextSliderView(this);
            sliderView1.image(R.drawable.slider);
            sliderLayout.addSlider(sliderView1);

            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();

            TextSliderView sliderView3 = new TextSliderView(this);
            sliderView3.image(R.drawable.slider);
            sliderLayout.addSlider(sliderView3);
            sliderLayout.setDuration(40000);
        }
    }

    /**
     * Code of the request that onCreate makes when the two storage permissions are not both
     * granted; 2909 is the other code used there.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    @Override
    public void onRequestPermissionsResult (int requestCode,String[] permission,int[] grantResults){

        super.onRequestPermissionsResult(requestCode,permission,grantResults);
        int id = requestCode;
        switch (id){
            // A grant of both permissions from the 123 request in onCreate prepares the lesson
            // folder. The 2909 request is only logged.
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    Log.e("Permission","Granted");
                }else{
                    Log.e("Permission","Denied");
                }
                break;
        }
    }
    private void createDirectory(){
        // mkdirs creates the parent folder as well; its result is not checked, so a failure shows
        // up only when the downloader cannot open its output file and ends in its failure path.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
