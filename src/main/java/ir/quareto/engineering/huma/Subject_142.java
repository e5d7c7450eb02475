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
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Subject_142 extends AppCompatActivity implements View.OnClickListener {

    /**
     * GoToNewActivity is reassigned four times in onCreate (next, back, home, inter), so
     * afterwards the field holds only inter_button; each earlier button keeps the listener it was
     * given.
     */
    ImageButton instagram , razavi , share_button ,
            sms_button , back_button ,
            GoToNewActivity ,pause_button ,
            play_button ,backb ,forw ,downloadMp3 ;
    Button zip_button ,save_button ,screen_off ,
        downloadVideo ,downloadPdf;
    MediaPlayer mediaPlayer;
    /**
     * Position and duration in milliseconds. startTime is refreshed by the play click and by each
     * UpdateSongTime tick, and the forward and back buttons measure from it, so before the first
     * play both values are 0.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Skip step in milliseconds for the forward and back buttons.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    SeekBar seek_bar;
    private TextView tx1,tx2;
    boolean isPlaying = false;
    public static final int progress_bar_type = 0;
    Animation scale ;
    TextView txtTwo;
    int quantity = 0;
    JustifiedTextView txtJustify;
    HashMap<String, String> Hash_file_maps ;
    SliderLayout sliderLayout;

    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123 ;

    /**
     * Cleared only by the progress dialog's stop button. doInBackground reads it on the worker
     * thread for every chunk, which is why it is volatile: the stop then ends a transfer
     * mid-stream. onPreExecute, onProgressUpdate and onPostExecute check it too.
     */
    volatile boolean dialog_1 = true ;
    boolean dialog_button = true ;
    /**
     * Cleared together with dialog_1 by the stop button and checked next to it in every download
     * step; the mp3 download click also needs it before it offers the servers.
     */
    volatile boolean calling_button = true ;
    /**
     * Set true when play succeeds and never set back to false in this class. The call listener,
     * onResume and onPause read it as "the player was started at least once".
     */
    boolean play_button_1 = false ;
    boolean power_button = true ;
    public static int oneTimeOnly = 0;
    /**
     * Set true by every action that leaves this page through its own controls and cleared in
     * onResume. onPause stops playback and finishes only while it is true, so pressing the system
     * home key leaves the audio playing.
     */
    boolean change_page_button = false ;
    /**
     * onPause stops and finishes only while this is false, and it resets the field to false at its
     * end.
     */
    boolean power_button_1 = false ;
    /**
     * True until play first builds its own MediaPlayer; play and pause both set it false, so later
     * play presses resume the same player instead of building a new one.
     */
    boolean play_file = true ;
    /**
     * Set true right before the server dialog; both server handlers build and show the progress
     * dialog only while it is true.
     */
    boolean on_pouse = false ;
    /**
     * Chooses what DataSlider shows: true loads six remote images, false loads one local drawable.
     * The switch in onCreate sets it.
     */
    boolean slider_change = false ;


    // Progress Dialog
    private ProgressDialog pDialog;

    // Wake lock
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Registered with TelephonyManager in onCreate and unregistered with LISTEN_NONE in onDestroy.
     */
    PhoneStateListener phoneStateListener;

    // Handler to update UI timer, progress bar etc,.
    Handler seekHandler = new Handler();

    // external storage root
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson142.mp3";
    /**
     * The folder and file name are written out again as strings where the player is created
     * (getInit and the play click) and where the download writes, so a change here must be
     * repeated in all of them.
     */
    File mp3File = new File(root + "/همای مهندسی ایران"+ "/حقوق مهندسی", filename);
    /**
     * Measured once, when the activity object is built. getInit compares this stored size, so a
     * file written later by this same instance is not measured again.
     */
    long length = mp3File.length();

    //for rar
    String filename1 = "lesson142.rar";
    File rarFile = new File(root + "/همای مهندسی ایران"+ "/حقوق مهندسی", filename1);

    /**
     * Set only when the rar download is queued; nothing else in the class reads it.
     */
    DownloadManager downloadManager ;



    /**
     * One tick of the one-second seek bar loop. seekUpdation reposts this runnable, so the two
     * keep each other going while the player is playing.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (mp3File.exists()) {
                seekUpdation();
            }
        }
    };
    /**
     * Sets up in a fixed order: permissions and folder, preference markers, call listener and wake
     * lock, button listeners, then initViews, setListeners, RunAnimation and getInit, and fonts
     * last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_142);

        // For permission
        final Context MyContext = this;

        // Both results are read here, before any request, to decide whether the folder can be made
        // right away.
        int permissionCheck_Write = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCheck_Read = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);


        // Directory setup runs when both storage permissions are already granted. Otherwise
        // the result arrives in onRequestPermissionsResult with code 123, which sets up the
        // directory once both are granted.
        if (permissionCheck_Write == PackageManager.PERMISSION_GRANTED && permissionCheck_Read == PackageManager.PERMISSION_GRANTED) {
            // We can read and write the media
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }


        // On API 23 and up, when storage write access is missing, the storage permissions
        // are requested again under code 2909. That is the one code onRequestPermissionsResult
        // logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            //for permission
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }


        //create sharedPreferences object
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

        // Editor for Shared preferences
        final SharedPreferences.Editor editor = pref.edit();
        //set key and value for this class
        editor.putInt("key_142", 1);
        editor.putInt("class_num", 142);


        // apply writes in the background. key_142 = 1 marks this lesson as opened and class_num
        // records 142 as the lesson opened last, both in the "Read_lessons" preferences file.
        editor.apply();


        // Toggles fav_142 between 0 and 1 and swaps the background to match: favor for 1, favor_1
        // for 0. Pressing twice returns to the starting state.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pref.getInt("fav_142", 0) == 0) {
                    // Editor for Shared preferences
                    SharedPreferences.Editor editor3 = pref.edit();
                    //set key and value for this class
                    editor3.putInt("fav_142", 1);
                    editor3.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));


                } else {

                    // Editor for Shared preferences
                    SharedPreferences.Editor editor3 = pref.edit();
                    //set key and value for this class
                    editor3.putInt("fav_142", 0);
                    editor3.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

                }
            }
        });


        // Restores the icon from the stored value on every creation; any value above 0 counts as a
        // favourite.
        if (pref.getInt("fav_142", 0) > 0) {

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

        } else {

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        }

        // Pauses on ringing or an off-hook call, but only when play was pressed and the player is
        // playing. Because play_button_1 is tested first, mediaPlayer is not read before any play
        // press. Nothing here resumes playback; onResume does that when the pause button is still
        // enabled.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                // Reached only when no early return was taken, that is when the player was paused
                // or the state was neither ringing nor off-hook.
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        // getSystemService may return null, for example without telephony support, so registration
        // is skipped then.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }


        //for PowerManager
        PowerManager powerManager = (PowerManager) MyContext.getSystemService(Context.POWER_SERVICE);
        // A dim-screen wake lock with a 20-minute timeout, released in onPause and onDestroy and
        // acquired again in onResume when it is no longer held.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);


        // The toolbar becomes the action bar so onCreateOptionsMenu and onOptionsItemSelected
        // drive its menu.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Both link buttons open a browser view and set change_page_button first, so onPause stops
        // the audio once the browser covers this page.
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                String url = "https://www.instagram.com/example.account/";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);

            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                String url = "http://lecturer.example/";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // Share and SMS set the navigation flag before building their intents; both send methods
        // also finish this activity once the intent starts.
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                    sendEmail();
            }
        });


        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                    sendSMS();
            }
        });



        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // The rar counts as downloaded where the request below saves it.
                    if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.142.rar").exists()){
                        Toast.makeText(Subject_142.this,
                                getString(R.string.download_completed_1), Toast.LENGTH_SHORT).show();
                    }else {
                        // With no file yet and a network, the rar is queued with DownloadManager
                        // into public Downloads under the same name the check above tests, so a
                        // later tap reports it as done. The system shows a notification when it
                        // completes; there is no progress inside the app.
                        if (isConnectingToInternet()){
                            downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                            Uri uri = Uri.parse("http://files.example/zips/lesson142.rar");
                            DownloadManager.Request request = new DownloadManager.Request(uri);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"حقوق مهندسی.142.rar");
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            downloadManager.enqueue(request);
                        }else {
                            Toast.makeText(Subject_142.this,
                                    getString(R.string.download_Net), Toast.LENGTH_SHORT).show();
                        }
                    }
            }
        });


        forw = findViewById(R.id.forward);
        backb = findViewById(R.id.backb);

        // The same listeners are set again in getInit and at the start of onClick;
        // setOnClickListener replaces the earlier one, so the repeats change nothing.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);


        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout)findViewById(R.id.slider);

        // slider_change is still false here, so the page opens with the single local slide.
        DataSlider();


        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Called once before the flag changes, so it rebuilds with the old value; the
                // branch then clears, sets the new value and rebuilds, and the last call decides
                // what is shown.
                DataSlider();
                if(isChecked){
                    Toast.makeText(Subject_142.this, " نمایش اسلایدر ",
                            Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();
                    slider_change = true ;
                    DataSlider();



                }else{
                    Toast.makeText(Subject_142.this, " عدم نمایش اسلایدر",
                            Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();
                    slider_change = false ;
                    DataSlider();


                }
            }
        });


        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //check if we can go forward at forwardTime seconds before song endes
                if ((int) startTime + forwardTime <= finalTime) {

                    // Example: startTime 10,000 and finalTime 300,000 give 15,000 ≤ 300,000, so
                    // the player seeks to 15,000. Before any play both are 0 and 5,000 ≤ 0 fails,
                    // so the error toast shows and mediaPlayer is not touched.
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);


                    Toast.makeText(getApplicationContext(),
                            " ++ 5 ثانیه "
                            , Toast.LENGTH_SHORT).show();

                } else {

                    Toast.makeText(getApplicationContext(),
                            " خطا "
                            , Toast.LENGTH_SHORT).show();
                }

            }
        });


        // Moves back only when more than 5,000 ms have been played: startTime 7,000 seeks to
        // 2,000, while 5,000 gives 0, which is not above 0, so the error toast shows.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //check for backwardTime seconds song is forwarded
                if ((int) startTime - backwardTime > 0) {

                    //subtract  backwardTime seconds from current position
                    startTime = startTime - backwardTime;
                    //set current progress to song
                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(),
                            "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();

                } else {

                    Toast.makeText(getApplicationContext(),
                            " خطا "
                            , Toast.LENGTH_SHORT).show();
                }

            }
        });


        //next class

        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // NEW_TASK with CLEAR_TASK starts the next lesson as the only activity in a fresh
                // task, and NO_HISTORY keeps it off the back stack once the user leaves it.
                Intent intent = new Intent(Subject_142.this, Subject_143.class);


                //for close other activity
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                //Animation for transition
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });


        //back class

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same launch as the next button, to the previous lesson.
                Intent intent = new Intent(Subject_142.this, Subject_141.class);


                //for close other activity
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                //Animation for transition
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        //home

        GoToNewActivity = (ImageButton)findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // Unlike next and back, home and intermediate end this page with finish() rather
                // than exiting the process.
                Intent intent = new Intent(Subject_142.this, MainActivity.class);


                //for close other activity
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                //Animation for transition
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();


            }
        });

        //intermediate

        GoToNewActivity = (ImageButton)findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // Same launch as home, to the intermediate menu activity.
                Intent intent = new Intent(Subject_142.this, ThirdMainActivity.class);


                //for close other activity
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
                //Animation for transition
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();


            }
        });


        // initViews must run before setListeners, which uses the downloadMp3 field it fills.
        // getInit fills tx1, tx2 and seek_bar, which the play click, seekUpdation and onPause use.
        initViews();
        setListeners();
        RunAnimation();
        getInit();


        // Typefaces are loaded from assets by file name; a missing asset makes createFromAsset
        // throw, so a renamed font file must be renamed here too.
        Typeface hasti = Typeface.createFromAsset(getAssets(),
                "fonts/B Titr Bold_Sanobar.ttf");

        Typeface yekan = Typeface.createFromAsset(getAssets(),
                "fonts/B Lotus Bold_Sanobar.ttf");

        TextView textBanner = findViewById(R.id.txt1);
        textBanner.setTypeface(yekan);


        // For txtJustify
        txtJustify = (JustifiedTextView)findViewById(R.id.txt2);
        // The same four calls repeat for txt2 through txt13, differing only in string resource
        // (class_142_1 to class_142_12) and typeface; the txtJustify field is reused and ends up
        // holding txt13.
        txtJustify.setText(getString(R.string.class_142_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(hasti);

        //use this to set line spacing between paragraph
        txtJustify.setLineSpacing(15);

        // for JustifiedTextView3
        txtJustify = (JustifiedTextView)findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_142_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(yekan);

        //use this to set line spacing between paragraph
        txtJustify.setLineSpacing(15);

        // for JustifiedTextView4
        txtJustify = (JustifiedTextView)findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_142_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(yekan);

        //use this to set line spacing between paragraph
        txtJustify.setLineSpacing(15);


        // for JustifiedTextView5
        txtJustify = (JustifiedTextView)findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_142_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(yekan);

        //use this to set line spacing between paragraph
        txtJustify.setLineSpacing(15);

        // for JustifiedTextView6
        txtJustify = (JustifiedTextView)findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_142_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(hasti);

        //use this to set line spacing between paragraph
        txtJustify.setLineSpacing(15);

        // for JustifiedTextView7
        txtJustify = (JustifiedTextView)findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_142_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(yekan);

        //use this to set line spacing between paragraph
        txtJustify.setLineSpacing(15);

        // for JustifiedTextView8
        txtJustify = (JustifiedTextView)findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_142_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(hasti);

        //use this to set line spacing between paragraph
        txtJustify.setLineSpacing(15);

        // for JustifiedTextView9
        txtJustify = (JustifiedTextView)findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_142_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(yekan);

        //use this to set line spacing between paragraph
        txtJustify.setLineSpacing(15);

        // for JustifiedTextView10
        txtJustify = (JustifiedTextView)findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_142_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(hasti);

        //use this to set line spacing between paragraph
        txtJustify.setLineSpacing(15);

        // for JustifiedTextView11
        txtJustify = (JustifiedTextView)findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_142_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(yekan);

        //use this to set line spacing between paragraph
        txtJustify.setLineSpacing(15);

        // for JustifiedTextView12
        txtJustify = (JustifiedTextView)findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_142_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(hasti);

        //use this to set line spacing between paragraph
        txtJustify.setLineSpacing(15);


        // for JustifiedTextView13
        txtJustify = (JustifiedTextView)findViewById(R.id.txt13);
        txtJustify.setText(getString(R.string.class_142_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(yekan);

        //use this to set line spacing between paragraph
        txtJustify.setLineSpacing(15);

        // The four txtF labels and the start and end time labels all use hasti; start and end are
        // the views getInit later keeps as tx1 and tx2.
        TextView textBanner1 = findViewById(R.id.txtF1);
        textBanner1.setTypeface(hasti);

        TextView textBanner2 = findViewById(R.id.txtF2);
        textBanner2.setTypeface(hasti);

        TextView textBanner3 = findViewById(R.id.txtF3);
        textBanner3.setTypeface(hasti);

        TextView textBanner4 = findViewById(R.id.txtF4);
        textBanner4.setTypeface(hasti);

        TextView textBanner7 = findViewById(R.id.start);
        textBanner7.setTypeface(hasti);

        TextView textBanner8 = findViewById(R.id.end);
        textBanner8.setTypeface(hasti);



        // For alborz
        Typeface alborz = Typeface.createFromAsset(getAssets(),
                "fonts/B Morvarid_Sanobar.ttf");

        // Only txtt1 uses the third font; it is also the view that RunAnimation makes blink.
        TextView textBanner5 = findViewById(R.id.txtt1);
        textBanner5.setTypeface(alborz);

    }

    //for animation
    private void RunAnimation() {

        // Store instance of the TextView

        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        // reset rewinds the loaded animation and clearAnimation drops any running one, so a
        // repeated call starts cleanly.
        blink.reset();
        TextView txtt = (TextView) findViewById(R.id.txtt1);
        txtt.clearAnimation();
        txtt.startAnimation(blink);


        // Store instance of the ImageView

        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // One rotate Animation instance is shared by the four navigation buttons, so they turn in
        // step.
        rotate.reset();
        ImageButton page1 = (ImageButton) findViewById(R.id.next_button);
        page1.clearAnimation();
        page1.startAnimation(rotate);

        ImageButton page2 = (ImageButton) findViewById(R.id.inter_button);
        page2.clearAnimation();
        page2.startAnimation(rotate);

        ImageButton page3 = (ImageButton) findViewById(R.id.home_button);
        page3.clearAnimation();
        page3.startAnimation(rotate);

        ImageButton page4 = (ImageButton) findViewById(R.id.back_button);
        page4.clearAnimation();
        page4.startAnimation(rotate);
    }


    /**
     * Binds the player views and builds a MediaPlayer only for a complete mp3; otherwise it
     * prompts a download and removes the file.
     */
    public void getInit() {


        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);


        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the track with the media_seekbar color; SRC_IN paints the thumb solid
        // red.
        seek_bar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);

        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);



        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);


        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);



        // A player is built only when the file exists and its size, taken at construction, equals
        // this exact byte count. Any other file, such as a partial download, is deleted and the
        // download prompt is shown.
        if (mp3File.exists() && length == (23175297)) {

            // MediaPlayer.create returns an already prepared player, so its duration in
            // milliseconds can set the seek bar maximum straight away.
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.
                    getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson142.mp3"));


            seek_bar.setMax(mediaPlayer.getDuration());

        } else {
            Toast.makeText(Subject_142.this, R.string.download_text, Toast.LENGTH_LONG).show();

            //delete file
            mp3File.delete();


        }
    }

    /**
     * While playing, it copies the position to the seek bar and posts run one second later, which
     * calls back here. Once playing stops, the chain ends: the last branch reached shows the
     * current position once, or 0 when there is no player.
     */
    public void seekUpdation() {
        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());



            // Each tick also installs the seek listener again, replacing the previous one.
            seekHandler.postDelayed(run, 1000);





            // Add this method to adjust the progress of the time
            //interactively(without running it automatically).
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {

                    // Drags seek only while playing; a drag on a paused player moves the bar
                    // without moving playback.
                    if (fromUser && mediaPlayer.isPlaying()) {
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
        }else if (mediaPlayer != null) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        }else {
            seek_bar.setProgress(0);
        }
    }

    /**
     * Seeks when the change came from the user and the file exists; fromUser filters out the seek
     * bar's own setProgress calls.
     */
    public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {



        if (fromUser && mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seek_bar.setProgress(progress);
            }
        }

    private void initViews() {


        // downloadMp3 is filled here because setListeners and the download case of onClick both
        // read it.
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);


    }

    private void setListeners() {


        downloadMp3.setOnClickListener(this);



    }


    @Override
    public void onClick(View v) {
        // Shared handler for play, pause and the mp3 download, chosen by the id of the clicked
        // view.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);


        switch (v.getId()) {
            case R.id.play_button:
                try {
                    // Play goes ahead only if the file exists and audio focus is granted; either
                    // failing shows the download prompt.
                    boolean permissionGranted = requestAudioFocusForMyApp(Subject_142.this);
                    if (mp3File.exists() && permissionGranted == true) {
                        // The first play releases any player made in getInit and builds a new one;
                        // play_file then stays false, so later presses resume this one.
                        if (play_file){
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.
                            getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson142.mp3"));


                      seek_bar.setMax(mediaPlayer.getDuration());

                        play_file = false ;
                        }
                        // seekUpdation starts the one-second seek bar loop; play_button_1 lets the
                        // call listener and onResume act on this player from now on.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;

                        play_button.setEnabled(true);

                        // After the setEnabled above, this holds whenever the file still exists.
                        if (mp3File.exists() && play_button.isEnabled()) {
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();



                            // Shows minutes, then the remaining seconds padded to two digits. For
                            // example, 1,445,000 ms gives 24 minutes and 1,445 − 1,440 = 5
                            // seconds, shown as "24:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
                                                    toMinutes((long) finalTime)))
                            );



                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
                                                    toMinutes((long) startTime)))
                            );


                            // The 100 ms UpdateSongTime loop takes over the elapsed-time label and
                            // overwrites the ">>" text with its own "<<" format.
                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);

                            // An enabled pause button tells onResume that playback was not stopped
                            // by the user, so it may restart it.
                            pause_button.setEnabled(true);

                        }
                    } else {
                        Toast.makeText(Subject_142.this,
                                R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;


                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // only after an exception does play fall through to pause

            case R.id.pause_button:
                // Pauses only a playing player. Removing run and calling seekUpdation on the
                // paused player sets the bar once without reposting; UpdateSongTime stops on its
                // own at its next tick.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();

                    play_file = false ;

                    // With pause disabled, onResume will not restart this player; pressing play
                    // enables it again.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else {
                    Toast.makeText(Subject_142.this,
                            R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);

                // Any existing file counts as downloaded here, whatever its size; getInit applies
                // the size check.
                if (mp3File.exists()) {
                    Toast.makeText(Subject_142.this, R.string.download_completed, Toast.LENGTH_SHORT).show();

                    dialog_button = true;
                } else {

                    // Servers are offered only with a network and both flags set; after a stop the
                    // new activity instance starts with the flags true again.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        final String url = "https://audio1.example/files/class142.mp3";

                        // Removes any leftover file so the download starts from an empty file.
                        mp3File.delete();

                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        // Server 1 and server 2 differ only in the URL; each starts a
                        // DownloadFileFromURL and then shows the progress dialog.
                        builder.setMessage("\u0644\u0637\u0641\u0627\u064b \u062f\u0631 \u0635\u0648\u0631\u062a \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0641\u06cc\u0644\u062a\u0631\u0634\u06a9\u0646\u060c \u0622\u0646 \u0631\u0627 \u062e\u0627\u0645\u0648\u0634 \u0648 \u0633\u067e\u0633 \u06cc\u06a9\u06cc \u0627\u0632 \u0633\u0631\u0648\u0631\u0647\u0627\u06cc \u0632\u06cc\u0631 \u0631\u0627 \u062c\u0647\u062a \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u0635\u0648\u062a\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f.").setTitle("توجه").setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The task starts before pDialog exists. This works
                                        // because onPreExecute does not use pDialog, and progress
                                        // updates arrive on the main thread only after this
                                        // handler has returned.
                                        new DownloadFileFromURL().execute(url);


                                        if (on_pouse) {

                                            // Here, this is the current activity
                                            pDialog = new ProgressDialog(Subject_142.this);
                                            pDialog.setIcon(R.drawable.dss);

                                            pDialog.setTitle(R.string.dialog_text);
                                            //for size


                                            pDialog.setProgressNumberFormat("22.6مگابایت");
                                            pDialog.setIndeterminate(false);
                                            // Progress runs from 0 to 100, matching the percentage
                                            // strings published by doInBackground.
                                            pDialog.setMax(100);


                                            // Listening to Dialog Cancel Button
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            //handle button click here
                                                            finish();
                                                            // Stop clears both flags so the worker leaves its
                                                            // read loop at the next chunk and onPostExecute
                                                            // returns early; the partial file is deleted and the
                                                            // activity is started again with its own intent.
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;

                                                            pDialog.cancel();

                                                            // Refresh the current activity

                                                            mp3File.delete();
                                                            startActivity(getIntent());


                                                        }
                                                    });
                                            // Set progress style fo dialog
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Set Cancelable as False
                                            pDialog.setCancelable(false);
                                            // Show the dialog
                                            pDialog.show();
                                        }

                                    }
                                }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // Same steps as server 1, with the second URL.
                                        final String url = "http://audio2.example/class142.mp3";
                                        new DownloadFileFromURL().execute(url);


                                        if (on_pouse) {

                                            // Here, this is the current activity
                                            pDialog = new ProgressDialog(Subject_142.this);
                                            pDialog.setIcon(R.drawable.dss);

                                            pDialog.setTitle(R.string.dialog_text);
                                            //for size


                                            pDialog.setProgressNumberFormat("22.6مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);


                                            // Listening to Dialog Cancel Button
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            //handle button click here
                                                            finish();
                                                            dialog_1 = false;
                                                            dialog_button = false;
                                                            calling_button = false;

                                                            pDialog.cancel();

                                                            // Refresh the current activity

                                                            mp3File.delete();
                                                            startActivity(getIntent());


                                                        }
                                                    });
                                            // Set progress style fo dialog
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                            // Set Cancelable as False
                                            pDialog.setCancelable(false);
                                            // Show the dialog
                                            pDialog.show();
                                        }

                                    }
                                });
                        // The builder is cancelable, so dismissing it starts no download.
                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        Toast.makeText(Subject_142.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                    }
                    // Left true whichever branch ran, so the next tap is not blocked by this flag.
                    dialog_button = true;

                }
        }


    }

   /**
    * True only when an active network exists and reports connected; with no network the result is
    * null and this returns false.
    */
   private boolean isConnectingToInternet(){
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    /**
     * Downloads the mp3 from the URL given to execute. Progress is passed as a decimal percent
     * string, and the result is the URL on a complete transfer or null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         * Show Progress Bar Dialog
         */

        @Override
        protected void onPreExecute() {
            // When either flag is cleared, only the super call is skipped; the task still goes on
            // to doInBackground.
            if (dialog_1 && calling_button) {

                super.onPreExecute();
            }
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before connecting and again for each chunk, so clearing
                // them stops a transfer that is already in its read loop.
                if (dialog_1 && calling_button) {
                    // connect() here is used only to read the content length, which is -1 when the
                    // server sends none; url.openStream then opens its own connection for the
                    // data.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.
                            getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson142.mp3");

                    // Data is copied 1 KB at a time, through the 8 KB buffered stream.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called (only with a reported length)
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow. Example: 11,000,000
                            // of 22,000,000 bytes gives 1,100,000,000 / 22,000,000 = 50, published
                            // as "50".
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();
                    // The normal path closes the streams here; the finally block closes them
                    // again, which a closed stream ignores.
                    output.close();
                    input.close();
                    // the whole file arrived: all reported bytes, or the stream's end without a length
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any failure, such as a bad URL or a write error, ends here and returns null.
                // onPostExecute then reports the failure.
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

            return null;
        }

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1 && calling_button) {
                // setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         *
         * @param file_url
         */
        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the main thread, so dismissing the dialog and showing toasts is allowed
            // here.
            super.onPostExecute(file_url);

            // A download stopped by the stop button was already cleaned up there.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Success is judged from the byte count: only the whole file is kept, and anything
            // else, including a transfer that threw, deletes it.
            if (file_url != null){
                // dismiss the dialog after the file was downloaded
                pDialog.dismiss();

                // Only a complete download reaches this toast; the file is kept for getInit and
                // play to use.
                Toast.makeText(Subject_142.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }
            else {
                // dismiss the dialog after the file was downloaded
                pDialog.dismiss();

                //check for empty file and delete it
                if (mp3File.exists()){
                    mp3File.delete();
                }
                Toast.makeText(Subject_142.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    //onDestroy for powerManager
    @Override
    public void onDestroy() {
        // Checking isHeld first avoids releasing a lock that onPause or the timeout already
        // released.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Both loops are stopped before the player is released, so no pending tick reads it
        // afterwards.
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Abandons the null-listener focus taken by requestAudioFocusForMyApp.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    //onResume
    @Override
    protected void onResume(){
        super.onResume();
        // Coming back means the earlier navigation did not stick, so the flag is cleared before
        // onPause can act on it.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // play_button_1 stays true once play was pressed. A player that is not playing is
        // restarted here if a call paused it, not if the pause button (now disabled) did.
        if (play_button_1 && pause_button.isEnabled()){


            // UpdateSongTime.run() reads mediaPlayer straight away and reposts itself every 100 ms
            // while it plays; the one-second seek bar loop is not restarted here.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();

            }
        }
    }

    //onPause
    @Override
    protected void onPause() {
        // Do the tasks here which are to be performed
        // when the activity is no longer visible
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        // power_button_1 is false here unless set elsewhere. Playback is stopped and the page
        // finished only if play was pressed and the user left through one of this page's own
        // controls; the system home key does neither.
        if (power_button_1 == false){


            if (play_button_1){
                if (change_page_button){
                    mediaPlayer.stop();
                    finish();

                }
            }
        }
        power_button_1 = false ;
    }

    //onBackPressed
    @Override
    public void onBackPressed() {
        // Stops the slider's auto cycle before leaving and sets the navigation flag so onPause
        // stops playback and finishes.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);

        change_page_button = true;

        // Both branches start SeasonFour with the same flags and the EXIT extra; the first also
        // stops a playing player. super.onBackPressed is not called, so leaving depends on
        // onPause.
        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

            mediaPlayer.stop();
            Intent mIntent = new Intent(getApplicationContext(), SeasonFour.class);

            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mIntent.putExtra("EXIT", true);
            startActivity(mIntent);

        } else {

            Intent mIntent = new Intent(getApplicationContext(), SeasonFour.class);

            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            mIntent.putExtra("EXIT", true);
            startActivity(mIntent);
        }

    }

    //for send email
    protected void sendEmail() {
        // Builds a mail intent with a fixed subject and a lesson summary with links in the body;
        // the recipient array holds a single space.
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 142 " +
                "\n*بازخوانی دو پرونده در خصوص جانپناه و نصب شیشه یا تلق برروی نورگیر بام " +
                "\n *بازخوانی پرونده افتادن تاج از نمای پشت بام " +
                "\n *بازخوانی پرونده گزیدگی کارگری توسط مار و تقصیر گرفتن مهندس ناظر " +
                "\n *تذکر مجدد در خصوص گزارش اتمام عملیات " +
                "\n *بررسی دقیقتر در خصوص گذاشتن مدرک تحصیلی برای رتبه بندی شرکتها)" +
                "  \n وب سایت آقای مهندس بهرام نیکنام http://lecturer.example و "+
                "\n لینک دانلود فایل جلسه 142 "+
                " http://files.example/d/lesson142.rar و " +
                 "\n لینک دانلود مجموعه فایل های صوتی https://archive.example/downloads/pack1 و " +
                  "\n لینک نرم افزار https://short.example/huma ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            // This page is finished as soon as the chooser starts, so returning from mail does not
            // come back here.
            finish();


            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    //for send sms
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        // A view intent for the SMS app, with an empty address and a prewritten body.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه142) \n" +
                " فایل صوتی https://short.example/audio142 و " +
                "\n لینک اپ https://short.example/huma و " +
                "\n وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            // As with email, the page finishes once the SMS app starts; if none exists, the toast
            // shows and the page stays.
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    //tool bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The toolbar menu comes from menu_main; returning true shows it.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection


        switch (item.getItemId()) {

            // Every item that opens another screen sets the navigation flag first, so onPause
            // stops playback and finishes this page.
            case R.id.stt:
                change_page_button = true;

                startActivity(new Intent(this, Courses_main_page.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;

                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;
            case R.id.idea_1:

                // Opens the app's store page through the market: URI; if no app handles it, the
                // web store page opens instead. This item does not set the navigation flag.
                final String appName = "ir.quareto.engineering.huma";
                Uri uri = Uri.parse("market://details?id=" + appName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                );
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + appName)));
                }


                return true;
            case R.id.exit:
                change_page_button = true;

                // Sends the user to the launcher; the flag makes onPause stop playback and finish
                // this page.
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    //for changing the font
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    //updates the elapsed time and seek bar while playing
    private Runnable UpdateSongTime = new Runnable() {
        // Reads the position before the playing check, so mediaPlayer must exist before this runs.
        // It reposts itself every 100 ms only while playing and writes the time as "<< m:ss".
        public void run() {
            // Updated on every tick, even the last one, so the forward and back buttons measure
            // from the latest position; while paused it keeps the position where playback stopped.
            startTime = mediaPlayer.getCurrentPosition();
            // Displaying Total Duration time

            if (mp3File.exists() && mediaPlayer.isPlaying()) {

                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
                                        toMinutes((long) startTime)))
                );

                seek_bar.setProgress((int) startTime);
                // The loop continues only while playing; a pause or the end of the track lets it
                // lapse without a removeCallbacks.
                seekHandler.postDelayed(this, 100);
            }
        }
    };



    // For audio back focused=======================================
    private  boolean requestAudioFocusForMyApp(final Context context)
    {

        // Asks for lasting music focus with a null listener, so this class gets no callback when
        // another app takes focus later.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        int result = audioManager.requestAudioFocus(
                null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
        );
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;  // Audio focus was not received
        }
    }

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // Uses the same null listener as the request, which is what ties the two calls together.
        audioManager.abandonAudioFocus(null);
    }

    //================================================


    private void DataSlider(){

        // Each branch clears all slides first, so repeated calls replace the content instead of
        // adding to it.
        if (slider_change){
            sliderLayout.removeAllSliders();

            //Slider

            TextSliderView textSliderView = new TextSliderView(this) ;
            TextSliderView textSliderView1 = new TextSliderView(this) ;
            TextSliderView textSliderView2 = new TextSliderView(this) ;
            TextSliderView textSliderView3 = new TextSliderView(this) ;
            TextSliderView textSliderView4 = new TextSliderView(this) ;
            TextSliderView textSliderView5 = new TextSliderView(this) ;


            textSliderView
                    .image("http://images.example/file/w806.jpg");

            textSliderView1
                    .image("http://images.example/file/w807.jpg");

            textSliderView2
                    .image("http://images.example/file/w808.jpg");
            textSliderView3
                    .image("http://images.example/file/w809.jpg");

            textSliderView4
                    .image("http://images.example/file/w810.jpg");
            textSliderView5
                    .image("http://images.example/file/w811.jpg");



            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);

            // The six remote images rotate every 4000 ms.
            sliderLayout.setDuration(4000);


        }else {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .image(R.drawable.slider);

            sliderLayout.addSlider(textSliderView);

            // The single local slide gets a 40000 ms duration.
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Code 123 needs results for both permissions, both granted, before the folder is
                // made; one grant alone does nothing.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909:
                // Only the first entry, WRITE_EXTERNAL_STORAGE, decides the log line; an empty
                // result counts as denied. No other state changes on grant or denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            default:
                break;
        }
    }

    private void createDirectory(){
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            // mkdirs creates both nested folders at once; its result is not checked, so a failure
            // shows up later when the mp3 cannot be written.
            dir.mkdirs();
        }
    }

}
