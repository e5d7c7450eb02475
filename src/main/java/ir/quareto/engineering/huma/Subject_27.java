/*
 * Shows lesson 27 of a course: four blocks of justified text in custom fonts, an image slider, a
 * favourite toggle, and a player for an mp3 kept in a fixed folder on external storage. The mp3 is
 * fetched by DownloadFileFromURL on a background task that writes to the same path as field f, and
 * a rar is queued through DownloadManager. Playback state is spread over boolean fields. onClick
 * and the navigation handlers set them, and the call listener, onResume, onPause and onBackPressed
 * read them to pause, restart or stop the player, while onDestroy releases it. Two Handler
 * runnables poll the player to move the seek bar and the elapsed-time label while it plays.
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
 * The activity is itself the click listener for the play, pause and download buttons, which all go
 * through onClick below; every other button gets its own anonymous listener in onCreate.
 */
public class Subject_27 extends AppCompatActivity implements View.OnClickListener
{
    /**
     * Created in getInit only when the mp3 exists with the expected size, and built again on the
     * first press of play; it stays null when neither happened. The pause branch, onDestroy and
     * onBackPressed check for null before using it.
     */
    MediaPlayer mediaPlayer ;
    JustifiedTextView txtJustify;
    public static final int progress_bar_type = 0;
    DownloadManager downloadManager;
    private ProgressDialog pDialog;
    ImageButton forw,backb,play_button,pause_button,downloadMp3,share_button,sms_button,
            instagram,razavi , GoToNewActivity ,back_button;
    TextView txtTwo;
    Button zip_button,screen_off,downloadVideo,downloadPdf,save_button;
    private TextView tx1;
    private TextView tx2;
    int quantity = 0;
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step in milliseconds for the forward and back buttons, compared against startTime and
     * finalTime, which also hold milliseconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * Both start true and only the stop button of the download dialog clears them. The download
     * task's background thread reads them inside its copy loop, so volatile makes that write
     * visible there.
     */
    volatile boolean dialog_1 = true , calling_button = true;
    /**
     * play_file stays true until the first press of play builds a new player. play_button_1 turns
     * true on that press and lets the call listener, onResume and onPause act on the player.
     * change_page_button is set by each handler that leaves the screen and cleared in onResume, so
     * onPause stops playback only when leaving through one of them.
     */
    boolean dialog_button = true ,
            play_button_1 = false , power_button = true , change_page_button = false ,
            power_button_1 = false , play_file = true; boolean on_pouse = false ;
    SeekBar seek_bar;

    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener callStateListener;
    public static int oneTimeOnly;
    HashMap<String,String> Hash_file_maps;
    Animation  scale;

    /**
     * Both polling runnables are posted here, on the thread that created the activity; onDestroy
     * removes every pending message at once.
     */
    Handler seekHandler = new Handler();
    /**
     * f, length and g are computed when the activity instance is built, so length is the mp3 size
     * at that moment, before any download made in this instance.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson27.mp3";
    File f = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename);
    long length = f.length();
    String filename1 = "lesson27.rar";
    /**
     * Path of the rar in the lesson folder; the zip button also checks for the copy that
     * DownloadManager saves in Downloads.
     */
    File g = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename1);


    /**
     * Seek-bar poller. Each pass calls seekUpdation, which copies the position and posts this
     * runnable again 1000 ms later while the player plays. Once playback halts, seekUpdation sets
     * the bar to 0 instead, and the loop ends.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if(f.exists()) {
                seekUpdation();
            }
        }
    };
   /**
    * Second poller, every 100 ms. It reads the position before it checks the guard, and it stops
    * posting itself as soon as the player is paused or stopped, so play and onResume must post it
    * or run it again.
    */
   private  Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if(f.exists()&& mediaPlayer.isPlaying()){
                // Elapsed time as minutes and leftover seconds, seconds zero-padded. For example,
                // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "<< 2:05".
                tx1.setText( String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes( (long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds( (long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes( (long) startTime))) );
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }};
    /**
     * Request code for the combined write-and-read storage request; a grant of both entries runs
     * createDirectory in onRequestPermissionsResult.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Builds the screen in this order: permissions, toolbar, read and favourite flags, call
        // listener, wake lock, button handlers and slider, then initViews, setListeners, the
        // animations and getInit, and last the fonts and lesson text.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_27);

        // createDirectory runs at once when read and write storage are both already granted.
        // Otherwise both are requested with code 123, and a grant of both runs it then.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            //The user has already allowed the use of external storage.
            createDirectory();
        } else {
            //If the user has not allowed access to the external storage, ask for access
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On API 23 and above, when storage may not be written, the storage permissions are
        // requested again with code 2909. That is the code whose result is logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);

            }
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // For API 19 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // key_27 = 1 marks this lesson as read, and class_num is
        // overwritten with 27 each time this screen opens.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_27", 1);
        editor.putInt("class_num",27);

        // apply writes to disk in the background, but reads through pref see the new values at
        // once.
        editor.apply();

        // final because the click listener below reads it to change its background.
        final  ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);

        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Toggles fav_27 between 0 and 1 and swaps the icon to match. A missing key reads
                // as 0, so the first tap stores 1 and shows the filled icon.
                if(pref.getInt("fav_27",0) == 0){

                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_27", 1); //1 for true:
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else {

                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_27", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Show the saved favourite state
        if(pref.getInt("fav_27",0) > 0)
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        else
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        // Initialize Phone call listener

        callStateListener = new PhoneStateListener()
        {
            @Override
            public void onCallStateChanged(int state, String number)
            {
                // While the phone rings or a call is active, the player pauses if it is playing.
                // The idle case does nothing, so playback does not resume by itself when the call
                // ends.
                switch (state)
                {
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                    case TelephonyManager.CALL_STATE_RINGING:
                        // play_button_1 is checked first, so isPlaying is only called after play
                        // has been pressed.
                        if (!play_button_1 || !mediaPlayer.isPlaying())
                        {
                            return;
                        }
                        mediaPlayer.pause();
                        break;

                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                }
                super.onCallStateChanged(state, number);
            }
        };
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null)
        {
            // Removed again with LISTEN_NONE in onDestroy.
            manager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // Power Button
        final PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // A dim-screen wake lock with a 20 minute timeout, which is 1,200,000 ms. onPause releases
        // it and onResume takes it again with a new 20 minute timeout when it is not held.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag"); this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        // Instagram Button
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the screen as being left, so onPause stops playback that play started,
                // then opens a profile page through ACTION_VIEW.
                change_page_button = true;
                Intent browse = new Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_account/"));
                startActivity(browse);
            }
        });
        // Website Button
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as above: flags the screen as being left and opens the website in
                // whatever app handles the URL.
                change_page_button = true;
                Intent browse = new Intent(
                        Intent.ACTION_VIEW, Uri.parse("http://instructor.example/"));
                startActivity(browse);
            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                change_page_button = true;
                // sendEmail finishes this activity once the chooser has started.
                sendEmail();
            }
        });

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                change_page_button = true;
                // sendSMS likewise finishes this activity once the messaging app has started.
                sendSMS();
            }
        });
        zip_button  = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // If the rar already exists at g or where DownloadManager saves it, only a toast is
                // shown. Otherwise DownloadManager fetches it into the public Downloads folder with
                // a visible system notification. Without a connection only a toast is shown.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.27.rar").exists()) {
                    Toast.makeText(Subject_27.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else {
                    if(isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://storage.example/zips/lesson27.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.27.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                        Long reference = downloadManager.enqueue(request);
                    }
                    else {
                        Toast.makeText(Subject_27.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        forw = (ImageButton) findViewById(R.id.forward);

        backb = (ImageButton)findViewById(R.id.backb);

        play_button =(ImageButton)findViewById(R.id.play_button);
        // play and pause are wired here, again in getInit and again at the start of each onClick;
        // setting the same listener again only replaces it.
        play_button.setOnClickListener(this);
        pause_button =(ImageButton)findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        SwitchCompat mySwitch = (SwitchCompat)findViewById(R.id.mySwitch);
        // With slider_change still false, this first call shows the single local slide.
        DataSlider();

        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // This call uses the old value of slider_change. The slider is then cleared and
                // built again with the new value, so only the slides from the last call remain.
                DataSlider();
                if(isChecked){
                    Toast.makeText(Subject_27.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();

                }
                else {
                    Toast.makeText(Subject_27.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }

        });
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The jump is made only when the target stays within the duration. startTime is
                // the position from the last poll or jump. For example, at 298000 ms in a 300000
                // ms track, 298000 + 5000 = 303000 is too far, so only the error toast shows.
                // finalTime is 0 until play is pressed, so every jump is refused before then.
                if ((int) startTime + forwardTime <= finalTime) {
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
                // The target must be above 0. At exactly 5000 ms, 5000 - 5000 = 0 is refused and
                // the error toast shows.
                if ((int) startTime - backwardTime > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        GoToNewActivity = (ImageButton)findViewById(R.id.next_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                change_page_button = true;
                Intent intent = new Intent(Subject_27.this,Subject_28.class);
                // Opens the next lesson in a new, cleared task that keeps no history. System.exit
                // then ends this process right after the request to start it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY| Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
            }
        });
        GoToNewActivity = (ImageButton)findViewById(R.id.back_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // Same as the next button, but opens lesson 26.
                Intent intent = new Intent(Subject_27.this,Subject_26.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY| Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
            }
        });
        GoToNewActivity = (ImageButton)findViewById(R.id.home_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // Returns to the main screen in a new, cleared task and finishes this activity,
                // without ending the process.
                Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY| Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = (ImageButton)findViewById(R.id.inter_button);

        GoToNewActivity.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                change_page_button = true;
                // Same flags and finish as home, opening ThirdMainActivity.
                Intent intent = new Intent(getApplicationContext(),ThirdMainActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY| Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });
        // initViews must run before setListeners, because setListeners uses downloadMp3.
        initViews();
        setListeners();
        RunAnimation();

        // getInit builds the player when the mp3 is present, so it runs after the storage checks
        // above.
        getInit();
        // The four lesson text blocks below share this font, 24 sp text and line spacing 15.
        // txtJustify ends up pointing at the last block.
        Typeface quotesFont = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        ((TextView) findViewById(R.id.txt1)).setTypeface(quotesFont);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_27_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(quotesFont);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_27_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(quotesFont);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_27_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(quotesFont);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_27_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(quotesFont);
        txtJustify.setLineSpacing(15);

        Typeface start_end = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");

        ((TextView) findViewById(R.id.start)).setTypeface(start_end);

        ((TextView) findViewById(R.id.end)).setTypeface(start_end);

        Typeface icon = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        ((TextView) findViewById(R.id.txtt1)).setTypeface(icon);
    }
    /**
     * Starts a blink on txtt1 and one shared rotate animation on the four navigation buttons.
     * clearAnimation first drops any animation already running on each view.
     */
    private void  RunAnimation() {
        //blink
        Animation anims = AnimationUtils.loadAnimation(this, R.anim.blink);
        anims.reset();
        TextView iewq = (TextView) findViewById(R.id.txtt1);
        iewq.clearAnimation();
        iewq.startAnimation(anims);
        //rotate
        Animation rotate = AnimationUtils.loadAnimation(this,R.anim.rotate);
        rotate.reset();
        ImageButton iewd = (ImageButton) findViewById(R.id.next_button);
        iewd.clearAnimation();
        iewd.startAnimation(rotate);

        ImageButton iewd1 = (ImageButton) findViewById(R.id.inter_button);
        iewd1.clearAnimation();
        iewd1.startAnimation(rotate);

        ImageButton iewd2 = (ImageButton) findViewById(R.id.home_button);
        iewd2.clearAnimation();
        iewd2.startAnimation(rotate);

        ImageButton iewd3 = (ImageButton) findViewById(R.id.back_button);
        iewd3.clearAnimation();
        iewd3.startAnimation(rotate);

    }
    /**
     * Finds the time labels and the seek bar and tints them. It then creates the player only when
     * the mp3 exists with exactly the expected byte count. Otherwise it asks the user to download
     * the file and deletes whatever is at f, so a file of any other size is removed and never
     * played.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);

        // MULTIPLY blends the colour into the track, and SRC_IN replaces the thumb's colours with
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter(

                getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);

        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        if(f.exists() && length == 8322417L) {

            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()+ "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی/lesson27.mp3"));
            // The bar's range is the track length in milliseconds, so any progress value is a
            // position the player can seek to directly.
            seek_bar.setMax(mediaPlayer.getDuration());
        }
        else { Toast.makeText(Subject_27.this, R.string.download_text, Toast.LENGTH_LONG).show(); f.delete(); }
    }
    /**
     * While the player plays, it copies the position into the bar, schedules run for 1000 ms later
     * and installs a listener that seeks when the user drags. Each pass installs a new listener
     * that replaces the last one. When the player is not playing, it sets the bar to 0 and
     * schedules nothing.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int i, boolean fromUser) {
                    // A drag is applied only during playback; while paused it moves the bar but
                    // not the player.
                    if(fromUser && mediaPlayer.isPlaying()){
                        mediaPlayer.seekTo(i);
                        seek_bar.setProgress(i);
                    }
                }
                @Override
                public void onStartTrackingTouch(SeekBar seek_bar) {
                }
                @Override
                public void onStopTrackingTouch(SeekBar seek_bar) {
                }
            });
        } else {seek_bar.setProgress(0);}
    }
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }
    /**
     * Handles the download, play and pause buttons by view id.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId())
        {
            // Download File
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // If the mp3 is already there, a press only confirms it. Otherwise, when online,
                // the user picks one of two servers in a dialog.
                if(f.exists()) {
                    Toast.makeText(Subject_27.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                }
                else
                {
                    // calling_button is cleared only by the stop button, so after a stop this
                    // instance shows the no-connection toast instead of the dialog.
                    if(isConnectingToInternet() && dialog_button && calling_button)
                    {
                        f.delete(); on_pouse = true; dialog_button = true;

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage( "لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener(){
                                            public void onClick(DialogInterface dialog,int id)
                                            {
                                                // execute runs onPreExecute on this thread right
                                                // away. onProgressUpdate reaches the main thread
                                                // only after this handler returns, by which time
                                                // pDialog below has been assigned.
                                                new DownloadFileFromURL().execute("https://cdn.example/files/class27.mp3");
                                                if(on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_27.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // A fixed label with no placeholders, so the dialog
                                                    // shows the percentage and this text instead of
                                                    // counts.
                                                    pDialog.setProgressNumberFormat("8.1مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    // A range of 0 to 100 matches the whole percentages
                                                    // that the task publishes.
                                                    pDialog.setMax(100);
                                                    // Stop clears the flags the running task checks, so
                                                    // its copy loop ends and onPostExecute returns
                                                    // early. It then deletes the partial file and starts
                                                    // this activity again with the same intent, after
                                                    // calling finish on this one.
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف",new DialogInterface.OnClickListener() {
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
                                                    // Not cancelable, so the dialog closes only through
                                                    // stop or when the task ends.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();

                                                }
                                            }
                                        })
                                .setNegativeButton("سرور 2",
                                        new DialogInterface.OnClickListener(){
                                            public void onClick(DialogInterface dialog,int id) {
                                                // Same flow as the first server, with the other URL.
                                                new DownloadFileFromURL().execute("http://mirror.example/class27.mp3");
                                                if(on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_27.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("8.1مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف",new DialogInterface.OnClickListener() {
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

                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                    }
                    else {

                        Toast.makeText(Subject_27.this,R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
                // Every press of download sets this back to true, whichever branch ran.
                dialog_button = true;
                break;

            // Play Button
            case R.id.play_button:

                try {
                    // Audio focus is requested on each press. Without focus, or without the file,
                    // only the download toast shows.
                    boolean hasFocus = requestAudioFocusForMyApp(Subject_27.this);
                    if(f.exists() && hasFocus)
                    {
                        // Only the first press in this instance builds a new player and releases
                        // the one getInit made. Both this branch and pause clear play_file, so
                        // later presses resume the existing player.
                        if (play_file)
                        {
                            if (mediaPlayer != null)
                                mediaPlayer.release();

                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی/lesson27.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        mediaPlayer.start();
                        // Starts the 1000 ms seek-bar loop through run.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if(f.exists() && play_button.isEnabled())
                        {
                            // Fills both labels and the bar from the duration and current
                            // position, then starts the 100 ms UpdateSongTime loop.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Same minute:second format as UpdateSongTime. For example, 305000 ms
                            // shows "5:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );

                            // tx1 shows the start position in this format until UpdateSongTime's
                            // first pass, 100 ms later, writes it in its own format.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );

                            seek_bar.setProgress((int) startTime); // for time
                            // Start updating the elapsed time
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            // Enable the pause button
                            pause_button.setEnabled(true);
                        }
                    } else
                    {
                        Toast.makeText(Subject_27.this, R.string.download_text, Toast.LENGTH_SHORT).show();}
                    break;
                } catch (ActivityNotFoundException e) {e.printStackTrace();}

            case R.id.pause_button:
                // Acts only on a playing player. It stops the 1000 ms loop, and UpdateSongTime
                // stops on its own next pass. It shows the current position, disables pause and
                // leaves play enabled. A disabled pause button also keeps onResume from restarting
                // playback.
                if(f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                } else { Toast.makeText(Subject_27.this, R.string.download_text, Toast.LENGTH_SHORT).show(); }
                break;

            default: break;
        }
    }
    /**
     * Returns true only when there is an active network that reports itself connected; whether the
     * download servers answer is not checked.
     */
    private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null)
            if (info.isConnected())
            {
                return true;
            }
        return false;
    }
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        {
            if(fromUser && f.exists()){  mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }

    }

    /**
     * Releases what onCreate and play took: the wake lock if held, the call listener, every
     * pending poll, the player and audio focus. Pending polls are removed before the player is
     * released, so none runs against a released player.
     */
    @Override
    public void onDestroy() {

        if (this.mWakeLock.isHeld())
            this.mWakeLock.release();
        TelephonyManager manager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null)
            manager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Cleared so that a return from another screen starts without the leaving mark; the wake
        // lock is taken again because onPause released it.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // Resumes playback on return only if play had been pressed and the pause button (which
        // disables itself) was not. The 100 ms time loop is restarted by calling it directly.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {

            mediaPlayer.start();
            UpdateSongTime.run();

        }
    }
    @Override
    protected void onPause() {

        // Resets the bar, releases the wake lock and, when play was pressed and the screen is
        // being left through one of the handlers that set change_page_button, stops the player and
        // finishes the activity.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (!power_button_1 && play_button_1 && change_page_button) {

            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    @Override
    public void onBackPressed()
    {
        // Both branches start SeasonTwo with the same flags and the EXIT extra, and only the first
        // stops playback. This activity is not finished here, but change_page_button lets onPause
        // stop the player and finish when play was pressed.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);

        change_page_button = true;

        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent fresh = new Intent(getApplicationContext(), SeasonTwo.class);
            // setFlags replaces any flags set earlier and addFlags then adds to them, so the
            // intent carries all three.
            fresh.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            fresh.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            fresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fresh.putExtra ("EXIT", true);
            startActivity(fresh);

        }
        else { Intent fresh = new Intent(getApplicationContext(), SeasonTwo.class);
            fresh.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            fresh.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            fresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fresh.putExtra ("EXIT", true);
            startActivity(fresh);}
    }
    /**
     * Opens a mail chooser with the lesson summary and links. The recipient list holds one blank
     * address for the user to fill in. The activity finishes once the chooser starts; if
     * ActivityNotFoundException is thrown, a toast shows and the activity stays open.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 27 " + "\n" +
                "*ادامه آموزش روش هایی که منجر به تبرئه مهندس ناظر در مرحله گودبرداری در دادگاه خواهد شد " + "\n" +
                "*بحث پیرامون چگونگی کنترل مسئولیت مهندس ناظر برای حالت عدم اطلاع مالک به ناظر در اجرای اسکلت اصلی ساختمان)  " + "\n"+
                " وب سایت آقای مهندس کاوه نمونه http://instructor.example و " + "\n" +
                " لینک دانلود فایل جلسه 27  http://files.example/lesson27.rar و " + "\n" +
                " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و " + "\n" +
                " لینک نرم افزار https://short.example/app ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex)
        {
            Toast.makeText(Subject_27.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with the lesson text and an empty address, then finishes this
     * activity; on ActivityNotFoundException it shows a toast and stays open.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه27) " + "\n" +
                " فایل صوتی https://short.example/audio27 و " + "\n" +
                " لینک اپ https://short.example/app و " + "\n" +
                " وب سایت https://www.instructor.example/" );

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_27.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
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

        // Each item opens its screen and sets change_page_button, so onPause stops playback. The
        // rating item does not set it. The exit item shows the home screen rather than finishing
        // this activity.
        switch (item.getItemId()){

            case R.id.stt:
                change_page_button = true;
                Intent a = new Intent(Subject_27.this,Courses_main_page.class);
                startActivity(a);
                return true;

            case R.id.about_us:
                change_page_button = true;
                Intent about_us = new Intent(Subject_27.this,About_us.class);
                startActivity(about_us);
                return true;

            case  R.id.question:
                change_page_button = true;
                Intent question = new Intent(Subject_27.this,Porsesh.class);
                startActivity(question);
                return true;

            case  R.id.contact:
                change_page_button = true;
                Intent contact = new Intent(Subject_27.this,Contact.class);
                startActivity(contact);
                return true;
            case R.id.exit:
                change_page_button = true;
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;
            case R.id.idea_1:
                // Opens the store app by package id and falls back to the web listing when no app
                // handles the market scheme.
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
            case  R.id.itemSearch:
                change_page_button = true;
                Intent itemSearch = new Intent(Subject_27.this,Search.class);
                startActivity(itemSearch);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Wrapping the base context routes view inflation in this activity through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Copies one URL into the lesson's mp3 path off the main thread. It reports whole percentages
     * as strings and returns the URL only when the copy is complete. It reads the activity's flags
     * and pDialog directly, and as an AsyncTask each instance can be executed only once.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute()
        {

            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url)
        {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // dialog_1 and calling_button are cleared by the stop button. A task started after
                // stopping does no network work and returns null; a running one stops copying.
                if (dialog_1 && calling_button) {

                    // openConnection and connect fetch the length, then openStream opens a second
                    // connection for the bytes themselves.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conection.getContentLength();
                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream
                    String path = Environment.getExternalStorageDirectory().getPath();
                    // FileOutputStream creates or truncates the file, and it needs the lesson
                    // folder made by createDirectory to exist.
                    output = new FileOutputStream((path + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی/lesson27.mp3"));
                    byte data[] = new byte[1024];
                    long total = 0;

                    // The flags are checked before each read, so a stop ends the loop after the
                    // current 1024-byte chunk at most.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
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

                    // Complete when every announced byte arrived, or when no length was sent and
                    // the stream ended without error.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                    return null;
                }
            }
            catch (Exception e) {
                // Any failure is logged. The task returns null and onPostExecute removes the file
                // and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            }
            finally {
                // Closes both streams again, which also covers the exception path; closing a
                // stream that is already closed does nothing here.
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
            // Reached after an exception, or when the flags were already cleared before the task
            // started.
            return null;
        }

        /**
         * Updating progress bar
         * */
        protected void onProgressUpdate(String... progress)
        {
            // Updates are skipped after stop, when pDialog has already been cancelled.
            if (dialog_1 && calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }

        }

        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // Only a download whose whole file arrived counts as finished. Otherwise the dialog
            // closes, the partly written mp3 is deleted and the user is told.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_27.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }
            else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_27.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Asks for lasting focus on the music stream with no listener, so later focus loss is not
     * reported back. Returns whether focus was granted at once.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }
    /**
     * Gives up focus using the same null listener that was used to request it.
     */
    void releaseAudioFocusForMyApp(final Context context) {

        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    SliderLayout sliderLayout;
    /**
     * Follows the switch: true shows six remote images cycling every 4000 ms, and false shows one
     * local image with a 40000 ms duration.
     */
    boolean slider_change = false;
    /**
     * Clears the slider first in both branches, so repeated calls never pile up slides; which set
     * is shown depends only on slider_change.
     */
    private  void  DataSlider()
    {

        if(slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView.image("http://images.example/w147.jpg");
            textSliderView1.image("http://images.example/w148.jpg");
            textSliderView2.image("http://images.example/w149.jpg");
            textSliderView3.image("http://images.example/w150.jpg");
            textSliderView4.image("http://images.example/w151.jpg");
            textSliderView5.image("http://images.example/w152.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);


            sliderLayout.setDuration(4000);
        }
        else {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }
    }
    /**
     * mkdirs also creates the missing parent folder, so both levels of the lesson path are made in
     * one call.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
}
    @Override
    public void onRequestPermissionsResult(int requestCode, String permission[], int[] grantResults) {
        // Code 123 makes the folder only when both entries are granted, in the order they were
        // requested: write, then read. Code 2909 only logs the result of the write entry.
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // The length check guards against an empty result array, which is delivered when
                // the request is interrupted.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: //My Code
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
        }
    }
}
