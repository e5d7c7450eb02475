/*
 * Presents lesson 108 as a screen of styled text, an image slider, a favorite toggle and an audio
 * player for an mp3 kept on external storage. onCreate records the visit in SharedPreferences,
 * asks for storage permissions, wires the buttons and builds the player through getInit. Play,
 * pause and the mp3 download go through the activity's own onClick, and the inner
 * DownloadFileFromURL task writes the file and drives a progress dialog. Runnables on seekHandler
 * refresh the seek bar and time labels, and the lifecycle methods share play_button_1,
 * change_page_button and a timed wake lock to decide when audio stops.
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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * The activity is its own click listener for the play, pause and downloadMp3 buttons, so those
 * three clicks all arrive at the switch in onClick below.
 */
public class Subject_108 extends AppCompatActivity implements View.OnClickListener{

    public static int oneTimeOnly;
    public static final int progress_bar_type = 0;
    ImageButton backb,forw;
    /**
     * Set to true just before any action that leaves this screen. onPause reads it together with
     * play_button_1 to stop playing audio and finish, and onResume resets it to false.
     */
    boolean change_page_button=false;
    ImageButton play_button,pause_button;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    ImageButton sms_button;
    Button save_button;
    ImageButton back_button;
    private TextView tx1,tx2;
    TextView txtTwo;
    JustifiedTextView txtJustify;
    int quantity=0;
    /**
     * Playback position in milliseconds, written when play is pressed and on each UpdateSongTime
     * tick. The forward and back buttons step from this value, and it stays 0 until playback has
     * begun.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip distance in milliseconds for the forward button; backwardTime below does the same for
     * the back button, so each press moves 5 seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    MediaPlayer mediaPlayer;
    SeekBar seek_bar;
    /**
     * Runs the run Runnable once a second and UpdateSongTime every 100 ms on the main thread;
     * onDestroy clears both with removeCallbacksAndMessages(null).
     */
    Handler seekHandler = new Handler();
    boolean isPlaying = false;
    /**
     * Fields below are set when the activity object is built, before onCreate.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson108.mp3";
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Measured once at construction, so a file that appears or grows while this instance lives is
     * not re-measured here; a missing file gives 0. getInit compares this value against the
     * expected size.
     */
    long length = f.length();
    ImageButton razavi,instagram,downloadMp3;
    DownloadManager downloadManager;
    /**
     * The downloaded archive in the public Downloads folder; assigned in onCreate and checked by
     * the archive button to skip a repeat download.
     */
    File g;
    ImageButton share_button;
    Button zip_button,downloadVideo,downloadPdf,screen_off;
    ImageButton GoToNewActivity;
    HashMap<String, String> Hash_file_maps;
    Animation scale;
    private ProgressDialog pDialog;
    /**
     * Read on the background thread in doInBackground and cleared on the main thread by the stop
     * button; volatile makes the cleared value visible to the download loop, which then quits at
     * its next chunk.
     */
    volatile boolean dialog_1=true;
    boolean dialog_button=true;
    /**
     * Paired with dialog_1: the download starts, continues and reports only while both are true.
     */
    volatile boolean calling_button=true;
    /**
     * True after play starts the player and false after pause. The phone listener, onResume and
     * onPause act on the player only while it is true, which also keeps them from touching a
     * player that was never started.
     */
    boolean play_button_1=false;
    /**
     * Screen-dim wake lock, taken in onCreate and onResume with a 20-minute timeout and released
     * in onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    boolean power_button=true;
    boolean power_button_1=false;
    /**
     * True until the first play press builds a fresh player; later presses resume that same player
     * from where it paused.
     */
    boolean play_file=true;
    /**
     * Set before the server dialog is shown; the server buttons build the progress dialog only
     * while it is true.
     */
    boolean on_pouse=false;
    /**
     * Chooses which slide set DataSlider builds: false gives one local image, true gives five
     * remote images.
     */
    boolean slider_change=false;
    String filename1 = "lesson108.rar";
    SliderLayout sliderLayout;
    PhoneStateListener phoneStateListener;

    @Override
    protected void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_108);

        // Same folder and name that the archive download below writes to, so g.exists() becomes
        // true once that download finishes.
        g = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی"+".108"+".rar");

        // if both read and write permissions are granted, the directory step runs
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED)
            createDirectory();
            // otherwise both permissions are requested
        else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);

        // on Marshmallow and later, request storage permissions when storage can't be written
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(Subject_108.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // onRequestPermissionsResult only logs the answer to request code 2909. The
                // earlier request with code 123 runs createDirectory there once both are granted.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // Every visit marks lesson 108 as read (key_108 = 1) and records
        // 108 as the last opened class_num.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // apply writes asynchronously, so onCreate does not wait on disk for these two values.
        SharedPreferences.Editor edit=pref.edit();
        edit.putInt("key_108",1);
        edit.putInt("class_num",108);
        edit.apply();

        final ImageButton favor_1=(ImageButton)findViewById(R.id.favor_1);
        // Each click flips fav_108 between 0 and 1 and swaps the icon to match, so the stored
        // value and the picture stay in step.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // favor key initial value 0.
                if(pref.getInt("fav_108",0)==0)// first click
                {
                    SharedPreferences.Editor edit=pref.edit();
                    edit.putInt("fav_108",1);//fav key
                    edit.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else // second click
                {
                    SharedPreferences.Editor edit=pref.edit();
                    edit.putInt("fav_108",0);// 0
                    edit.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }});

        // Restores the icon from the stored key on every creation; any positive value counts as a
        // favorite.
        if(pref.getInt("fav_108",0)>0)
        {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
        {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Pauses the lesson audio when a call rings or is answered. Because || short-circuits,
        // isPlaying is never called while play_button_1 is false, so a player that was never
        // started is not touched. Returning to idle resumes nothing here; onResume restarts
        // playback later if play_button_1 is still true.
        phoneStateListener=new PhoneStateListener(){@Override
        public void onCallStateChanged(int state, String incomingNumber){
            switch(state){
                case android.telephony.TelephonyManager.CALL_STATE_RINGING:
                    if(!play_button_1 || !mediaPlayer.isPlaying())
                        return;
                    mediaPlayer.pause();
                    break;
                case android.telephony.TelephonyManager.CALL_STATE_IDLE:
                    break;
                case android.telephony.TelephonyManager.CALL_STATE_OFFHOOK:
                    if(!play_button_1 || !mediaPlayer.isPlaying())
                        return;
                    mediaPlayer.pause();
                    break;
            }
            super.onCallStateChanged(state,incomingNumber);
        }};
        // Registered here and unregistered in onDestroy with LISTEN_NONE, so the listener lives
        // exactly as long as the activity.
        TelephonyManager telephonyManager=(TelephonyManager)getSystemService(android.content.Context.TELEPHONY_SERVICE);
        if(telephonyManager!=null)
            telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);


        PowerManager powerManager=(PowerManager)getSystemService(POWER_SERVICE);
        // 20*60*1000 = 1,200,000 ms, so the lock frees itself after 20 minutes even if no release
        // call runs.
        mWakeLock=powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20*60*1000L);

        Toolbar toolbar=(Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The home icon in the toolbar is enabled only from KitKat onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        /**
         * open instagram page
         */
        instagram =(ImageButton)findViewById(R.id.instagram);

        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Marking a page change means onPause stops playing audio and finishes this screen
                // while the browser opens.
                change_page_button=true;
                Uri uri=Uri.parse("https://www.instagram.com/example.account/");
                Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);

            }});
        /**
         * open the lecturer's web page
         */
        razavi =(ImageButton)findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                Uri uri=Uri.parse("http://lecturer.example/");
                Intent intent=new Intent(Intent.ACTION_VIEW,uri);
                startActivity(intent);
            }});

        /**
         * share text by email
         */
        share_button=(ImageButton)findViewById(R.id.Share_Button);
        // Both share buttons set change_page_button first, and sendEmail and sendSMS finish the
        // screen after starting their intent.
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                sendEmail();
            }
        });

        /**
         * share sms
         */
        sms_button=(ImageButton)findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;
                sendSMS();
            }
        });

        /**
         * download file compress button
         */
        zip_button=(Button)findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                // An archive already in Downloads only triggers a notice; otherwise the download
                // starts only with an active connection.
                if(g.exists())
                {
                    Toast.makeText(Subject_108.this,R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                }
                else
                {
                    if(isConnectingToInternet())
                    {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        final Uri uri = Uri.parse("http://files.example/zips/lesson108.rar" );
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // The archive is saved under the public Downloads folder with a fixed
                        // name. g points to this same file, so a download here makes
                        // g.exists() report true.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی"+".108"+".rar");
                        // The system notification stays visible after completion so the user can
                        // open the archive from it.
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request);
                    }
                    else
                    {
                        Toast.makeText(Subject_108.this, R.string.download_Net ,Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        /**
         * Media play Button
         */
        forw =(ImageButton)findViewById(R.id.forward);
        backb =(ImageButton)findViewById(R.id.backb);
        play_button=(ImageButton)findViewById(R.id.play_button);
        pause_button=(ImageButton)findViewById(R.id.pause_button);

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        // slider_change is still false here, so the first build shows the single local image.
        sliderLayout = findViewById(R.id.slider);
        DataSlider();
        SwitchCompat switchCompat = findViewById(R.id.mySwitch);

        // Checking the switch shows five remote images cycling every 4 seconds; unchecking returns
        // to the single local image with a 40-second duration.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // This call runs with the previous flag value; only the rebuild after the flag is
                // changed stays on screen.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_108.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();

                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_108.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        // Example: at startTime 60000 with finalTime 300000, 65000 <= 300000, so the player seeks
        // to 65000. At 298000 the sum 303000 passes the end and an error notice appears. finalTime
        // stays 0 until play is pressed, so before that every forward press is rejected.
        forw.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // check if we can go forward at forwardTime seconds before song endes
                if ((int) startTime + forwardTime <= finalTime)
                {
                    startTime = startTime + forwardTime;

                    // seek to the exact second of the track
                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(),
                            " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }
            }});

        // The result must be strictly positive: at startTime 5000 the difference is 0 and the
        // press is rejected, while at 12000 the player seeks to 7000. Before playback, startTime
        // is 0, so no seek happens.
        backb.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // check if we can go back at backwardTime seconds after song starts
                if ((int) startTime - backwardTime > 0)
                {
                    startTime = startTime - backwardTime;
                    // seek to the exact second of the track
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),
                            "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                }
                else
                {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }
            }});


        /**
         * go to next activity
         */
        GoToNewActivity =(ImageButton)findViewById(R.id.next_button);
        // The new lesson starts in a cleared task so it becomes the only activity, and
        // System.exit(0) then ends the current process.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Subject_108.this,Subject_109.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);

                change_page_button=true;
            }});

        /**
         * back previous activity
         */

        GoToNewActivity=(ImageButton)findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Subject_108.this,Subject_107.class);

                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);

                change_page_button=true;
            }});

        /**
         * go to main page
         */
        GoToNewActivity =(ImageButton)findViewById(R.id.home_button);
        // The flag is set before leaving so onPause stops any playing audio, then the main page
        // starts in a cleared task and this screen finishes.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;

                Intent i = new Intent(Subject_108.this,MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }});

        /**
         * goto course main page
         */
        GoToNewActivity =(ImageButton)findViewById(R.id.inter_button);
        // Same sequence as the home button, but the target is ThirdMainActivity.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button=true;


                Intent i = new Intent(Subject_108.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }});



        /**
         * initial views
         */
        initViews();

        /**
         * initial listener
         */
        setListeners();

        // Runs after initViews and setListeners, which must stay in that order because
        // setListeners uses the downloadMp3 field that initViews fills.
        RunAnimation();

        /**
         * initial medi seek bar
         */
        getInit();

        /**************************************************/
        Typeface custom_font=Typeface .createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");// crate instance the object custom_font
        // The two typefaces are created once and shared by all the text views below; the blocks
        // that follow differ only in view id, string resource and which typeface they get.
        Typeface custom_font1=Typeface .createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");// crate instance the object custom_font
        TextView myTextView=(TextView) findViewById(R.id.txt1);  // connect object to lay out textview
        myTextView.setTypeface(custom_font1);// apply custom_font
        /*************************************************/

        myTextView=(TextView) findViewById(R.id.txt2);  // connect object to lay out textview
        myTextView.setTypeface(custom_font);
        /**************************************************/
        txtJustify=(JustifiedTextView)findViewById(R.id.txt3);
        // Each justified paragraph gets its lesson string, 24sp text, a typeface and line spacing
        // 15, in that same order.
        txtJustify.setText(getString(R.string.class_108_2));// set text to object
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);// set size for text
        txtJustify.setTypeFace(custom_font1);// set custom font
        txtJustify.setLineSpacing(15); // set line spacing

        /**
         * txt4
         */
        txtJustify=(JustifiedTextView)findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_108_3));// set text to object
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);// set size for text
        txtJustify.setTypeFace(custom_font);// set custom font
        txtJustify.setLineSpacing(15); // set line spacing

        /**
         * txt5
         */
        txtJustify=(JustifiedTextView)findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_108_4));// set text to object
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);// set size for text
        txtJustify.setTypeFace(custom_font1);// set custom font
        txtJustify.setLineSpacing(15); // set line spacing

        /**
         * txt6
         */
        myTextView=(TextView) findViewById(R.id.txt6);  // connect object to lay out textview
        myTextView.setTypeface(custom_font);// apply custom_font

        /**
         * txt7
         */
        txtJustify=(JustifiedTextView)findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_108_6));// set text to object
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);// set size for text
        txtJustify.setTypeFace(custom_font1);// set custom font
        txtJustify.setLineSpacing(15); // set line spacing

        /**
         * txt8
         */
        myTextView=(TextView) findViewById(R.id.txt8);  // connect object to lay out textview
        myTextView.setTypeface(custom_font);// apply custom_font

        /**
         * txt9
         */
        txtJustify=(JustifiedTextView)findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_108_8));// set text to object
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);// set size for text
        txtJustify.setTypeFace(custom_font1);// set custom font
        txtJustify.setLineSpacing(15); // set line spacing
        /**
         * txt10
         */
        txtJustify=(JustifiedTextView)findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_108_9));// set text to object
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);// set size for text
        txtJustify.setTypeFace(custom_font);// set custom font
        txtJustify.setLineSpacing(15); // set line spacing
        /**
         * txt11
         */
        txtJustify=(JustifiedTextView)findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_108_10));// set text to object
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);// set size for text
        txtJustify.setTypeFace(custom_font1);// set custom font
        txtJustify.setLineSpacing(15); // set line spacing



        // start and end are the views getInit stores as tx1 and tx2, so the playback time labels
        // use custom_font.
        myTextView=(TextView) findViewById(R.id.start);  // connect object to lay out textview
        myTextView.setTypeface(custom_font);// apply custom_font

        myTextView=(TextView) findViewById(R.id.end);  // connect object to lay out textview
        myTextView.setTypeface(custom_font);// apply custom_font

        Typeface custom_font2=Typeface .createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");// crate instance the object custom_font
        // txtt1 is also the view RunAnimation blinks.
        myTextView=(TextView) findViewById(R.id.txtt1);  // connect object to lay out textview
        myTextView.setTypeface(custom_font2);// apply custom_font
    }

    /**
     * Starts a blink on txtt1 and one shared rotate Animation on the next, inter, home and back
     * buttons. reset rewinds each animation before use and clearAnimation drops anything a view
     * was already running, so repeated calls restart cleanly.
     */
    private void RunAnimation() {

        Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.blink);
        blinkAnimation.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(blinkAnimation);

        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);

        rotateAnimation.reset();

        ImageButton nextButton = (ImageButton) findViewById(R.id.next_button);
        nextButton.clearAnimation();

        nextButton.startAnimation(rotateAnimation);
        ImageButton nextButton1 = (ImageButton) findViewById(R.id.inter_button);
        nextButton1.clearAnimation();

        nextButton1.startAnimation(rotateAnimation);
        ImageButton nextButton2= (ImageButton) findViewById(R.id.home_button);
        nextButton2.clearAnimation();

        nextButton2.startAnimation(rotateAnimation);
        ImageButton nextButton3= (ImageButton) findViewById(R.id.back_button);
        nextButton3.clearAnimation();

        nextButton3.startAnimation(rotateAnimation);

    }

    /**
     * Called from onCreate after the listeners are set; it colors the seek bar and builds the
     * player when a complete mp3 is present.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the track with the resource color while SRC_IN paints the thumb solid
        // red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        pause_button = (ImageButton) findViewById(R.id.pause_button);

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        // The mp3 is accepted only at exactly 16874577 bytes. Any other size, including 0 for a
        // missing file, goes to the else branch, which shows the download prompt and deletes the
        // file so a partial copy is not kept.
        if (f.exists()&&length == 16874577) {
            mediaPlayer = MediaPlayer.create(this,
                    Uri.parse(Environment.getExternalStorageDirectory().getPath()
                            +"/همای مهندسی ایران/حقوق مهندسی"+"/lesson108.mp3"));
            // The seek bar range is the track length in milliseconds, so progress values map
            // directly to seekTo positions.
            seek_bar.setMax(mediaPlayer.getDuration());
        }
        else
        {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * While playing, this sets the bar and posts run one second later, and run calls back here,
     * forming a one-second loop that ends as soon as playback stops or the file is removed. Each
     * pass registers a new seek bar listener, replacing the previous one.
     */
    public void seekUpdation() {
        if(f.exists()&&mediaPlayer.isPlaying())
        {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // fromUser separates finger drags from the setProgress calls made by the
                    // update loops, so programmatic updates never cause a seek; drags while paused
                    // are ignored.
                    if (fromUser && mediaPlayer.isPlaying())
                    {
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
        }else {
            // When nothing is playing, or the file is gone, the bar shows where the player
            // stopped (0 without a player) and no further update is scheduled.
            seek_bar.setProgress(mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0);
        }
    }

    /**
     * initial declaration of subject 108 button
     */
    private void initViews() {
        downloadMp3 =(ImageButton) findViewById(R.id.downloadMp3);

    }

    /**
     * setting the listener to libs , buttons , etc
     */
    private void setListeners() {
        downloadMp3.setOnClickListener(this);

    }

    /**
     * setOnClickListener
     */
    @Override
    public void onClick(View view) {

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        // play_button and pause_button reach here from the listeners set in onCreate and getInit,
        // downloadMp3 from setListeners.
        switch (view.getId()) {
            case R.id.play_button:
                try {

                    // Audio focus is requested on every press; if focus is refused or the file is
                    // gone, the download prompt appears instead of playback.
                    boolean allowed = requestAudioFocusForMyApp(Subject_108.this);
                    if (f.exists()&&allowed) {
                        // A player made by getInit is released and rebuilt once here, because
                        // play_file is still true; after that, presses just call start on the same
                        // player.
                        if (play_file) {
                            if (mediaPlayer != null) mediaPlayer.release();
                            mediaPlayer = MediaPlayer.create(this,
                                    Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                            +"/همای مهندسی ایران/حقوق مهندسی"+"/lesson108.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file=false;
                        }

                        // start is called before seekUpdation so its isPlaying check passes and
                        // the one-second loop begins.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1=true;
                        play_button.setEnabled(true);

                        // play_button was enabled just above, so this block runs whenever the file
                        // still exists; it fills both time labels and starts the 100 ms label
                        // loop.
                        if(f.exists()&&play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Times are shown as minutes and leftover seconds with the seconds
                            // zero-padded. For example, 125000 ms gives "2:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))

                            );
                            // tx1 shows the current position in the same minutes:seconds form as
                            // the total length above it.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))

                            );
                            seek_bar.setProgress((int)startTime);
                            // UpdateSongTime re-posts itself every 100 ms while the player is
                            // playing, alongside the one-second seekUpdation loop.
                            seekHandler.postDelayed(UpdateSongTime,100);
                            pause_button.setEnabled(true);
                        }
                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;
                } catch (ActivityNotFoundException activityException) {
                    activityException.printStackTrace();
                }
                // on failure, fall through to the pause handling

            case R.id.pause_button:
                // Pausing needs a player that is actually playing. Removing the pending run and
                // then calling seekUpdation takes its not-playing branch, which shows the paused
                // position without scheduling more ticks, and UpdateSongTime stops at its next
                // check. Clearing play_button_1 keeps onResume from restarting audio.
                if(f.exists()&&mediaPlayer!=null&&mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);}
                else

                    Toast.makeText(this,R.string.download_text, Toast.LENGTH_SHORT).show();
                break;

            // A present mp3 only gets a notice. Otherwise a server choice is offered when there is
            // a connection and no download was stopped; a stopped download relaunches the
            // activity, and the fresh instance starts with both flags true again.
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                if(f.exists()){
                    Toast.makeText(this, R.string.download_completed,Toast.LENGTH_SHORT).show();
                    dialog_button=true;
                }

                else{
                    if (isConnectingToInternet()&&dialog_button&&calling_button) {
                        f.delete();
                        on_pouse = true;
                        dialog_button=true;
                        AlertDialog.Builder dialog = new AlertDialog.Builder(Subject_108.this);
                        dialog.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss);

                        // Both server buttons run the same steps with a different source address:
                        // start the download task, then build the progress dialog. execute returns
                        // at once, and progress updates are delivered on the main thread only
                        // after this handler returns, so pDialog is assigned before the first
                        // update uses it.
                        dialog.setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                new DownloadFileFromURL().execute("https://audio.example/files/class108.mp3");
                                if (on_pouse) {

                                    pDialog = new ProgressDialog(Subject_108.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    // The number format is fixed text instead of the default count
                                    // pattern, and the maximum of 100 matches the percentages the
                                    // task publishes.
                                    pDialog.setProgressNumberFormat("16.4مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    // Stop finishes this screen and clears both flags so the
                                    // download loop returns at its next chunk and onPostExecute
                                    // skips its work. It then deletes the partial file and starts
                                    // the same intent again for a fresh screen.
                                    pDialog.setButton(
                                            ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    finish();

                                                    dialog_1=false;
                                                    dialog_button=false;
                                                    calling_button=false;
                                                    pDialog.cancel();
                                                    f.delete();
                                                    startActivity(getIntent());

                                                }
                                            });
                                    pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

                                    // With cancelling disabled, only the stop button closes the
                                    // dialog before the task finishes.
                                    pDialog.setCancelable(false);
                                    pDialog.show();

                                }
                            }
                        }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                new DownloadFileFromURL().execute("http://mirror.example/class108.mp3");
                                if (on_pouse) {

                                    // Same dialog setup as the first server button.
                                    pDialog = new ProgressDialog(Subject_108.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("16.4مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    pDialog.setButton(
                                            ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    finish();

                                                    dialog_1=false;
                                                    dialog_button=false;
                                                    calling_button=false;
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
                        AlertDialog alert = dialog.create();
                        alert.show();
                    }
                    else{
                        Toast.makeText(this, R.string.download_Net,Toast.LENGTH_SHORT).show();
                    }

                    // Restored on every pass through this branch, so a refused attempt does not
                    // block the next press.
                    dialog_button=true;
                }
                break;}
    }
/**
 * asynch task of download mp3
 */
class DownloadFileFromURL extends AsyncTask<String, String, String> {

    /**
     * DownloadFileFromURL is an inner class, so it reads and writes the activity's f, pDialog,
     * dialog_1 and calling_button directly. onPreExecute only calls super when both flags allow
     * the download and prepares nothing else.
     */
    @Override

    protected void onPreExecute() {
        if (dialog_1&&calling_button)
        {
            super.onPreExecute();
        }




    }

    /**
     * Background Async Task to download file
     * */
    @Override
    protected String doInBackground(String... f_url) {
        // Declared outside the try so the finally block can close them on every exit, including
        // the early return when the download is stopped.
        InputStream input = null;
        OutputStream output = null;
        try {
            // When either flag is already false, nothing is fetched and the task returns null.
            if (dialog_1&&calling_button) {
                int count;
                URL url = new URL(f_url[0]);
                // This connection is used only to read the content length, which is -1 when the
                // server does not send it; the bytes come from a separate openStream call on the
                // same URL.
                URLConnection conection = url.openConnection();
                conection.connect();
                // getting file length
                int lenghtOfFile = conection.getContentLength();
                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream(), 8192);
                // Output stream to write file
                output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath()
                        + "/همای مهندسی ایران/حقوق مهندسی/lesson108.mp3");
                // Data is copied in 1024-byte chunks, and each chunk is checked against the stop
                // flags before it is written.
                byte data[] = new byte[1024];

                long total = 0;
                while ((count = input.read(data)) != -1) {
                    if (!dialog_1 || !calling_button)
                        return null;
                    // total is a long, so total * 100 cannot overflow. Example: 512 bytes of a
                    // 2048-byte file gives 51200 / 2048 = 25, published as "25". With an unknown
                    // length no progress is published and the dialog stays at 0.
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
                // After a complete copy the result is the source URL, which onPostExecute reads as
                // success; a short copy falls through to return null.
                input.close();
                // Without a length, a stream that ended without an error is complete.
                if (lenghtOfFile <= 0 || total == lenghtOfFile)
                    return f_url[0];

            }

        } catch (Exception e) {

            // Any failure, such as a bad address, a dropped connection or a missing folder, is
            // logged and ends in the null result that onPostExecute reports as a failure.
            Log.e("Error: ", "" + e.getMessage());

        } finally {
            // Closing a stream that was already closed has no effect, so these calls are harmless
            // after the normal close above.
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

    /**
     * Updating progress bar
     * */
    protected void onProgressUpdate(String... progress) {

        // Runs on the main thread. The flag check keeps a stopped download from updating the
        // dialog that the stop button cancelled; the value is the decimal string built in
        // doInBackground.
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

        // A download counts as complete only when every byte arrived. Anything else dismisses the
        // dialog and deletes the partly written file, so getInit will not accept it. A stopped
        // download was already cleaned up by the stop button.
        super.onPostExecute(file_url);
        if (!dialog_1 || !calling_button)
            return;
        // dismiss the dialog after the file was downloaded

        if(file_url != null)
        {
            // Success closes the dialog and announces the finished mp3; getInit will accept it on
            // the next screen creation if the size matches.
            pDialog.dismiss();
            Toast.makeText(Subject_108.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
        }
        else
        {
            pDialog.dismiss();
            if(f.exists())
            {
                f.delete();
            }
            Toast.makeText(Subject_108.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
        }


    }
}
    /**
     * Checking whether the active network is connected
     **/
    private boolean isConnectingToInternet() {
        // getActiveNetworkInfo returns null when no network is active, which the null check turns
        // into false.
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * when we change the seek bar this method of seek bar work
     **/
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    @Override
    public void onDestroy()
    {
        // Teardown order matters: the wake lock is freed and the phone listener removed, then
        // every pending Runnable is dropped so none touches the player after it is released and
        // set to null, and audio focus is given up last.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager telephonyManager=(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
        if(telephonyManager!=null)
            telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_NONE);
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
        // Coming back to this screen clears the page-change mark and takes the wake lock again for
        // up to 20 minutes.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L);
        }

        // play_button_1 stays true after a call pauses audio, so returning resumes it. Calling
        // UpdateSongTime.run directly restarts the 100 ms label loop, which re-posts itself; the
        // one-second seekUpdation loop is not restarted here.
        if (play_button_1) {

                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    UpdateSongTime.run();
                }

        }

    }

    @Override
    protected void onPause() {
        // The bar is reset on every pause; while audio is still playing, the running update loops
        // move it back to the real position.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Audio stops and the screen finishes only when playback is active and the pause came from
        // leaving for another page; locking the screen or pressing home leaves audio playing.
        if ((!power_button_1) && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;

    }

    @Override
    public void onBackPressed() {
        // Slider cycling stops before leaving. Both branches start SeasonThree4 with the same
        // flags and the EXIT extra; only the first stops playback first. super.onBackPressed is
        // not called, so closing this screen is left to onPause when it sees the page change with
        // playback active.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;

        if (f.exists()&&mediaPlayer!=null&&mediaPlayer.isPlaying()) {

            mediaPlayer.stop();
            Intent i = new Intent(getApplicationContext(), SeasonThree4.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }

        else {

            Intent i = new Intent(getApplicationContext(), SeasonThree4.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }

    }

    //code for sharing the lesson info with an installed email application
    protected void sendEmail() {
        // setType after setData clears the data, so the chooser matches apps by the message/rfc822
        // type. The recipient list holds one blank entry for the user to fill, and the screen
        // finishes once the chooser starts.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 108 \n*شرح حقوقی و فنی اسکوپ سنگ نما \n "
                + "*تاکید به مهندسین ناظر بابت توجه به نبشی کشی های بلوک های سبک گازی برای دیوارهای پیرامونی \n "
                + "*چگونگی اسکوپ سرامیک در نما \n "
                + "*نحوه گزارش دادن عدم اسکوپ سنگ نما \n "
                + "*بحث پیرامون تائیدیه پایانکار برای ساختمان هایی که سنگ نمای آنها اسکوپ نشده است)  \n "
                + "وب سایت آقای مهندس بهرام نیکنام http://lecturer.example و \n "
                + "لینک دانلود فایل جلسه 108  http://s9.picofile.com/d/8348786150/af4dcf39-2748-4806-bd75-cb4edd758506/lesson108.rar و \n "
                + "لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n "
                + "لینک نرم افزار https://b2n.ir/huma ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_108.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    //code for send SMS
    protected void sendSMS() {
        Log.i("Send SMS", "");
        // setData after setType clears the type, so the intent resolves through the smsto scheme
        // with the address and body extras; as with email, the screen finishes after the intent
        // starts.
        Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه108)"+ " \n " +
                "فایل صوتی https://b2n.ir/audio108 و" + " \n " +
                "لینک اپ https://b2n.ir/huma و"+ " \n " +
                "وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_108.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override public boolean onOptionsItemSelected(MenuItem item)
    {
        // Most items mark a page change so onPause stops playing audio; the rating item does not,
        // so audio keeps playing while the store opens.
        switch (item.getItemId())
        {
            case R.id.itemSearch:
                change_page_button=true;
                startActivity(new Intent(this, Search.class));
                break;

            case R.id.about_us:
                change_page_button=true;
                startActivity(new Intent(this, About_us.class));
                break;

            case R.id.idea_1:
                // The market scheme opens an installed store app; without one,
                // ActivityNotFoundException falls back to the store's web page.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                break;


            case R.id.question:
                change_page_button=true;
                startActivity(new Intent(this, Porsesh.class));
                break;

            case R.id.stt:
                change_page_button=true;
                startActivity(new Intent(this, Courses_main_page.class));
                break;
            case R.id.contact:
                change_page_button=true;
                startActivity(new Intent(this, Contact.class));
                break;

            // Exit starts the launcher's home screen in a new task and returns at once rather than
            // finishing this activity.
            case R.id.exit:
                change_page_button=true;
                Intent intent1 = new Intent(Intent.ACTION_MAIN);
                intent1.addCategory(Intent.CATEGORY_HOME);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);


                return true;

            default:
                return super.onOptionsItemSelected(item);


        }

        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {


        // Wrapping the base context routes view inflation for this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Focus is requested with a null listener, so this activity gets no callback if another
        // app later takes focus; the boolean only gates starting playback in onClick.
        int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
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
        // Abandons with the same null listener used in the request, as called from onDestroy.
        am.abandonAudioFocus(null);
    }
    private void DataSlider() {
        // Every rebuild starts with removeAllSliders, so repeated calls from the switch replace
        // the slides instead of adding more. The remote set changes slides every 4000 ms, the
        // local image every 40000 ms.
        if(slider_change)
        {
            sliderLayout.removeAllSliders();
            TextSliderView sliderView = new TextSliderView(this);
            TextSliderView sliderView1 = new TextSliderView(this);
            TextSliderView sliderView2 = new TextSliderView(this);
            TextSliderView sliderView3 = new TextSliderView(this);
            TextSliderView sliderView4 = new TextSliderView(this);


            sliderView.image("http://s9.picofile.com/file/8344049218/w618.jpg");

            sliderView1.image("http://s9.picofile.com/file/8344049234/w619.jpg");

            sliderView2.image("http://s8.picofile.com/file/8344049242/w620.jpg");

            sliderView3.image("http://s8.picofile.com/file/8344049250/w621.jpg");

            sliderView4.image("http://s8.picofile.com/file/8344049276/w622.jpg");

            sliderLayout.addSlider(sliderView);
            sliderLayout.addSlider(sliderView1);

            sliderLayout.addSlider(sliderView2);
            sliderLayout.addSlider(sliderView3);
            sliderLayout.addSlider(sliderView4);

            sliderLayout.setDuration(4000);
        }
        else
        {
            sliderLayout.removeAllSliders();
            TextSliderView sliderView = new TextSliderView(this);
            sliderView.image(R.drawable.slider);
            sliderLayout.addSlider(sliderView);

            sliderLayout.setDuration(40000);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request 123 creates the folder only if both storage permissions come back granted;
            // the length check covers a cancelled request, whose result array is empty.
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {
                // Request 2909 only logs the first result.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
        }
    }

    private void createDirectory() {
        // The mp3 download writes into this folder and the player reads from it; mkdirs also
        // creates missing parent folders.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
    /**
     * One-second tick posted by seekUpdation; it calls seekUpdation only while the file exists,
     * and seekUpdation posts it again only while the player is playing.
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
 * store current position of mediaplayer to textview
 */
    private Runnable UpdateSongTime = new Runnable() {
        // The position is read before any check, so the player must exist whenever this runs.
        // While playing it updates tx1 with a "<<" prefix and the bar, then posts itself 100 ms
        // later; once playback stops the loop ends.
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) {
                if (mediaPlayer.isPlaying()) {
                    tx1.setText(String.format("<< %d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                    );
                    // set the progress to current position
                    seek_bar.setProgress((int) startTime);
                    // handler to update the time every 100 ms
                    seekHandler.postDelayed(this, 100);
                }
            }

        }};
}
