/*
 * Shows and plays one lesson of a course and keeps the lesson's state in shared preferences. On
 * creation it marks the lesson as read, restores its favourite mark, builds navigation, sharing
 * and slider controls, and prepares a MediaPlayer only when the local audio file exists with the
 * expected size. The audio can be fetched by an inner AsyncTask into the same file that the player
 * and the checks use, while a progress dialog follows it. An archive is fetched through
 * DownloadManager into the public Downloads folder. Boolean fields link the click handlers, the
 * phone-state listener, the lifecycle callbacks and the background download, so the order in which
 * they are set and cleared decides whether playback pauses, stops or resumes, and whether the
 * activity finishes.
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
import android.widget.ImageView;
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
 * Handles the play, pause and audio-download clicks itself through onClick. All other controls get
 * their own anonymous listeners in onCreate.
 */
public class Subject_20 extends AppCompatActivity  implements View.OnClickListener{

    public static int oneTimeOnly = 0;

    ImageButton GoToNewActivity;
    ImageButton back_button;
    ImageButton backb;
    ImageButton downloadMp3;
    ImageButton forw;

    ImageButton play_button, pause_button;
    SeekBar seek_bar;
    private TextView tx1,tx2;
    /**
     * Playback position and track length in milliseconds. Play and UpdateSongTime fill them, and
     * the forward and back buttons read and move startTime.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Step size for the skip buttons: 5000 ms, so each press moves five seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * Volatile because the download thread reads it in its copy loop while the stop button clears
     * it on the main thread. Once it is false the loop ends at the next chunk and onPostExecute
     * returns early.
     */
    volatile boolean dialog_1 = true;
    /**
     * Gates the download dialog together with the network check and calling_button. The download
     * branch sets it back to true on every path.
     */
    boolean dialog_button = true;
    /**
     * Also read by the download thread. It is cleared only by the stop button, together with
     * dialog_1.
     */
    volatile boolean calling_button = true;
    /**
     * True only after the play button has started the player. Pause clears it. The phone listener,
     * onResume and onPause read it to decide whether to pause, restart or stop playback.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by each control that opens another screen and cleared in onResume. onPause uses it to
     * tell leaving the screen apart from other pauses.
     */
    boolean change_page_button =false;
    boolean power_button_1 = false;
    /**
     * While true, the next play press builds a new MediaPlayer. After that first press, later
     * presses resume the existing player.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog is built. Each server choice shows the progress dialog
     * only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Selects which image set DataSlider builds: remote pictures when true, the single local
     * drawable when false.
     */
    boolean slider_change = false;
    /**
     * Created with the activity on the main thread, so both refresh runnables run on the UI thread
     * and may touch views.
     */
    Handler seekHandler = new Handler();

    File root = Environment.getExternalStorageDirectory();
    String filename = "lesson20.mp3";
    /**
     * The lesson audio file inside the app's folder under external storage. The download task
     * writes to the same path string and the player opens it, so all existence checks refer to
     * this one file.
     */
    File f = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename);
    /**
     * Read once, when the activity is constructed. For a missing file File.length gives 0, so
     * getInit then takes the delete branch. A file downloaded later in this instance keeps the old
     * value until the activity is recreated.
     */
    long length = f.length();

    String filename1 = "lesson20.rar";
    File g = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename1);

    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;



    /**
     * One dialog field shared by both server choices and the download task. The task's progress
     * and completion callbacks call methods on whichever dialog was assigned last.
     */
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;

    ImageButton share_button;
    ImageButton sms_button;

    DownloadManager downloadManager;

    ImageButton instagram;
    ImageButton razavi;
    Button save_button;
    Button screen_off;
    Button zip_button;
    JustifiedTextView txtJustify;
    TextView txtTwo;


    Animation scale;

    HashMap<String, String> Hash_file_maps;
    int quantity = 0;
    SliderLayout sliderLayout;
    /**
     * A dim-screen wake lock with a 20-minute timeout, acquired in onCreate and onResume and
     * released in onPause and onDestroy.
     */
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneListener;
    Button downloadVideo, downloadPdf;

    MediaPlayer mediaPlayer;

    /**
     * The one-second refresh step. seekUpdation posts this runnable again each time it finds the
     * file present and the player playing, so the loop ends on its own when playback stops.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {

            if (f.exists()) {
            seekUpdation();}
        }
    };
    /**
     * The 100 ms label refresh. It posts itself again only while the file exists and the player is
     * playing. For example, a position of 125,000 ms shows "<< 2:05".
     */
    private Runnable UpdateSongTime = new Runnable() {
        @Override
        public void run() {

            // The position is read before the check, so startTime keeps the last position even
            // when the loop stops here.
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying() ) {
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);

                seekHandler.postDelayed(this, 100);
            }
        }
    };
    /**
     * Runs in this order: permission checks and folder creation, the read marks, listeners, views,
     * player setup with getInit, then fonts. getInit must run before any play press, since it sets
     * the time labels and the seek bar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_20);

        //permission storage
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Both storage permissions are requested under code 123. When both are granted,
            // onRequestPermissionsResult runs createDirectory, as is done here at once when both
            // were already granted at creation.
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE},
                    EXTERNAL_STORAGE_REQUEST_CODE);}
        else {
            createDirectory();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // This second request is sent only on API 23 and later, when the app cannot write
                // to storage. Its result is logged under code 2909.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // Opening the lesson always marks key_20 as read and
        // stores 20 as the last opened lesson.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("key_20",1);
        edit.putInt("class_num",20);

        edit.apply();

      final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        // Each press flips fav_20 between 0 and 1 and swaps the background to match. apply writes
        // in the background, so the in-memory preference already holds the new value on the next
        // press.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (pref.getInt("fav_20", 0) == 0) {
                    SharedPreferences.Editor edit = pref.edit();
                    edit.putInt("fav_20", 1);
                    edit.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {
                    SharedPreferences.Editor edit=pref.edit();

                    edit.putInt("fav_20",0);

                    edit.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Any positive stored value shows the filled icon, so the icon matches the stored mark
        // when the screen opens.
        if (pref.getInt("fav_20", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Playback is paused only if the play button has started it and it is currently
                // playing. On those early returns super is not called.
                if(state == TelephonyManager.CALL_STATE_RINGING){
                    // phone ringing...
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    // phone in use...
                    if (!play_button_1 || !mediaPlayer.isPlaying()) {
                        return;
                    }
                    mediaPlayer.pause();
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener is registered only when the telephony service exists. onDestroy unregisters
        // it with LISTEN_NONE.
        TelephonyManager tmgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        if (tmgr != null) {
            tmgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        PowerManager mgr = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on but dimmed while this activity runs.
        mWakeLock = mgr.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // 20 * 60 * 1000 = 1,200,000 ms. The lock lets go by itself after 20 minutes if onPause or
        // onDestroy has not already released it.
        mWakeLock.acquire(20 * 60 * 1000L);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);

         instagram = (ImageButton) findViewById(R.id.instagram);


        // Like the other link and share buttons, this sets change_page_button before leaving. If
        // the play button had started playback, onPause then stops the player and finishes this
        // activity.
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.account/"));
                startActivity(intent);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);


        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instructor.example/"));
                startActivity(intent);
            }
        });

         share_button = (ImageButton) findViewById(R.id.Share_Button);

        // sendEmail and sendSMS both call finish after starting their intent, so this screen
        // closes once the other app opens.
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


        // The archive is looked up by the same name that the request uses as its destination, so a
        // finished download makes the next press show the completed message instead of fetching
        // again.
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.20.rar").exists())
                    Toast.makeText(Subject_20.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                else {
                        if (isConnectingToInternet()) {
                            downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE );
                            Uri uri = Uri.parse("http://files.example/zips/lesson20.rar");
                            DownloadManager.Request request = new DownloadManager.Request(uri);
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.20.rar");
                            // VISIBILITY_VISIBLE_NOTIFY_COMPLETED keeps a system notification
                            // while the transfer runs and after it ends. The app itself does not
                            // track the enqueued id.
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            downloadManager.enqueue(request);

                        } else {
                            Toast.makeText(Subject_20.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                        }
                    }
                }




        });


        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);

        //play_1
        play_button = (ImageButton) findViewById(R.id.play_button);
        // The same listeners are set again in getInit and at the start of onClick. Setting a
        // listener again replaces it, so clicks are not handled twice.
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);


        ImageView Media_Pic = (ImageView) findViewById(R.id.Media_Pic);
        new DownloadImageTask(Media_Pic)
                .execute("http://s9.picofile.com/file/8347518734/class20.jpg");

         // DataSlider runs here with slider_change still false, so the screen first shows the
         // single local image.
         sliderLayout = (SliderLayout)findViewById(R.id.slider);
        DataSlider();



        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);


        //attach a listener to check for changes in state
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                DataSlider();

                if(isChecked){
                    Toast.makeText(Subject_20.this,"" + " نمایش اسلایدر "  ,Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders ();

                    slider_change = true;

                    DataSlider();
                    }else{
                    Toast.makeText(Subject_20.this,"" + " عدم نمایش اسلایدر"  ,Toast.LENGTH_SHORT).show();

                    sliderLayout.removeAllSliders ();
                    slider_change= false;
                    DataSlider();


                }

            }
        });

        // The jump happens only if the new position stays within the track. For example, with
        // startTime 10,000 and finalTime 12,000, 15,000 is beyond the end, so only the error toast
        // is shown.
        forw.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (((int) startTime + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(),"++5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The new position must be strictly above zero. At startTime 5,000 the result 0 fails, so
        // a press within the first five seconds or exactly at five seconds shows the error toast.
        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((int) startTime - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(),
                            " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });




        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        // The next, previous, home and other-section buttons all clear the task and start the
        // target in a new one with fade transitions. The GoToNewActivity field ends up holding the
        // last of these buttons.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Subject_20.this, Subject_21.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // Here the flag is set after finish, but onPause runs only after this handler
                // returns, so it still sees the flag as true.
                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Subject_20.this, Subject_19.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Subject_20.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                change_page_button = true;
                Intent intent = new Intent(Subject_20.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });
        // initViews must run before setListeners, which uses the downloadMp3 field that initViews
        // fills.
        initViews();
        setListeners();


        RunAnimation();

        //mediaPlayer
         getInit();


//        Assets Font

         Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txtOne = (TextView) findViewById(R.id.txt1);
        txtOne.setTypeface(fontFace);

        // txtJustify is reused for four views and ends up holding txt5. Each view gets its own
        // string, the same typeface, a 24 sp size and the same line spacing.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_20_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontFace);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_20_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontFace);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_20_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontFace);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_20_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(fontFace);
        txtJustify.setLineSpacing(15);

//        title 1

        Typeface fontFace1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        TextView txtOne1 = (TextView) findViewById(R.id.txtF1);
        txtOne1.setTypeface(fontFace1);

        TextView txtOne2 = (TextView) findViewById(R.id.txtF2);
        txtOne2.setTypeface(fontFace1);

        TextView txtOne3 = (TextView) findViewById(R.id.start);
        txtOne3.setTypeface(fontFace1);

        TextView txtOne4 = (TextView) findViewById(R.id.end);
        txtOne4.setTypeface(fontFace1);

//      title 2

        Typeface fontFace2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txtOne21 = (TextView) findViewById(R.id.txtt1);
        txtOne21.setTypeface(fontFace2);
    }

    /**
     * One blink animation runs on the title, and one rotate Animation object is shared by the four
     * navigation buttons. Calling clearAnimation before each start restarts the animation on every
     * call.
     */
    private void RunAnimation() {


        Animation blink = AnimationUtils.loadAnimation(this, R.anim.blink);
        blink.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(blink);


      Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotate.reset();
        ImageButton nextbutton = (ImageButton) findViewById(R.id.next_button);
        nextbutton.clearAnimation();
        nextbutton.startAnimation(rotate);

        ImageButton nextbutton_1 = (ImageButton) findViewById(R.id.inter_button);
        nextbutton_1.clearAnimation();
        nextbutton_1.startAnimation(rotate);

        ImageButton nextbutton_2 = (ImageButton) findViewById(R.id.home_button);
        nextbutton_2.clearAnimation();
        nextbutton_2.startAnimation(rotate);

        ImageButton nextbutton_3 = (ImageButton) findViewById(R.id.back_button);
        nextbutton_3.clearAnimation();
        nextbutton_3.startAnimation(rotate);
    }

    /**
     * Builds the player only when the file exists and its size, taken when the activity was
     * constructed, equals 11,108,817 bytes. Any other size is treated as incomplete: the file is
     * deleted and the user is asked to download it.
     */
    public void getInit() {
        tx1 = (TextView) findViewById(R.id.start);

        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the progress track with the app colour. SRC_IN makes the thumb solid
        // opaque red.
        seek_bar.getProgressDrawable().setColorFilter(getResources()
                .getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(0xFFFF0000, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);

        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);

        pause_button.setOnClickListener(this);

        if (f.exists() && length == 11108817) {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson20.mp3"));
            // The bar's maximum is the track length in milliseconds, so bar progress and player
            // position share one scale.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    /**
     * Moves the bar to the player position and schedules run, which calls back here a second
     * later. This repeats for as long as the file exists and playback continues. When playback is
     * not running, the bar goes to 0 instead.
     */
    public void seekUpdation() {

        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            // A new listener replaces the old one on each pass. Drags by the user seek only while
            // the player is playing, so dragging a paused track moves the bar but not the audio.
            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    if (fromUser && mediaPlayer.isPlaying()) {
                        mediaPlayer.seekTo(progress);

                        seek_bar.setProgress(progress);
                    }
                }

                public void onStartTrackingTouch(SeekBar seek_bar) {

                }

                public void onStopTrackingTouch(SeekBar seek_bar) {

                }
            });
        } else {
            seek_bar.setProgress(0);

        }
    }

    /**
     * Finds the audio download button. setListeners relies on this field.
     */
    private void initViews() {
        //buttons--
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);

    }

    private void setListeners() {
        //buttons--
        downloadMp3.setOnClickListener(this);
    }




    /**
     * Dispatches on the view id: the download button, play, and pause. If the play case catches
     * ActivityNotFoundException, it falls through into the pause case.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
                    case R.id.downloadMp3:
                        downloadMp3.setEnabled(true);

                            // Only the file's existence is checked here, not its size. The size
                            // check happens in getInit.
                            if (f.exists()) {
                                Toast.makeText(Subject_20.this,R.string.download_completed,Toast.LENGTH_SHORT).show();
                                dialog_button = true;
                            } else {

                                // A download starts only when there is an active connection and
                                // neither flag was cleared by an earlier stop. Any stale file is
                                // deleted before the server choice is shown.
                                if (isConnectingToInternet() && dialog_button && calling_button) {
                                    f.delete();
                                    on_pouse = true;

                                    dialog_button = true;
                                    AlertDialog.Builder builder = new AlertDialog.Builder(Subject_20.this);
                                    builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                            .setTitle("توجه")
                                            .setCancelable(true)
                                            .setIcon(R.drawable.dss)
                                            .setPositiveButton("سرور 1", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                        // The task starts before pDialog is assigned below.
                                        // Progress updates reach the main thread only after this
                                        // handler returns, so pDialog is already set when the
                                        // first update arrives.
                                        new DownloadFileFromURL().execute("https://uploads.example/files/class20.mp3");


                                        if (on_pouse) {
                                            pDialog = new ProgressDialog(Subject_20.this);
                                            pDialog.setIcon(R.drawable.dss);
                                            pDialog.setTitle(R.string.dialog_text);
                                            // The fixed text replaces the numeric count. A maximum
                                            // of 100 matches the percentages that the task
                                            // publishes.
                                            pDialog.setProgressNumberFormat("10.8مگابایت");
                                            pDialog.setIndeterminate(false);
                                            pDialog.setMax(100);
                                            pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new
                                                    DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // Stop ends this activity, clears both volatile
                                                            // flags so the background loop quits at its next
                                                            // chunk and onPostExecute does nothing, removes the
                                                            // partial file, and starts a fresh copy of this
                                                            // screen with the same intent. The new instance
                                                            // starts with both flags true again.
                                                            finish();

                                                            dialog_1 = false;
                                                            dialog_button =false;
                                                            calling_button = false;
                                                            pDialog.cancel();
                                                            f.delete();
                                                            startActivity(getIntent());

                                                        }
                                                    });
                                            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

                                            // Not cancelable, so the dialog closes only through
                                            // the stop button or the task's completion.
                                            pDialog.setCancelable(false);
                                            pDialog.show();
                                        }
                                                }})
                                            .setNegativeButton("سرور 2", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    // Same flow as the first server choice, with a
                                                    // different source address.
                                                    new DownloadFileFromURL().execute("http://mirror.example/class20.mp3");



                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_20.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                pDialog.setProgressNumberFormat("10.8مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new
                                                        DialogInterface.OnClickListener() {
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
                                                }});

                                    AlertDialog alert = builder.create();

                                    alert.show();

                                } else {
                                    Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                                }
                                dialog_button = true;
                            }

                        break;

                case R.id.play_button:

                    try {

                        // Audio focus is requested on every play press before the file check. The
                        // null listener means no callback arrives when focus is lost later.
                        boolean granted = requestAudioFocusForMyApp(Subject_20.this);
                        if (f.exists() && granted) {

                            if (play_file) {
                                // Releases the player that getInit may have built before replacing
                                // it, so only one player holds the file.
                                if (mediaPlayer != null) {
                                    mediaPlayer.release();
                                }
                                mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson20.mp3"));
                                seek_bar.setMax(mediaPlayer.getDuration());

                                play_file = false;
                            }
                            // play_button_1 is set only after start succeeds, so the phone
                            // listener, onResume and onPause see it as true only while a started
                            // player exists.
                            mediaPlayer.start();
                            seekUpdation();
                            play_button_1 = true;

                            play_button.setEnabled(true);
                            if (f.exists()) {
                                if (play_button.isEnabled()) {
                                    finalTime = mediaPlayer.getDuration();
                                    startTime = mediaPlayer.getCurrentPosition();
                                    // Duration is shown as minutes, then the seconds left over.
                                    // For example, 754,000 ms shows "12:34 >>". Seconds are
                                    // zero-padded, so 65,000 ms shows "1:05 >>".
                                    tx2.setText(String.format("%d:%02d >>",
                                            TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                            TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                                    // This first label uses the ">>" suffix. UpdateSongTime
                                    // overwrites it 100 ms later with its "<<" prefix form.
                                    tx1.setText(String.format("%d:%02d >>",
                                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));


                                    seek_bar.setProgress((int) startTime);
                                    // From here two loops run at the same time: run every second
                                    // through seekUpdation, and UpdateSongTime every 100 ms.
                                    seekHandler.postDelayed(UpdateSongTime, 100);

                                    pause_button.setEnabled(true);

                                }
                            }

                        } else {
                            Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();

                    }
                    // on failure, continues with the pause handling

                case R.id.pause_button:
                    // Pausing is possible only while the player is actually playing. In every
                    // other case, including a fall-through from play, the user sees the download
                    // hint.
                    if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        // The bar keeps the paused position and the one-second loop stops.
                        seekHandler.removeCallbacks(run);
                        seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                        // play_file stays false, so the next play press resumes this player from
                        // its paused position instead of rebuilding it.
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
     * Reports true only when an active network exists and is connected. With no active network the
     * result is false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Seeks only for drags made by the user and only when the file exists. The player and the bar
     * both use millisecond positions.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {

            mediaPlayer.seekTo(progress);

            seekBar.setProgress(progress);

        }
    }
    /**
     * An inner task, so it reads the activity's flags and pDialog directly. It returns the source
     * address on success and null otherwise, and onPostExecute judges the result by that value.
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
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The flags are tested before the transfer starts, and the copy loop below
                // re-checks them for each chunk.
                if (dialog_1 && calling_button) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getContentLength gives -1 when the server sends no length. In that case no
                    // progress is published and any received total counts as complete.
                    int lenghtOfFile = conection.getContentLength();

                    // openStream opens a second connection for the body. The first connection only
                    // supplies the length.
                    input = new BufferedInputStream(url.openStream(),
                            8192);

                    // This writes straight to the file f points to. If the folder does not exist
                    // the constructor throws, the error is logged, and the task returns null,
                    // so onPostExecute deletes whatever is there.
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson20.mp3");

                    // The file is copied in chunks of up to 1,024 bytes.
                    byte data[] = new byte[1024];
                    long total = 0;

                    // The flags are checked before each read, so after a stop no further bytes are
                    // read or written.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        if (lenghtOfFile > 0) {
                            // total is a long, so total * 100 stays exact even for files larger
                            // than about 21 MB. For example, 2,000,000 of 8,000,000 bytes
                            // publishes "25".
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }

                        output.write(data, 0, count);
                    }

                    output.flush();

                    output.close();
                    input.close();
                    // the result is set only when the whole file arrived
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                }
            } catch (Exception e) {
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

            // Reached when a flag was already false at the start, when an exception was thrown, or
            // when fewer bytes arrived than announced.
            return null;
        }

        /**
         * Runs on the main thread. The percentage string is parsed back into an int for the
         * dialog. Updates that arrive after a stop are ignored.
         */
        protected void onProgressUpdate(String... progress) {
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
            // Success is judged by the task's result, the URL only when the whole file arrived.
            // Then the file is kept and the user is told. Otherwise the file is deleted, so
            // getInit will not later find a partial lesson20.mp3, and the user is told too.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_20.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (f.exists()) {
                    f.delete();
                }
                Toast.makeText(Subject_20.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // The phone listener is removed here so that it cannot act on the player after the player
        // is released below.
        TelephonyManager tmgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (tmgr != null && phoneListener != null) {
            tmgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
        // Queued refresh runnables are removed before the player is released, so none of them
        // reads a released player.
        seekHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Gives back the focus that play requested. The null listener matches the one used in the
        // request.
        releaseAudioFocusForMyApp(this);
        super.onDestroy();

    }

    @Override
    protected void onResume() {


        super.onResume();
        // Returning from another screen resets the flag, so a later onPause does not stop playback
        // unless a leaving control sets it again.
        change_page_button = false;
        if (!mWakeLock.isHeld()) {
            // The lock released in onPause is acquired again with the same 20-minute limit.
            mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 becomes true only after mediaPlayer is started, so the player exists here.
        // The pause button clears the flag, so a track the user paused does not restart when the
        // activity resumes.
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            // Calling run directly restarts the 100 ms label loop at once, without waiting for a
            // post.
            UpdateSongTime.run();

        }


    }

    @Override
    protected void onPause() {

       // The bar is zeroed whenever the screen pauses. The refresh loops move it back while
       // playback continues.
       seek_bar.setProgress(0);

        super.onPause();
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }

        // Stops the player and closes this screen only when the play button started playback and a
        // control that leaves the screen was used. power_button_1 is then reset for the next
        // pause.
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }


    //Start Back Button
    @Override
    public void onBackPressed() {
        // Slider cycling stops before leaving. Both branches start the season screen with the same
        // flags and the EXIT extra; the only difference is that the first stops a playing track
        // first.
        sliderLayout.stopAutoCycle ();
        sliderLayout.setEnabled(false);

        // With this flag set, the following onPause stops playback if the play button had started
        // it and then finishes this activity.
        change_page_button = true;

        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getApplicationContext(), SeasonOne.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("EXIT", true);
            startActivity(intent);
        }
    }

    /**
     * Builds a share message with a subject and a prefilled lesson text, opens it through a
     * chooser, and then finishes this screen. When no app can handle it, a toast is shown and the
     * screen stays.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The recipient list holds a single blank entry, so the user fills in the address in the
        // mail app.
        String[] TO = {" "};


        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 20 \n" +

                " (بخش سوم) \n" +" *کنترل های مهندس ناظر در مرحله نازک کاری و انعکاس تخلفات مذکور در گزارشات مرحله ای)"+ "  \n" +

                " وب سایت آقای مهندس نمونه http://instructor.example و \n" +
                " لینک دانلود فایل جلسه 20  " + "http://s9.picofile.com/d/8348693684/dc0678c9-6f97-48a0-aa16-7e4853e5bc05/lesson20.rar" + " و \n" +

                 " لینک دانلود مجموعه فایل های صوتی "+ "https://audio.example/downloads/pack1" +" و \n"+

                 " لینک نرم افزار " + "https://b2n.ir/huma" + " ");
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");


        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging screen with an empty address and a prefilled body, then finishes this
     * screen. When no app handles the intent, only the toast is shown.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);


        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه20) \n" +

               " فایل صوتی " + "https://b2n.ir/audio20" + " و \n"+

        " لینک اپ "+"https://b2n.ir/huma"+" و \n"   +

                 " وب سایت "    +"https://www.instructor.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");

        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu ; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each item that opens another screen of this app sets change_page_button first, so
        // onPause stops playback that the play button had started.
        switch (item.getItemId()) {
            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_20.this, Courses_main_page.class));
                return true;

            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(Subject_20.this, Search.class));
                return true;

            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(Subject_20.this, About_us.class));
                return true;

            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(Subject_20.this, Contact.class));
                return true;


            case R.id.idea_1:
                // The store rating entry does not set change_page_button, so playback keeps going
                // while the store is open.
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));

                }
                return true;

            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(Subject_20.this, Porsesh.class));
                return true;


            case R.id.exit:
                change_page_button = true;

                // Exit sends the user to the home screen without finishing this activity. Because
                // the flag is set, onPause stops playback that the play button had started and
                // finishes the screen.
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);


                return true;


            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before the activity uses it, so layout inflation goes through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Request Audio focus
     *
     * @param context application context
     * @return boolean true if chanel is granted
     * else false
     */

    private boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Release Audio Focus
     *
     * @param context application context
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(null);
    }

    /**
     * With slider_change true it builds six remote images shown for 4000 ms each. Otherwise it
     * builds one local drawable shown for 40000 ms. Every call clears the existing sliders first,
     * so repeated calls never stack images.
     */
    private void DataSlider() {

        if (slider_change){
                sliderLayout.removeAllSliders();

                TextSliderView textSliderView = new TextSliderView(this);
                TextSliderView textSliderView_1 = new TextSliderView(this);
                TextSliderView textSliderView_2 = new TextSliderView(this);
                TextSliderView textSliderView_3 = new TextSliderView(this);
                TextSliderView textSliderView_4 = new TextSliderView(this);
                TextSliderView textSliderView_5 = new TextSliderView(this);

                textSliderView.image("http://s9.picofile.com/file/8343056850/w104.jpg");
                textSliderView_1.image("http://s8.picofile.com/file/8343056868/w105.jpg");
                textSliderView_2.image("http://s8.picofile.com/file/8343056892/w106.jpg");
                textSliderView_3.image("http://s9.picofile.com/file/8343056934/w107.jpg");
                textSliderView_4.image("http://s9.picofile.com/file/8343056968/w108.jpg");
                textSliderView_5.image("http://s9.picofile.com/file/8343057000/w109.jpg");



                sliderLayout.addSlider(textSliderView);
                sliderLayout.addSlider(textSliderView_1);
                sliderLayout.addSlider(textSliderView_2);
                sliderLayout.addSlider(textSliderView_3);
                sliderLayout.addSlider(textSliderView_4);
                sliderLayout.addSlider(textSliderView_5);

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

    /**
     * Creates the lesson folder and any missing parents. The download task writes into this folder
     * and fails when it is missing. The result of mkdirs is not checked.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results must be granted, in the order write then read, matching the array
                // passed with code 123. Only then is the folder created.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909: {
                // Only the first result, the write permission, decides what is logged. Nothing
                // else depends on it.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission","Granted");
                } else {
                    Log.e("Permission","Denied");
                }
                return;
            }
        }
    }


}
