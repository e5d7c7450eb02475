/*
 * Lesson screen that shows the lesson's text, lets the user download its audio and archive, and
 * plays the audio with a seek bar. onCreate records the visit in shared preferences, wires every
 * button, builds the image slider and calls getInit, which makes a MediaPlayer only when the audio
 * file at f is present with the expected size. The play, pause and download buttons all go through
 * the activity's own onClick. Playback state lives in play_button_1 and play_file, and a
 * leave-the-screen flag in change_page_button; the call listener, onResume and onPause all read
 * these. The download runs in DownloadFileFromURL on a background thread and stops when the
 * volatile dialog_1 or calling_button flag is cleared.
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

/**
 * Implements View.OnClickListener so that one onClick method, switching on the view id, serves the
 * play, pause and audio-download buttons.
 */
public class Subject_139 extends AppCompatActivity implements View.OnClickListener
{

    /**
     * tx1 shows the current position and tx2 the total length, both as minutes:seconds text.
     */
    private TextView tx1, tx2;

    SeekBar seek_bar;
    SliderLayout sliderLayout;
    HashMap<String,String> Hash_file_maps;
    /**
     * Positions in milliseconds kept as doubles; startTime is refreshed by UpdateSongTime and
     * moved by the forward and back buttons, finalTime is set from the player's duration on play.
     */
    private double startTime = 0, finalTime = 0;
    /**
     * Skip sizes for the forward and back buttons, in milliseconds (5 seconds each).
     */
    private int forwardTime = 5000, backwardTime = 5000;
    ImageButton razavi, instagram, play_button, pause_button, forw, backb,
            share_button, sms_button, downloadMp3;
    ImageButton back_button;
    JustifiedTextView txtJustify;
    MediaPlayer mediaPlayer;
    Button save_button, zip_button, screen_off, downloadVideo, downloadPdf;
    TextView txtTwo;
    Handler seekHandler = new Handler();
    /**
     * The audio file f and the archive g sit in a fixed nested folder under the external storage
     * root; createDirectory makes that folder.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson139.mp3";
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once, when the activity object is built, so getInit compares against the size the file
     * had at that moment.
     */
    long length = f.length();
    String filename1 = "lesson139.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    boolean isPlaying = false;
    ImageButton GoToNewActivity;
    /**
     * Declared volatile because doInBackground reads these flags on the download thread while the
     * stop button clears them on the UI thread.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * play_button_1 is true while playback started from the play button is running; play_file
     * stays true until the first play press creates a fresh player; change_page_button marks that
     * the user is leaving the screen and is read by onPause.
     */
    boolean dialog_button = true,
                play_button_1 = false, power_button = true, change_page_button = false,
                    power_button_1 = false, play_file = true, on_pouse = false,
                        slider_change = false;
    /**
     * Reposted every second by seekUpdation while audio plays; the existence check keeps it from
     * touching the player once the file is gone.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()){
                seekUpdation();
            }
        }
    };


    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    /**
     * Acquired in onCreate with a 20-minute timeout, released in onPause and onDestroy, and
     * acquired again in onResume.
     */
    protected PowerManager.WakeLock mWakeLock;
    private PhoneStateListener phoneListener;
    int quantity = 0;

    // Progress Dialog Type (0 - for Horizontal progress bar)
    public static final int progress_bar_type = 0;
    public static int oneTimeOnly =0;
    DownloadManager downloadManager;
    Animation scale;

    /**
     * Created only after the user picks a download server; the download task's progress and
     * completion callbacks update and dismiss it.
     */
    private ProgressDialog pDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_139);

        // With both storage permissions already granted, the lesson folder is made right away;
        // otherwise it is made in onRequestPermissionsResult once the user grants them.
        if ((ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and above, if storage write access is missing, the storage permissions
        // are requested again under code 2909.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // ****************************
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();

        // Marks lesson 139 as opened and stores it as the last lesson viewed, each time the screen
        // is created.
        editor.putInt("key_139",1); // Storing integer
        editor.putInt("class_num",139);
        editor.apply();

        final ImageButton favor = ( ImageButton ) findViewById( R.id.favor_1 );

        favor.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles the favourite flag between 0 and 1 and swaps the icon to match, so the
                // stored value and the icon always change together.
                if (pref.getInt("fav_139", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_139", 1);
                    editor.apply();
                    favor.setBackground(getResources().getDrawable(R.drawable.favor));


                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_139", 0);
                    editor.apply();
                    favor.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }

        });

        // Sets the icon from the stored flag on entry, so a lesson saved as a favourite earlier
        // shows as one.
        if (pref.getInt("fav_139", 0) > 0) {

            favor.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {

            favor.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        // ****************************
        // Pause media playback during phone calls
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Both a ringing call and an active call pause playback; play_button_1 stays true,
                // so onResume restarts the audio when the screen comes back.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if(state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener registered here is removed again in onDestroy with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
        }
        final PowerManager pm = (PowerManager)getSystemService(this.POWER_SERVICE);
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);

        Toolbar toolbar = (Toolbar) findViewById( R.id.toolbar);
        setSupportActionBar(toolbar);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
        }

        instagram=( ImageButton ) findViewById( R.id.instagram );
        instagram.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                // Set before leaving so that onPause stops any running playback and finishes this
                // screen.
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(i);
            }

        } );

        // Listener for button razavi
        razavi=( ImageButton ) findViewById( R.id.razavi );
        razavi.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://teacher-site.example/"));
                startActivity(i);
            }

        } );

        share_button=( ImageButton ) findViewById( R.id.Share_Button );

        share_button.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                change_page_button = true;
                sendEmail();
            }

        } );

        sms_button = ( ImageButton ) findViewById( R.id.sms_button );

        sms_button.setOnClickListener( new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                change_page_button = true;
                sendSMS();
            }

        } );

        // Download Zip
        zip_button = ( Button ) findViewById( R.id.zip_button );
        zip_button.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Only the copy in the public Downloads directory, where a new download is
                // enqueued, counts as already downloaded.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.139.rar").exists()) {
                    Toast.makeText(Subject_139.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri Download_Uri = Uri.parse("http://files.example/zips/lesson139.rar");
                    DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.139.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference = downloadManager.enqueue(request);
                } else {
                    Toast.makeText(Subject_139.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                }
            }

        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);

        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);

        pause_button.setOnClickListener(this);

        sliderLayout=(SliderLayout) findViewById( R.id.slider );

        DataSlider();
        // ********************** for slider ************************************************
        SwitchCompat aSwitch = findViewById(R.id.mySwitch);
        aSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This first call rebuilds the slider with the old slider_change value; the branch
                // below then changes the flag and builds it again, so the last build matches the
                // switch.
                DataSlider();
                if(isChecked){
                    Toast.makeText(Subject_139.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                }else{
                    Toast.makeText(Subject_139.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });
        forw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Forward song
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
            public void onClick(View v) {
                // Backward song by 5 seconds
                if ((int) startTime - backwardTime > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
        GoToNewActivity = findViewById( R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // Opens the next lesson in a cleared task without keeping history, then ends the
                // process with System.exit.
                Intent intent = new Intent(Subject_139.this,Subject_140.class );
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity( intent );
                overridePendingTransition( android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
              }
        });
        GoToNewActivity = findViewById( R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                // Same as the next button, but opens the previous lesson.
                Intent intent = new Intent(Subject_139.this,Subject_138.class );
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity( intent );
                overridePendingTransition( android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });
        GoToNewActivity = findViewById( R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                change_page_button = true;
                // The home and section buttons use the same flags but finish this activity instead
                // of exiting the process.
                Intent intent = new Intent(Subject_139.this,MainActivity.class );
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity( intent );
                overridePendingTransition( android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        GoToNewActivity = findViewById( R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                change_page_button = true;
                Intent intent = new Intent(Subject_139.this,ThirdMainActivity.class );
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity( intent );
                overridePendingTransition( android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // initViews has to run before setListeners, which attaches the click listener to the
        // downloadMp3 button that initViews looks up.
        initViews();
        setListeners();
        RunAnimation();

        // getInit looks up the player views and builds the player before the text and fonts are
        // set up below.
        getInit();
        Typeface type = Typeface.createFromAsset(getAssets(),"fonts/B Titr Bold_Sanobar.ttf");
        Typeface type1 = Typeface.createFromAsset( getAssets() , "fonts/B Lotus Bold_Sanobar.ttf" );

        // ***** Text View Title_1
        TextView titr1 = findViewById( R.id.txt1);
        titr1.setTypeface(type1);

        // One field is reused for three text views; each gets its own text, size, typeface and
        // line spacing.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText( getString( R.string.class_139_1 ) );
        txtJustify.setTextSize( TypedValue.COMPLEX_UNIT_SP,24 );
        txtJustify.setTypeFace(type);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText( getString( R.string.class_139_2 ) );
        txtJustify.setTextSize( TypedValue.COMPLEX_UNIT_SP,24 );
        txtJustify.setTypeFace(type1);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText( getString( R.string.class_139_3 ) );
        txtJustify.setTextSize( TypedValue.COMPLEX_UNIT_SP,24 );
        txtJustify.setTypeFace(type1);
        txtJustify.setLineSpacing(15);

        TextView txtF1;
        txtF1 = findViewById( R.id.txtF1);
        txtF1.setTypeface( type );

        txtF1 = findViewById( R.id.start);
        txtF1.setTypeface( type );

        txtF1 = findViewById( R.id.end);
        txtF1.setTypeface( type );

        Typeface type2 = Typeface.createFromAsset(getAssets(),"fonts/B Morvarid_Sanobar.ttf");
        TextView txtt1 = findViewById( R.id.txtt1);
        txtt1.setTypeface(type2);
    }

    /**
     * A blink animation runs on the download label, and a single rotate animation object is shared
     * by the four navigation buttons.
     */
    private void RunAnimation()
    {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        // Define TextView
        final TextView downloadTV = (TextView) findViewById( R.id.txtt1);
        downloadTV.clearAnimation();
        downloadTV.startAnimation(a);

        a = AnimationUtils.loadAnimation(this, R.anim.rotate);
        a.reset();
        // Define ImageView
        ImageButton GoToNewActivity = (ImageButton) findViewById( R.id.next_button);
        GoToNewActivity.clearAnimation();
        GoToNewActivity.startAnimation(a);

        GoToNewActivity = (ImageButton) findViewById( R.id.inter_button);
        GoToNewActivity.clearAnimation();
        GoToNewActivity.startAnimation(a);

        GoToNewActivity = (ImageButton) findViewById( R.id.home_button);
        GoToNewActivity.clearAnimation();
        GoToNewActivity.startAnimation(a);

        GoToNewActivity = (ImageButton) findViewById( R.id.back_button);
        GoToNewActivity.clearAnimation();
        GoToNewActivity.startAnimation(a);

    }



    // Set up the player controls and load the lesson audio if it is complete
    public void getInit() {
        tx1 = ( TextView ) findViewById( R.id.start );
        tx2 = ( TextView ) findViewById( R.id.end );
        seek_bar = ( SeekBar ) findViewById( R.id.seek_bar );
        // MULTIPLY tints the track with the app colour, and SRC_IN paints the thumb solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN );

        play_button = ( ImageButton ) findViewById( R.id.play_button );
        play_button.setOnClickListener( this );

        pause_button = ( ImageButton ) findViewById( R.id.pause_button );

        pause_button.setOnClickListener( this );
        // Initialize media player
        // Check if file exists or not
        // Enable seek bar
        if (f.exists() && length == 17091873L) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                    + "/همای مهندسی ایران/حقوق مهندسی/lesson139.mp3"));
            // The bar's maximum is the duration in milliseconds, so a progress value maps directly
            // onto a playback position.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {

            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    // After clicking play Button, enable Seek Bar to change
    public void seekUpdation() {
        // While playing, the bar follows the player and this method reschedules itself through run
        // after one second; once playback stops, nothing is reposted and the loop ends.
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress,
                                              boolean fromUser) {
                    // Only drags made by the user while audio is playing move the player; changes
                    // made by code are ignored.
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
            // nothing is playing: the bar keeps the player's position
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            // nothing is playing
            seek_bar.setProgress(0);
        }
    }

    private void initViews()
    {
        downloadMp3 = (ImageButton) findViewById( R.id.downloadMp3 );

    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);

    }
    @Override
    public void onClick(View v)
    {
        // Re-attaches the play and pause listeners on every click, the same ones set in onCreate
        // and getInit.
        play_button.setOnClickListener( this );
        pause_button.setOnClickListener( this );
        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Here any file at the path counts as downloaded, without the size check that
                // getInit applies.
                if (f.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {
                    // Removes any leftover file before a fresh download writes to the same path.
                    f.delete();
                    on_pouse = true;
                    dialog_button = true;

                    final AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The task is started before the progress dialog is created,
                                    // but its progress updates reach the UI thread only after this
                                    // click handler returns, so pDialog is set by then.
                                    new DownloadFileFromURL().execute("https://audio1.example/files/class139.mp3");
                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_139.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("16.6مگابایت");
                                        pDialog.setIndeterminate(false);
                                        // The maximum of 100 matches the whole-number percentages
                                        // the download task publishes.
                                        pDialog.setMax(100);
                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The stop button clears the flags, which ends the
                                                // copy loop at its next chunk, then deletes the
                                                // partial file and opens this screen again. The new
                                                // instance starts with the flags set to true again.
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
                                        // Not cancelable, so the dialog closes only through the
                                        // stop button or when the download finishes.
                                        pDialog.setCancelable(false);
                                        pDialog.show();
                                    }
                                }
                            })
                            .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Second server, with the same dialog and stop flow as the
                                    // first.
                                    new DownloadFileFromURL().execute("http://audio2.example/class139.mp3");
                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_139.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("16.6مگابایت");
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
                    AlertDialog alertDialog = alert.create();
                    alertDialog.show();

                } else {
                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                }
                // After every branch the download button is left ready for the next press.
                dialog_button = true;
                break;
            case R.id.play_button:
                try {
                    // Audio focus is requested on each press, and playback starts only if it is
                    // granted.
                    boolean check_boolean = requestAudioFocusForMyApp(this);

                    if (f.exists() && check_boolean ) {
                        // The first press releases the player made by getInit and makes a new one;
                        // later presses resume the existing player, because play_file is then
                        // false.
                        if(play_file){
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                    + "/همای مهندسی ایران/حقوق مهندسی/lesson139.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // Starting playback before seekUpdation matters, because that method only
                        // begins its one-second loop while the player reports that it is playing.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Minutes plus leftover seconds, padded to two digits. For example,
                            // 125000 ms gives toMinutes 2 and 125 - 120 = 5 seconds, shown as "2:05
                            // >>".
                            tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.
                                            toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                            tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.
                                            toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                            seek_bar.setProgress((int) startTime);
                            // Starts the 100 ms label-and-bar loop in UpdateSongTime, which stops
                            // itself once playback stops.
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
            case R.id.pause_button:
                // Pausing removes the pending seek-bar update, and then seekUpdation takes its
                // not-playing branch and leaves the bar at the paused position. Clearing
                // play_button_1 keeps the call listener and onResume from restarting the audio.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
    /**
     * Returns true only when an active network exists and reports that it is connected; a null
     * network means offline.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
    // move song from seek bar
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Moves the player only for changes the user makes and only while the audio file exists.
        if (fromUser) {
            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }
    @Override
    public void onDestroy() {
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneListener != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The user is back on this screen, so a later onPause should not treat it as navigating
        // away.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Resumes audio that was playing from the play button but was paused, for example by a
        // phone call; a pause made with the pause button has already cleared play_button_1.
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }
    @Override
    protected void onPause() {
        // Audio keeps playing in the background unless power_button_1 is set or the user is
        // leaving through navigation; only in that second case is playback stopped and the screen
        // finished. power_button_1 is reset on every pause.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (power_button_1) {

        } else {
            if (play_button_1 && change_page_button) {
                mediaPlayer.stop();
                finish();
            }
        }
        power_button_1 = false;
    }
    // Back button returns to the season list
    @Override
    public void onBackPressed() {
        // Stops the slider and marks the screen as being left; audio that is playing is stopped
        // first, then both branches open the season list with the EXIT extra.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button=true;

        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent( getApplicationContext(), SeasonFour.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);

        } else {
            Intent intent = new Intent( getApplicationContext(), SeasonFour.class);

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }
    /**
     * Opens an email chooser with a preset subject and body holding the lesson links, and finishes
     * this screen once the chooser is started.
     */
    protected void sendEmail() {
        Log.i( "Send email", "لطفاً آدرس ایمیل را وارد نمایید." );
        String[] TO = {" "};
        Intent emailIntent = new Intent( Intent.ACTION_SEND );
        emailIntent.setData( Uri.parse( "mailto:" ) );
        emailIntent.setType( "message/rfc822" );
        emailIntent.putExtra( Intent.EXTRA_EMAIL, TO );
        emailIntent.putExtra( Intent.EXTRA_SUBJECT, "  نرم افزار هما" );
        emailIntent.putExtra( Intent.EXTRA_TEXT,
                "نرم افزار Huma (جلسه 139 \n" +
                        "*بخش چهارم از شرح وظایف و مسئولیتهای مهندسین ناظر مربوط به رشته های نظارت آبفا و نظارت برق اماکن)  \n " +
                        "وب سایت آقای مهندس آرش نمونه http://teacher-site.example و \n " +
                        "لینک دانلود فایل جلسه 139 " +
                        " http://files.example/d/lesson139.rar و " +
                        "\n لینک دانلود مجموعه فایل های صوتی " +
                        "https://www.audio-archive.example/downloads/pack1 و \n" +
                        " لینک نرم افزار " +
                        "https://links.example/huma " );
        try {
            startActivity( Intent.createChooser( emailIntent, "Send mail..." ) );
            finish();
            Log.i( "Finished sending email...", "" );
        } catch (ActivityNotFoundException ex) {
            Toast.makeText( this, "There is no email client installed.", Toast.LENGTH_SHORT ).show();

        }
    }
    protected void sendSMS() {
        Log.i( "Send SMS", "" );
        // Opens a messaging app with a body already filled in and no recipient, and finishes this
        // screen after starting it.
        Intent smsIntent = new Intent( Intent.ACTION_VIEW );
        smsIntent.setType( "vnd.android-dir/mms-sms" );
        smsIntent.setData( Uri.parse( "smsto:" ) );
        smsIntent.putExtra( "address", "" );
        smsIntent.putExtra( "sms_body", "نرم افزار Huma (جلسه139)"+" \n " +
                "فایل صوتی https://links.example/audio139 و \n " +
                "لینک اپ https://links.example/huma و \n " +
                 "وب سایت https://www.teacher-site.example/" );

        try {
            startActivity( smsIntent );
            finish();
            Log.i( "Finished sending SMS...", "" );
        } catch (ActivityNotFoundException ex) {
            Toast.makeText( this, "SMS faild, please try again later.", Toast.LENGTH_SHORT ).show();
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Every item that leaves the screen sets change_page_button first, so onPause stops any
        // playback and finishes this activity.
        switch (item.getItemId()) {

            case R.id.stt:
                change_page_button = true;
                Intent in =  new Intent(this,Courses_main_page.class);
                startActivity(in);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent vin =  new Intent(this,About_us.class);
                startActivity(vin);
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                Intent intent =  new Intent(this,Search.class);
                startActivity(intent);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent intent_t =  new Intent(this,Contact.class);
                startActivity(intent_t);
                return true;
            case R.id.question:
                change_page_button = true;
                Intent intent20 =  new Intent(this,Porsesh.class);
                startActivity(intent20);
                return true;
            case R.id.exit:
                change_page_button = true;
                // Sends the user to the home screen without finishing; onPause then stops playback
                // and finishes the activity if audio was playing.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;

            case R.id.idea_1:
                // Tries the app store's market link first and falls back to the web listing when
                // no app can handle it.
                Uri uri_2 = Uri.parse( "market://details?id=ir.quareto.engineering.huma" );
                Intent goToMarket_2 = new Intent( Intent.ACTION_VIEW, uri_2 );
                goToMarket_2.addFlags( Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK );
                try {
                    startActivity( goToMarket_2 );
                } catch (ActivityNotFoundException e) {
                    startActivity( new Intent( Intent.ACTION_VIEW,
                            Uri.parse( "http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma" ) ) );
                }
                return true;


            default:

                return super.onOptionsItemSelected( item );
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so that ViewPump's inflation interceptors apply to the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * Focus is requested with no listener, so the app gets no callback when another app takes
     * focus; only AUDIOFOCUS_REQUEST_GRANTED returns true.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(context.AUDIO_SERVICE);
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
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(context.AUDIO_SERVICE);
        // The null passed here matches the null listener used when focus was requested.
        am.abandonAudioFocus(null);
    }
    /**
     * Copies a remote MP3 to the lesson's audio path on a background thread and reports
     * whole-number percentages. It returns null when the copy is complete, "incomplete" when fewer
     * bytes arrived than announced, and "error" when an exception is thrown.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        protected void onPreExecute() {
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before the connection opens and again for each chunk, so
                // clearing them ends a copy loop that has already started.
                if (dialog_1 && calling_button) {

                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // this will be useful so that you can show a tipical 0-100%
                    // progress bar
                    int lenghtOfFile = connection.getContentLength();
                    // download the file
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                            + "/همای مهندسی ایران/حقوق مهندسی/lesson139.mp3");
                    byte data[] = new byte[1024];
                    long total = 0;
                    // The flags are tested before each read, so once they are cleared no further
                    // bytes are read or written.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        if (lenghtOfFile > 0) {
                            // total is a long, so total*100 does not overflow; for example, 512000
                            // of 2048000 bytes gives 51200000 / 2048000 = 25.
                            publishProgress("" + (int) (total * 100 / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }
                    // flushing output
                    output.flush();
                    // closing streams
                    output.close();
                    input.close();
                    // Catches a stream that ended early or a loop stopped by the flags; in the
                    // stopped case onPostExecute returns without using the result.
                    if (lenghtOfFile > 0 && total < lenghtOfFile) {
                        return "incomplete";
                    }
                }
                            } catch (Exception e) {
                                Log.e("Error: ", String.valueOf(e.getMessage()));
                                return "error";
                            } finally {
                                // Closes again in case an exception skipped the closes above;
                                // errors while closing are ignored.
                                try {
                                    if (output != null) output.close();
                                } catch (IOException ignored) {
                                }
                                try {
                                    if (input != null) input.close();
                                } catch (IOException ignored) {
                                }
                            }
                            return null;
        }

        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                // Turns the published percentage string back into an int for the horizontal bar.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A download stopped by the stop button was already cleaned up there.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // A whole file with no error counts as complete. Anything else, including a
            // download that threw partway, dismisses the dialog and deletes the partial file.
            if (file_url == null) {
                // dismiss the dialog after the file was downloaded
                pDialog.dismiss();
                Toast.makeText(Subject_139.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }
            else
            {
                pDialog.dismiss();
                // Any failed or short download leaves no partial file behind, so later f.exists()
                // checks do not mistake it for a finished one.
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_139.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Always clears the slider first. With slider_change on, it loads seven remote images that
     * change every 4 seconds; with it off, it shows one local image with a 40-second duration.
     */
    private void DataSlider() {
        if(slider_change){
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);


            textSliderView.image("http://images.example/w787.jpg");
            textSliderView1.image("http://images.example/w788.jpg");
            textSliderView2.image("http://images.example/w789.jpg");
            textSliderView3.image("http://images.example/w790.jpg");
            textSliderView4.image("http://images.example/w791.jpg");
            textSliderView5.image("http://images.example/w792.jpg");
            textSliderView6.image("http://images.example/w793.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);

            sliderLayout.setDuration(4000);
            // *************************************************************************
        }else{
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);

            sliderLayout.setDuration(40000);
        }
    }
    private void createDirectory() {
        // mkdirs also creates the parent folder if it is missing.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each of the two request codes from onCreate gets its own handling.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE: {
                // A grant of both storage permissions prepares the lesson folder.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            }
            case 2909: {
                // Only the first result, for WRITE_EXTERNAL_STORAGE, is inspected.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
        }
    }
    /**
     * Every 100 ms this copies the player's position into startTime, the label and the bar, and
     * reposts itself only while the file exists and audio is playing.
     */
    private Runnable UpdateSongTime = 	new Runnable() {
        public void run() {

            startTime = mediaPlayer.getCurrentPosition();

            if(f.exists() && mediaPlayer.isPlaying()){

                // For example, 65432 ms gives toMinutes 1 and 65 - 60 = 5 seconds, shown as "<<
                // 1:05".
                tx1 .setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );
                seek_bar.setProgress((int)startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };
}
