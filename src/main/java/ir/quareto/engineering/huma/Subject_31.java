/*
 * Presents lesson 31: styled justified paragraphs, an image slider, a favourite toggle, and
 * buttons that move between lessons, share the lesson or open other app screens. The lesson audio
 * lives at a fixed path on external storage. The download button fetches it from one of two
 * servers in a background task with a progress dialog, and getInit deletes any copy whose size
 * differs from the expected byte count when the screen opens. A second button hands an archive
 * download to DownloadManager. Play and pause share one onClick, with two Handler loops refreshing
 * the time label and seek bar, while shared flags (play_button_1, change_page_button, the pause
 * button's enabled state, dialog_1 and calling_button) link the lifecycle callbacks, the phone
 * listener and the download thread.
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
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
 * Implements View.OnClickListener so a single onClick serves downloadMp3, play and pause; every
 * other button gets its own anonymous listener.
 */
public class Subject_31 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Playback position and total length in milliseconds. UpdateSongTime refreshes startTime every
     * 100 ms while playing, and finalTime is set when play is pressed, so both are 0 until then.
     */
    private double startTime = 0;
    private double finalTime = 0;
    private TextView tx1,tx2;
    /**
     * Skip step in milliseconds for the forward and back buttons, five seconds each way.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    ImageButton forw,backb,razavi,instagram,back_button;
    Button screen_off;
    Button downloadPdf, downloadVideo;
    /**
     * Evaluated when the activity object is constructed; f and g below are built from it.
     */
    File root = Environment.getExternalStorageDirectory();
    public static int oneTimeOnly = 0;
    ImageButton GoToNewActivity;
    /**
     * Written on the main thread by the stop button of the progress dialog and read by the
     * download's background thread at each chunk; volatile makes the cleared value visible to that
     * thread.
     */
    volatile boolean dialog_1 = true,calling_button = true;
    /**
     * play_button_1 becomes true once play has started the player and is never cleared, so when it
     * is true mediaPlayer is non-null. change_page_button is set by handlers that open another
     * screen and cleared in onResume. play_file makes the first play build a fresh player.
     */
    boolean isPlaying = false,dialog_button = true,
            play_button_1 = false ,power_button = true ,change_page_button = false, power_button_1 = false ,play_file =true,
            on_pouse = false;
    int quantity = 0;
    /**
     * Timed screen-dim wake lock, taken for 20 minutes in onCreate and onResume and released in
     * onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Kept in a field so onDestroy can unregister the same listener object it registered.
     */
    PhoneStateListener phoneStateListener;
    //..................MediaPlayer...........................................
    MediaPlayer mediaPlayer;
    //...................SeekBar....................................................
    SeekBar seek_bar;
    //.................Button........................................
    Button save_button,zip_button;
    //....................sms_button..........................................
    ImageButton sms_button,share_button,downloadMp3,play_button,pause_button;
    //..................fonts...............................................
    Animation scale ;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    //.
    Handler seekHandler = new Handler();
    //...................................

    SliderLayout sliderLayout;
    /**
     * Chooses between the six remote slides (true) and the single local slide (false) in
     * DataSlider; it starts false.
     */
    boolean slider_change = false;

    //...............................................
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    public static final  int progress_bar_type = 0;
    /**
     * Progress dialog for the mp3 download, created by a server button right after the task starts
     * and updated by the task on the main thread.
     */
    private ProgressDialog pDialog;
    //...........................................
    File	f;
    String 	filename = "lesson31.mp3";
    /**
     * length is read once, when the object is built, so a file downloaded later by this same
     * instance is not re-measured; getInit compares this value with the expected byte count.
     */
    long 	length =(	f	= new File(root+"/همای مهندسی ایران/حقوق مهندسی",filename)).length();
    //................
    String 	filename1 = "lesson31.rar";
    /**
     * Archive path checked by the zip button, alongside the copy that DownloadManager writes into
     * Downloads.
     */
    File	g =new File(root+"/همای مهندسی ایران/حقوق مهندسی",filename1);
    //..............................................................
    DownloadManager downloadManager;
    //..........................................................
    HashMap<String, String> Hash_file_maps;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_31);

        // createDirectory needs both storage permissions; when they are already granted, the
        // lesson folder is made at once.
        if (ContextCompat.checkSelfPermission(Subject_31.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(Subject_31.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            // onRequestPermissionsResult runs createDirectory for this request code once both
            // permissions are granted.
            ActivityCompat.requestPermissions(Subject_31.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            // On API 23 and above, if the app cannot write storage, the storage permissions are
            // requested again under code 2909.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                requestPermissions(PERMISSIONS, 2909);
            }}
        //...............................................
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // On API 19 and above the home icon is shown in the action bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        //.........................
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // Marks lesson 31 as read and stores 31 as the last opened class number; apply writes in
        // the background without blocking onCreate.
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_31", 1);
        editor.putInt("class_num", 31);
        editor.apply();
        //------------------------------
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // Toggles fav_31 between 0 and 1 and swaps the icon to match. Each click reads the stored
        // value again, so the icon and the preference cannot drift apart.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pref.getInt("fav_31", 0) == 0) {
                    SharedPreferences.Editor editor1 = pref.edit();
                    editor1.putInt("fav_31", 1);
                    editor1.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor1 = pref.edit();
                    editor1.putInt("fav_31", 0);
                    editor1.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the starting icon from the stored flag so it matches the state the first click will
        // flip.
        if (pref.getInt("fav_31", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        //............................................
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Only ringing and off-hook pause playback. play_button_1 is tested first, so
                // mediaPlayer is never touched before play has created it. Nothing here resumes;
                // onResume restarts the player if it runs while the pause button is still enabled.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (!play_button_1 || !mediaPlayer.isPlaying())
                        return;
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    //Not in call: nothing to do
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (!play_button_1 || !mediaPlayer.isPlaying())
                        return;
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener registered here is removed in onDestroy by listening again with
        // LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        //-------------------------------------------
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, dimmed, while the lock is held.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // ensure you don't hold onto the wake lock assuming it will be released
        mWakeLock.acquire(20 * 60 * 1000L);
        //...............................................
        instagram = (ImageButton) findViewById(R.id.instagram);
        // Like the other handlers that leave this screen, sets change_page_button so that onPause
        // stops playback and finishes the activity if audio had been started.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });
        //..............................................
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });
        //................................
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendEmail();
            }
        });
        //....................................
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });
        //------------------------------------------------
        zip_button= (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the existence of g, or of the archive where the download saves it, is
                // checked here, with no size check like the one used for the mp3.
                if(g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.31.rar").exists()){
                    Toast.makeText(Subject_31.this,R.string.download_completed_1,Toast.LENGTH_SHORT).show();
                }else{
                    if(isConnectingToInternet()){
                        // DownloadManager runs the transfer outside this activity, so it continues
                        // after the screen closes. The destination name matches the one checked
                        // above, so a later press finds the file and shows the completed toast.
                        downloadManager = (DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson31.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"حقوق مهندسی.31.rar");
                        // The notification stays visible
                        // during the download and after it completes.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference =downloadManager.enqueue(request);
                    }else{
                        Toast.makeText(Subject_31.this,R.string.download_Net,Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        //----------------------------------------
        forw = (ImageButton)findViewById(R.id.forward);
        backb = (ImageButton)findViewById(R.id.backb);
        play_button=(ImageButton)findViewById(R.id.play_button);
        // The same listener is attached again in getInit and at the start of each onClick; setting
        // a click listener again only replaces it.
        play_button.setOnClickListener(this);
        pause_button=(ImageButton)findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // ......................Slider layout .................................
        sliderLayout = (SliderLayout)findViewById(R.id.slider);
        // Runs while slider_change is still false, so the single local image shows first.
        DataSlider();
        //....................switch......................................
        SwitchCompat mySwitch=(SwitchCompat)findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // DataSlider runs once with the old flag. The slides are then cleared, the flag is
                // set and DataSlider runs again, so the final slides follow isChecked.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_31.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=true;
                    DataSlider();
                } else{
                    Toast.makeText(Subject_31.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=false;
                    DataSlider();
                }
            }
        });


        //..........................forward..............................
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The jump is allowed only when it stays within finalTime. Example: with startTime
                // 60000 and finalTime 62000, 65000 > 62000, so only the error toast shows. Before
                // play both values are 0 and 5000 > 0, so mediaPlayer is never reached.
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),
                            " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //......................................

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int temp = (int) startTime;

                // Needs a position strictly above 5000 ms: at 5000 the result would be 0 and is
                // refused, while at 8000 playback moves to 3000. Before play startTime is 0, so
                // the player is not touched.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),
                            "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //.............................................................................
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Subject_31.this, Subject_32.class);
                // NEW_TASK with CLEAR_TASK clears the existing task before lesson 32 starts, and
                // NO_HISTORY keeps that activity off the back stack once the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // finish only schedules teardown, so this flag is already set by the time onPause
                // runs.
                change_page_button =true;

            }
        });
        //-------------------------------------------
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flags and fade transition as the next button, going to lesson 30 instead.
                Intent intent = new Intent(Subject_31.this, Subject_30.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button =true;
            }
        });
        //............................................
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_31.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button =true;
            }
        });
        //............................................
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets change_page_button before leaving, while the lesson buttons set it after
                // finish; onPause sees it either way.
                change_page_button = true;
                Intent intent = new Intent(Subject_31.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        //.............................................................................
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        //..................set jostify............................................
        AssetManager assetManager23 = getAssets();
        // One typeface loaded from assets styles the title and all six justified paragraphs.
        Typeface tf = Typeface.createFromAsset(assetManager23, "fonts/B Lotus Bold_Sanobar.ttf");

        TextView textViewq1 = (TextView) findViewById(R.id.txt1);
        textViewq1.setTypeface( tf );
        //...............................

        txtJustify=(JustifiedTextView)findViewById(R.id.txt2);
        // txtJustify is reassigned to each paragraph view in turn, and each gets the same size,
        // typeface and line spacing.
        txtJustify.setText(getString(R.string.class_31_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);
        //..........................
        txtJustify=(JustifiedTextView)findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_31_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);
        //--------------------------------------------------
        txtJustify=(JustifiedTextView)findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_31_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);
        //---------------------------------------------------

        txtJustify=(JustifiedTextView)findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_31_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);
        //---------------------------------------------------

        txtJustify=(JustifiedTextView)findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_31_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);
        //---------------------------------------------------

        txtJustify=(JustifiedTextView)findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_31_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(15);
        //...........................end..................................
        //set diffrent fonts in text views form assets
        AssetManager assetManager2 = getAssets();
        // tf2 styles the heading and the elapsed and total time labels.
        Typeface tf2 = Typeface.createFromAsset(assetManager2, "fonts/B Titr Bold_Sanobar.ttf");
        TextView textViewq2 = (TextView) findViewById(R.id.txtF1);
        textViewq2.setTypeface(tf2);
        TextView start_text = (TextView) findViewById(R.id.start);
        start_text.setTypeface(tf2);
        TextView end_text = (TextView) findViewById(R.id.end);
        end_text.setTypeface(tf2);
        AssetManager assetManager3 = getAssets();
        // tf3 styles txtt1, which RunAnimation sets blinking.
        Typeface tf3 = Typeface.createFromAsset(assetManager3, "fonts/B Morvarid_Sanobar.ttf");
        TextView textViewq3 = (TextView) findViewById(R.id.txtt1);
        textViewq3.setTypeface(tf3);
        //.......................................... .....




    }
   /**
    * Starts a blink on txtt1 and the rotate animation on the four navigation buttons. The four
    * buttons share the single Animation object b. clearAnimation before each start drops any
    * animation already running on that view.
    */
   private void RunAnimation() {
       Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
       a.reset();
       TextView tv = (TextView) findViewById(R.id.txtt1);
       tv.clearAnimation();
       tv.startAnimation(a);

       Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
       b.reset();
       ImageButton img = (ImageButton) findViewById(R.id.next_button);
       img.clearAnimation();
       img.startAnimation(b);

       ImageButton img1 = (ImageButton) findViewById(R.id.inter_button);
       img1.clearAnimation();
       img1.startAnimation(b);

       ImageButton img2 = (ImageButton) findViewById(R.id.home_button);
       img2.clearAnimation();
       img2.startAnimation(b);

       ImageButton img3 = (ImageButton) findViewById(R.id.back_button);
       img3.clearAnimation();
       img3.startAnimation(b);
   }

    /**
     * Must run after setContentView. It binds tx1, tx2 and the seek bar used by play, and creates
     * a player only for a complete file.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar=(SeekBar)findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar),
                PorterDuff.Mode.MULTIPLY);
        Drawable thumb = seek_bar.getThumb();
        thumb.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button=(ImageButton)findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button=(ImageButton)findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // ------------------------------------------------------------------------------------
        if (f.exists()&&length==19228689) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson31.mp3"));
            // The duration in milliseconds becomes the seek bar maximum, so progress values and
            // seekTo share one unit.
            seek_bar.setMax(mediaPlayer.getDuration());
        }else {
            Toast.makeText(this,R.string.download_text,Toast.LENGTH_LONG).show();
            f.delete();
        }
        //.........................................

    }

    /**
     * Called from play right after start. While the player runs, it sets the bar, schedules run to
     * call it again after one second and reinstalls the drag listener. Once playback has stopped
     * it sets the bar to 0 and does not reschedule itself.
     */
    public void seekUpdation(){
        if (f.exists()&&mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                                    @Override
                                                    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                                                        // Only user drags during playback seek. The
                                                        // programmatic setProgress calls pass fromUser
                                                        // false, so the timed updates do not feed back into
                                                        // seekTo.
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
                                                }
            );
        }else {
            seek_bar.setProgress(0);
        }

    }

    /**
     * Together with seekUpdation, forms a loop with one-second steps; pause removes it from
     * seekHandler.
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
        // Runs every 100 ms while playing and keeps startTime current for the skip buttons.
        // startTime is read before the playing check, so the last tick after a pause still records
        // the paused position; the loop then ends because it does not repost.
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()&&mediaPlayer.isPlaying()) {
                // Seconds are zero-padded: 65000 ms shows as "<< 1:05".
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes( (long) (startTime)),
                        TimeUnit.MILLISECONDS.toSeconds((long) (startTime)) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) (startTime)))
                ));
                seek_bar.setProgress((int)startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    private void initViews()  {
        // downloadMp3 is bound here, and setListeners needs it to be non-null.
        downloadMp3=(ImageButton)findViewById(R.id.downloadMp3);
    }
    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }
    /**
     * Shared handler for downloadMp3, play and pause, dispatched by view id.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        try {
            switch (v.getId()) {
                case R.id.downloadMp3:
                    downloadMp3.setEnabled(true);
                    if (f.exists()) {
                        Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                        dialog_button = true;
                    } else {
                        // calling_button and dialog_button are cleared only by the progress
                        // dialog's stop button, after which this instance is finishing; the
                        // relaunched instance starts with both true.
                        if (isConnectingToInternet()&&dialog_button==true&&calling_button)  {
                            f.delete();
                            on_pouse = true;
                            dialog_button = true;
                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                            // Add the buttons
                            builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                    .setTitle("توجه")
                                    .setCancelable(true)
                                    .setIcon(R.drawable.dss)
                                    .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // execute is called before pDialog exists.
                                            // onPreExecute does not touch the dialog, and progress
                                            // and completion callbacks are posted to the main
                                            // thread, so they run after this handler has assigned
                                            // pDialog.
                                            new DownloadFileFromURL().execute("https://s3.uupload.ir/files/app_files/class31.mp3");
                                            // on_pouse was set true just before the server dialog
                                            // was built, so the progress dialog is shown for this
                                            // download.
                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_31.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                // The fixed label replaces the numeric counter, and
                                                // setMax(100) matches the percentages the task
                                                // publishes.
                                                pDialog.setProgressNumberFormat("18.7مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Finishing and relaunching with the same intent
                                                        // gives a fresh instance whose flags start true
                                                        // again. The flags cleared below stop the running
                                                        // task in this old instance: it ends its copy and
                                                        // no longer touches the cancelled dialog.
                                                        Subject_31.this.finish();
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
                                                // to close it before the task ends.
                                                pDialog.setCancelable(false);
                                                pDialog.show();
                                            }
                                        }
                                    })
                                    .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Same flow as server 1, from the second address.
                                            new DownloadFileFromURL().execute("http://mirror.example/class31.mp3");
                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_31.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                pDialog.setProgressNumberFormat("18.7مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        Subject_31.this.finish();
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
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        } else {
                            Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                        }
                        dialog_button = true;
                    }
                    break ;
                case R.id.play_button:
                    // Focus is requested with no listener, so a later loss of focus is not
                    // reported here. When focus is refused, the same download_text toast as for a
                    // missing file is shown.
                    boolean isSupported1 = requestAudioFocusForMyApp(Subject_31.this);
                    if (f.exists() && isSupported1) {
                        // play_file starts true, so the first press always builds a new player,
                        // releasing the one getInit may already have made. Later presses,
                        // including after pause, reuse it.
                        if (play_file) {
                            if (mediaPlayer != null)
                                mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson31.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        // When the player is reused, start resumes from the paused position.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        // play_button was just enabled, so this block runs whenever the file still
                        // exists.
                        if (f.exists()&&play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Total time is shown as m:ss. For example, finalTime 1234000 ms gives
                            // 20 minutes and 1234 − 1200 = 34 seconds, shown as 20:34 >>.
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))
                            ));

                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))
                            ));

                            seek_bar.setProgress((int)startTime);
                            // Starts the 100 ms loop that moves tx1, the bar and startTime;
                            // seekUpdation has already started the one-second loop.
                            seekHandler.postDelayed(UpdateSongTime,100);
                            pause_button.setEnabled(true);
                        }
                    }else {
                        Toast.makeText(this,R.string.download_text,Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.pause_button:
                    // Checks mediaPlayer for null because pause can be pressed before any player
                    // exists.
                    if (f.exists()&&mediaPlayer != null&&mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        // Only run is removed; UpdateSongTime ends itself on its next tick because
                        // the player is no longer playing.
                        seekHandler.removeCallbacks(run);
                        seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                        // Keeps the current player, so the next play resumes it instead of
                        // building a new one from the start.
                        play_file = false;
                        // A disabled pause button tells onResume that the user paused, so it does
                        // not restart playback.
                        pause_button.setEnabled(false);
                        play_button.setEnabled(true);
                    } else {
                        Toast.makeText(this,R.string.download_text,Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }

    }

    //--------------------------------------------------- check network
    private boolean isConnectingToInternet() {
        // Returns true only when an active network exists and reports itself connected; no server
        // is contacted.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            return true;
        } else {
            return false;
        }
    }
    //................change seekbar media player...........................
    public void onProgressChanged(SeekBar seek_bar, int progress,  boolean fromUser) {

        // Seeks to the user's position when the lesson file exists. progress is in milliseconds
        // because the bar maximum was set from the duration.
        if(fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seek_bar.setProgress(progress);
        }
    }
    //-------------------------finish activity---------------------------------------
    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Stops call-state callbacks before the player is released below.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        // A null token removes every pending run and UpdateSongTime post, so no tick reaches the
        // player after it is released.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null)
            mediaPlayer.release();
        // Gives back the focus requested when play was pressed.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }
    //-------------------------------------------------------------------------------
    @Override
    protected void onResume(){

        super.onResume();
        // Cleared on return, so a later onPause without a page change, such as the screen turning
        // off, leaves audio playing.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Audio paused with the pause button (which disables itself) is not restarted.
        if (play_button_1&&pause_button.isEnabled()&&!mediaPlayer.isPlaying()) {
            // UpdateSongTime.run restarts the 100 ms loop, which stopped while the player was
            // paused, for example after a call paused it.
            mediaPlayer.start();
            UpdateSongTime.run();
        }
//........................................
    }
    @Override
    protected void onPause(){
        // The bar is zeroed on every pause; UpdateSongTime sets it again once playback resumes.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
                // Stops the player and finishes only when power_button_1 is false, play has been
                // started and a handler that opens another screen has set change_page_button. Any
                // other pause leaves audio playing.
                if (power_button_1||play_button_1==false||change_page_button==false) {
        } else {
                    mediaPlayer.stop();
                    Subject_31.this.finish();
        }
        // Reset so that each pause is decided afresh.
        power_button_1=false;
}
    @Override
    public void onBackPressed() {
        // Stops the slider before leaving. super.onBackPressed is not called, so back always means
        // starting SeasonTwo.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button =true;
        // Both branches open SeasonTwo with the same flags and EXIT extra; this one also stops a
        // lesson that is playing.
        if (f.exists()&&mediaPlayer != null&&mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonTwo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
            return;
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonTwo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
            return;
        }

    }
    /**
     * Builds a send intent with a subject and body text and lets the user pick an app. The
     * activity finishes once the chooser has launched.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = { " " };
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT,
                "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT,
                "نرم افزار https://b2n.ir/huma Huma (جلسه 31 \n" +
                        " *بحث پیرامون رویه های (قانون محوری)" +
                        " و (قاضی محوری)" +
                        "  در محاکم قضایی در کشورهای فرانسه و انگلیس و ایران \n" +
                        "*بازخوانی یک پرونده مرگ خاموش \n" +
                        "*توضیح کامل اینکه ناظر برگه شروع بکار را بدون مجری ذیصلاح بدهد یا خیر ؟)  \n " +
                        "وب سایت آقای مهندس آرش نیکو http://lecturer-site.example و \n" +
                        " لینک دانلود فایل جلسه 31  http://s8.picofile.com/d/8348698042/41960c53-3d9c-4022-8c27-9dc161ffedd4/lesson31.rar و \n" +
                        " لینک دانلود مجموعه فایل های صوتی https://www.association.example/downloads/pak1 و \n" +
                        " لینک نرم افزار https://b2n.ir/huma ");
        try {
            // finish runs only if startActivity did not throw, so the screen stays open when no
            // app can take the intent.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }

    }

    //-------------send sms------------------

    protected void sendSMS() {
        Log.i("Send SMS", "");
        // Opens a messaging app with a prefilled body and an empty recipient. The activity
        // finishes only after the launch succeeds.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body"  , "نرم افزار Huma (جلسه31) \n فایل صوتی https://b2n.ir/audio31 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }
    //....................................................................
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    //-----------------menu items-------------------------
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.stt) {
            change_page_button =true;
            startActivity(new Intent(this, Courses_main_page.class));
            return true;
        }

        if (id == R.id.itemSearch) {
            change_page_button =true;
            startActivity(new Intent(this, Search.class));
            return true;
        }
        if (id == R.id.idea_1) {
            String str_id = "ir.quareto.engineering.huma";
            // The store app is tried first through a market URI; when no app handles it, the same
            // page opens through a web link.
            Uri uri = Uri.parse("market://details?id=" + str_id);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + str_id));
                startActivity(intent);
            }
            return true;
        }

        if (id == R.id.question) {
            change_page_button =true;
            startActivity(new Intent(this, Porsesh.class));
            return true;
        }
        //noinspection SimplifiableIfStatement
        if (id == R.id.about_us) {
            change_page_button =true;
            startActivity(new Intent(this, About_us.class));
            return true;
        }

        if (id == R.id.contact) {
            change_page_button = true;
            startActivity(new Intent(this, Contact.class));
            return true;
        }
        if (id == R.id.exit) {
            change_page_button = true;
            // Exit shows the home screen without finishing. Because change_page_button is set,
            // onPause then stops and finishes only if play had been pressed.
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    //.......................................................................
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that inflated views pass through its
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    //.......................................................................
    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        // Only GRANTED counts as success; any other result returns false and play is refused.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Passing null matches the null listener given to requestAudioFocus.
        am.abandonAudioFocus(null);
    }
    //.................................text slider....................................................
    private   void  DataSlider() {
        // With true, six remote images cycle every 4 seconds; with false, one local drawable shows
        // with a 40 second duration. Both branches clear existing slides first, so repeated calls
        // do not stack.
        if(slider_change){
            sliderLayout.removeAllSliders();
            // New TextSliderView object for each thumbnails on slider
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);

            textSliderView1.image("http://s9.picofile.com/file/8343172042/w171.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8343172068/w172.jpg");
            textSliderView3.image("http://s8.picofile.com/file/8343172076/w173.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343172092/w174.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8343172168/w175.jpg");
            textSliderView6.image("http://s8.picofile.com/file/8343172176/w176.jpg");

            sliderLayout.addSlider(textSliderView1);//1st slider
            sliderLayout.addSlider(textSliderView2);//2nd
            sliderLayout.addSlider(textSliderView3);//3rd
            sliderLayout.addSlider(textSliderView4);//4th
            sliderLayout.addSlider(textSliderView5);//5th
            sliderLayout.addSlider(textSliderView6);//6th

            sliderLayout.setDuration(4000);

        }else{
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }

    }

    //.............extenal strogee................................
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant of both permissions under EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson
        // folder; code 2909 is only logged.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be present and granted, since indexes 0 and 1 are read.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909:
                // an interrupted request delivers empty results
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
        }
    }

    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            // mkdirs also creates the parent folder when it is missing.
            dir.mkdirs();
        }
    }

//..................................................................................................

    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            // Only the base call runs here; the progress dialog is created by the server button.
            if (dialog_1&&calling_button) {
                super.onPreExecute();
            }
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            InputStream input = null;
            OutputStream output = null;
            try {
                // If the stop button has already cleared the flags, nothing is downloaded; if it
                // clears them later, the copy stops at the next chunk.
                if (dialog_1&&calling_button) {
                    URL url = new URL(f_url[0]);
                    // This connection is opened only to read the length. url.openStream opens a
                    // second connection, and that stream is the one actually read.
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // this will be useful so that you can show a tipical 0-100%
                    // progress bar
                    int lenghtOfFile = connection.getContentLength();

                    // download the file
                    input = new BufferedInputStream(url.openStream(),
                            8192);

                    // Output stream
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson31.mp3");

                    // Bytes are read in chunks of up to 1024 through an 8192-byte buffer and
                    // written over any earlier file at the lesson path.
                    byte data[] = new byte[1024];

                    // total is a long, so total * 100 is computed in long arithmetic. Example:
                    // 500000 of 2000000 bytes gives 50000000 / 2000000 = 25 percent.
                    long total = 0;

                    int count;
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += (long) count;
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
                }

            } catch (Exception e) {
                // Any failure, such as a network error, ends here. onPostExecute then deletes the
                // file and tells the user.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes whichever stream an exception left open; on the normal path both were
                // closed already, and closing again has no effect.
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

            // null means failed or stopped, and onPostExecute treats it as a failed download.
            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1&&calling_button) {
                // Progress arrives as text and is parsed back into the 0–100 value the dialog
                // expects.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog after the file was downloaded
         **/
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button)
                return;
            // The task's result decides the outcome. Only a download whose whole file arrived
            // counts as finished; anything else deletes the partial file, so the size check in
            // getInit never sees a truncated copy.
            if (file_url != null) {
                // dismiss the dialog after the file was downloaded
                pDialog.dismiss();
                // length was measured when this instance was built, so the size check only applies
                // in a later instance; until then play checks only that f exists.
                Toast.makeText(Subject_31.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_31.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }

    }

}
