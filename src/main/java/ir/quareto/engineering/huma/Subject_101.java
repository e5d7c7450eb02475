/*
 * Runs one audio lesson screen. It records the visit and a favourite flag in the "Read_lessons"
 * preferences, shows justified lesson text and an image slider, and plays an MP3 kept at a fixed
 * path on external storage. The file handle f ties the parts together: getInit and the play button
 * build the MediaPlayer from it, the download button fills it through DownloadFileFromURL on a
 * worker thread, and several handlers check f.exists() before touching the player. Two Runnables
 * posted on seekHandler keep the seek bar and time label moving during playback. Boolean fields
 * carry state between callbacks: dialog_1 and calling_button let the stop button halt a download,
 * and play_button_1 and change_page_button decide in onPause and onResume whether playback stops
 * or resumes.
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

public class Subject_101 extends AppCompatActivity implements View.OnClickListener {
    ImageButton downloadMp3 , back_button , instagram , razavi , share_button , sms_button , pause_button , play_button , backb , forw , GoToNewActivity;
    JustifiedTextView txtJustify;
    MediaPlayer mediaPlayer;
    TextView txtTwo;
    private ProgressDialog pDialog;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    private TextView tx1,tx2;
    SeekBar seek_bar;
    /**
     * Last known playback position in milliseconds. The play handler, UpdateSongTime and the skip
     * buttons all update it, and the skip buttons compute their target from this value rather than
     * asking the player.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step of 5,000 ms for both directions. The skip buttons compare startTime plus or minus
     * this step against the track bounds before seeking.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    Button downloadPdf , downloadVideo;
    Animation scale;
    Button save_button , screen_off , zip_button;
    protected PowerManager.WakeLock mWakeLock;
    public static int oneTimeOnly = 0;
    boolean isPlaying = false;
    /**
     * Volatile because the stop button writes these two flags on the UI thread while
     * doInBackground reads them on the worker thread between chunks. Both start true, and a fresh
     * instance of the activity starts with them true again.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Becomes true only after the play button has started the player. The phone listener, onResume
     * and onPause test it so they never reach for a player that playback was never started on.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set to true by every in-app navigation handler just before the activity is left. onPause
     * stops the player and finishes only when this is true and playback was started, so pressing
     * Home or turning off the screen leaves the audio running. onResume resets it to false.
     */
    boolean change_page_button = false;
    /**
     * onPause skips the stop-and-finish step while this is true, and clears it at the end of every
     * onPause call.
     */
    boolean power_button_1 = false;
    /**
     * While true, the next press of play releases any existing player and builds a new one from
     * the file. It is cleared after that first build and again on pause, so later presses resume
     * the same player at its current position.
     */
    boolean play_file = true;
    /**
     * Set before the server dialog is shown. Each server button opens the progress dialog only
     * while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slider content in DataSlider: true gives six remote images, false gives one
     * local drawable.
     */
    boolean slider_change = false;
    Handler seekHandler = new Handler();
    File root = Environment.getExternalStorageDirectory();
    //************************************************************************************************************
    String filename = "lesson101.mp3";
    File f = new File(root+"/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once, when the activity object is built. If the file is missing at that moment the
     * value is 0. A download finished later does not update it, so getInit's size test uses the
     * value from construction time.
     */
    long length = f.length();
    //************************************************************************************************************
    String filename1 = "lesson101.rar";
    /**
     * Archive path inside the lesson folder. The zip button checks this path and also the public
     * Downloads copy, which is where its DownloadManager request saves the archive.
     */
    File g = new File(root+"/همای مهندسی ایران/حقوق مهندسی", filename1);
    //************************************************************************************************************
    public static final int progress_bar_type = 0;
    HashMap<String, String> Hash_file_maps;
    //************************************************************************************************************
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };
    //************************************************************************************************************
    SliderLayout sliderLayout;
    //************************************************************************************************************
    int quantity =0;
    //************************************************************************************************************
    DownloadManager downloadManager;
    /**
     * Kept as a field so onDestroy can unregister this same listener with LISTEN_NONE.
     */
    PhoneStateListener phoneListener;
    //************************************************************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_101);

        // The directory step runs here when both storage permissions are already granted.
        // Otherwise permission is requested, and onRequestPermissionsResult runs it once both are granted.
        if (
                (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED)
        ) {
            createDirectory();

        } else {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE , Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }

        // On API 23 and above a second request goes out with code 2909 whenever write access is
        // still missing, so two requests can be issued from one onCreate. The answer to this one
        // is only logged in onRequestPermissionsResult.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
        }
        //************************************************************************************************************
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // key_101 = 1 marks lesson 101 as opened, and class_num is overwritten with 101 each time
        // this screen is created.
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_101", 1);
        editor.putInt("class_num", 101);
        editor.apply();
        //************************************************************************************************************
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Toggle: a stored 0 or a missing key turns the favourite on (stores 1, filled
                // icon); any other value turns it off (stores 0, outline icon).
                if(pref.getInt("fav_101",0)==0)
                {
                    final SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_101", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    final SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_101", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

                }

            }
        });
        // Sets the starting icon from the stored flag, so the button shows the saved state when
        // the screen is reopened.
        if(pref.getInt("fav_101",0)>0)
        {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
        {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        //************************************************************************************************************
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing and an active call both pause the player, but only after play has been
                // pressed, since play_button_1 is true only once a player exists. The idle state
                // does nothing, so audio is not restarted automatically when a call ends.
                switch (state){
                    case TelephonyManager.CALL_STATE_RINGING :
                        if(play_button_1){
                            if(mediaPlayer.isPlaying()){
                                mediaPlayer.pause();
                            }
                        }
                        break;
                    case TelephonyManager.CALL_STATE_IDLE :
                        break;

                    case TelephonyManager.CALL_STATE_OFFHOOK :
                        if(play_button_1){
                            if(mediaPlayer.isPlaying()){
                                mediaPlayer.pause();
                            }
                        }
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        //************************************************************************************************************
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if(telephonyManager != null){
            telephonyManager.listen(phoneListener , PhoneStateListener.LISTEN_CALL_STATE);
        }
        //************************************************************************************************************
        PowerManager mPowerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // The dim-screen lock has a timeout of 1,200,000 ms (20 minutes), so it releases itself
        // even if no pause or destroy callback runs. onResume re-acquires it with the same
        // timeout.
        mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(1200000);
        //************************************************************************************************************
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        //************************************************************************************************************
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Marking the flag before the external app opens makes onPause stop the lesson
                // audio and finish this screen if playback was running.
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });
        //**************
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });
        //**************
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendEmail(); }
        });
        //**************
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();}
        });
        //**************
        zip_button = (Button)findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                            // Only the presence of the archive is checked. When it exists, no new
                            // download is queued.
                            if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.101.rar").exists()){
                                Toast.makeText(Subject_101.this , R.string.download_completed_1 , Toast.LENGTH_SHORT).show();
                            }
                            else{
                                // The archive is handed to the system DownloadManager, which
                                // writes it to the public Downloads folder and posts a
                                // notification when it completes. The returned id is not stored,
                                // so this screen never queries the download's progress.
                                if (isConnectingToInternet()) {
                                    downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                                    Uri uri = Uri.parse("http://files.example/zips/lesson101.rar");
                                    DownloadManager.Request request = new DownloadManager.Request(uri);
                                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.101.rar");
                                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                    Long reference = downloadManager.enqueue(request);
                                }
                                else
                                    Toast.makeText(Subject_101.this , R.string.download_Net , Toast.LENGTH_SHORT).show();

                            }

            }

        });
        //******************************************************************************************************************************************
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        //******************************************************************************************************************************************
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        //******************************************************************************************************************************************
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        //******************************************************************************************************************************************
        DataSlider();

                ///************************************************************************************************************************************************************************
                SwitchCompat switchCompat_1 = (SwitchCompat)findViewById(R.id.mySwitch);
                switchCompat_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                    {
                        // Every DataSlider call removes all sliders first, so only the content
                        // from the last call, chosen by the new slider_change value, remains.
                        DataSlider();
                        if(isChecked){
                            Toast.makeText(Subject_101.this," نمایش اسلایدر ",Toast.LENGTH_SHORT).show();
                            sliderLayout.removeAllSliders();
                            slider_change = true;
                            DataSlider();
                        }
                        else{
                            Toast.makeText(Subject_101.this," عدم نمایش اسلایدر",Toast.LENGTH_SHORT).show();
                            sliderLayout.removeAllSliders();
                            slider_change =false;
                            DataSlider();
                        }
                    }
                });
                //******************************************************************************************************************************************
                //******************************************************************************************************************************************
                forw.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: startTime 10,000 and finalTime 60,000 give 15,000 ≤ 60,000, so
                        // the player seeks to 15,000. At 57,000 the target of 62,000 is past the
                        // end, so an error toast is shown. Before play, finalTime is 0, so the
                        // test fails and mediaPlayer is never touched.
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
                //******************************************************************************************************************************************
                backb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The target must be strictly above zero. At 7,000 ms the player jumps to
                        // 2,000, but at exactly 5,000 the result of 0 is rejected with the error
                        // toast. Before play, startTime is 0, so this branch never reaches the
                        // player.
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
                //******************************************************************************************************************************************
                //******************************************************************************************************************************************
                GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
                GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent MainIntent = new Intent(Subject_101.this, Subject_102.class);
                        // The clear-task flags make the next lesson the only activity in a new
                        // task. The flag is set after finish(), which still comes before onPause,
                        // because the lifecycle callbacks run only after this click handler
                        // returns.
                        MainIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(MainIntent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        finish();
                        change_page_button =true;
                    }
                });
                //******************************************************************************************************************************************
                GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
                GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent MainIntent = new Intent(Subject_101.this, Subject_100.class);
                        MainIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(MainIntent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        finish();
                        change_page_button =true;
                    }
                });
                //******************************************************************************************************************************************
                GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
                GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        change_page_button =true;
                        Intent MainIntent = new Intent(Subject_101.this, MainActivity.class);
                        MainIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(MainIntent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        finish();
                    }
                });
                //******************************************************************************************************************************************
                GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
                GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        change_page_button =true;
                        Intent intent = new Intent(Subject_101.this, ThirdMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        finish();
                    }
                });
                //******************************************************************************************************************************************
                initViews();
                setListeners();
                RunAnimation();
                //************************************************************************************************************************************************************************
                getInit();
                //************************************************************************************************************************************************************************
            Typeface custom_font = Typeface.createFromAsset(getAssets() , "fonts/B Titr Bold_Sanobar.ttf");        //titr
            Typeface custom_font_1 = Typeface.createFromAsset(getAssets() , "fonts/B Lotus Bold_Sanobar.ttf");     //bold
            TextView textView1 = (TextView)findViewById(R.id.txt1);
            textView1.setTypeface(custom_font_1);
            //************************************************************************************************************************************************************************
            txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
            txtJustify.setText(getString(R.string.class_101_1));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(custom_font);
            txtJustify.setLineSpacing(15);
            //************************************************************************************************************************************************************************
            txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
            txtJustify.setText(getString(R.string.class_101_2));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(custom_font_1);
            txtJustify.setLineSpacing(15);
            //************************************************************************************************************************************************************************
            txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
            txtJustify.setText(getString(R.string.class_101_3));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(custom_font);
            txtJustify.setLineSpacing(15);
            //************************************************************************************************************************************************************************
            txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
            txtJustify.setText(getString(R.string.class_101_4));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(custom_font_1);
            txtJustify.setLineSpacing(15);
            //************************************************************************************************************************************************************************
            txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
            txtJustify.setText(getString(R.string.class_101_5));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(custom_font);
            txtJustify.setLineSpacing(15);
            //************************************************************************************************************************************************************************
            txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
            txtJustify.setText(getString(R.string.class_101_6));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(custom_font_1);
            txtJustify.setLineSpacing(15);
            //************************************************************************************************************************************************************************
            txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
            txtJustify.setText(getString(R.string.class_101_7));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(custom_font);
            txtJustify.setLineSpacing(15);
            //************************************************************************************************************************************************************************
            txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
            txtJustify.setText(getString(R.string.class_101_8));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(custom_font_1);
            txtJustify.setLineSpacing(15);
            //************************************************************************************************************************************************************************
            txtJustify = (JustifiedTextView) findViewById(R.id.txt10);
            txtJustify.setText(getString(R.string.class_101_9));
            txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            txtJustify.setTypeFace(custom_font_1);
            txtJustify.setLineSpacing(15);
            //************************************************************************************************************************************************************************
            TextView textView2 = (TextView)findViewById(R.id.txtF1);
            textView2.setTypeface(custom_font);
            TextView textView3 = (TextView)findViewById(R.id.txtF2);
            textView3.setTypeface(custom_font);
            TextView textView4 = (TextView)findViewById(R.id.txtF3);
            textView4.setTypeface(custom_font);
            TextView textView5 = (TextView)findViewById(R.id.start);
            textView5.setTypeface(custom_font);
            TextView textView6 = (TextView)findViewById(R.id.end);
            textView6.setTypeface(custom_font);
            //************************************************************************************************************************************************************************
            Typeface custom_font_2 = Typeface.createFromAsset(getAssets() , "fonts/B Morvarid_Sanobar.ttf");
            TextView textView_bottom = (TextView)findViewById(R.id.txtt1);
            textView_bottom.setTypeface(custom_font_2);
    }
    //********************************************************************************************************************************************************
    private void RunAnimation()
    {
        // The blink animation runs on the bottom label. Next, a single rotate Animation instance
        // is shared by the four navigation buttons, so all of them turn with the same timing.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView)findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);
        //****************************************************************************************************************************************************************************
        Animation an = AnimationUtils.loadAnimation(this, R.anim.rotate);
        an.reset();
        ImageButton next = (ImageButton) findViewById(R.id.next_button);
        next.clearAnimation();
        next.startAnimation(an);
        //*************
        ImageButton inter = (ImageButton) findViewById(R.id.inter_button);
        inter.clearAnimation();
        inter.startAnimation(an);
        //*************
        ImageButton home = (ImageButton) findViewById(R.id.home_button);
        home.clearAnimation();
        home.startAnimation(an);
        //*************
        ImageButton back = (ImageButton) findViewById(R.id.back_button);
        back.clearAnimation();
        back.startAnimation(an);
        //****************************************************************************************************************************************************************************
    }
    //********************************************************************************************************************************************************
    public void getInit(){
        tx1 = (TextView)findViewById(R.id.start);
        tx2 = (TextView)findViewById(R.id.end);
        seek_bar = (SeekBar)findViewById(R.id.seek_bar);
        // The track colour comes from a resource, tinted with MULTIPLY, while the thumb is fixed
        // to opaque red with SRC_IN.
        seek_bar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(0xFFFF0000, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton)findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button =(ImageButton)findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        //****************************************************************************************************************************************************
        if( f.exists()&& length == 13562577) {
            mediaPlayer = MediaPlayer.create(this,
                    Uri.parse(Environment.getExternalStorageDirectory().getPath()
                            +"/"+"همای مهندسی ایران/حقوق مهندسی"+"/"+"lesson101.mp3"));
            // The seek bar's maximum equals the track duration in milliseconds, so progress values
            // can be passed straight to seekTo.
            seek_bar.setMax(mediaPlayer.getDuration());
        }else {
            Toast.makeText(Subject_101.this, R.string.download_text,Toast.LENGTH_LONG).show();
            f.delete();
        }
    }
    //********************************************************************************************************************************************************************************************************************
    public void seekUpdation() {
        // While audio plays, this method sets the bar to the current position, schedules run to
        // call it again in one second, and registers a new change listener that replaces the
        // previous one. The listener seeks only on user drags during playback; otherwise
        // programmatic setProgress calls would feed back into seekTo.
        if( f.exists() && mediaPlayer.isPlaying()) {
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                // run calls back into this method while the file exists, so the bar updates every
                // second until playback stops. At that point the else branch shows the position
                // where the player stopped.
                seekHandler.postDelayed(run, 1000);
                seek_bar.setOnSeekBarChangeListener(
                        new SeekBar.OnSeekBarChangeListener() {

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                            }

                            @Override
                            public void onProgressChanged(SeekBar seekBar,
                                                          int progress, boolean fromUser) {
                                if (fromUser && mediaPlayer.isPlaying()) {

                                    mediaPlayer.seekTo(progress);
                                    seekBar.setProgress(progress);

                                }
                            }
                        });

        }else if (mediaPlayer != null) seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        else seek_bar.setProgress(0);
    }
    //********************************************************************************************************************************************************
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {

            startTime = mediaPlayer.getCurrentPosition();

            if( f.exists()){
                if(mediaPlayer.isPlaying()){
                    // Seconds are zero-padded, so 65,000 ms shows as "<< 1:05".
                    tx1.setText(String.format("<< " + "%d:%02d",

                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int)startTime);
                    seekHandler.postDelayed(this,100);
                }
            }
        }
    };
    //***********************************************************************************************************************************************
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }
    private void setListeners() {
        downloadMp3.setOnClickListener(Subject_101.this);
    }

    /**
     * One handler serves the download, play and pause buttons, choosing the action by view id.
     */
    @Override
    public void onClick(View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Any existing file counts as downloaded, whatever its size. The size test happens
                // only in getInit.
                if (f.exists()){
                    Toast.makeText(Subject_101.this , R.string.download_completed , Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                }
                else {
                    // A download starts only with a connected network and with both stop flags
                    // still true. After the stop button clears them, this instance can no longer
                    // start a download.
                    if(  isConnectingToInternet() && dialog_button && calling_button ) {
                        // Removes any leftover file so the task writes into an empty one.
                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        // The dialog offers two mirrors. Each starts DownloadFileFromURL with its
                        // own URL and then opens a horizontal progress dialog whose 0–100 range
                        // matches the percentages the task publishes.
                        AlertDialog.Builder builder = new AlertDialog.Builder(Subject_101.this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و"+" "+
                                "سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener()
                                        {
                                            public void onClick(DialogInterface af, int id)
                                            {
                                                // The task is started before pDialog is created.
                                                // This does not break, because onProgressUpdate is
                                                // delivered on the UI thread only after this click
                                                // handler returns, and by then pDialog has been
                                                // assigned.
                                                new DownloadFileFromURL().execute("https://mirror1.example/files/class101.mp3");
                                                if (on_pouse)
                                                {
                                                    pDialog=new ProgressDialog(Subject_101.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // Replaces the usual count display with fixed text,
                                                    // so only the bar and percentage reflect real
                                                    // progress.
                                                    pDialog.setProgressNumberFormat("13.2مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Stop: the activity finishes and both flags are
                                                            // cleared. The worker returns null on its next chunk
                                                            // and onPostExecute exits early. The partial file is
                                                            // deleted, and getIntent relaunches this screen as a
                                                            // fresh instance whose flags start true again.
                                                            Subject_101.this.finish();
                                                            dialog_1 = false;
                                                            dialog_button =false;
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
                                        }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Same flow as the first server, but with the second mirror's URL.
                                new DownloadFileFromURL().execute("http://mirror2.example/class101.mp3");
                                if(on_pouse){
                                pDialog=new ProgressDialog(Subject_101.this);
                                pDialog.setIcon(R.drawable.dss);
                                pDialog.setTitle(R.string.dialog_text);
                                pDialog.setProgressNumberFormat("13.2مگابایت");
                                pDialog.setIndeterminate(false);
                                pDialog.setMax(100);
                                pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Subject_101.this.finish();
                                        dialog_1 = false;
                                        dialog_button = false;
                                        calling_button =false;
                                        pDialog.cancel();
                                        f.delete();
                                        startActivity(getIntent());
                                    }
                                });
                                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                pDialog.setCancelable(false);
                                pDialog.show();}
                            }
                        });
                        AlertDialog al = builder.create();
                        al.show();
                    }
                    else {
                        Toast.makeText(Subject_101.this , R.string.download_Net , Toast.LENGTH_SHORT).show();
                    }
                    // Reset on every path, so the next press of the button depends only on the
                    // network and calling_button.
                    dialog_button = true;
                }
                break;
            //*************************************************************************************************************
            case R.id.play_button:
                try {
                    // Audio focus is requested on every press. If it is refused, the user sees the
                    // same toast as for a missing file.
                    boolean audioFocusRequested = requestAudioFocusForMyApp(Subject_101.this);
                if( f.exists()&& audioFocusRequested){
                    // On the first play the player from getInit, if any, is released and rebuilt
                    // from the file path. The seek bar maximum is then set again from the new
                    // player's duration.
                    if (play_file) {
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = MediaPlayer.create(this,
                                Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                        + "/" + "همای مهندسی ایران/حقوق مهندسی" + "/" + "lesson101.mp3"));
                        seek_bar.setMax(mediaPlayer.getDuration());
                        play_file = false;
                    }
                    // seekUpdation runs right after start so isPlaying is already true and the
                    // one-second bar loop begins.
                    mediaPlayer.start();
                    seekUpdation();
                    play_button_1=true;
                    play_button.setEnabled(true);
                    if( f.exists() && play_button.isEnabled()){
                        // Example for the labels: a duration of 185,000 ms gives 3 minutes and 185
                        // − 180 = 5 seconds, shown as "3:05 >>". UpdateSongTime, posted 100 ms
                        // later, rewrites tx1 in its own "<< m:ss" form.
                        finalTime = mediaPlayer.getDuration();
                        startTime = mediaPlayer.getCurrentPosition();
                        // Minutes and seconds are split with TimeUnit. For example, 185,000 ms
                        // gives 3 minutes and 185 - 180 = 5 seconds, shown as "3:05 >>".
                        tx2.setText(String.format("%d:%02d >>",
                                TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                        tx1.setText(String.format("%d:%02d >>",
                                TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                        seek_bar.setProgress((int)startTime);
                        seekHandler.postDelayed(UpdateSongTime ,100);
                        pause_button.setEnabled(true);
                    }
                }else {
                    Toast.makeText(this,R.string.download_text,Toast.LENGTH_SHORT).show();
                }
                break;
                } catch (ActivityNotFoundException ae) {
                    ae.printStackTrace();
                }
                // on failure, falls through to the pause handling
            //*************************************************************************************************************
            case R.id.pause_button:
                // Pausing removes the pending run callback. The following seekUpdation call sees
                // that the player has stopped and only sets the bar to its position. Disabling the
                // pause button also stops onResume from restarting audio the user paused.
                if( f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                }
                else {Toast.makeText(Subject_101.this,R.string.download_text,Toast.LENGTH_SHORT).show();}
                break;
            //*************************************************************************************************************
        }

    }
    //*******************************************************************************************************************
    private boolean isConnectingToInternet(){
        // Returns true only when there is an active network and it reports itself connected.
        // Having no active network gives false.
        ConnectivityManager connectivity = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        if (networkInfo != null)
        {
            if (networkInfo.isConnected()){
                return true;

            }}
        return false;
    }

    /**
     * Downloads the lesson MP3 to the fixed path in the background. doInBackground returns the URL
     * only for a complete transfer and null otherwise, and onPostExecute branches on that result.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            if (((dialog_1 && calling_button))){
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before connecting and again on each pass of the copy
                // loop below.
                if( (dialog_1 && calling_button)){

                    // The content length comes from the first connection. The bytes are read from
                    // a second stream opened by url.openStream(), buffered at 8,192 bytes.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    int lenghtOfFile = conection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // The lesson folder must already exist. If createDirectory has not made it,
                    // this constructor throws, the catch logs the error, and the task returns
                    // null.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()+"/"+"همای مهندسی ایران/حقوق مهندسی"+"/"+"lesson101.mp3");
                    byte data[] = new byte[1024];
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        // The stop flags are checked once per 1,024-byte chunk, so a stop takes
                        // effect within one read.
                        if (!dialog_1 || !calling_button) return null;
                        total += count;
                        // The percentage is computed in long before dividing. Example: 6,600,000
                        // of 13,200,000 bytes gives 660,000,000 / 13,200,000 = 50. Dividing first
                        // would give 0 until the end. No progress is published when the server
                        // sends no length.
                        if (lenghtOfFile > 0) publishProgress(""+(int)((total*100)/lenghtOfFile));
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                    // Without a length, a stream that ended without an error is complete.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) return f_url[0];
                }
            } catch (Exception e) {
                // Any failure, whether URL, network or file, is logged and ends in a null result.
                // The finally block closes whichever streams were opened.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try { if (output != null) output.close(); } catch (Exception ignored) {}
                try { if (input != null) input.close(); } catch (Exception ignored) {}
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            if( dialog_1 && calling_button) {
                // Runs on the UI thread and parses the percentage string published by the worker.
                // Updates are dropped once a stop has cleared the flags.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) return;
            // Only a transfer that received every byte counts as a finished download. Any other,
            // including a task that read nothing, deletes the partial file so a later check of
            // f.exists() does not pick it up.
            if (file_url != null){
                pDialog.dismiss();
                Toast.makeText(Subject_101.this , R.string.download_mp3_completed , Toast.LENGTH_LONG).show();
            }
            else {
                pDialog.dismiss();
                if ( f.exists()){
                    f.delete();
                }
                Toast.makeText(Subject_101.this , R.string.download_Net , Toast.LENGTH_SHORT).show();
            }
        }
    }
    //*********************************************************************************************************************************************************************************
    public void onProgressChanged(SeekBar seek_bar, int progress,
                                  boolean fromUser) {
        // Seeks only for user changes and only while the file exists. The position is the seek bar
        // value in milliseconds.
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seek_bar.setProgress(progress);}
    }
    //*********************************************************************************************************************************************************************************
    @Override
    public void onDestroy() {
        // the wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null && phoneListener != null) {
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }
    //**********************************************************************************************************************************************************************
    @Override
    protected void onResume(){
        super.onResume();
        change_page_button = false;
        // The lock is re-acquired with the same 20-minute timeout that onCreate used.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(1200000);
        }
        // Resumes only audio that was started and not paused by the user, because pausing disables
        // the pause button. Calling UpdateSongTime directly restarts the label loop at once.
        if(play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }

    }
    //**********************************************************************************************************************************************************************
    @Override
    protected void onPause(){
        // The bar is reset to 0 here and filled again by the update loops on resume. The condition
        // reduces to: no pending power flag, playback was started, and an in-app navigation set
        // change_page_button. Only then is the player stopped and the screen finished.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (!power_button_1 && (play_button_1 && !(change_page_button==false))){
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }
    //**********************************************************************************************************************************************************************
    @Override
    public void onBackPressed() {
        // Back does not call super. It stops the slider, marks navigation, and opens the season
        // list with an EXIT extra. Both branches send the same intent, and the first also stops
        // playing audio. onPause then finishes this screen, since change_page_button is set.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        //*********************************************
        change_page_button =true;
        if(f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            Intent backintent = new Intent(getApplicationContext(), SeasonThree4.class);
            backintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            backintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            backintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            backintent.putExtra("EXIT", true);
            startActivity(backintent); }
        else
        {
            Intent backintent = new Intent(getApplicationContext(), SeasonThree4.class);
            backintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            backintent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            backintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            backintent.putExtra("EXIT", true);
            startActivity(backintent);
        }
    }
    //*********************************************************************************************************************************************************************************
    protected void sendEmail() {

        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL  , TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT   ,
                "نرم افزار https://link.example/app Huma (جلسه 101 "+"\n"+
                        "*تاکید به مهندسین ناظر در توجه به آدرس واقعی ساختمان محل نظارتشان "+"\n"+
                        " *تاکید به مهندسین ناظر در توجه به نقشه های تاسیسات زیر بنایی در حین خاکبرداری "+"\n"+
                        " *شرح رعایت موارد ایمنی در حین کار با دستگاه هوا برش "+"\n"+
                        " *توجه اکید به مهندسین تک ناظره و ناظر برق اماکن و ناظر آبفا به نکات حقوقی نظارت و همچنین"+" "+
                        "شرح مختصری به وظایف مهندسین ناظر در شبکه خودکار باران)"+"  "+"\n"+
                        " وب سایت آقای مهندس آرش نمونه http://lecturer-site.example و "+"\n"+
                        " لینک دانلود فایل جلسه 101 "+" http://s9.picofile.com/d/8348783542/5ae1b773-342b-4c68-9365-ba284e09d802/lesson101.rar و "+"\n"+
                        " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و "+"\n"+
                        " لینک نرم افزار https://link.example/app ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_101.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }
    //****************************************************************************************************************************************************************************************
    protected void sendSMS() {
        Log.i("Send SMS", "");
        // Opens the messaging app with an empty address and a prepared body. The activity finishes
        // only if the start succeeds; otherwise a toast reports the failure.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , new String (""));
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه101)"+" \n "+"فایل صوتی https://link.example/audio101 و \n لینک اپ https://link.example/app و \n وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_101.this,"SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }
    //*****************************************************************************************************************************************************************************
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // In-app destinations set change_page_button, so onPause stops audio and finishes. The
        // store entry leaves the flag unset, so audio keeps playing while the store is open. It
        // tries the market scheme first and falls back to the web store page when no app handles
        // it.
        boolean retval = false;
        switch (item.getItemId())
        {
            case R.id.itemSearch:
                change_page_button =true;
                startActivity(new Intent(this, Search.class));
                return true;

            case R.id.question:
                change_page_button =true;
                startActivity(new Intent(this, Porsesh.class));
                return true;

            case R.id.idea_1:
                Uri uri_idea = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goto_2 = new Intent(Intent.ACTION_VIEW, uri_idea);
                goto_2.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goto_2);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent
                            (Intent.ACTION_VIEW, Uri.parse
                                    ("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.about_us:
                change_page_button =true;
                startActivity(new Intent(this, About_us.class));
                return true;

            case R.id.contact:
                change_page_button =true;
                startActivity(new Intent(this, Contact.class));
                return true;

            case R.id.stt:
                change_page_button =true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;

            case R.id.exit:
                change_page_button =true;
                // Sends the user to the home screen. The flag set above makes onPause stop any
                // started playback and finish this activity.
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                return true;

            default:
                retval = super.onOptionsItemSelected(item);
                break;
        }
        return retval;
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated by this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    //***************************************************************************************************************************************************************************************
    private boolean requestAudioFocusForMyApp(final Context context) {
        final AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The request passes a null listener, so the app gets no callback when another app later
        // takes focus. The method returns true only for AUDIOFOCUS_REQUEST_GRANTED.
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus","Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus","Audio focus NOT received");
            return false;
        }
    }
    //******************************************************************************************************************************************************************************
    void releaseAudioFocusForMyApp(final Context context) {
        final AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons focus with the same null listener that was used to request it, from onDestroy.
        am.abandonAudioFocus(null);
    }
    //********************************************************************************************************************************************************************************************************
    private void DataSlider() {
        // true gives six remote images cycling every 4,000 ms; false gives the single bundled
        // drawable with a 40,000 ms duration. Both branches clear the slider first, so repeated
        // calls never stack images.
        if(slider_change)
        {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);
            //*************
            textSliderView1.image("http://s9.picofile.com/file/8343985950/w580.jpg");
            textSliderView2.image("http://s8.picofile.com/file/8343986000/w581.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8343986026/w582.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343986050/w583.jpg");
            textSliderView5.image("http://s8.picofile.com/file/8343986084/w584.jpg");
            textSliderView6.image("http://s9.picofile.com/file/8343986100/w585.jpg");
            //*************
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
            sliderLayout.setDuration(4000);
        }
        else
        {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView1 = new TextSliderView(this);
            textSliderView1.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.setDuration(40000);
        }
    }
    //********************************************************************************************************************************************************************************************************
    private void createDirectory()
    {
        // mkdirs creates both nested folders in one call. Its result is ignored; if creation
        // fails, the first download fails and the task returns null.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson folder once both permissions are
        // granted. Request code 2909 only logs the answer.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be present and granted. When the request is interrupted,
                // grantResults can arrive empty, which the length test rejects.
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
                return;
        }
    }
    //********************************************************************************************************************************************************************************************************
}
