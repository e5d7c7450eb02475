/*
 * Presents lesson 81: styled text panels, an image slider, and a player for lesson81.mp3 kept in a
 * folder on external storage, plus downloads for that mp3 and a rar archive. onCreate wires the
 * views, marks the lesson read in SharedPreferences and calls getInit, which builds a MediaPlayer
 * only when the mp3 exists with an exact byte size. Play and pause go through onClick. While
 * playing, two Handler loops, run every second and UpdateSongTime every 100 ms, copy the position
 * to the seek bar and time label. DownloadFileFromURL shares the volatile flags dialog_1 and
 * calling_button with the progress dialog's stop button, and onPause reads change_page_button.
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

public class Subject_81 extends AppCompatActivity implements View.OnClickListener {
    ImageButton share_button,backb,forw,instagram,GoToNewActivity,back_button;
    Button save_button,zip_button,screen_off,downloadVideo;
    private ProgressDialog pDialog;
    public static final int  progress_bar_type = 0;
    ImageButton play_button, pause_button,sms_button,razavi,downloadMp3;
    Button downloadPdf;
    DownloadManager downloadManager;
    /**
     * Positions in milliseconds. startTime is refreshed from the player by UpdateSongTime and by
     * the play handler. finalTime is set only on play, so before the first play it is 0 and the
     * forward button can only show its error toast.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step sizes in milliseconds for the forward and back buttons. Each press moves the stored
     * startTime by this amount and seeks the player to the new value.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    int quantity = 0;
    boolean isPlaying=false;
    /**
     * The progress dialog's stop button clears both flags on the UI thread, and
     * DownloadFileFromURL reads them on its background thread; volatile makes the cleared values
     * visible to a copy loop that is already running. Once cleared they stay false for this
     * instance, so stop also starts a fresh instance of the screen.
     */
    volatile boolean dialog_1=true,calling_button=true;
    /**
     * play_button_1 is true from a play that started the player until the next pause, and the
     * phone listener, onResume and onPause all test it. change_page_button marks a departure to
     * another screen for onPause, and slider_change selects which slide set DataSlider builds.
     */
    boolean dialog_button=true,play_button_1=false,power_button=true,change_page_button=false,power_button_1=false,play_file=true
            ,on_pouse=false,slider_change=false;
    SeekBar seek_bar;
    /**
     * Created on the main thread, so the runnables posted to it run there and may update the seek
     * bar and labels.
     */
    Handler seekHandler = new Handler();
    PhoneStateListener phoneListener;
    private TextView tx1,tx2;
    MediaPlayer mediaPlayer;
    SliderLayout sliderLayout;
    protected PowerManager.WakeLock mWakeLock;
    JustifiedTextView txtJustify;
    TextView txtTwo;
    HashMap<String,String> Hash_file_maps;
    Animation scale;
    public static int oneTimeOnly = 0;
    /**
     * These initializers run when the activity object is constructed, before onCreate, so length
     * holds the size the mp3 had at that moment. A file downloaded later in the same instance is
     * not measured again. A new download can still be played, because the play handler checks only
     * that the file exists.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename ="lesson81.mp3";
    File mp3File = new File(root+"/همای مهندسی ایران/حقوق مهندسی", filename);
    long length=mp3File.length();

    String filename1 ="lesson81.rar";
    /**
     * The zip button does not look here. It checks the archive its download request saves in the
     * public Downloads folder.
     */
    File zipFile = new File(root+"/همای مهندسی ایران/حقوق مهندسی", filename1);
    /**
     * Request code for the storage pair requested at the start of onCreate.
     * onRequestPermissionsResult creates the lesson folder only when both entries in the result
     * are granted.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_81);
        // Storage permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Permission is already granted, do something (create a directory or save a file)
            createDirectory();
        }else{
            // Request the permission
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // On API 23 and later, when storage write access is missing, the storage pair is
        // requested again under code 2909. That code and EXTERNAL_STORAGE_REQUEST_CODE are handled
        // in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                }, 2909);
            }
        }

        // Opening the lesson marks it read (key_81 = 1) and records 81 as the last opened lesson,
        // on every create.
        final SharedPreferences pref= getApplicationContext().getSharedPreferences("Read_lessons",MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_81", 1);
        editor.putInt("class_num", 81);
        editor.apply();





        // The favourite flag lives in the same Read_lessons preferences under fav_81, where 0 or a
        // missing key means not a favourite. Each click flips the stored value between 0 and 1 and
        // swaps the background to match.
        final ImageButton favor_1 =(ImageButton)findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(pref.getInt("fav_81",0)==0){
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_81", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {

                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_81", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });
        // Applies the stored state on every create, so the icon matches a flag set on an earlier
        // visit. Any stored value above 0 counts as a favourite.
        if  (pref.getInt("fav_81",0)>0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }else{
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        // Pauses playback when a call rings or goes off-hook. The play_button_1 test comes first,
        // so mediaPlayer.isPlaying() is reached only after a play has started a player. Nothing
        // here resumes playback when the call ends; onResume restarts it if the screen returns to
        // the foreground while play_button_1 is still true.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {


                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call:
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
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener is registered with LISTEN_CALL_STATE here, and onDestroy undoes this with
        // LISTEN_NONE so no call callbacks reach the activity after it is destroyed.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);
        }

        // The screen-dim wake lock is acquired with a timeout, so it releases itself even if code
        // never releases it. onPause releases it early, and onResume acquires it again with the
        // same length.
        final PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(1200000);//20 min
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        instagram=(ImageButton)findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting change_page_button before opening the external page means that, if play
                // had been started, onPause stops the player and finishes this screen instead of
                // leaving audio running behind the other app. The share and SMS buttons below
                // follow the same rule.
                change_page_button=true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/app.page/"));
                startActivity(intent);
            }
        });
        razavi=(ImageButton)findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });
        share_button=(ImageButton)findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                sendEmail();
            }
        });
        sms_button=(ImageButton)findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                sendSMS();
            }
        });
        // The archive goes through the system DownloadManager, not DownloadFileFromURL, so the
        // transfer runs outside this activity and the system notification reports when it is done.
        // The existence test uses the same Downloads file name as the request destination, so once
        // the file is there the button only shows the completed toast.
        zip_button=(Button)findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initialize the manager named as downloadManager
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.81.rar").exists()) {
                    Toast.makeText(Subject_81.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }

                else if(isConnectingToInternet()){
                    downloadManager=(DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                    String url="http://downloads.example/zips/lesson81.rar";
                    Uri uri= Uri.parse(url);
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.81.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    Long reference =downloadManager.enqueue(request);
                }
                else   {  Toast.makeText(Subject_81.this,R.string.download_Net, Toast.LENGTH_SHORT).show();}

            }
        });
        // Play and pause are routed to this activity's onClick. getInit and onClick register the
        // same listener again, which only replaces it with itself.
        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout=(SliderLayout)findViewById(R.id.slider);
        DataSlider();

        SwitchCompat toggle = (SwitchCompat) findViewById(R.id.mySwitch);
        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The first DataSlider call still sees the old slider_change value. The call made
                // after the flag is updated is the one whose slides remain, because every
                // DataSlider call starts by removing all slides.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_81.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_81.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change=false;
                    DataSlider();


                }

            }
        });


        forw.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Forward is allowed only while the target stays within the duration. Example:
                // startTime 10,000 and finalTime 12,000 give 15,000, which is past 12,000, so only
                // the error toast shows. With startTime 3,000 the player seeks to 8,000.
                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);

                    Toast.makeText(getApplicationContext(), " ++ 5 ثانیه ",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }

            }

        });

        backb.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Back needs a target strictly above zero. From 6,000 the player seeks to 1,000,
                // while from 4,000 the target of -1,000 fails and the error toast shows. A
                // position of exactly 5,000 also fails, because 0 is not above 0.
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

        GoToNewActivity = (ImageButton)findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new-task and clear-task flags clear the current task so the next lesson
                // becomes its root. System.exit(0) then ends the whole process right after the
                // start request, and any playback ends with it. The previous-lesson button below
                // does the same.
                Intent i = new Intent(Subject_81.this,Subject_82.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_81.this.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                System.exit(0);
                change_page_button=true;

            }
        });

        GoToNewActivity = (ImageButton)findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Subject_81.this,Subject_80.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_81.this.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                System.exit(0);
                change_page_button=true;

            }
        });

        GoToNewActivity = (ImageButton)findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                // The home and index buttons call finish instead of ending the process.
                // change_page_button is set first, so onPause stops the player if play had been
                // started.
                Intent i = new Intent(Subject_81.this,MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_81.this.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

                finish();
            }
        });
        GoToNewActivity = (ImageButton)findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button=true;
                Intent i = new Intent(Subject_81.this,ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                Subject_81.this.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);

                finish();
            }
        });


        // initViews must find downloadMp3 before setListeners registers it, so the order of these
        // two calls matters.
        initViews();
        setListeners();
        RunAnimation();
        getInit();
        // The fonts are loaded by asset file name, so these strings must match the files in the
        // assets fonts folder.
        Typeface myfont=Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface myfont1= Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txt1=(TextView) this.findViewById(R.id.txt1);
        txt1.setTypeface(myfont1);
        TextView txt2=(TextView) this.findViewById(R.id.txt2);
        txt2.setTypeface(myfont);
        // txtJustify is reused for each panel. Every block finds one JustifiedTextView and sets
        // its lesson string, a 24 sp size, one of the two fonts and the line spacing, so the field
        // ends up holding only the last panel found.
        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_81_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_81_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_81_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_81_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_81_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_81_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont1);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) this.findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_81_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont1);
        txtJustify.setLineSpacing(15);


        TextView txtF1=(TextView) this.findViewById(R.id.txtF1);
        txtF1.setTypeface(myfont);

        TextView txtF2=(TextView) this.findViewById(R.id.txtF2);
        txtF2.setTypeface(myfont);

        TextView txtF3=(TextView) this.findViewById(R.id.txtF3);
        txtF3.setTypeface(myfont);

        TextView txt11=(TextView) this.findViewById(R.id.start);
        txt11.setTypeface(myfont);

        TextView txt12=(TextView) this.findViewById(R.id.end);
        txt12.setTypeface(myfont);
        Typeface myfont2= Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtt1=(TextView) this.findViewById(R.id.txtt1);
        txtt1.setTypeface(myfont2);


    }
    private void RunAnimation(){
        // reset rewinds the animation and clearAnimation drops any earlier animation on the view,
        // so the blink starts from the beginning each time this runs.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView text1=(TextView) findViewById(R.id.txtt1);
        text1.clearAnimation();
        text1.startAnimation(a);

        // One rotate animation shared by all navigation buttons
        Animation b = AnimationUtils.loadAnimation(this, R.anim.rotate);
        b.reset();
        ImageButton iv = (ImageButton) findViewById(R.id.next_button);
        iv.clearAnimation();
        iv.startAnimation(b);

        ImageButton iv1 = (ImageButton) findViewById(R.id.inter_button);
        iv1.clearAnimation();
        iv1.startAnimation(b);

        ImageButton iv2 = (ImageButton) findViewById(R.id.home_button);
        iv2.clearAnimation();
        iv2.startAnimation(b);

        ImageButton iv3 = (ImageButton) findViewById(R.id.back_button);
        iv3.clearAnimation();
        iv3.startAnimation(b);


    }
    public void getInit(){
        tx1=(TextView)findViewById(R.id.start);
        tx2=(TextView)findViewById(R.id.end);
        seek_bar=(SeekBar)findViewById(R.id.seek_bar);
        // MULTIPLY tints the track drawable with the media_seekbar colour, while SRC_IN replaces
        // the thumb's colour with red and keeps its shape.
        seek_bar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // The player is created only when the file exists and the length captured at construction
        // is exactly 20,087,937 bytes. The seek bar max then becomes the duration in milliseconds,
        // the same unit as every position set later. Otherwise the download prompt shows and the
        // file is deleted, so a file cut off at 10,000,000 bytes is removed here. With no file at
        // all, delete does nothing.
        if (mp3File.exists() && length==20087937) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson81.mp3"));
            seek_bar.setMax(mediaPlayer.getDuration());

        }
        else{
            Toast.makeText(this,R.string.download_text, Toast.LENGTH_LONG).show();
            mp3File.delete();

        }
    }

    /**
     * Calls seekUpdation again while the mp3 file exists. seekUpdation decides whether to post
     * this runnable once more, so the loop ends by itself once playback stops.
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
     * While playing, copies the current position to the seek bar, posts run again one second later
     * and installs the change listener again on each pass. Drags seek the player only while it is
     * playing, so dragging while paused moves the bar but not the audio. When nothing is playing,
     * the bar is reset to 0 and run is not posted again.
     */
    public void seekUpdation() {
        if (mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar1, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);
                        seek_bar1.setProgress(progress);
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

    private void initViews() {
        downloadMp3=(ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        // The download button shares onClick with play and pause, where the downloadMp3 case
        // handles it.
        downloadMp3.setOnClickListener(this);

    }

    @Override
    public void onClick(final View view) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (view.getId()) {
            case R.id.play_button:
                try {
                    // Play needs both the file on storage and granted audio focus. If either check
                    // fails, the else branch shows the download toast.
                    boolean gotFocus = requestAudioFocusForMyApp(this);
                    if (mp3File.exists() && gotFocus) {
                        // play_file is true only until the first play creates a player from the
                        // file, unless getInit already created it. Later presses reuse that player,
                        // so play after pause resumes rather than restarts.
                        if (play_file && mediaPlayer == null) {
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()+"/همای مهندسی ایران/حقوق مهندسی/lesson81.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file=false;

                        }
                        // On a reused player, start resumes from the paused position. seekUpdation
                        // then starts the one-second seek bar loop, and the block below starts the
                        // 100 ms label loop.
                        mediaPlayer.start();
                        seekUpdation();


                        play_button_1 = true;
                        play_button.setEnabled(true);

                        if (mp3File.exists() && play_button.isEnabled()) {
                            // Both values are in milliseconds and feed the labels below as well as
                            // the forward and back checks.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();
                            // Shows minutes and remaining seconds, with seconds zero-padded,
                            // so 65,000 ms shows as "1:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));

                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);
                            // UpdateSongTime soon overwrites tx1 in its own "<< m:ss" format, so
                            // the ">>" text written to tx1 here shows only briefly.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            pause_button.setEnabled(true);

                        }

                    } else{
                        Toast.makeText(this,R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;

                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }

            case R.id.pause_button:
                // Pause also clears play_file, so the next play resumes the same player. The seek
                // bar keeps the paused position.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    // Only the one-second run is removed. UpdateSongTime stops by itself on its
                    // next pass, because the player is no longer playing.
                    seekHandler.removeCallbacks(run);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    play_file=false;
                    play_button_1=false;



                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);
                // The server choice is offered only when the mp3 is absent, a network is connected
                // and both stop flags are still true. In an instance where stop was pressed, the
                // button therefore falls through to the network toast.
                if (mp3File.exists()) {
                    Toast.makeText(this,R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {
                    mp3File.delete();
                    // on_pouse is set just before the dialog is built, so both server handlers
                    // always create and show the progress dialog.
                    on_pouse = true;
                    dialog_button = true;
                    AlertDialog.Builder alert = new AlertDialog.Builder(this);
                    alert.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.").setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The task is started before pDialog is built.
                                    // onProgressUpdate runs on the UI thread, though, so it can
                                    // run only after this click handler returns, and by then the
                                    // dialog exists.
                                    new DownloadFileFromURL().execute("https://s3.uupload.ir/files/app/class81.mp3");

                                    if (on_pouse) {

                                        pDialog = new ProgressDialog(Subject_81.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        // A fixed label replaces the progress/max figures the
                                        // dialog would otherwise show. setMax(100) matches the
                                        // integer percent the task publishes.
                                        pDialog.setProgressNumberFormat("19.6مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        // Stopping finishes this screen and opens it again.
                                        // Clearing dialog_1 and calling_button makes a task that
                                        // has not yet reached doInBackground skip the transfer,
                                        // and a transfer already in its loop stop at the next
                                        // chunk.
                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE,"توقف", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                finish();
                                                dialog_1 = false;
                                                dialog_button = false;
                                                calling_button = false;
                                                pDialog.cancel();
                                                mp3File.delete();
                                                startActivity(getIntent());
                                            }
                                        });
                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        // Because the dialog is not cancelable, back or a touch
                                        // outside cannot close it; only the stop button or
                                        // onPostExecute dismisses it.
                                        pDialog.setCancelable(false);
                                        pDialog.show();

                                    }

                                }
                            })
                            .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Same flow as the first server, with a different source URL.
                                    // The stop button and dialog settings must be kept in step
                                    // with the block above.
                                    new DownloadFileFromURL().execute("http://mirror.example/class81.mp3");

                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_81.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("19.6مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE,"توقف", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                finish();
                                                dialog_1 = false;
                                                dialog_button = false;
                                                calling_button = false;
                                                pDialog.cancel();
                                                mp3File.delete();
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
                dialog_button = true;
                break;


        }
    }

    /**
     * Downloads into the lesson mp3 path on a worker thread. The String result is the source URL
     * only when the transfer completed, and null after a stop, a failure or a short transfer;
     * onPostExecute uses it to decide whether to keep the file or delete it.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Before starting background thread
         */
        @Override
        protected void onPreExecute() {
            if (dialog_1 && calling_button) super.onPreExecute();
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
                // dialog_1 and calling_button are read before connecting and for every chunk, so
                // clearing them later also stops a copy loop already running. The URL is opened twice: the
                // connection supplies only the length, and the stream is a second request.
                if (dialog_1 && calling_button) {
                    // Only the first argument passed to execute is read, so extra URLs are
                    // ignored.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getting file length
                    int lengthOfFile = conection.getContentLength();
                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson81.mp3");

                    // Reads come from the 8 KB buffered stream in chunks of up to 1 KB. The
                    // FileOutputStream above writes to the same path as mp3File, so the folder
                    // must already exist. If createDirectory never ran, opening the stream throws,
                    // the error is logged, the task returns null and onPostExecute reports a
                    // network failure.
                    byte data[] = new byte[1024];

                    long total = 0;

                    // Progress is an integer percent of the server-reported length, computed in
                    // long so total*100 cannot overflow. For example, 10,043,968 of 20,087,937
                    // bytes gives 1,004,396,800 / 20,087,937, which is 49. When the server sends
                    // no length (-1 or 0), no percentage is published.
                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            // Returning here skips the flush and close calls after the loop, but
                            // the finally block still closes both streams. The partial file is
                            // removed by the stop button, not by onPostExecute, which returns
                            // early once the flags are cleared.
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lengthOfFile > 0) {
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
                    // complete when every byte of the reported length arrived, or the stream
                    // ended without error when no length was reported
                    if (lengthOfFile <= 0 || total == lengthOfFile) {
                        // Example: a server reports 20,087,937 bytes but the stream ends after
                        // 15,000,000. total is then below the length, the method falls through to
                        // return null and onPostExecute deletes the partial file.
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
                // Any exception, from a malformed URL to a failed write, is only logged. Control
                // then reaches the final return null, which onPostExecute treats as a failed
                // download.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                try {
                    // The finally block runs on every exit, including the early return after a
                    // stop and any exception. On success the streams are closed a second time,
                    // which has no effect on an already closed stream.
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

        /**
         * Updating progress bar
         */
        protected void onProgressUpdate(String... progress) {
            // After a stop the dialog has been cancelled and a new screen started, so any progress
            // values still queued are dropped here instead of being set on the old dialog.
            if (dialog_1 && calling_button) {
                // setting progress percentage
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // Success is judged from the task result, set only when the whole file arrived.
            // Anything else, including a failed transfer, deletes whatever was written.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_81.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                // The exists test limits the delete to a file that the transfer actually created
                // or replaced.
                if (mp3File.exists()) mp3File.delete();
                Toast.makeText(Subject_81.this, R.string.download_Net, Toast.LENGTH_LONG).show();
            }

        }

    }

    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity=(ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info=connectivity.getActiveNetworkInfo();
        // Checks only that an active network is connected. It does not test whether either
        // download server can be reached; a failed transfer is reported later by onPostExecute.
        return info != null && info.isConnected();
    }
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Change the progress bar
        if (fromUser) {
            if (mp3File.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }

        }
    }

    /**
     * Every 100 ms while playing, refreshes startTime, the "<< m:ss" label and the seek bar.
     * Example: 125,400 ms is 2 minutes, and 125 - 120 leaves 5 seconds, shown as "<< 2:05".
     * startTime is read before the playing test, so the forward and back buttons see the latest
     * position even after playback stops; the loop posts itself again only while playing.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }

        }
    };
    @Override
    public void onDestroy(){
        // The timed wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneListener,PhoneStateListener.LISTEN_NONE);
        }
        // Every pending callback is removed before the player is released, so neither run nor
        // UpdateSongTime can call into a released MediaPlayer.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every return to the foreground, so onPause stops playback and finishes only
        // after a departure that sets the flag again.
        change_page_button=false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Once play has been pressed, coming back to the foreground restarts playback if it is not
        // running, unless the pause button paused it (it clears play_button_1). UpdateSongTime is run once directly to restart its 100 ms
        // loop.
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }



    }

    @Override
    protected void onPause(){
        // The seek bar is set to zero on every pause, even while audio keeps playing. If the
        // update loops are still running, they set it back to the real position on their next
        // pass.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Stops and finishes only when play had been started, a departure to another screen was
        // flagged and power_button_1 is false. A plain move to the background, such as the screen
        // turning off, leaves the player running. power_button_1 is then reset, so it can affect
        // one pause at most.
        if(!power_button_1&&play_button_1&&change_page_button){
            mediaPlayer.stop();
            finish();
        }
        power_button_1=false;
    }



    @Override
    public void onBackPressed() {
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button=true;
        // Both branches open SeasonThree3 with the same flags and EXIT extra; the first one also
        // stops a playing player beforehand. super.onBackPressed() is not called, so the default
        // finish on back does not happen here.
        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent i = new Intent(getApplicationContext(), SeasonThree3.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }

        else {
            Intent i = new Intent(getApplicationContext(), SeasonThree3.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }
    }

    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The recipient array holds a single blank entry, so the mail app opens without a
        // filled-in address. The body carries the lesson topics and share links.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار"+" "+"https://b2n.ir/app"+" "+"Huma (جلسه 81 "+"\n" + "*تعریف سرقفلی و ملکیت مغازه \n " +
                "*آسیب شناسی اجاره سرقفلی برای حالتی که صاحب ملکیت جدا از سرقفلی است با بازخوانی یک پرونده واقعی \n " +
                "*شرح تفریط و تعدی در باب آنکه چگونه صاحب ملکیت می تواند سرقفلی را از دست صاحب سرقفلی خارج کند با بیان پرونده های واقعی" +")"+ "  " +"\n" + " وب سایت آقای مهندس آرمان نیکنام"+" "+"http://lecturer-site.example"+" و "+"\n"+ " لینک دانلود فایل جلسه 81" +" "+" http://s8.picofile.com/d/8348748900/5e47dc0d-02e0-4d27-821a-fd207822ea4d/lesson81.rar"+" و "+"\n"+
                " لینک دانلود مجموعه فایل های صوتی"+" "+"https://www.courses.example/downloads/pack1"+ " و "+"\n" +" لینک نرم افزار"+" "+"https://b2n.ir/app"+" ");

        try {

            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            // The screen finishes as soon as the chooser starts. If no app can handle the intent,
            // the catch shows a toast and the screen stays open.
            finish();
            Log.i("Finished sending email...", "");

        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_81.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();

        }
    }

    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");

        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        // Prefills only the body, with links to the audio, the app and a website. The address
        // extra is empty, so the user picks the recipient in the messaging app.
        smsIntent.putExtra("sms_body", "نرم افزار"+" "+"Huma (جلسه81)"+" "+"\n"+ " فایل صوتی" + " " + "https://b2n.ir/audio81" + " "+"و"+" "+"\n" + " لینک اپ" + " " + "https://b2n.ir/app" + " " + "و"+" "+"\n"+ " وب سایت"+" " + "https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_81.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {

            case  R.id.idea_1:

                // Tries the store app through the market: scheme first. When no app handles that
                // scheme, the same listing opens through a web URL.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
                goMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.about_us:
                // These items set change_page_button before starting their target screen, so
                // onPause stops playback and finishes this lesson if play had been started. The
                // rating item above does not set the flag.
                change_page_button=true;
                Intent x1= new Intent(this,About_us.class);
                startActivity(x1);
                return true;
            case R.id.contact:
                change_page_button=true;
                Intent x2= new Intent(this,Contact.class);
                startActivity(x2);
                return true;
            case R.id.itemSearch:
                change_page_button=true;
                Intent x3= new Intent(this,Search.class);
                startActivity(x3);
                return true;

            case R.id.stt:
                change_page_button=true;
                Intent x5= new Intent(this,Courses_main_page.class);
                startActivity(x5);
                return true;

            case R.id.question:
                change_page_button=true;
                Intent x6= new Intent(this,Porsesh.class);
                startActivity(x6);
                return true;

            case R.id.exit:
                change_page_button=true;
                // Exit only brings up the home screen. This activity is not finished here, and
                // onPause decides whether playback stops.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context sends view inflation through ViewPump's interceptors. It has
        // to happen here, because the inflation in onCreate already uses this context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private boolean requestAudioFocusForMyApp(final Context context) {
        //will return an instance of android.media.AudioManager
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // With a null listener the app is never told when another app takes focus, so this code
        // does not pause playback on focus loss. The returned result only decides whether a play
        // press goes ahead.
        final int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;   // do not return false if you want to play no matter what !
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context context){
        AudioManager mAudioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        // Abandons focus with the same null listener used for the request. onDestroy calls this
        // whether or not focus was ever granted.
        mAudioManager.abandonAudioFocus(null);
    }

    private void DataSlider(){
        // With slider_change true, six remote images rotate with a 4,000 ms duration; otherwise
        // one bundled drawable is shown with a 40,000 ms duration. Both branches first remove
        // every slide, so repeated calls replace the set instead of adding to it.
        if(slider_change) {
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView
                    .image("http://s8.picofile.com/file/8343810442/w470.jpg");
            textSliderView1
                    .image("http://s9.picofile.com/file/8343810450/w471.jpg");
            textSliderView2
                    .image("http://s8.picofile.com/file/8343810484/w472.jpg");
            textSliderView3
                    .image("http://s8.picofile.com/file/8343810500/w473.jpg");
            textSliderView4
                    .image("http://s9.picofile.com/file/8343810526/w474.jpg");
            textSliderView5
                    .image("http://s9.picofile.com/file/8343810534/w475.jpg");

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
            textSliderView
                    .image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 2909:
                // Code 2909 only logs the first result. The folder is created only under
                // EXTERNAL_STORAGE_REQUEST_CODE.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                break;
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be present and granted. If either is denied, the folder is not
                // created here, and the mp3 download cannot open its output file unless the folder
                // already exists.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
        }
    }
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        // mkdirs also creates any missing parents, here the app folder and its subfolder. Its
        // boolean result is not checked, so a failure only shows up later, when the download or
        // the player cannot open the path.
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
