/*
 * Shows one lesson screen: eleven justified paragraphs, two image sliders and an audio player for
 * an mp3 that the user downloads into a fixed folder on external storage. onCreate records the
 * lesson in shared preferences and takes a timed screen wake lock. It registers a call-state
 * listener that pauses playback, wires the navigation and sharing buttons, and then calls
 * initViews, setListeners, RunAnimation and getInit in that order. Play, pause and the mp3
 * download all go through onClick; the download runs in DownloadFileFromURL, which shares the
 * flags dialog_1 and calling_button and the pDialog progress dialog with the dialog buttons.
 * Progress display is driven by two Runnables posted on seekHandler, and onPause stops playback
 * and finishes when a navigation action has set change_page_button.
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
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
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

public class Subject_57 extends AppCompatActivity implements View.OnClickListener  {

    /**
     * GoToNewActivity is reassigned for each of the four navigation buttons in onCreate, so
     * afterwards it holds only the last one found (inter_button). The click listeners keep working
     * because each is attached to its own view.
     */
    ImageButton play_button,pause_button,back_button,sms_button,forw,backb,share_button,GoToNewActivity;
    JustifiedTextView txtJustify;
    private TextView tx1,tx2;
    int quantity= 0;
    MediaPlayer  mediaPlayer;
    PhoneStateListener phoneStateListener;
    Button downloadVideo,downloadPdf,zip_button;
    /**
     * Player positions in milliseconds, kept as double and cast to int for seekTo. They are set
     * when play is pressed, startTime is refreshed by UpdateSongTime every 100 ms, and the forward
     * and back buttons step startTime.
     */
    private double startTime = 0;
    SeekBar seek_bar;

    ImageButton downloadMp3,instagram,razavi;
    private double finalTime = 0;
    /**
     * Step in milliseconds for the forward and back buttons; 5000 matches the five seconds named
     * in their toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * Screen-dim wake lock with a timeout, taken in onCreate and onResume and released in onPause
     * and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    DownloadManager downloadManager;
    /**
     * volatile because doInBackground reads both flags on the worker thread while the Stop button
     * clears them on the UI thread. The worker therefore sees the change at its next chunk check.
     */
    volatile boolean dialog_1 = true,calling_button = true;
    /**
     * play_button_1 becomes true once play succeeds and gates the call listener, onResume and
     * onPause. change_page_button is set by navigation actions and cleared in onResume. play_file
     * is true until the first play builds a player. onPause skips its stop check while
     * power_button_1 is true and clears it on each pause. on_pouse gates building the progress
     * dialog.
     */
    boolean dialog_button = true,play_button_1 = false,
    power_button = true,change_page_button = false,power_button_1 = false,play_file = true,on_pouse = false;
    Button save_button,screen_off;
    Animation scale;
    TextView txtTwo;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    SliderLayout sliderLayout;
    HashMap<String,String> Hash_file_maps ;
    public static int oneTimeOnly = 0;
    /**
     * Chooses the slide set DataSlider builds: true gives six remote images, false a single local
     * drawable. The switch in onCreate sets it.
     */
    boolean slider_change = false;
    /**
     * Created while the activity object is built on the main thread, so posted Runnables run on
     * the UI thread and can touch views. onDestroy removes everything still queued on it.
     */
    Handler seekHandler = new Handler();
    /**
     * The mp3 lives under a fixed two-level folder on external storage. createDirectory makes this
     * folder, and DownloadFileFromURL writes to the same path.
     */
    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson57.mp3";
    File f = new File(root+"/همای مهندسی ایران/حقوق مهندسی",filename);
    /**
     * Read once when the activity object is constructed. getInit compares this stored value, not a
     * fresh read, so a file finished later in the same instance is judged by the size it had at
     * construction.
     */
    long length = f.length();
    String filename1 = "lesson57.rar";
    File g = new File(root+"/همای مهندسی ایران/حقوق مهندسی",filename1);
    /**
     * Matched in onRequestPermissionsResult, where a grant of both permissions leads to
     * createDirectory.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState){

        // Must come before every findViewById call below, which would otherwise return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_57);


        // createDirectory runs now when both storage permissions are already granted. After a
        // request, onRequestPermissionsResult calls it once both are granted.
        if(ContextCompat.checkSelfPermission(Subject_57.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(Subject_57.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {
            //You already have permission
            createDirectory();

        } else {

            // grantResults come back in the same order as this array, which
            // onRequestPermissionsResult relies on when it checks index 0 and then index 1.
            ActivityCompat.requestPermissions(Subject_57.this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);


        }

        // On API 23 and above, if the storage write permission is not held, the storage pair is
        // requested again under 2909. That result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean canWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (!canWrite) {
                final int MY_PERMISSIONS_REQUEST_READ_WRITE_STORAGE = 2909;
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_READ_WRITE_STORAGE);
            }
        }

        // key_57 marks this lesson as opened and class_num records the
        // last lesson opened. Both are written on every creation.
        final SharedPreferences  pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_57", 1);
        editor.putInt("class_num",57);
        editor.apply();
        // The heart button toggles fav_57 between 0 and 1 in the same preferences file and swaps
        // its background to match.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored value at click time, so the toggle stays correct even if
                // another screen changed it. Stored 0 becomes 1 with the filled drawable; anything
                // else becomes 0 with the outline drawable.
                if (pref.getInt("fav_57", 0)==0){
                    final SharedPreferences.Editor editor =pref.edit();
                    editor.putInt("fav_57",1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                }else {
                    final SharedPreferences.Editor editor =pref.edit();
                    editor.putInt("fav_57",0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Initial look: any positive fav_57 shows the filled drawable, and 0 or a missing key
        // shows the outline.
        if (pref.getInt("fav_57",0)>0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }else
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

        // Ringing or off-hook pauses the player only when play has been pressed and audio is
        // playing. Checking play_button_1 first keeps mediaPlayer from being touched before play
        // has run. The idle case does nothing, so playback stays paused after a call until the
        // user presses play.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (play_button_1 && mediaPlayer.isPlaying()) {

                            mediaPlayer.pause();
                        } else {
                            // Returning here skips the super call for that event; it only happens
                            // when nothing was playing.
                            return;
                        }
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        if (play_button_1 && mediaPlayer.isPlaying()) {

                            mediaPlayer.pause();
                        } else {
                            return;
                        }
                        break;
                    default:
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The service may be unavailable, hence the null check. onDestroy unregisters this same
        // listener with LISTEN_NONE.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if(mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }



        PowerManager mgr1 = (PowerManager) getSystemService(Context.POWER_SERVICE);
        this.mWakeLock = mgr1.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The lock times out after 20 × 60 × 1000 = 1200000 ms, after which the normal screen
        // timeout applies. onPause and onDestroy release it only if it is still held, and
        // onResume takes it again.
        this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Shows the app icon in the toolbar; getSupportActionBar is non-null here because
        // setSupportActionBar ran just before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getSupportActionBar().setDisplayShowHomeEnabled(true);

        }


        // Setting change_page_button before leaving lets onPause, which runs as the external view
        // opens, stop playback and finish this screen if play had been pressed.
        instagram = (ImageButton)findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View view) {
                change_page_button = true;

                Intent inntent  = new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(inntent);
            }
        });

        razavi = (ImageButton)findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View view) {
                change_page_button = true;

                Intent im  = new Intent(Intent.ACTION_VIEW,Uri.parse("http://lecturer.example/"));
                startActivity(im);
            }
        });

        share_button = (ImageButton)findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View view) {

                // sendEmail finishes this activity once the chooser opens, so the screen is closed
                // either way.
                change_page_button = true;
                sendEmail();
            }
        });

        sms_button = (ImageButton)findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View view) {

                // sendSMS also finishes this activity after starting the messaging app.
                change_page_button = true;
                sendSMS();
            }
        });
        zip_button = (Button)findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {



            @Override
            public void onClick(View view) {

                // An existing archive where the request below saves it (public Downloads, same
                // name) is reported as already downloaded. Otherwise a download needs an active
                // network.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.57.rar").exists()) {
                    Toast.makeText(Subject_57.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                }
                else{
                    // The system DownloadManager does the transfer in the background and shows a
                    // notification on completion; this activity does not follow its progress.
                    if (isConnectingToInternet()) {
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson57.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.57.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_57.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });



        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // Five distinct keys made of spaces serve both as map keys and as slide descriptions.
        // HashMap iteration order is not defined, so the slides may appear in any order.
        Hash_file_maps = new HashMap<String, String>();
        sliderLayout = (SliderLayout)findViewById(R.id.slider1);

        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();
        Hash_file_maps.put( "" ,"http://s9.picofile.com/file/8347557292/class57_1.jpg");
        Hash_file_maps.put( " " ,"http://s8.picofile.com/file/8347557300/class57_2.jpg");
        Hash_file_maps.put( "  " ,"http://s8.picofile.com/file/8347557326/class57_3.jpg");
        Hash_file_maps.put( "    " ,"http://s9.picofile.com/file/8347557376/class57_5.jpg");
        Hash_file_maps.put( "     " ,"http://s9.picofile.com/file/8347557426/class57_6.jpg");



        for (String name: Hash_file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView
                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);

            textSliderView.bundle(new Bundle());
            textSliderView.getBundle().putString("extra", name);
            sliderLayout.addSlider(textSliderView);

        }

        // This first slider keeps the slides added above, runs an accordion transition with
        // bottom-centre dots and does not cycle on its own.
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.stopAutoCycle();

        // The field now points at the second slider, so from here on DataSlider, the switch and
        // onBackPressed act only on this one.
        sliderLayout = (SliderLayout)findViewById(R.id.slider);


        // slider_change is still false here, so the second slider starts with the single local
        // drawable at 40000 ms.
        DataSlider();
        SwitchCompat switchButton =(SwitchCompat) findViewById(R.id.mySwitch);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This first call rebuilds with the old flag value; the call after the flag is set
                // decides what stays. Checked gives the six remote images at 4000 ms, and
                // unchecked gives the one local image.
                DataSlider();

                if(isChecked){

                    Toast.makeText(Subject_57.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                }
                else{
                    Toast.makeText(Subject_57.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }
            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startTime is only refreshed while playing, so the step starts from the last
                // known position. With startTime 10000 and finalTime 60000 it seeks to 15000; with
                // startTime 57000 the sum 62000 exceeds the length and the error toast shows
                // instead.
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
            public void onClick(View view) {

                // The test is strict: at startTime 5000 the step is refused, while at 5001 it
                // seeks to 1.
                if ((int) startTime - backwardTime > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),
                            "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {

                    Toast.makeText(getApplicationContext(),
                            " خطا ",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });


        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens lesson 58 as the only activity of a new task, then System.exit ends the
                // whole process, so nothing after it in this handler runs.
                Intent newActivity = new Intent(Subject_57.this,Subject_58.class);
                newActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(newActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                 System.exit(0);

                change_page_button = true;
            }

        });
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens lesson 56 in a cleared task. finish only schedules teardown, so
                // change_page_button set afterwards is still seen by onPause, which then stops
                // playback if play had been pressed.
                Intent newActivity = new Intent(Subject_57.this,Subject_56.class);
                newActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(newActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }

        });
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same cleared-task navigation to the main screen; the flag is set first so
                // onPause stops any playback.
                change_page_button = true;
                Intent newActivity = new Intent(Subject_57.this,MainActivity.class);
                newActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(newActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }

        });
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // Same pattern to the intermediate screen from the inter_button.
                Intent newActivity = new Intent(Subject_57.this,ThirdMainActivity.class);
                newActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(newActivity);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }

        });


        // initViews must run before setListeners, which uses the downloadMp3 it finds. getInit
        // prepares the player only when a complete mp3 is already on disk.
        initViews();
        setListeners();
        RunAnimation();
        getInit();


        // Font files are loaded from the app's assets folder by these exact names, so renaming an
        // asset requires changing these strings.
        Typeface myfont = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface myfont1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView tv = (TextView) findViewById(R.id.txt1);
        tv.setTypeface(myfont1);



        // txtJustify is reused for the eleven justified views txt2 to txt12, each given its own
        // lesson string class_57_1 to class_57_11 at 24 sp with line spacing 15. Only the last
        // view stays in the field.
        txtJustify = (JustifiedTextView)findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_57_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont);

        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_57_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont1);

        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_57_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont);

        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_57_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont1);

        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_57_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont1);

        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_57_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont1);

        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_57_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont1);

        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_57_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont);

        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt10);
        txtJustify.setText(getString(R.string.class_57_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont1);

        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt11);
        txtJustify.setText(getString(R.string.class_57_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont1);

        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView)findViewById(R.id.txt12);
        txtJustify.setText(getString(R.string.class_57_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myfont1);

        txtJustify.setLineSpacing(15);

        TextView txtF1 = (TextView) findViewById(R.id.txtF1);
        txtF1.setTypeface(myfont);
        TextView txtF2 = (TextView) findViewById(R.id.txtF2);
        txtF2.setTypeface(myfont);
        TextView txtF3 = (TextView) findViewById(R.id.txtF3);
        txtF3.setTypeface(myfont);
        TextView txtF4 = (TextView) findViewById(R.id.txtF4);
        txtF4.setTypeface(myfont);
        TextView txtF5 = (TextView) findViewById(R.id.txtF5);
        txtF5.setTypeface(myfont);




        TextView txtF6 = (TextView) findViewById(R.id.txtF6);
        txtF6.setTypeface(myfont);


        // start and end are the elapsed and total labels that getInit later stores as tx1 and tx2.
        TextView txtF7 = (TextView) findViewById(R.id.start);
        txtF7.setTypeface(myfont);




        TextView txtF8 = (TextView) findViewById(R.id.end);
        txtF8.setTypeface(myfont);
        Typeface myfont2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView tv3 = (TextView) findViewById(R.id.txtt1);
        tv3.setTypeface(myfont2);






    }

    private void RunAnimation() {

        // reset makes the blink start from its first frame each time this runs.
        Animation blink = AnimationUtils.loadAnimation(this,R.anim.blink);
        blink.reset();
        TextView textView = (TextView) findViewById(R.id.txtt1);
        textView.clearAnimation();
        textView.startAnimation(blink);

        // One rotate Animation instance is started on all four navigation buttons, so they share
        // its timing and spin in step.
        Animation spin = AnimationUtils.loadAnimation(this,R.anim.rotate);
        spin.reset();
        ImageButton txtView1 = (ImageButton) findViewById(R.id.next_button);
        txtView1.clearAnimation();
        txtView1.startAnimation(spin);

        ImageButton txtView2 = (ImageButton) findViewById(R.id.inter_button);
        txtView2.clearAnimation();
        txtView2.startAnimation(spin);

        ImageButton txtView3 = (ImageButton) findViewById(R.id.home_button);
        txtView3.clearAnimation();
        txtView3.startAnimation(spin);

        ImageButton txtView4 = (ImageButton) findViewById(R.id.back_button);
        txtView4.clearAnimation();
        txtView4.startAnimation(spin);



    }
    /**
     * Looks up the time labels and seek bar, tints the bar, and creates the player only when the
     * mp3 is on disk at the expected size.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);

        // MULTIPLY tints the track with the media_seekbar colour, and SRC_IN paints the thumb
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter( getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        // These listeners were already set in onCreate; setting them again replaces them with the
        // same handler.
        play_button =  (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button =  (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // The file must exist and the stored length must equal exactly 12820689 bytes. Any other
        // size, for example an interrupted copy, goes to the else branch.
        if (f.exists() && length == 12820689) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                    + "/همای مهندسی ایران/حقوق مهندسی/lesson57.mp3"));
            // The seek bar max is set to the duration in milliseconds, so progress values are
            // player positions and can be passed straight to seekTo.
            seek_bar.setMax(mediaPlayer.getDuration());

        }else{
            Toast.makeText(this,R.string.download_text,
                    Toast.LENGTH_LONG).show();
            // Removes a file of the wrong size so the next download starts from an empty path;
            // delete does nothing if the file is absent.
            f.delete();

        }

    }

    /**
     * Called on play. While playing, it reposts run every 1000 ms, which calls back
     * here, and installs a fresh seek bar listener each time. A user drag seeks only while
     * playing. When not playing, the bar is reset to 0.
     */
    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // progress is in milliseconds because the bar's max was set to the duration.
                    // Seeking is ignored while paused.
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
        }else{
            seek_bar.setProgress(0);
        }
    }
    /**
     * Posted once a second by seekUpdation; the chain ends when seekUpdation finds playback
     * stopped, and the pause case removes any pending copy.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists()) {
                seekUpdation();
            }
        }
    };


    private void initViews() {
        // The download button is the only view this method and setListeners handle; play and pause
        // are wired in onCreate and getInit.
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);


    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);

    }

    /**
     * The activity handles clicks for the download, play and pause buttons, telling them apart by
     * view id.
     */
    @Override
    public void onClick(View v) {

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Only existence is checked here, not size, so any file at the path counts as
                // downloaded.
                if (f.exists()) {

                    Toast.makeText(this, R.string.download_completed,
                            Toast.LENGTH_SHORT).show();
                    dialog_button = true;

                } else {

                    // Needs an active network and both flags still true. Both flags start true in
                    // each new instance, because Stop restarts the activity.
                    if (isConnectingToInternet() && dialog_button == true && calling_button == true) {
                        // Clears any leftover file so the new download writes to an empty path.
                        f.delete();

                        // Set just before the dialog opens, so either server button goes on to
                        // build the progress dialog.
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه").setCancelable(true).setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The task is started before pDialog is built, but
                                        // progress updates are delivered on the UI thread only
                                        // after this click handler returns, so pDialog exists by
                                        // then.
                                        new DownloadFileFromURL().execute("https://cdn.example/files/class57.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_57.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // A fixed text replaces the usual current/max numbers
                                            // under the bar; the bar itself runs 0 to 100 as set
                                            // below.
                                            pDialog.setProgressNumberFormat("12.5مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            // Stop finishes this screen and clears both flags, so
                                            // the worker stops at its next chunk and onPostExecute
                                            // skips its branch. It then deletes the partial file
                                            // and relaunches this activity with the same intent,
                                            // whose new instance starts with fresh flags.
                                            pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                                            // Stop or through onPostExecute.
                                            pDialog.setCancelable(false);

                                            pDialog.show();
                                        }
                                    }
                                })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The second server button runs the same task and dialog
                                        // as the first, differing only in the source URL.
                                        new DownloadFileFromURL().execute("http://mirror.example/class57.mp3");
                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_57.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("12.5مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(pDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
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
                        builder.create().show();

                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Reset on every pass through the download branch, so a later click is never
                    // blocked by this flag.
                    dialog_button = true;
                }

                break;
            case R.id.play_button:
                try {
                    // Playback starts only when the system grants audio focus; a refusal leads to
                    // the download_text toast below just as a missing file does.
                    boolean requestGranted = requestAudioFocusForMyApp(this);
                    if (f.exists() && requestGranted) {
                        // play_file is true only until the first successful play. That first press
                        // releases any player built by getInit and creates a fresh one; later
                        // presses resume the existing player from where it paused.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath()
                                    + "/همای مهندسی ایران/حقوق مهندسی/lesson57.mp3"));
                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                            // seekUpdation starts the one-second chain, and UpdateSongTime, posted
                            // below, drives the 100 ms label refresh.
                            mediaPlayer.start();
                            seekUpdation();
                            play_button_1 = true;
                            play_button.setEnabled(true);
                            if (f.exists()) {
                                if (play_button.isEnabled()) {

                                    finalTime = mediaPlayer.getDuration();
                                    startTime = mediaPlayer.getCurrentPosition();
                                    // Minutes, then the leftover seconds. 754000 ms gives 12 and
                                    // 754 - 720 = 34, shown as "12:34 >>". Seconds are
                                    // zero-padded, so 65000 ms shows "1:05 >>".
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
                                    // The bar is set to the current position right away so it does
                                    // not wait for the first scheduled refresh.
                                    seek_bar.setProgress((int) startTime);
                                    seekHandler.postDelayed(UpdateSongTime, 100);
                                    pause_button.setEnabled(true);

                                }

                            }
                            break;

                        } else {
                            Toast.makeText(this, R.string.download_text,
                                    Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }catch(ActivityNotFoundException exception){
                        exception.printStackTrace();
                    }
            case R.id.pause_button:
                    // Pausing requires a player that is actually playing; otherwise the
                    // download_text toast appears.
                    if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

                        {
                            mediaPlayer.pause();
                            // Only the one-second chain needs removing, because UpdateSongTime
                            // stops rescheduling once isPlaying turns false.
                            seekHandler.removeCallbacks(run);
                            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                            play_file = false;
                            // A disabled pause button is how onResume tells a user pause from an
                            // interruption; only play re-enables it.
                            pause_button.setEnabled(false);
                            play_button.setEnabled(true);
                        }

                    }else {
                    Toast.makeText(this, R.string.download_text,
                            Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }



    /**
     * Refreshes the elapsed label and seek bar every 100 ms while playing. It stops rescheduling
     * once playback pauses or the file is gone. Its "<< m:ss" form replaces the "m:ss >>" form
     * written when play is pressed.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // The position is read before the playing check, so after a pause startTime still
            // holds where playback stopped and the forward and back buttons step from there.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {

                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                );
                seek_bar.setProgress((int) startTime);
                // Reschedules itself on seekHandler; onDestroy removes it with all other queued
                // work.
                seekHandler.postDelayed(this, 100);
            }

        }

    };


    private boolean isConnectingToInternet() {
        // True only when an active network exists and reports itself connected; with no active
        // network getActiveNetworkInfo returns null and this returns false.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }




    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Same drag-to-seek logic as the listener set in seekUpdation, except that it checks for
        // the file instead of for playback.
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);

        }
    }

    @Override
    public void onDestroy() {
        // The timed wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // Unregisters the call listener added in onCreate, so it is not called after the activity
        // is gone.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneStateListener != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Passing null removes every queued Runnable and message, so neither progress chain
        // touches the player after it is released below.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Gives back the focus requested on play; abandoning it without having held it has no
        // effect.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen clears the navigation marker, so a later pause by the system
        // is not mistaken for leaving.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }

        // Restarts playback whenever play has been pressed in this instance and the user has not
        // paused it (the pause button is then disabled), and restarts the 100 ms refresh, which
        // stopped when playback paused.
        if (play_button_1 && pause_button.isEnabled() && !mediaPlayer.isPlaying()){
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The bar shows 0 while the screen is paused; seekUpdation or UpdateSongTime fill it in
        // again once playback runs.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        // When play has been pressed and a navigation action set change_page_button, the player is
        // stopped and the screen finished. A pause without that marker, such as turning the screen
        // off, leaves audio playing.
        if (!power_button_1){
            if (play_button_1 && change_page_button){

                mediaPlayer.stop();
                finish();
            }

        }power_button_1 = false;

    }

    @Override
    public void onBackPressed() {

        // Back never calls super, so the press itself does not finish this activity. The flags
        // after the first are added, so all three are in effect. Both branches open the same
        // screen; the first also stops playback.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // A player exists whenever it is playing, but the null check still guards the case where
        // play was never pressed.
        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }else
        {
            Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }

    }
    /**
     * Builds a mail share with a fixed subject and a lesson summary with links in the body, then
     * lets the user choose the app through a chooser.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT,"نرم افزار Huma (جلسه 57 "+"\n" +
                           "*لزوم توجه مهندسین ناظر به جعلی نبودن نقشه های جدید آورده شده توسط مالکین " + "\n" +
                           " *بازخوانی ۴ پرونده حادثه ای در اثر پرتاب مصالح بر روی سر کارگران در حین اجرای کار " + "\n" +
                           " *شرح معنای قانونی مسئولیت ناظر و طراح در بیمه حرفه ای آنها بر اساس قانون عمومی بیمه)  " + "\n"+
                           " وب سایت آقای مهندس آرش نمونه http://lecturer.example و " + "\n"+
                           " لینک دانلود فایل جلسه 57 "+" http://s9.picofile.com/d/8348706542/51f0e916-b269-49f7-a41e-d523d389c40a/lesson57.rar"+" و "+"\n"+
                           " لینک دانلود مجموعه فایل های صوتی https://library.example/downloads/pack1"+" و "+"\n"+
                " لینک نرم افزار https://b2n.ir/huma ");


        try {
            // the user can choose the email client
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));

            // The screen closes as soon as the chooser starts; if no app can take the intent, the
            // catch shows a toast and the screen stays.
            finish();
            Log.i("Finished sending email...", "");
        }catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_57.this,
                    "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Opens the messaging app with a prepared text of links; the activity finishes once it starts.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه57) "+"\n"+
                            " فایل صوتی https://b2n.ir/audio57"+" و "+"\n"+
                            " لینک اپ"+" https://b2n.ir/huma"+" و "+"\n"+
                           " وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        }
        catch (android.content.ActivityNotFoundException ex) {
            // Shown only when no app accepts the intent; the activity then stays open.
            Toast.makeText(Subject_57.this,
                    "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Every item in menu_main is handled in onOptionsItemSelected below.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.idea_1:
                // The store app is tried through the market scheme first; without an app for it,
                // the catch opens the store's web page instead.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");

                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);

                // NEW_DOCUMENT with MULTIPLE_TASK opens the store page in its own task, and
                // NO_HISTORY keeps it off the back stack once left.
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(myAppLinkToMarket);
                }
                catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));

                }
                return true;
            case R.id.contact:


                // Each of these items sets change_page_button before opening its screen, so
                // onPause stops playback and finishes this activity if play had been pressed.
                change_page_button = true;
                startActivity(new Intent(Subject_57.this, Contact.class));
                return true;
            case R.id.about_us:


                change_page_button = true;
                startActivity(new Intent(Subject_57.this, About_us.class));
                return true;
            case R.id.stt:

                change_page_button = true;
                startActivity(new Intent(Subject_57.this, Courses_main_page.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(Subject_57.this, Porsesh.class));
                return true;
            case R.id.itemSearch:

                change_page_button = true;

                startActivity(new Intent(Subject_57.this, Search.class));
                return true;
            case R.id.exit:

                change_page_button = true;
                // Sends the user to the home screen without finishing here; onPause then decides
                // from the flags whether to stop and finish.
                Intent intentHome = new Intent(Intent.ACTION_MAIN);
                intentHome.addCategory(Intent.CATEGORY_HOME);
                intentHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentHome);

                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on the views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Asks for lasting focus on the music stream. With a null listener this screen gets no
        // callback if focus is later lost.
        int requestResult = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context context){
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons focus for the same null listener used when requesting it.
        audioManager.abandonAudioFocus(null);
    }
    /**
     * Downloads the URL passed to execute into the fixed mp3 path. It returns that URL on a
     * complete copy and null otherwise, and reports percent progress to pDialog.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {


        @Override
        protected void onPreExecute() {
            // When a Stop has already cleared the flags, the base call is skipped; doInBackground
            // checks them again before connecting.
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
                // Both flags are cleared only by the Stop button. A task started after that by
                // this instance returns without opening a connection; a running copy stops at its
                // next chunk.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection connection = url.openConnection();
                    connection.connect();
                    // getContentLength is -1 when the server sends no length, which is why
                    // progress and the completion test below handle lengths of 0 or less.
                    int lenghtOfFile = connection.getContentLength();

                    // The length comes from the first connection, and the bytes come from a second
                    // request opened by openStream, read through an 8192-byte buffer.
                    input = new BufferedInputStream(
                            url.openStream(), 8192);

                    // Opening the stream empties any file at the path. If the folder from
                    // createDirectory is missing, this throws and the catch returns null.
                    output = new FileOutputStream(
                            Environment.getExternalStorageDirectory().getPath()
                                    + "/همای مهندسی ایران/حقوق مهندسی/lesson57.mp3"
                    );

                    byte data[] = new byte[1024];

                    long total = 0;

                    // The flags are tested before each read of up to 1024 bytes, so Stop ends the
                    // copy within one chunk. The file keeps what was written, and Stop deletes it.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress.... (not without a length)
                        if (lenghtOfFile > 0) {
                            // total is a long, so total × 100 does not overflow for large files.
                            // For example, 6410000 bytes of 12820000 gives 641000000 / 12820000 =
                            // 50.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();

                    // complete: every byte of the given length, or the whole stream without one
                    if (dialog_1 && calling_button && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                        return f_url[0];
                    }
                }

            } catch (Exception e) {
                // Any failure ends here, such as network or a missing folder. null is returned
                // and onPostExecute reports the run as failed.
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
            }

            return null;
        }


        protected void onProgressUpdate(String... progress) {
            // Updates after Stop are dropped, because pDialog has been cancelled and the activity
            // is finishing.
            if (dialog_1 && calling_button){


                // The value arrives as text from publishProgress and is parsed back to the 0–100
                // range set on the dialog.
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }



        }
        @Override
        protected void onPostExecute(String file_url) {

            super.onPostExecute(file_url);
            // A run counts as complete only when every byte arrived (a result is set). Anything
            // else deletes the file so getInit never prepares a partial copy, and says so. That
            // includes a run that failed before its first chunk. A run ended by Stop, which
            // already deleted the file, is left alone.
            if(file_url != null){


                // A completed copy closes the dialog and reports success; the player is only built
                // later, on play or on a new getInit.
                pDialog.dismiss();
                Toast.makeText(Subject_57.this, R.string.download_mp3_completed,
                        Toast.LENGTH_LONG).show();
                            }else if (dialog_1 && calling_button) {

                pDialog.dismiss();
                if (f.exists()){
                    f.delete();
                }
                Toast.makeText(Subject_57.this, R.string.download_Net,
                        Toast.LENGTH_SHORT).show();




            }


                        }
    }


    /**
     * Both branches clear the slider first, so repeated calls never pile up slides. Six remote
     * images cycle every 4000 ms when slider_change is true, otherwise one local drawable stays
     * for 40000 ms.
     */
    private void DataSlider()
    {

        if (slider_change)

        { sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);

            textSliderView
                    .image("http://s8.picofile.com/file/8343471192/w328.jpg");
            textSliderView1
                    .image("http://s8.picofile.com/file/8343471218/w329.jpg");
            textSliderView2
                    .image("http://s9.picofile.com/file/8343471242/w330.jpg");
            textSliderView3
                    .image("http://s9.picofile.com/file/8343471268/w331.jpg");
            textSliderView4
                    .image("http://s8.picofile.com/file/8343471300/w332.jpg");
            textSliderView5
                    .image("http://s9.picofile.com/file/8343471326/w333.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);

            // 4000 ms between automatic slide changes.
            sliderLayout.setDuration(4000);


        }
        else{

            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            sliderLayout.setDuration(40000);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for EXTERNAL_STORAGE_REQUEST_CODE (123) prepare the lesson folder once both
        // storage permissions are granted; request code 2909 is only logged.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Requiring more than one result guards against the empty arrays of a cancelled
                // request before both indexes are read.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");

                } else {
                    Log.e("Permission", "Denied");

                }
                // Returning here ends handling for 2909; results with other codes fall out of the
                // switch and only reach the super call above.
                return;
            }
        }
    }
    private void createDirectory() {
        // This is the same folder that getInit, the play case and DownloadFileFromURL use for the
        // mp3.
        File dir = new File(Environment.getExternalStorageDirectory().getPath()
                + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            // mkdirs also creates the missing parent folder, so both levels appear in one call.
            dir.mkdirs();
        }
    }
}
