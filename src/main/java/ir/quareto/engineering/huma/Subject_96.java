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

/**
 * Acts as the click listener for play, pause and the MP3 download button, dispatched by view id in
 * onClick; the other buttons get their own anonymous listeners in onCreate.
 */
public class Subject_96 extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled by DataSlider with either five remote images or one local drawable, depending on
     * slider_change.
     */
    SliderLayout sliderLayout;
    HashMap<String, String> Hash_file_maps ;
    ImageButton sms_button,share_button,instagram,razavi;
    /**
     * Reused for each justified text block in onCreate; after onCreate it refers to the last block
     * that was set.
     */
    JustifiedTextView txtJustify;
    TextView txtTwo;
    /**
     * Reassigned for four navigation buttons in turn; each listener stays attached to the button
     * it was set on, so only the reference changes.
     */
    ImageButton GoToNewActivity;
    /**
     * Seek the player forward and backward by forwardTime and backwardTime milliseconds.
     */
    ImageButton backb,forw;
    /**
     * Created in getInit when the stored MP3 passes the length check, and created again on the
     * first play tap; it stays null when neither has happened and is released in onDestroy.
     */
    MediaPlayer mediaPlayer;
    DownloadManager downloadManager;
    /**
     * Registered for call-state changes in onCreate and unregistered in onDestroy.
     */
    PhoneStateListener phoneStateListener;
    Button zip_button;
    ImageButton pause_button,play_button;
    SeekBar seek_bar;
    Animation scale;
    Button save_button;
    Button screen_off;
    ImageButton downloadMp3;
    Button downloadPdf;
    Button downloadVideo;
    ImageButton back_button;

    /**
     * Matched in onRequestPermissionsResult against the request that onCreate makes when either
     * storage permission is missing.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;

    /**
     * Builds the lesson folder under the external storage root; mkdirs also creates the missing
     * parent folder, and the exists check skips the call when the folder is already there.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    int quantity = 0;
    /**
     * tx1 shows the elapsed time and tx2 the total length; getInit looks up both.
     */
    private TextView tx1,tx2;

    /**
     * Positions in milliseconds: UpdateSongTime and the seek buttons refresh startTime, and play
     * sets finalTime to the track duration.
     */
    private double startTime = 0;
    private double finalTime = 0;

    /**
     * Each value is 5000 ms, so a forward or backward tap moves the position by five seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;


    /**
     * A new dialog is created for each chosen download server, and the task feeds it a percentage
     * from 0 to 100.
     */
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;

    /**
     * Volatile because doInBackground reads it on a worker thread while the stop button clears it
     * on the UI thread; calling_button below is shared the same way.
     */
    volatile boolean dialog_1 = true;
    /**
     * Gates the server dialog in onClick; the download case sets it back to true before it leaves.
     */
    boolean dialog_button = true;
    volatile boolean calling_button = true;
    /**
     * Set true once playback has been started from the play button; it gates the pause on calls,
     * the restart in onResume and the stop in onPause.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * The link, share, SMS, navigation, back and most menu actions set it true before leaving, and
     * onResume sets it back to false. onPause uses it to tell leaving the screen apart from other
     * pauses.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    /**
     * While true, the next play tap releases any player and builds a fresh one. It turns false
     * after that and after a pause, so later taps resume the same player.
     */
    boolean play_file = true;
    /**
     * Set true before the server dialog appears; each server button builds the progress dialog
     * only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses which slide set DataSlider builds; the switch in onCreate toggles it.
     */
    boolean slider_change  = false;
    /**
     * Held with a 20-minute timeout; acquired in onCreate and onResume, released in onPause and
     * onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    public static int oneTimeOnly = 0;

    /**
     * Created while the activity object is built on the main thread, so posted runnables run on
     * the UI thread and may touch views; onDestroy clears every pending post.
     */
    Handler seekHandler = new Handler();
    /**
     * Evaluated once when the activity object is constructed, before onCreate and any permission
     * request.
     */
    File root = Environment
            .getExternalStorageDirectory();
    String filename = "lesson96.mp3";
    /**
     * Path of the lesson MP3; getInit, onClick and the download task each build the same path
     * string again.
     */
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی",filename);
    /**
     * Read once at construction, so it holds the size the file had at that moment, and a later
     * download does not change it until a new instance is created. File.length returns 0 for a
     * missing file.
     */
    long  length = f.length();
    String filename1 = "lesson96.rar";
    /**
     * Archive path in the lesson folder; the archive button also checks the name under which
     * DownloadManager saves it in the public Downloads folder.
     */
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی",filename1);
    /**
     * One tick of the once-a-second seek bar loop: seekUpdation reposts it, and the exists check
     * ends the loop when the MP3 is gone.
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
     * Sets up the screen in this order: permissions and folder, read markers, favorite toggle,
     * call and power handling, link and share buttons, archive download, player controls, slider,
     * navigation, then text fonts. initViews has to run before setListeners, because downloadMp3
     * is null until then. getInit looks up the seek bar before any play tap can use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_96);

        // With both permissions already granted the folder is made now; otherwise
        // onRequestPermissionsResult makes it once both are granted.
        if (ContextCompat.checkSelfPermission(Subject_96.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(Subject_96.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            createDirectory();

        } else {
            ActivityCompat.requestPermissions(Subject_96.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }





        // On API 23 and later, missing storage write access triggers a second storage
        // permission request under code 2909. Its outcome is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }

        }

        // The lesson is marked read, and class_num is overwritten
        // with 96 each time this screen opens.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_96", 1);
        editor.putInt("class_num", 96);
        editor.apply();

        // Toggles the favorite marker fav_96 between 0 and 1 in the same preferences file and
        // swaps the icon. For example, with fav_96 at 0 a tap writes 1 and shows the favor
        // drawable; a second tap writes 0 and shows favor_1.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (pref.getInt("fav_96", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_96", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_96", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Sets the starting icon. Here any stored value above 0 counts as a favorite, while the
        // click handler tests for exactly 0.
        if (pref.getInt("fav_96", 0) > 0) {

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        // Pauses playback on ringing or an active call, but only after play was pressed. The idle
        // state is not handled, so playback stays paused after the call ends until play is tapped
        // again.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music

                    if (play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold

                    if (play_button_1) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        }
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };

        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            // Only call-state events are delivered; onDestroy clears the mask with LISTEN_NONE.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);

        // SCREEN_DIM_WAKE_LOCK keeps the screen on but dimmed while the lesson is open; acquiring
        // with a timeout lets the lock lapse after 1,200,000 ms even if it is never released.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);


        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Shows the home icon in the toolbar on KitKat and later.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            {
                getSupportActionBar().setDisplayShowHomeEnabled(true); //show the logo
            }

        }

        instagram = (ImageButton)findViewById(R.id.instagram);
        instagram.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marks the screen as being left, so onPause stops playback and finishes this
                // activity when play had been started.
                change_page_button = true;

                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(i);


            }
        });

        razavi = (ImageButton)findViewById(R.id.razavi);
        razavi.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(i);


            }
        });


        share_button = (ImageButton)findViewById(R.id.Share_Button);

        share_button.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail finishes this activity once the chooser starts.
                sendEmail();

            }
        });

        sms_button = (ImageButton)findViewById(R.id.sms_button);

        sms_button.setOnClickListener ( new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                change_page_button = true;

                sendSMS();

            }
        });



        zip_button = findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Either copy counts: the archive in the lesson folder or the one DownloadManager
                // saved in the Downloads folder. When neither exists and a network is active, a
                // new request is queued; the returned id is not kept, so this screen does not
                // track the download.
                if (g.exists() || new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.96.rar").exists()) {

                    Toast.makeText(Subject_96.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else {

                    if (isConnectingToInternet()) {

                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri_2 = Uri.parse("http://server3.example/zips/lesson96.rar");
                        DownloadManager.Request request_2 = new DownloadManager.Request(uri_2);

                        // Saves into the public Downloads folder under the same name the check
                        // above uses, and shows a notification when the download is done.
                        request_2.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.96.rar");
                        request_2.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        downloadManager.enqueue(request_2);

                    } else {

                        Toast.makeText(Subject_96.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                    }

                }

            }


        });

        forw = (ImageButton)findViewById(R.id.forward);
        backb = (ImageButton)findViewById(R.id.backb);


        play_button = (ImageButton)findViewById(R.id.play_button);

        play_button.setOnClickListener(this);

        pause_button = (ImageButton)findViewById(R.id.pause_button);

        pause_button.setOnClickListener(this);

        sliderLayout = (SliderLayout)findViewById(R.id.slider);

        // slider_change starts false, so the first call shows the single local slide.
        DataSlider();

        SwitchCompat switchCompat =  findViewById(R.id.mySwitch);
        // DataSlider runs once with the old flag and again after the flag changes, so the slides
        // left on screen match the new switch state.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                DataSlider();

                if (isChecked){
                    Toast.makeText(Subject_96.this, " نمایش اسلایدر " , Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();

                    slider_change = true;

                    DataSlider();


                }
                else {
                    Toast.makeText(Subject_96.this, " عدم نمایش اسلایدر" , Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders();

                    slider_change = false;

                    DataSlider();

                }

            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Refuses a jump past the end. For example, with startTime 118000 and finalTime
                // 120000 the target 123000 exceeds finalTime, so no seek happens and the error
                // toast shows. startTime follows playback only while UpdateSongTime runs.
                if (((int) startTime + forwardTime) <= finalTime) {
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

                // The new position must stay above zero. For example, startTime 7000 seeks to
                // 2000, while 5000 would give 0 and is refused.
                if (((int) startTime - backwardTime) > 0) {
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
                Intent i = new Intent(Subject_96.this, Subject_97.class);
                // The three flags start the next lesson in a fresh task that replaces the current
                // one; System.exit then ends the process right after the start request.
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent i = new Intent(Subject_96.this, Subject_95.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                System.exit(0);
                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                change_page_button = true;
                Intent i = new Intent(Subject_96.this, MainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                // Home and the menu screen finish this activity instead of exiting the process.
                finish();

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                change_page_button = true;
                Intent i = new Intent(Subject_96.this, ThirdMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        // initViews must come before setListeners, which attaches this activity to downloadMp3.
        initViews(); //init the UI
        setListeners(); //set the buttons listeners

        RunAnimation();

        // Builds the player from the stored MP3 when its length matches; by now play and pause
        // already have their listeners.
        getInit();

        //update Toolbar font

        Typeface font_1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        TextView txtT1 = findViewById(R.id.txt1);
        txtT1.setTypeface(font_1);

        //update TextView font
        Typeface B_Badr = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        Typeface B_nezanin = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");

        // Eight text blocks follow one pattern: a string resource, 24 sp, one of two typefaces and
        // line spacing 15. txt2, txt5 and txt8 use B_nezanin; the others use B_Badr.
        txtJustify = findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_96_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(B_nezanin);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_96_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(B_Badr);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_96_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(B_Badr);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_96_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(B_nezanin);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_96_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(B_Badr);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_96_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(B_Badr);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_96_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(B_nezanin);
        txtJustify.setLineSpacing(15);

        txtJustify = findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_96_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
        txtJustify.setTypeFace(B_Badr);
        txtJustify.setLineSpacing(15);

        // The labels and the elapsed and total time views share the B_nezanin face.
        TextView mDataTextView = findViewById(R.id.txtF1);
        mDataTextView.setTypeface(B_nezanin);

        mDataTextView = findViewById(R.id.txtF2);
        mDataTextView.setTypeface(B_nezanin);

        mDataTextView = findViewById(R.id.start);
        mDataTextView.setTypeface(B_nezanin);

        mDataTextView = findViewById(R.id.end);
        mDataTextView.setTypeface(B_nezanin);

        //update txtTwo font
        Typeface WindowXP = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        TextView m1DataTextView = findViewById(R.id.txtt1);
        m1DataTextView.setTypeface(WindowXP);


    }

    /**
     * Starts a blink on the label txtt1 and one shared rotate animation on the next, inter, home
     * and back buttons; clearAnimation first makes each animation start from the beginning.
     */
    private void RunAnimation() {
        Animation ShowUp = AnimationUtils.loadAnimation(this, R.anim.blink);
        ShowUp.reset();
        TextView inter = findViewById(R.id.txtt1);
        inter.clearAnimation();
        inter.startAnimation(ShowUp);

        // One rotate animation shared by all navigation buttons
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton lv1 = findViewById(R.id.next_button);
        lv1.clearAnimation();
        lv1.startAnimation(rotate);

        ImageButton lv2 = findViewById(R.id.inter_button);
        lv2.clearAnimation();
        lv2.startAnimation(rotate);

        ImageButton lv3 = findViewById(R.id.home_button);
        lv3.clearAnimation();
        lv3.startAnimation(rotate);

        ImageButton lv4 = findViewById(R.id.back_button);
        lv4.clearAnimation();
        lv4.startAnimation(rotate);

    }

    /**
     * Looks up the time labels and the seek bar, tints the bar and registers play and pause with
     * this activity before it checks the stored MP3. The check uses the length read at
     * construction, so a file that matches the expected size gets a player. For example, a missing
     * file has length 0 and its delete does nothing, while a partly written file is removed.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);

        // MULTIPLY blends the track with the media_seekbar color, and SRC_IN paints the thumb
        // solid red.
        seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);

        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);

        pause_button.setOnClickListener(this);

        // Only a complete lesson file is loaded; anything else is removed
        if (f.exists() && length == 14365953) {

            mediaPlayer = MediaPlayer.create(Subject_96.this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson96.mp3"));

            // The maximum is in milliseconds, so progress values taken from getCurrentPosition map
            // straight onto the bar.
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {

            Toast.makeText(Subject_96.this, R.string.download_text, Toast.LENGTH_LONG).show();

            f.delete();

        }

    }


    /**
     * This updates the bar once and schedules run one second later. run calls back here only while
     * the file exists, so the loop ends when playback pauses or stops, and the bar then shows
     * where the player stopped.
     */
    public void seekUpdation() {

        // The seek bar listener is registered again on every tick and replaces the earlier one.
        // changedByUser is false for the setProgress calls of the update loops, so only a drag
        // seeks, and only while audio is playing.
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean changedByUser) {

                    if (changedByUser) {

                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seek_bar.setProgress(progress);
                        }


                    }
                }


                @Override
                public void onStartTrackingTouch(SeekBar seek_bar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }


            });
        } else if (mediaPlayer != null) {

            seek_bar.setProgress(mediaPlayer.getCurrentPosition());

        } else {

            seek_bar.setProgress(0);

        }


    }


    /**
     * Must run before setListeners, which uses downloadMp3.
     */
    private void initViews() {
        downloadMp3 = findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        //Register Button to the Listener
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Handles the three buttons registered with this activity. Registering play and pause again at
     * the start sets the same listener, which has no further effect.
     */
    @Override
    public void onClick(View v) {

        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:

                downloadMp3.setEnabled(true);

                // An existing MP3 counts as already downloaded; this branch makes no size check,
                // unlike getInit.
                if (f.exists()) {

                    Toast.makeText(Subject_96.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;

                } else {

                    // A download is offered only with an active network, dialog_button set, and no
                    // stop pressed earlier in this instance.
                    if (isConnectingToInternet() && dialog_button && calling_button) {

                        f.delete();
                        on_pouse = true;
                        dialog_button = true;
                        AlertDialog.Builder builder = new AlertDialog.Builder(Subject_96.this);
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // execute runs onPreExecute at once and starts
                                                // doInBackground on a worker thread. Progress
                                                // updates are posted to the UI thread, which is
                                                // still busy in this callback, so pDialog exists
                                                // before the first onProgressUpdate reads it.
                                                new DownloadFileFromURL().execute("https://server1.example/files/class96.mp3");

                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_96.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    pDialog.setProgressNumberFormat("14مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    // Matches the 0 to 100 percentage the task
                                                    // publishes.
                                                    pDialog.setMax(100);
                                                    pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override

                                                        public void onClick(DialogInterface dialogInterface, int i) {
                                                            // Stopping clears dialog_1 and calling_button on
                                                            // this instance, so the running task returns at its
                                                            // next chunk and onPostExecute skips its work. The
                                                            // partial file is deleted, and
                                                            // startActivity(getIntent()) opens a new instance
                                                            // whose flags start out true again.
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
                                                    // Not cancelable, so a tap outside or the back key
                                                    // does not close the dialog.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }

                                            }
                                        })
                                .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The second server gets the same task and dialog setup as
                                        // the first; only the source URL differs.
                                        new DownloadFileFromURL().execute("http://server2.example/class96.mp3");

                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_96.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            pDialog.setProgressNumberFormat("14مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                @Override

                                                public void onClick(DialogInterface dialogInterface, int i) {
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

                        AlertDialog alert = builder.create();

                        alert.show();
                    } else {

                        Toast.makeText(Subject_96.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                    }



                }

                // Set back to true after every download tap, whichever branch ran.
                dialog_button = true;

                break;
            case R.id.play_button:

                try {

                    // Focus is requested on each play tap; without it playback does not start and
                    // the download prompt shows.
                    boolean requestAudioFocusForMyApp = requestAudioFocusForMyApp(Subject_96.this);
                    if (f.exists() && requestAudioFocusForMyApp) {

                        // Only the first play builds a player here. Pause also sets play_file
                        // false, so a later tap resumes from the paused position.
                        if (play_file) {

                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(Subject_96.this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson96.mp3"));

                            seek_bar.setMax(mediaPlayer.getDuration());

                            play_file = false;

                        }

                        mediaPlayer.start();

                        // Starts the once-a-second loop. UpdateSongTime, posted below, runs a
                        // second loop every 100 ms for the elapsed label, and both stop once the
                        // player is no longer playing.
                        seekUpdation();

                        play_button_1 = true;

                        play_button.setEnabled(true);

                        if (f.exists() && play_button.isEnabled()) {

                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // Minutes plus the leftover seconds. For example, 605000 ms gives 10
                            // minutes and 605 - 600 = 5 seconds, shown as "10:05 >>".
                            tx2.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                            );

                            // The same minute and second split for the current position; for
                            // example, 0 ms prints "0:00 >>" until UpdateSongTime replaces it with
                            // its own format.
                            tx1.setText(String.format("%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                            );

                            seek_bar.setProgress((int) startTime);
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            // Keeping pause enabled is what lets onResume restart playback when
                            // the screen comes back.
                            pause_button.setEnabled(true);

                        }
                    } else {

                        Toast.makeText(Subject_96.this, R.string.download_text, Toast.LENGTH_SHORT).show();

                    }

                    // Leaves the switch on a normal run; only an ActivityNotFoundException falls
                    // through.
                    break;

                } catch (ActivityNotFoundException e) {

                    e.printStackTrace();

                }

                // no break: a failed start falls through to pause
            case R.id.pause_button:

                // seekUpdation runs once after the pause, takes its else branch because the player
                // has stopped playing, and leaves the bar at the paused position. removeCallbacks
                // then drops the pending one-second tick, and UpdateSongTime ends by itself at its
                // next run.
                if (f.exists()  && mediaPlayer != null && mediaPlayer.isPlaying()) {


                    mediaPlayer.pause();

                    seekUpdation();
                    seekHandler.removeCallbacks(run);

                    play_file = false;

                    // A disabled pause button also keeps onResume from restarting playback.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);


                } else {

                    Toast.makeText(Subject_96.this, R.string.download_text, Toast.LENGTH_SHORT).show();


                }
                break;
        }
    }


    /**
     * True when an active network exists and reports itself connected; this says nothing about
     * whether the download servers can be reached.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null) && (activeNetwork.isConnected());
    }




    /*Sound Seekbar */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (fromUser) {
            if (f.exists()) {
                mediaPlayer.seekTo(progress);
                seekBar.setProgress(progress);
            }
        }
    }



    @Override
    public void onDestroy() {

        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // A null token removes all callbacks and messages, both run and UpdateSongTime.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }


    /**
     * Reads the position first. While the file exists and audio plays, it updates the label and
     * the bar and reposts itself every 100 ms; once playback stops the chain ends without a
     * repost.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                // Seconds are zero-padded to two digits. For example, 65000 ms prints "<< 1:05".
                tx1.setText(String.format("<< %d:%02d",

                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))

                );

                // Progress is in milliseconds, matching the maximum set from the duration.
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }

        }


    };


    /**
     * Playback restarts here whenever play was pressed at some point and the player is not
     * running, except after a pause made with the pause button before leaving the screen.
     * UpdateSongTime then keeps reposting itself every 100 ms while playing.
     */
    @Override
    protected void onResume() {

        super.onResume();
        // Cleared so that a later pause not caused by navigation, such as the screen turning off,
        // does not stop playback.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }

        // A restart needs play to have been pressed and the pause button still enabled; the pause
        // action disables that button.
        if (play_button_1 && pause_button.isEnabled()) {

            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();

                // Calling run directly updates the label at once and restarts the 100 ms loop.
                UpdateSongTime.run();
            }

        }

    }


    @Override
    protected void onPause() {
        // The bar goes back to 0 when the screen pauses; the loops set it again once playback
        // updates resume.
        seek_bar.setProgress(0);
        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        // When the screen is being left after play was pressed, playback stops and the activity
        // finishes, so the audio does not keep playing behind the next screen.
        if (!power_button_1 && play_button_1 && change_page_button) {

            mediaPlayer.stop();

            finish();

        }

        // Reset on every pause, so it affects at most the next pause check.
        power_button_1 = false;

    }

    /**
     * Stops the slider and any running playback, then opens SeasonThree3 with an EXIT extra. super
     * is not called, so closing this screen relies on change_page_button and onPause. Both
     * branches start the same intent; the first also stops the player.
     */
    @Override
    public void onBackPressed() {

        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);

        change_page_button = true;

        if (f.exists() &&  mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent gotoPrevious_activity = new Intent(getApplicationContext(), SeasonThree3.class);
            gotoPrevious_activity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            gotoPrevious_activity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            gotoPrevious_activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            gotoPrevious_activity.putExtra("EXIT", true);
            startActivity(gotoPrevious_activity);

        }else {

            Intent gotoPrevious_activity = new Intent(getApplicationContext(), SeasonThree3.class);
            gotoPrevious_activity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            gotoPrevious_activity.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            gotoPrevious_activity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            gotoPrevious_activity.putExtra("EXIT", true);
            startActivity(gotoPrevious_activity);

        }

    }

    /** Send_Email

     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // TO holds a single blank address as the recipient list.
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        // setType after setData clears the mailto: data, so the chooser matches handlers by the
        // message/rfc822 type alone.
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        // The body is fixed text for this lesson, with its topics and links.
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 96 \n" +
                "*شرح قواعد حقوقی (من له الغنم فی علیه الغرم) و (نظریه خطر) و چگونگی تبرئه ناظر به کمک این قواعد در برخی موارد \n" +
                " *شرح اصل ۴۰ قانون اساسی با بازخوانی یک پرونده واقعی \n" +
                " *شرح نظام های حقوقی سیویل لا و کامن لا \n" +
                " *شرح عناصر جرم)  \n" +
        " وب سایت آقای مهندس آرش نمونه http://lecturer.example و \n "+
        "لینک دانلود فایل جلسه 96   http://files.example/d/lesson96.rar  و \n" +
        " لینک دانلود مجموعه فایل های صوتی https://archive.example/downloads/pack1 و \n"+
        " لینک نرم افزار https://app.example/huma ");

        try {
            // This activity finishes once the chooser has started; if no handler exists, a toast
            // shows and the screen stays.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }


    /** Send_SMS

     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        // setType comes first: setData then keeps the smsto: data, which the messaging app resolves.
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        // An empty address opens the messaging app without a recipient; the body is fixed text for
        // this lesson.
        smsIntent.putExtra("address"  , "");
        smsIntent.putExtra("sms_body"  , "نرم افزار Huma (جلسه96) \n فایل صوتی https://app.example/audio96 و \n لینک اپ https://app.example/huma و \n وب سایت https://www.lecturer.example/");

        try {
            // Finishes this activity after handing off to the messaging app.
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Every case except idea_1 sets change_page_button first, so onPause stops playback and
     * finishes this activity when play had been started.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(this, About_us.class));

                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(this, Porsesh.class));
                return true;

            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(this, Contact.class));
                return true;

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;


            case R.id.exit:
                change_page_button = true;
                // Sends the user to the home screen. This activity is not finished here; onPause
                // acts on change_page_button instead.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

            case R.id.idea_1:

                final String appPackageName = "ir.quareto.engineering.huma";
                Uri uri = Uri.parse("market://details?id=" + appPackageName);
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // Tries the store app through the market: scheme first, and falls back to the
                // store's web page when no app handles it.
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }

                return true;

                default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump step into view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    //Requesting Audio Focus for My App
    private boolean requestAudioFocusForMyApp(final Context context) {

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        // With a null listener this activity is not told when another app takes focus; the result
        // alone decides whether playback may start.
        int result = audioManager.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC, // Use the music stream.
                AudioManager.AUDIOFOCUS_GAIN); // Request permanent focus.

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            Log.d("AudioFocus","Audio focus received");

            return true;

        } else {

            Log.d("AudioFocus","Audio focus NOT received");

            return false;

        }
    }

    void releaseAudioFocusForMyApp(final Context context) {

        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons focus for the same null listener used in the request.
        audioManager.abandonAudioFocus(null);
    }


    /**
     * Downloads the lesson MP3 from the given URL straight into the lesson folder and reports
     * percentages to pDialog. As an inner class it reads the activity's dialog_1 and
     * calling_button, so the stop button of the instance that started it can end the copy.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {

            // The base onPreExecute does nothing, so this check has no effect either way.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }

        }

        @Override
        protected String doInBackground(String... f_url) {
            // Returns the URL only when the copy ends with the expected byte count or the server
            // sent no length; every other exit returns null.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {

                // The flags are checked before the copy starts and again for each chunk, so
                // clearing them later stops this loop.
                if (dialog_1 && calling_button) {

                    URL url = new URL(f_url[0]);
                    // This first connection supplies the content length, and url.openStream later
                    // opens a second connection for the body.
                    URLConnection conection = url.openConnection();

                    // getContentLength returns -1 when the server sends no length, and then no
                    // progress is published.
                    conection.connect();
                    // getting file length
                    int lenghtOfFile = conection.getContentLength();

                    // input stream to read file - with 8k buffer
                    input = new BufferedInputStream(url.openStream(), 8192);

                    // Output stream to write file
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson96.mp3");
                    // Reads up to 1024 bytes per chunk; count holds how many were actually read.
                    byte data[] = new byte[1024];

                    long total = 0;

                    while ((count = input.read(data)) != -1) {
                        if (!dialog_1 || !calling_button) {
                            return null;
                        }
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 does not overflow for large files.
                            // For example, 500000 of 2000000 bytes gives 50000000 / 2000000 = 25
                            // percent.
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }

                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();

                    // closing streams
                    output.close();
                    input.close();
                    // Without a length, a stream that ended without an error is complete.
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        // A short stream falls through to null: with a stated length of 1000 and
                        // only 900 bytes read, onPostExecute deletes the partial file.
                        return f_url[0];
                    }

                }

            } catch (Exception e) {
                // Any failure, such as a bad URL or a write error, is logged and leads to a null
                // result.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes the streams again on every path; closing an already closed stream has no
                // effect.
                try {
                    if (output != null) output.close();
                } catch (Exception ignored) {
                }
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
            }

            return null;
        }

        /**
         * Updating progress bar
         */
        @Override
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if (dialog_1 && calling_button) {

                // Runs on the UI thread and turns the published string back into the percentage.
                pDialog.setProgress(Integer.parseInt(progress[0]));

            }
        }

        /**
         * After completing background task
         **/
        @Override
        protected void onPostExecute(String file_url) {
            // dismiss the dialog after the file was downloaded
            super.onPostExecute(file_url);

            // A stopped download was already cleaned up by the stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // The decision uses the result, set only when the byte count is complete. An exception
            // in the copy leaves no result, and the file is then deleted.
            if (file_url != null) {

                pDialog.dismiss();

                Toast.makeText(Subject_96.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {
                pDialog.dismiss();

                // An incomplete download is removed
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_96.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }

        }

    } //async Task Download file

    /**
     * Clears the slider first so repeated calls do not stack slides. It then adds either five
     * remote images that switch every 4000 ms or one local drawable with a 40000 ms interval.
     */
    private void DataSlider(){
        if (slider_change){

            sliderLayout.removeAllSliders();

            TextSliderView textSliderView = new TextSliderView(this);
            TextSliderView textSliderView_1 = new TextSliderView(this);
            TextSliderView textSliderView_2 = new TextSliderView(this);
            TextSliderView textSliderView_3 = new TextSliderView(this);
            TextSliderView textSliderView_4 = new TextSliderView(this);

        textSliderView.image("http://images.example/w551.jpg");

        textSliderView_1.image("http://images.example/w552.jpg");

        textSliderView_2.image("http://images.example/w553.jpg");

        textSliderView_3.image("http://images.example/w554.jpg");

        textSliderView_4.image("http://images.example/w555.jpg");

            sliderLayout.addSlider(textSliderView);
            sliderLayout.addSlider(textSliderView_1);
            sliderLayout.addSlider(textSliderView_2);
            sliderLayout.addSlider(textSliderView_3);
            sliderLayout.addSlider(textSliderView_4);

            sliderLayout.setDuration(4000);

        }else {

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
        // Codes 123 and 2909 are matched. For 2909 the first entry stands for WRITE_EXTERNAL_STORAGE,
        // and an empty array, as after a cancelled prompt, counts as denied.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both entries must be granted; for example, results of granted and denied leave
                // the folder uncreated.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
            }
            break;
        }
    }
}
