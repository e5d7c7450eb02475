/*
 * Runs one lesson screen: formatted lesson text, an image slider, and an audio track kept at a
 * fixed path on external storage that can be downloaded with a progress dialog, played, paused and
 * seeked, plus a separate archive fetched through the system DownloadManager. Startup in onCreate
 * records the visit in shared preferences, wires every button, and lets getInit build a
 * MediaPlayer only when the audio file is already complete. Playback state is shared through the
 * file f, mediaPlayer and a set of boolean flags that the phone call listener, onPause, onResume
 * and the download task all read. Two Handler loops, one every second and one every 100 ms, move
 * the seek bar and time label while audio plays, and stop by themselves once it doesn't. Any
 * control that leaves the screen sets change_page_button first, so onPause can tell leaving the
 * screen apart from the screen turning off.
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
 * A single onClick, dispatched on the view id, serves the download, play and pause buttons, which
 * is why the activity implements View.OnClickListener itself instead of using one anonymous
 * listener per button.
 */
@SuppressWarnings("ALL")
public class Subject_18 extends AppCompatActivity implements View.OnClickListener{


    int quantity = 0;

    HashMap<String, String> Hash_file_maps;

    /**
     * GoToNewActivity is reassigned in onCreate to the next, back, home and inter buttons in turn,
     * so after onCreate it refers only to the inter button; each button keeps its own listener.
     */
    ImageButton GoToNewActivity , downloadMp3 ;
    Button screen_off , save_button , zip_button , downloadVideo , downloadPdf;
    ImageButton instagram , forw, backb , razavi , play_button ,  pause_button , back_button , share_button , sms_button;
    SeekBar seek_bar;
    SliderLayout sliderLayout;
    MediaPlayer mediaPlayer ;
    DownloadManager downloadManager;

    /**
     * A new dialog is built each time a download server is picked; the running DownloadFileFromURL
     * updates and dismisses whichever dialog this field holds at that moment.
     */
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    /**
     * Matched in onRequestPermissionsResult, where a grant of both storage permissions leads to
     * createDirectory.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    private TextView tx1,tx2;
    /**
     * Both hold milliseconds as doubles, taken from the MediaPlayer position and duration; the
     * skip buttons move startTime and UpdateSongTime rewrites it every 100 ms while audio plays.
     */
    private double startTime = 0.0;
    private double finalTime = 0.0;
    /**
     * 5000 ms, so each skip button press moves playback by five seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;

    Animation scale;
    boolean isPlaying = false;
    /**
     * Read by the download branch of onClick as one of the conditions for opening the server
     * dialog.
     */
    boolean dialog_button = true;
    /**
     * Volatile because the background download thread reads these while the stop button clears
     * them on the UI thread; once either is false the copy loop ends and the progress and result
     * callbacks do nothing.
     */
    volatile boolean dialog_1 = true , calling_button = true;
    /**
     * Set after a play press starts audio and cleared by the pause button; the call listener,
     * onResume and onPause use it to know whether the user wants audio running.
     */
    boolean play_button_1 = false;
    protected android.os.PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    boolean power_button = true;
    /**
     * Set to true by every control that opens another screen or app, and reset in onResume;
     * onPause stops playback and finishes only when this is set while audio was started.
     */
    boolean change_page_button = false;
    /**
     * onPause only runs its stop branch while this is false and sets it back to false on exit.
     */
    boolean power_button_1 = false;
    boolean play_file = true;
    /**
     * Set just before the server dialog opens; each server choice builds the progress dialog only
     * while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses which slide set DataSlider builds: the remote images when true, the single local
     * picture when false.
     */
    boolean slider_change = false;
    public static int oneTimeOnly = 0;
    /**
     * Created with the activity on the main thread, so run and UpdateSongTime execute there and
     * may touch views; onDestroy removes all of its pending callbacks.
     */
    Handler seekHandler = new Handler();
    TextView txtTwo;

    /**
     * Resolved once when the activity object is built, and the paths of f and g below derive from
     * it.
     */
    File root = android.os.Environment.getExternalStorageDirectory(); //Path File
    String filename = "lesson18.mp3"; //File Name to check
    /**
     * Every existence check on the lesson audio uses this File. The length field that follows is
     * read once at construction, so a download that finishes later in this instance does not
     * change it until the screen is created again.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی" , filename); //file itself
    //Mp3
    long length = f.length(); // MP3
    //zip
    String filename1 = "lesson18.rar"; //File Name to check
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1); //file itself
    /**
     * One field reused for four JustifiedTextView instances in onCreate; it ends up holding the
     * last one.
     */
    JustifiedTextView txtJustify;

    /**
     * Paired with seekUpdation: each call of seekUpdation posts this one second later, and this
     * calls seekUpdation again, so the loop lasts as long as the file exists and audio plays.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_18);

        // createDirectory runs now when both storage permissions are already granted. Otherwise
        // the request uses code 123, and onRequestPermissionsResult calls createDirectory once
        // both are granted there.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            //just request the permission
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        2909);

            }
        }
        //save ///////////////////////////////////////////////////////////////
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // Marks lesson 18 as read and as the last lesson opened, in the "Read_lessons"
        // preferences; it is written again on every onCreate.
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_18",1);
        editor.putInt("class_num",18);
        editor.apply();
        ImageButton favor_1 = (ImageButton)findViewById(R.id.favor_1);

        // Toggles the fav_18 flag: a stored 0 becomes 1 with the filled icon, any other value
        // becomes 0 with the outline icon.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(pref.getInt("fav_18",0) == 0){
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_18",1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                }
                else {

                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_18",0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

                    }
                }

        });

        // Sets the first icon from the stored flag so the favourite state carries over between
        // visits.
        if (pref.getInt("fav_18" ,0)>0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

        }else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        }

        //call//////////////////////////////////////////////
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (play_button_1 == true) {
                        // play_button_1 is set only after a play press has started mediaPlayer, so
                        // the player exists whenever this is reached.
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }

                    }
                } else if(state == TelephonyManager.CALL_STATE_IDLE) {

                } else if(state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (play_button_1 == true) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }

                    }

                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // Registered here for call states and removed in onDestroy with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        final PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // A dim-screen lock keeps the display on, at low brightness, while the lesson is open.
        this.mWakeLock = pm.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // Keeps the screen on, dimmed, for at most 20*60*1000 = 1,200,000 ms from the moment the
        // lesson opens. onPause releases it and onResume takes it again.
        this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        

    //Tool Bar
    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar); // Attaching the layout to the toolbar object
    setSupportActionBar(toolbar);                   // Setting toolbar as the ActionBar with setSupportActionBar() call
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);

        // Opens the lesson's social profile page in a browser; change_page_button is set first so
        // onPause stops audio that is playing and closes this screen.
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button  = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.instagram.com/huma.eng.ir/"));
                startActivity(browserIntent);

            }
        });

        // Opens the lecturer's web page the same way.
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button  = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://lecturer.example/"));
                startActivity(browserIntent);

            }
        });

        // sendEmail finishes this screen after handing the message to a chooser.
        share_button = (ImageButton) findViewById(R.id.Share_Button);

        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button  = true;
                sendEmail();

            }
        });

        // sendSMS also finishes this screen once the messaging app starts.
        sms_button = (ImageButton) findViewById(R.id.sms_button);

        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button  = true;
                sendSMS();

            }
        });


        // The archive goes through the system DownloadManager into the public Downloads folder, so
        // it survives this screen closing and shows its own notification instead of a dialog.
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the same folder and name the request saves to, so once the archive is
                // there a press only shows the completed message.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.18.rar").exists()) {
                    Toast.makeText(Subject_18.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }else {
                    // Without an active connected network no request is made and a toast is shown.
                    if (isConnectingToInternet()) {

                        // 2. initiate download manager
                        downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);

                        // 3. create request for download
                        Uri uri = Uri.parse("http://files.example/zips/lesson18.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);

                        // 4. set destination
                        request.setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                "حقوق مهندسی.18.rar"
                        );

                        // 5. show notification in the drop down
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                        // 6. Enqueue the request, it returns an id you can use to monitor the progress
                        Long referenceId = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_18.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        //Buttons Next
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);


        // getInit later binds these same two buttons to this activity again.
        play_button = (ImageButton)findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton)findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        //Slider
        sliderLayout = (SliderLayout)findViewById(R.id.slider);
        // slider_change is still false here, so the first build shows the single local picture.
        DataSlider();
        SwitchCompat switchCompat=(SwitchCompat)findViewById(R.id.mySwitch);
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The rebuild here runs before the flag changes; the rebuild in the chosen branch
                // below then shows the set that matches isChecked.
                DataSlider();

                if (isChecked) {
                    Toast.makeText(Subject_18.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();


                } else {
                    Toast.makeText(Subject_18.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();

                }
            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check if we can go forward at forwardTime seconds before song endes
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "++5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //check if we can go back at backwardTime seconds after song starts
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }

            }
        });


        // The flags start lesson 19 in a fresh task with no history entry. Unlike the home and
        // inter buttons, which call finish, next and back end with System.exit(0).
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button  = true;
                Intent j = new Intent(Subject_18.this, Subject_19.class);
                j.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(j);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                System.exit(0);
            }
        });

        // Same pattern for the previous lesson, Subject_17.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button  = true;
                Intent j = new Intent(Subject_18.this, Subject_17.class);
                j.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(j);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                System.exit(0);
            }
        });


        // Home returns to MainActivity in a fresh task and finishes this screen.
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button  = true;
                Intent j = new Intent(Subject_18.this, MainActivity.class);
                j.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(j);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
            }
        });

        // Opens ThirdMainActivity the same way as home.
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button  = true;
                Intent j = new Intent(Subject_18.this, ThirdMainActivity.class);
                j.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(j);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                finish();
            }
        });

        // initViews must run before setListeners, which uses the downloadMp3 reference that
        // initViews stores; getInit then builds the player if the audio is already complete.
        initViews();
        setListeners();
        RunAnimation();

        getInit();


        Typeface BTitr = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface BLotus = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = (TextView)findViewById(R.id.txt1);
        txt1.setTypeface(BLotus);
        TextView txt2 = (TextView)findViewById(R.id.txt2);
        txt2.setTypeface(BTitr);

        // Each of the four justified blocks gets its text from a string resource, 24 sp size, the
        // BLotus face and a line spacing of 15.
        txtJustify = (JustifiedTextView)findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_18_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(BLotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_18_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(BLotus);
        txtJustify.setLineSpacing(15);

        TextView txt5 = (TextView)findViewById(R.id.txt5);
        txt5.setTypeface(BLotus);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_18_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(BLotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView)findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_18_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP , 24);
        txtJustify.setTypeFace(BLotus);
        txtJustify.setLineSpacing(15);

        TextView txtF1 = (TextView)findViewById(R.id.txtF1);
        txtF1.setTypeface(BTitr);
        TextView txtF2 = (TextView)findViewById(R.id.txtF2);
        txtF2.setTypeface(BTitr);
        TextView txtF3 = (TextView)findViewById(R.id.txtF3);
        txtF3.setTypeface(BTitr);
        TextView start= (TextView) findViewById(R.id.start);
        start.setTypeface(BTitr);
        TextView end= (TextView) findViewById(R.id.end);
        end.setTypeface(BTitr);

        Typeface Morvarid = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView tot= (TextView) findViewById(R.id.txtt1);
        tot.setTypeface(Morvarid);


    }

    /**
     * Loads a blink animation for the txtt1 label and one rotate animation that is started on all
     * four navigation buttons. reset and clearAnimation come first so each start plays from the
     * beginning.
     */
    private void RunAnimation() {
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);

        a.reset();

        TextView tv = (TextView) findViewById(R.id.txtt1);

        tv.clearAnimation();

        tv.startAnimation(a);
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);

        b.reset();

        ImageButton Next = (ImageButton) findViewById(R.id.next_button);

        Next.clearAnimation();

        Next.startAnimation(b);
        ImageButton Ro = (ImageButton) findViewById(R.id.inter_button);

        Ro.clearAnimation();

        Ro.startAnimation(b);

        ImageButton Home = (ImageButton) findViewById(R.id.home_button);

        Home.clearAnimation();

        Home.startAnimation(b);
        ImageButton back = (ImageButton) findViewById(R.id.back_button);

        back.clearAnimation();

        back.startAnimation(b);

    }
    /**
     * Finds the time labels and seek bar, tints the bar, and binds play and pause. A player is
     * built only when the file exists and its size, read at construction, equals exactly 13595697
     * bytes. A file of any other size is deleted and the download message shown; when there is no
     * file the delete does nothing.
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

        if (f.exists() && length == 13595697){
            mediaPlayer = MediaPlayer.create(this, Uri.parse(android.os.Environment.getExternalStorageDirectory().getPath()+ "/همای مهندسی ایران/حقوق مهندسی/lesson18.mp3"));
            // The bar's maximum is the duration in milliseconds, so every progress value below is
            // a position in milliseconds.
            seek_bar.setMax(mediaPlayer.getDuration());
        }else{
            Toast toast = Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG);
            toast.show();
            f.delete();
        }

    }


    /**
     * While the file exists and audio plays, sets the bar to the current position, schedules run
     * to call this again one second later, and installs the drag listener again. Otherwise the bar
     * is reset to 0 and no further call is scheduled.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()){
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                //Handler to call seek bar after every second
                seekHandler.postDelayed(run, 1000);
                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // A drag seeks only while audio is playing; while paused, the thumb moves
                        // but the player position stays where it was.
                        if (fromUser&&mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seekBar.setProgress(progress);

                        }

                    }
                });
        }else{
            seek_bar.setProgress(0);

        }

    }

    /**
     * Must run before setListeners.
     */
    private void initViews() {
        downloadMp3 = (ImageButton)findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Rebinds play and pause to this same listener on each click, then acts by the id of the
     * clicked view.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()){
            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);
                // Only existence is checked here; the exact size check happens in getInit the next
                // time the screen is created.
                if (f.exists()) {

                    Toast.makeText(Subject_18.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                }
                else {
                        // Needs a connected network and both flags; the flags are false only in an
                        // instance where the stop button was pressed.
                        if (isConnectingToInternet() && dialog_button && calling_button) {
                            f.delete();
                            on_pouse = true;
                            dialog_button = true;
                            AlertDialog.Builder builder = new AlertDialog.Builder(Subject_18.this);
                            // Each of the two buttons starts DownloadFileFromURL with its own
                            // server URL and then opens a horizontal progress dialog from 0 to
                            // 100.
                            builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                    .setTitle("توجه")
                                    .setCancelable(true)
                                    .setIcon(R.drawable.dss)
                                    .setPositiveButton("سرور 1",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog,int id) {
                                                    // execute comes before pDialog is built. This still
                                                    // works because onProgressUpdate is delivered on the
                                                    // main thread, which cannot run it until this click
                                                    // handler returns.
                                                    new Subject_18.DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class18.mp3");
                                                    if (on_pouse)
                                                    {
                                                        pDialog = new ProgressDialog(Subject_18.this);
                                                        pDialog.setIcon(R.drawable.dss);
                                                        pDialog.setTitle(R.string.dialog_text);
                                                        // Shows fixed text in place of the numeric count
                                                        // next to the bar.
                                                        pDialog.setProgressNumberFormat("13.2مگابایت");
                                                        pDialog.setIndeterminate(false);
                                                        pDialog.setMax(100);
                                                        // Stop finishes this instance and clears the flags
                                                        // so the background copy and its callbacks stop. It
                                                        // then deletes the partial file and relaunches the
                                                        // same intent, so a new instance with fresh flags
                                                        // appears.
                                                        pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                                                        // Not cancelable, so back or an outside touch cannot
                                                        // close it; only stop or the end of the download
                                                        // does.
                                                        pDialog.setCancelable(false);
                                                        pDialog.show();
                                                    }
                                                }
                                            }).setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                        @Override
                                            public void onClick(DialogInterface dialog,int id) {
                                                // Second server, with the same dialog and stop
                                                // handling as the first.
                                                new Subject_18.DownloadFileFromURL().execute("http://audio.example/class18.mp3");
                                                if (on_pouse)
                                                {
                                                    pDialog = new ProgressDialog(Subject_18.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("13.2مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                            AlertDialog dialog = builder.create();
                            dialog.show();

                        } else {
                            // Shown when offline, or when a flag blocks a new download.
                            Toast.makeText(Subject_18.this,  R.string.download_Net, Toast.LENGTH_SHORT).show();
                        }

                    dialog_button = true;

                }

                break;

            case R.id.play_button:

                try {

                    // Audio focus is requested on every press, and audio starts only when both the
                    // file exists and focus was granted.
                    boolean hasFocus = requestAudioFocusForMyApp(this);
                    if (f.exists() && hasFocus) {

                        // play_file is true only until the first play press of this activity
                        // instance. The player built in getInit is released and replaced here once,
                        // and later presses resume that same player from where pause left it.
                        if (play_file)
                        {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer=MediaPlayer.create(this, Uri.parse(android.os.Environment.getExternalStorageDirectory().getPath()+ "/همای مهندسی ایران/حقوق مهندسی/lesson18.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        // Starting before seekUpdation matters: seekUpdation schedules its
                        // one-second loop only while isPlaying is true.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists()) {
                            if (play_button.isEnabled()) {
                                finalTime = mediaPlayer.getDuration();
                                startTime = mediaPlayer.getCurrentPosition();

                                // Shows minutes and leftover seconds of the duration, with zero
                                // padding. For example, 125000 ms gives 2 minutes and 125 - 120 =
                                // 5 seconds, shown as "2:05 >>".
                                tx2.setText(String.format("%d:%02d >>",
                                        TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                        TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                                );
                                tx1.setText(String.format("%d:%02d >>",
                                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                                );
                                seek_bar.setProgress((int) startTime);
                                // Starts the 100 ms label and bar loop, which runs alongside the
                                // one-second loop from seekUpdation.
                                seekHandler.postDelayed(UpdateSongTime, 100);
                                pause_button.setEnabled(true);
                            }
                        }


                }
                else {
                        // Reached when the file is missing or audio focus was refused.
                        Toast toast = Toast.makeText(Subject_18.this, R.string.download_text, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    break;

                } catch (ActivityNotFoundException activityNotFound) {
                    activityNotFound.printStackTrace();
                }
                // only a failed start falls through to the pause handling
            case R.id.pause_button:

                // Pausing needs an existing file and a player that is playing; any other state
                // only shows the download message.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
                        mediaPlayer.pause();
                        // The bar keeps the paused position and the one-second loop is removed.
                        seekHandler.removeCallbacks(run);
                        seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                        // play_file stays false, so the next play press resumes this same player
                        // at its paused position.
                        play_file = false;
                        play_button_1 = false;
                        pause_button.setEnabled(false);
                        play_button.setEnabled(true);
                }
                else {

                    Toast toast = Toast.makeText(Subject_18.this, R.string.download_text, Toast.LENGTH_SHORT);
                    toast.show();
                }


        }
    }
    /**
     * True only when an active network exists and reports itself connected; with no active
     * network, for example in airplane mode, the null result gives false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivity.getActiveNetworkInfo();
        if (netInfo != null)
            if (netInfo.isConnected())
                return true;
        return false;
    }

    /**
     * Seeks on any user drag while the file exists, without the playing check that the listener in
     * seekUpdation applies.
     */
    public void onProgressChanged(SeekBar seekBar , int progress, boolean fromUser) {
        if (fromUser) {

            if (f.exists()) {

                mediaPlayer.seekTo(progress);

                seekBar.setProgress(progress);
            }

        }

    }
    /**
     * Releases the wake lock and the call listener, then clears the seek handler before releasing
     * the player, so neither loop can run against a released player.
     */
    public void onDestroy() {
        // the timed wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes every pending callback and message of this handler, which includes
        // both run and UpdateSongTime.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Matches the request made with a null listener in the play branch.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared so that returning from another screen starts again with no pending leave.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            // Takes the dim wake lock again with a fresh 20-minute timeout after onPause released
            // it.
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is set on play and cleared by the pause button. Coming back therefore
        // resumes audio only if the user had not paused before leaving.
        if ((play_button_1 == true)) {
            if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    // Calling run directly restarts the 100 ms label loop, which stops by itself
                    // whenever audio is not playing.
                    UpdateSongTime.run();
                }

        }
    }


    /**
     * Resets the bar and releases the wake lock, but leaves audio playing unless the user left
     * through a control. Pressing home while audio plays sets change_page_button, so this stops
     * the player and finishes the screen. Turning the screen off leaves change_page_button false,
     * so audio continues.
     */
    protected void onPause() {
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (power_button_1 == false) {
                if ((play_button_1 == true) && (change_page_button == true)) {
                    mediaPlayer.stop();
                    finish();
                }

        }

        // Reset on every pause, so the stop branch above depends only on the two flags at the next
        // pause.
        power_button_1 = false;
    }


    /**
     * Streams one URL into the lesson audio path on a background thread, sends percent progress to
     * pDialog, and returns the URL only when the whole file arrived. It shares f, pDialog and the
     * two stop flags with the activity, and every stage stops doing work once a flag is cleared.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }

        }

        @Override
        protected String doInBackground(String... f_url) {
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are checked before any bytes move, and the copy loop below checks them
                // again for each chunk.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    // The content length comes from this first connection, while the bytes below
                    // are read through url.openStream(), which opens a second connection to the
                    // same URL.
                    URLConnection connection = url.openConnection();
                    connection.connect();


                    // getContentLength gives -1 when the server sends no length; then no progress
                    // is published and the transfer counts as complete when the stream ends.
                    int lengthOfFile = connection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // If the lesson folder does not exist, for example because storage permission
                    // was never granted, this throws, and the catch returns null.
                    output = new FileOutputStream(android.os.Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson18.mp3");

                    // Reads 1 KB chunks from an 8 KB buffered stream.
                    byte data[] = new byte[1024];

                    long total = 0;

                    int count;
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        if (lengthOfFile > 0) {
                            // total is a long, so total * 100 cannot overflow an int. For example,
                            // 6600000 of 13200000 bytes gives 660000000 / 13200000 = 50, sent as
                            // the text "50".
                            publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        }
                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                    // the result is set only when the whole file arrived
                    if (lengthOfFile <= 0 || total == lengthOfFile) {
                        return f_url[0];
                    }
                    // For example, a stream that ends after 4000000 of 13200000 bytes returns null
                    // here, and onPostExecute then deletes that file.
                    return null;
                }
            } catch (Exception e) {
                // Any failure, such as a bad URL or a write error, ends here and returns null.
                // Whatever file is left is then removed by onPostExecute.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }return null;


        }
        /**
         * Runs on the main thread and parses the percent text sent by doInBackground.
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {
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
            // Success is judged by doInBackground's result, the URL only when the whole file
            // arrived. Any other transfer has its file deleted.
            if (file_url != null) {
                // The completed file stays in place. A play press in this same instance builds a
                // new player from it because play_file is still true, and the size check in
                // getInit applies on the next visit.
                pDialog.dismiss();
                Toast.makeText(Subject_18.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            }else{
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();

                }
                Toast.makeText(Subject_18.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Every 100 ms reads the position, writes it to the start label in the form "<< m:ss" and to
     * the bar, then reposts itself only while audio plays, so pausing or reaching the end stops
     * the loop.
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {
            // The position is read before the file check, so this runs only after a player exists.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists()) {
                if (mediaPlayer.isPlaying()) {
                    tx1.setText(String.format("<< %d:%02d",
                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                    );

                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };
    /**
     * Stops the slider and any playing audio, then opens SeasonOne with an EXIT extra; super is
     * not called, so this screen is not finished here. change_page_button is set, so onPause
     * finishes this screen when play_button_1 is still set.
     */
    @Override
    public void onBackPressed() {

        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button  = true;
        // Both branches send the same intent; they differ only in whether the player is stopped
        // first.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()){
                mediaPlayer.stop();
                Intent i = new Intent(getApplicationContext(), SeasonOne.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("EXIT", true);
                startActivity(i);
        }

        else {
            Intent i = new Intent(getApplicationContext(), SeasonOne.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }

    }


    /**
     * Builds an ACTION_SEND message of type message/rfc822 with a subject and the lesson text, and
     * passes it through a chooser. The recipient list holds one blank entry, so the user supplies
     * the address, and this screen finishes once the chooser starts.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);

        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 18 \n" +
                "(بخش اول) \n *کنترل های مهندسین ناظر در مرحله نازک کاری و انعکاس تخلفات مذکور در گزارشات مرحله ای)  \n"+
                        " وب سایت آقای مهندس کاوه نمونه"+
                        " http://lecturer.example "+
                        "و" +
                        " \n لینک دانلود فایل جلسه 18 "+
                        " http://s8.picofile.com/d/8348693384/a08891d0-f942-4a12-a6e3-fbe285d3cdbf/lesson18.rar "+
                "و" +
                        " \n لینک دانلود مجموعه فایل های صوتی "+
                        "https://www.audio-archive.example/downloads/pack1"+
                        " و"+
                        " \n لینک نرم افزار "+
                        "https://b2n.ir/huma "

        );

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with the lesson message as the body and an empty address, then
     * finishes this screen; if no app can handle it, a toast is shown.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body","نرم افزار Huma (جلسه18) \n" +
                " فایل صوتی "+ "https://b2n.ir/audio18 "+"و" +" \n"+
                " لینک اپ "+"https://b2n.ir/huma "+"و"+
                " \n وب سایت "+"https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }


    /**
     * Each navigation entry sets change_page_button first so onPause stops audio that is playing
     * and finishes this screen; the rating entry does not set it.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.stt:
                change_page_button = true;
                Intent j = new Intent(this, Courses_main_page.class);
                startActivity(j);
                return true;
            case R.id.about_us:
                change_page_button = true;
                Intent j6 = new Intent(this, About_us.class);
                startActivity(j6);
                return true;
            // Sends the user to the launcher without finishing this screen; onPause then handles
            // playback as for any other navigation.
            case R.id.exit:
                change_page_button = true;
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                return true;
            case R.id.contact:
                change_page_button = true;
                Intent j3 = new Intent(this, Contact.class);
                startActivity(j3);
                return true;
            case R.id.idea_1:
                // Tries the store app's scheme first and falls back to the store web page when no
                // app can handle it.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Intent intent1 = new Intent
                            (Intent.ACTION_VIEW, Uri.parse
                                    ("http://play.google.com/store/apps/details?id="
                                            + "ir.quareto.engineering.huma"));
                    startActivity(intent1);

                }


                return true;
            case R.id.question:
                change_page_button  = true;
                Intent j2 = new Intent(this, Porsesh.class);
                startActivity(j2);
                return true;

            case R.id.itemSearch:
                change_page_button  = true;
                Intent j7 = new Intent(this, Search.class);
                startActivity(j7);
                return true;
            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation in this screen passes through its
        // registered interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //Audio Focus

    private boolean requestAudioFocusForMyApp(final Context context) {
        // No focus listener is passed, so later focus changes caused by other apps are not
        // reported to this screen; the result is true only on AUDIOFOCUS_REQUEST_GRANTED.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Passes the same null listener used in the request.
        audioManager.abandonAudioFocus(null);
    }

    //Slider

    private void DataSlider() {
        // Every call empties the slider first so repeated calls do not stack slides. When
        // slider_change is true, seven remote images rotate every 4000 ms; otherwise one local
        // drawable is shown with a 40000 ms duration.
        if (slider_change) {
        sliderLayout.removeAllSliders();
        TextSliderView textSliderView = new TextSliderView(Subject_18.this);
        TextSliderView textSliderView1 = new TextSliderView(Subject_18.this);
        TextSliderView textSliderView2 = new TextSliderView(Subject_18.this);
        TextSliderView textSliderView3 = new TextSliderView(Subject_18.this);
        TextSliderView textSliderView4 = new TextSliderView(Subject_18.this);
        TextSliderView textSliderView5 = new TextSliderView(Subject_18.this);
        TextSliderView textSliderView6 = new TextSliderView(Subject_18.this);
        textSliderView
                .image("http://s8.picofile.com/file/8343042068/w93.jpg");

        textSliderView1
                .image("http://s8.picofile.com/file/8343042084/w94.jpg");
        textSliderView2
                .image("http://s9.picofile.com/file/8343042134/w95.jpg");
        textSliderView3
                .image("http://s9.picofile.com/file/8343042192/w96.jpg");
        textSliderView4
                .image("http://s8.picofile.com/file/8343042218/w97.jpg");
        textSliderView5
                .image("http://s9.picofile.com/file/8343042276/w98.jpg");
        textSliderView6
                .image("http://s9.picofile.com/file/8343042300/w99.jpg");

        sliderLayout.addSlider(textSliderView);
        sliderLayout.addSlider(textSliderView1);
        sliderLayout.addSlider(textSliderView2);
        sliderLayout.addSlider(textSliderView3);
        sliderLayout.addSlider(textSliderView4);
        sliderLayout.addSlider(textSliderView5);
        sliderLayout.addSlider(textSliderView6);

        // The time in milliseconds between automatic slide changes.
        sliderLayout.setDuration(4000);
    }

    else{
        sliderLayout.removeAllSliders();

        TextSliderView textSliderView = new TextSliderView(Subject_18.this);

        textSliderView
                .image(R.drawable.slider);

        sliderLayout.addSlider(textSliderView);

        sliderLayout.setDuration(40000);
    }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Requests are told apart by code: 2909 only logs the outcome, while
        // EXTERNAL_STORAGE_REQUEST_CODE creates the lesson folder.
        switch (requestCode) {

            case 2909: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.e("Permission", "Granted");

                } else {

                    Log.e("Permission", "Denied");
                }
                return;
            }

            case EXTERNAL_STORAGE_REQUEST_CODE:
                // A cancelled request gives empty arrays, so the length check comes before the
                // index reads; both write and read must be granted before the folder is created.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;

        }
    }
    private void createDirectory() {
        // mkdirs creates each missing part of the nested path; nothing happens when the folder
        // already exists, and its return value is not checked.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
