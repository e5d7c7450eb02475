/*
 * Runs the lesson 149 screen: it shows justified lesson text in asset fonts, three image sliders
 * and a picture, and plays the lesson MP3 from a fixed folder on external storage. The MP3 is
 * fetched by DownloadFileFromURL into that same path behind a progress dialog, and the archive is
 * handed to the system DownloadManager, which saves it under the public Downloads folder. Opening
 * the screen marks the lesson as read in the "Read_lessons" preferences, where a favourite toggle
 * is also kept. Shared flags link the click handlers, the phone-state listener, the download task
 * and the lifecycle callbacks: play_button_1 records that playback started, change_page_button
 * records that the user is leaving, and dialog_1 stops a running download. One main-thread handler
 * drives two refresh loops, run for the seek bar and UpdateSongTime for the time label.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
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

/**
 * The activity itself is the click listener for the download, play and pause buttons, so those
 * three share one switch in onClick. Every other button gets its own anonymous listener in
 * onCreate.
 */
public class Subject_149 extends AppCompatActivity implements View.OnClickListener {
    JustifiedTextView txtJustify;
    TextView txtTwo;
    Button zip_button;
    Button screen_off;
    Button save_button;
    int quantity = 0;
    /**
     * Playback positions in milliseconds, stored as doubles. The play handler and UpdateSongTime
     * refresh startTime, and the forward and back handlers compare against both values and move
     * startTime themselves.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * The size of one skip in milliseconds, so each press of the forward or back button moves five
     * seconds.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    boolean isPlaying = false;
    ImageButton instagram;
    ImageButton razavi;
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    /**
     * Volatile because the download's background thread reads it in its copy loop while the stop
     * button clears it on the main thread. Once it is false, progress updates and the
     * post-download handling are skipped as well.
     */
    volatile boolean dialog_1 = true;
    /**
     * Gates the server-choice dialog in the download branch of onClick. The stop button clears it,
     * and every download click sets it back to true at the end.
     */
    boolean dialog_button = true;
    boolean calling_button = true;
    /**
     * Becomes true after the first successful play. The call listener, onResume and onPause only
     * act on mediaPlayer when it is set, because a player is then known to exist.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    ImageButton sms_button;
    /**
     * Set by every handler that opens another screen or app. onPause reads it to decide whether to
     * stop playback and finish, and onResume clears it on return.
     */
    boolean change_page_button = false;
    boolean power_button_1 = false;
    DownloadManager downloadManager;
    HashMap<String, String> Hash_file_maps;
    /**
     * True until the play button first builds a player from the file. After that, play presses
     * reuse the existing player, so playback continues from the paused position.
     */
    boolean play_file = true;
    /**
     * Set just before the server dialog is shown. Each server button builds its progress dialog
     * only while it is true.
     */
    boolean on_pouse = false;
    boolean slider_change = false;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    ImageButton forw;
    ImageButton backb;
    ImageButton share_button;
    SliderLayout sliderLayout;
    MediaPlayer mediaPlayer;
    Button downloadVideo;
    Button downloadPdf;
    /**
     * Created while the activity object is built on the main thread, so the runnables it posts
     * (run and UpdateSongTime) run on the main thread and may touch views directly.
     */
    Handler seekHandler = new Handler();
    ImageButton downloadMp3;
    ImageButton GoToNewActivity;
    Animation scale;
    private ProgressDialog pDialog;
    public static int oneTimeOnly = 0;
    private TextView tx1, tx2;
    SeekBar seek_bar;
    ImageButton play_button;
    ImageButton pause_button;
    /**
     * Root of external storage. The lesson folders below it are built from this path here, and
     * from getExternalStorageDirectory() elsewhere in the class.
     */
    File root = android.os.Environment.getExternalStorageDirectory();
    String filename = "lesson149.mp3";
    /**
     * The lesson MP3 inside two nested folders on external storage. The download task writes to
     * this same path and the player reads from it, so existence checks on f throughout the class
     * mean "the audio has been downloaded".
     */
    File f = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename);
    /**
     * Read once, when the activity object is constructed. A download finished during this
     * instance's life does not change this value. getInit compares it with the expected byte
     * count.
     */
    long length = f.length();
    String filename1 = "lesson149.rar";
    File g = new File(root + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی", filename1);
    ImageButton back_button;


    /**
     * The setup order matters. Permissions and the lesson folder come first, then preferences, the
     * call listener and the wake lock. The button listeners follow, then the sliders, initViews
     * before setListeners, then getInit, which needs the seek bar and time labels. Fonts are
     * applied last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_149);
        // Request storage permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            // The directory step runs here when both storage permissions are already granted.
            // Otherwise they are requested with code 123, and onRequestPermissionsResult runs it
            // once both are granted.
            createDirectory();
        } else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            }, EXTERNAL_STORAGE_REQUEST_CODE);
        // On API 23 and later, a missing write grant raises a second request under code 2909, in
        // addition to any request made just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // onRequestPermissionsResult only logs the result of code 2909.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
                }, 2909);
            }
        }

        // Mark this lesson as read
        final android.content.SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        // Records that the lesson was opened: key_149 becomes 1 and class_num holds the lesson
        // number 149. apply() writes asynchronously, without blocking onCreate.
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_149", 1);
        editor.putInt("class_num", 149);
        editor.apply();
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);

        // finalPref refers to the same preferences object as pref, so reads through pref and
        // writes through finalPref see the same store.
        final android.content.SharedPreferences finalPref = pref;
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the favourite flag. A stored 0, or no entry at all, becomes 1 with the
                // filled icon, and any other value becomes 0 with the outline icon.
                if (pref.getInt("fav_149", 0) == 0) {
                    SharedPreferences.Editor editor = finalPref.edit();
                    editor.putInt("fav_149", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else {
                    SharedPreferences.Editor editor = finalPref.edit();
                    editor.putInt("fav_149", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Sets the icon from the stored flag before any click, so a favourite saved earlier shows
        // as filled when the screen opens.
        if (pref.getInt("fav_149", 0) > 0) favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        else favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        // Registered before any player exists. Its callbacks check play_button_1 before touching
        // mediaPlayer, so an early call does no harm.
        manageMusicWhenCalled();

        // Keep the screen on
        PowerManager pm = (PowerManager) this
                .getSystemService(this.POWER_SERVICE);
        // A dim-screen wake lock keeps the display from turning fully off while the lesson is
        // open.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");

        // The timeout is 1,200,000 ms, that is 20 minutes, the same span onResume uses. onPause
        // releases the lock and onResume takes it again.
        this.mWakeLock.acquire(1200000);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Instagram Header
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Flags the departure before the browser opens. If playback has started, onPause
                // then stops it and finishes this screen.
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sample.page/"));
                startActivity(intent);
            }
        });
        // Header website
        razavi = (ImageButton) findViewById(R.id.razavi);

        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });
        // Finish Header
        //  Sending information
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                // sendEmail finishes this activity itself once the chooser starts. Setting the
                // flag first lets onPause stop playback on the way out.
                sendEmail();
            }
        });

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                change_page_button = true;
                sendSMS();
            }
        });
        // The archive goes to the public Downloads folder under a fixed name, not to the lesson
        // folder that holds the MP3.
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The archive is requested only when it is absent where the request saves it and
                // a network is up. The returned id is kept only in a local variable.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.149.rar").exists())
                    Toast.makeText(Subject_149.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                else if (isConnectingToInternet()) {
                    downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                    Uri uri = Uri.parse("http://files.example/zips/lesson149.rar");
                    DownloadManager.Request request = new DownloadManager.Request(uri);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.149.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // DownloadManager runs the transfer and posts a notification when it
                    // completes. Nothing in this activity follows the request after it is queued.
                    Long reference = downloadManager.enqueue(request);
                } else Toast.makeText(Subject_149.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        });
// Start playing MP3 or slide shows ....

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        // initViews and getInit register these same buttons again, and onClick does it on every
        // click. Setting the same listener again just replaces the previous one.
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // for picture
        ImageView imageView = (ImageView) findViewById(R.id.Media_Pic);
        String url2 = "http://s8.picofile.com/file/8347586800/class149_4.jpg";
        new DownloadImageTask(imageView).execute(url2);
        // Slider
        Hash_file_maps = new HashMap<String, String>();
        sliderLayout = (SliderLayout) findViewById(R.id.slider1);
        // The keys serve as slide captions. The keys "", " " and "  " differ in length, so all
        // three entries are kept. A HashMap does not keep insertion order, so the slide order
        // follows the map's iteration order.
        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();
// Finding url
        Hash_file_maps.put("", "http://s9.picofile.com/file/8347598018/class149_1.jpg");
        Hash_file_maps.put(" ", "http://s8.picofile.com/file/8347598042/class149_2.jpg");
        Hash_file_maps.put("  ", "http://s8.picofile.com/file/8347586784/class149_3.jpg");
// Using Loop
        for (String name : Hash_file_maps.keySet()) {
            TextSliderView ttxt = new TextSliderView(this);
            ttxt

                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);
            ttxt.bundle(new Bundle());
            ttxt.getBundle().putString("extra", name);
            // Adding to slider
            sliderLayout.addSlider(ttxt);
        }

//  Create View for slider
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);

        // Auto-cycling is turned off, so these slides change only when the user swipes.
        sliderLayout.stopAutoCycle();


        // The sliderLayout field is reused for the second slider. Keys "1" to "15" are strings, so
        // the HashMap iteration order need not be numeric.
        Hash_file_maps = new HashMap<String, String>();
        sliderLayout = (SliderLayout) findViewById(R.id.slider2);
        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();
        Hash_file_maps.put("1", "http://s8.picofile.com/file/8349691626/a9.jpg");
        Hash_file_maps.put("2", "http://s9.picofile.com/file/8349691568/a7.jpg");
        Hash_file_maps.put("3", "http://s8.picofile.com/file/8349691542/a6.jpg");
        Hash_file_maps.put("4", "http://s8.picofile.com/file/8349691734/a13.jpg");
        Hash_file_maps.put("5", "http://s8.picofile.com/file/8349691684/a12.jpg");
        Hash_file_maps.put("6", "http://s9.picofile.com/file/8349691676/a11.jpg");
        Hash_file_maps.put("7", "http://s9.picofile.com/file/8349691642/a10.jpg");
        Hash_file_maps.put("8", "http://s9.picofile.com/file/8349691800/a15.jpg");
        Hash_file_maps.put("9", "http://s9.picofile.com/file/8349691750/a14.jpg");
        Hash_file_maps.put("10", "http://s8.picofile.com/file/8349691600/a8.jpg");
        Hash_file_maps.put("11", "http://s8.picofile.com/file/8349691484/a4.jpg");
        Hash_file_maps.put("12", "http://s9.picofile.com/file/8349691526/a5.jpg");
        Hash_file_maps.put("13", "http://s9.picofile.com/file/8349691434/a2.jpg");
        Hash_file_maps.put("14", "http://s9.picofile.com/file/8349691450/a3.jpg");
        Hash_file_maps.put("15", "http://s8.picofile.com/file/8349691400/a1.jpg");

        for (String name : Hash_file_maps.keySet()) {
            TextSliderView ttxt = new TextSliderView(this);
            ttxt

                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);
            ttxt.bundle(new Bundle());
            ttxt.getBundle().putString("extra", name);
            sliderLayout.addSlider(ttxt);
        }

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.stopAutoCycle();

        // Picture
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // DataSlider fills this slider with six uncaptioned images and sets its cycle interval.
        DataSlider();
        forw.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // A forward skip needs at least five seconds left. For example, with startTime
                // 60,000 and finalTime 62,000, 65,000 exceeds the end, so the error toast shows
                // and nothing moves.
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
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
                int temp = (int) startTime;

                // A back skip needs strictly more than five seconds played. At exactly 5,000 ms,
                // 5,000 minus 5,000 is 0, which is not above 0, so the error toast shows.
                if ((temp - backwardTime) > 0) {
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

// Go To New Activity
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        // This button leaves the screen unchanged, so it does not set change_page_button, and a
        // later pause keeps playback and the screen.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sliderLayout.stopAutoCycle();
                sliderLayout.setEnabled(false);
                Toast.makeText(Subject_149.this, " پایان سفر چهارم... ",
                        Toast.LENGTH_SHORT).show();

            }
        });
        // GoToNewActivity is reused for each navigation button. Only the listener attached to each
        // view matters after this point.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sliderLayout.stopAutoCycle();
                sliderLayout.setEnabled(false);
                change_page_button = true;
                Intent intent = new Intent(Subject_149.this, Subject_148.class);
                // NEW_TASK together with CLEAR_TASK starts the target in a fresh task, clearing
                // the task's existing activities. NO_HISTORY keeps the target out of the back
                // stack once the user leaves it. finish() then ends this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // Replaces the default window animation with a fade for this switch of screens.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sliderLayout.stopAutoCycle();
                sliderLayout.setEnabled(false);
                change_page_button = true;
                Intent intent = new Intent(Subject_149.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                sliderLayout.stopAutoCycle();
                sliderLayout.setEnabled(false);
                change_page_button = true;
                Intent intent = new Intent(Subject_149.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });
        // initViews must run before setListeners, because setListeners uses the downloadMp3 view
        // that initViews finds.
        initViews();
        setListeners();
        RunAnimation();
        // Looks up the seek bar and time labels and prepares a player if the MP3 is already
        // complete. The font code below relies on the same start and end views.
        getInit();
        // Both typefaces come from the app's assets folder. A missing or misnamed asset makes
        // createFromAsset fail here, at screen start.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface font_1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView txt1 = (TextView) findViewById(R.id.txt1);
        txt1.setTypeface(font_1);
        // txtJustify is reused for each justified paragraph, so after this block the field points
        // at the txt9 view.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_149_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_149_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_1);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_149_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_1);
        txtJustify.setLineSpacing(15);
        TextView txt5 = (TextView) findViewById(R.id.txt5);
        txt5.setTypeface(font);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_149_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_1);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_149_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_1);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_149_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_1);
        txtJustify.setLineSpacing(15);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_149_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(font_1);
        txtJustify.setLineSpacing(15);
        // The start and end labels that getInit and the play handler fill with times get the title
        // font here.
        TextView tvr = (TextView) findViewById(R.id.start);
        tvr.setTypeface(font);
        TextView tvt = (TextView) findViewById(R.id.end);
        tvt.setTypeface(font);
        Typeface font_2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView txt1t = (TextView) findViewById(R.id.txtt1);
        txt1t.setTypeface(font_2);
    }
// Start Animation
    private void RunAnimation() {

        // reset() rewinds the animation before it starts, so it always begins from its first
        // frame.
        Animation B = AnimationUtils.loadAnimation(this, R.anim.blink);
        B.reset();
        TextView tb = (TextView) findViewById(R.id.txtt1);
        tb.clearAnimation();
        tb.startAnimation(B);

        // Rotate Animation
        Animation A = AnimationUtils.loadAnimation(this, R.anim.rotate);
        A.reset();
        ImageButton iv = (ImageButton) findViewById(R.id.next_button);
        iv.clearAnimation();
        iv.startAnimation(A);
        ImageButton iv1 = (ImageButton) findViewById(R.id.inter_button);
        iv1.clearAnimation();
        iv1.startAnimation(A);
        ImageButton iv2 = (ImageButton) findViewById(R.id.home_button);
        iv2.clearAnimation();
        iv2.startAnimation(A);
        ImageButton iv3 = (ImageButton) findViewById(R.id.back_button);
        iv3.clearAnimation();
        iv3.startAnimation(A);
    }

    // Start Media

    public void getInit() {
        // Looks up the media widgets and prepares a player only when the downloaded file is
        // complete.
        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);

        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        // MULTIPLY tints the seek bar track with the theme colour. The thumb is painted solid
        // opaque red with SRC_IN.
        seek_bar.getProgressDrawable().setColorFilter(this.getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(0xffff0000, PorterDuff.Mode.SRC_IN);
        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        // Media Player
        if (f.exists() && length == 36397665L) {
            // MediaPlayer.create returns a player that is already prepared. Its duration is in
            // milliseconds, so setting the bar's maximum to it makes progress values equal
            // playback positions.
            mediaPlayer = MediaPlayer.create(Subject_149.this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی" + "/" + "lesson149.mp3"));
            final int duration = mediaPlayer.getDuration();
            seek_bar.setMax(duration);
        } else {
            Toast.makeText(Subject_149.this, R.string.download_text, Toast.LENGTH_LONG).show();
            f.delete();
        }
    }

    // Media start

    public void seekUpdation() {
        if (f.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(run, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                    // fromUser excludes the setProgress calls made by the refresh loops, so only a
                    // drag by the user seeks. Drags while paused are ignored.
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

            });
        } else if (mediaPlayer != null) {
            // While nothing is playing, the bar shows the player's position.
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        } else {
            // Without a player, the bar is shown at zero.
            seek_bar.setProgress(0);
        }
    }

    /**
     * Posted by seekUpdation. It continues the one-second loop only while the file still exists.
     */
    Runnable run = new Runnable() {
        @Override
        public void run() {
            if (f.exists())
                seekUpdation();
        }
    };

////// Download MP3
    public static final int progress_bar_type = 0;

    /**
     * Must run before setListeners, which dereferences downloadMp3.
     */
    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    /**
     * Handles the download, play and pause buttons. Each click first sets this activity again as
     * the play and pause listener.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);
        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Only existence is checked here, not size. A file of the wrong size was already
                // deleted by getInit when the screen opened.
                if (f.exists()) {
                    Toast.makeText(Subject_149.this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button) {
                    f.delete();

                    on_pouse = true;
                    dialog_button = true;
                    // Add a dialog
                    AlertDialog.Builder builder;
                    builder = new AlertDialog.Builder(this);
                    builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // The task starts before pDialog is assigned. Its
                                            // progress and completion callbacks run on the main
                                            // thread, queued after this click handler returns, so
                                            // by then pDialog is set.
                                            new DownloadFileFromURL().execute("https://s3.uupload.ir/files/quareto/class149.mp3");

                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_149.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                // The number format shows fixed text in place of
                                                // byte counts. The maximum of 100 matches the whole
                                                // percentages the task publishes.
                                                pDialog.setProgressNumberFormat("35.5مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);

                                                // Stop finishes this screen, then clears the flags
                                                // so the copy loop ends and onPostExecute returns
                                                // early. It deletes the partial file and relaunches
                                                // the same intent, which opens a fresh copy of the
                                                // screen.
                                                pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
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
                                                // Not cancelable, so only the stop button or the end
                                                // of the task closes it.
                                                pDialog.setCancelable(false);
                                                pDialog.show();

                                            }
                                        }
                                    }
                            );
                    builder.setNegativeButton("سرور 2",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {

                                    new DownloadFileFromURL().execute("http://audio.example/class149.mp3");
                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_149.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("35.5مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);

                                        pDialog.setButton(ProgressDialog.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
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
                    final AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                } else Toast.makeText(Subject_149.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                // Runs after every download click, whichever branch was taken, so the next click
                // can show the server dialog again.
                dialog_button = true;
                break;
            case R.id.play_button:

                try {
                    // Focus is requested on every press. When it is refused, or the file is
                    // missing, only the download hint is shown.
                    boolean audioFocusRequestGranted = requestAudioFocusForMyApp(this);
                    if (f.exists() && audioFocusRequestGranted) {
                        // The first press replaces any player that getInit made with a fresh one
                        // and clears play_file. Later presses restart the same player from where
                        // it paused.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(Subject_149.this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی" + "/" + "lesson149.mp3"));
                            final int duration = mediaPlayer.getDuration();
                            seek_bar.setMax(duration);
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Starts the one-second seek bar loop.
                        seekUpdation();
                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (f.exists() && play_button.isEnabled()) {

                            // Snapshots the length and position for the labels and for the skip
                            // handlers' bounds checks.
                            finalTime = mediaPlayer.getDuration();
                            startTime = mediaPlayer.getCurrentPosition();

                            // The format is minutes, then the seconds left over. 125,000 ms shows
                            // as 2:05, because seconds are zero-padded.
                            tx2.setText(String.format(
                                    "%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) finalTime)
                                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                            .toMinutes((long) finalTime))));
                            tx1.setText(String.format(
                                    "%d:%02d >>",
                                    TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) startTime)
                                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                            .toMinutes((long) startTime))));

                            seek_bar.setProgress((int) startTime);
                            // Starts UpdateSongTime, which refreshes the start label and the bar
                            // every 100 ms while playback lasts.
                            seekHandler.postDelayed(UpdateSongTime, 100);
                            // An enabled pause button tells onResume that playback was not paused
                            // by the user.
                            pause_button.setEnabled(true);
                        }
                    } else
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    break;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                // After an exception, continue with the pause handling
            case R.id.pause_button:

                // Pauses only while audio is actually playing. Removing run stops the one-second
                // loop, and the single seekUpdation call then takes its not-playing branch, which
                // sets the bar to the paused position without posting again.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    seekHandler.removeCallbacks(run);
                    seekUpdation();
                    // Keeps later play presses on this same player, so they resume from the paused
                    // position.
                    play_file = false;
                    // A disabled pause button marks this as a user pause, so onResume will not
                    // restart playback.
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);
                } else
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Polls the player every 100 ms. The label uses the "<< m:ss" form: 65,000 ms shows as "<<
     * 1:05". The first run that finds playback stopped or the file gone does not post again, which
     * ends the loop.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            startTime = mediaPlayer.getCurrentPosition();
            if (f.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d",
                        TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));

                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

// Check Condition for net
    private boolean isConnectingToInternet() {
        // The active network is null when there is none, which counts as offline. Otherwise the
        // result is whether that network is connected.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null)
            return (networkInfo.isConnected());
        else
            return false;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && f.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    /**
     * Downloads one URL into the lesson's fixed MP3 path and reports progress as percent strings.
     * Any failure is caught and logged, and onPostExecute then judges the file by whether all of
     * it arrived.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        /**
         * Runs on the main thread before the background work starts. It has no setup of its own.
         */
        @Override
        protected void onPreExecute() {
            if (dialog_1) {
                super.onPreExecute();
            }
        }

        /**
         * The connection opened first is used only to read the content length. The bytes come from
         * a second stream via url.openStream(). FileOutputStream truncates, so any earlier file at
         * the path is replaced. Without the lesson folder, opening the output throws, and the
         * method returns null.
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                if (dialog_1) {
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    // getContentLength returns -1 when the server sends no length. The checks
                    // further down treat any value of zero or less as unknown.
                    int lenghtOfFile = conection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی" + "/" + "lesson149.mp3");
                    byte data[] = new byte[1024];

                    long total = 0;
                    // The stop button clears dialog_1, which ends the copy between chunks.
                    while (dialog_1 && (count = input.read(data)) != -1) {
                        total += count;
                        // Progress is a whole percent from integer division. For example,
                        // 18,198,832 of 36,397,665 bytes gives 49. total is a long, so total * 100
                        // cannot overflow int for files of this size. Without a reported length no
                        // percent is published.
                        if (lenghtOfFile > 0)
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        output.write(data, 0, count);

                    }
                    // Closing here lets a close failure land in the catch. Closing the
                    // already-closed streams again in finally has no further effect.
                    output.flush();
                    output.close();
                    input.close();
                    // the whole file arrived: all reported bytes, or the stream's end without a length
                    if (lenghtOfFile <= 0 || total == lenghtOfFile)
                        return f_url[0];
                }
            } catch (Exception e) {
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
         * Runs on the main thread with the percent string published by doInBackground. Updates are
         * dropped once the stop button has cleared dialog_1.
         */
        protected void onProgressUpdate(String... progress) {
            if (dialog_1) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }
        @Override
        protected void onPostExecute(String file_url) {
            // A null result means the copy failed or ended short, and a non-null result means the
            // whole file was written.
            super.onPostExecute(file_url);
            // A download stopped by the stop button was already cleaned up there.
            if (!dialog_1)
                return;
            // A download counts as complete only if the whole file arrived. A transfer that stops
            // early takes the else branch, and its partial file is deleted.
            if (file_url != null) {
                pDialog.dismiss();
                Toast.makeText(Subject_149.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();

            } else {

                pDialog.dismiss();
                if (f.exists()) f.delete();
                Toast.makeText(Subject_149.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Releases the wake lock if still held, stops call-state callbacks with LISTEN_NONE, cancels
     * both refresh loops, releases the player and abandons audio focus, in that order.
     */
    @Override
    public void onDestroy() {

        // The timed wake lock may already have expired
        if (this.mWakeLock.isHeld())
            this.mWakeLock.release();
        TelephonyManager mgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        // Both runnables call mediaPlayer methods, so they are removed before the player is
        // released below.
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null)
            mediaPlayer.release();
        releaseAudioFocusForMyApp(this);
        super.onDestroy();

    }

    /**
     * Pauses playback on a ringing or active call once playback has started. No branch restarts it
     * when the call ends. A later onResume restarts it, because pausing here leaves the pause
     * button enabled.
     */
    private void manageMusicWhenCalled() {
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    //Incoming call: Pause music
                    if (play_button_1) {
                        if (mediaPlayer.isPlaying())
                            mediaPlayer.pause();
                    }

                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (play_button_1) {
                        if (mediaPlayer.isPlaying())
                            mediaPlayer.pause();
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        //Register the listener with the telephony manager
        TelephonyManager mgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            // From here on the listener receives call-state changes until onDestroy unregisters
            // it.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Clears change_page_button so that a later pause is not taken as leaving the screen. It also
     * takes the 20-minute wake lock again, since onPause released it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // Once playback has started, a stopped state is resumed on return. This covers a pause for
        // a call or time spent on another app, not a user pause (pause button disabled).
        if (play_button_1 && pause_button.isEnabled())
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                // Called directly so the label updates at once and the 100 ms loop restarts. The
                // one-second seek loop is not restarted here.
                UpdateSongTime.run();
            }

    }

    /**
     * Releases the wake lock on every pause. Playback is stopped and the screen finished only when
     * playback has started and a handler set change_page_button. power_button_1 skips that check
     * for one pause and is then cleared.
     */
    @Override
    protected void onPause() {
        // Zeroes the bar on every pause. The refresh loops move it back to the real position once
        // they run again.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        if (!power_button_1)
            if (play_button_1)
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }
        power_button_1 = false;
    }

    /**
     * Both branches open SeasonFour with the same flags and the EXIT extra. They differ only in
     * stopping playback first. This method does not finish the activity. Because
     * change_page_button is set, onPause stops playback and finishes if playback had started.
     */
    @Override
    public void onBackPressed() {
        {
            sliderLayout.stopAutoCycle();
            sliderLayout.setEnabled(false);
            change_page_button = true;
            if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                Intent myIntent = new Intent(getApplicationContext(), SeasonFour.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                myIntent.putExtra("EXIT", true);
                startActivity(myIntent);
            } else {
                Intent myIntent = new Intent(getApplicationContext(), SeasonFour.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                myIntent.putExtra("EXIT", true);
                startActivity(myIntent);
            }

        }
    }

    // sending message
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] recipients = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  " + "نرم افزار هما");
        String body = "نرم افزار Huma (جلسه 149 " + "\n" + " *" + "شرح تکالیف مالیاتی مهندسین حقیقی ناظر و طراح و مجری عضو سازمانهای نظام مهندسی " + "\n" + " *" + "شرح تعاریف ممیز - مودی - علی الراس - سال مالی - اظهارنامه مالیاتی - صورتحساب فروش کالا و خدمات و....)  " + "\n" + " وب سایت آقای مهندس بهرام نیکنام http://lecturer.example" + " و " + "\n" + " لینک دانلود فایل جلسه 149  http://s9.picofile.com/d/8348807884/6493ee24-18fd-4a99-9a48-d151b7a2ba59/lesson149.rar" + " و " + "\n" + " لینک دانلود مجموعه فایل های صوتی https://www.iela.ir/downloads/pack1" + " و " + "\n" + " لینک نرم افزار https://b2n.ir/huma ";
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(Subject_149.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens a messaging app with an empty address and the lesson links as the body. The screen
     * finishes only if the launch succeeds.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه149) " + "\n" + " فایل صوتی https://b2n.ir/audio149 و " + "\n" + " لینک اپ https://b2n.ir/huma و " + "\n" + " وب سایت https://www.lecturer.example/");
        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(Subject_149.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Rating first tries the market scheme. If no app handles it, the web store page for the same
     * package opens instead. The other items set change_page_button before opening their screen,
     * so playback that has started stops in onPause. Exit sends the user to the home screen
     * without finishing this activity directly.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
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
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(Subject_149.this, About_us.class));
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(Subject_149.this, Contact.class));
                return true;
            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(Subject_149.this, Porsesh.class));
                return true;

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_149.this, Courses_main_page.class));
                return true;
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(Subject_149.this, Search.class));
                return true;
            case R.id.exit:
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // start for font
    @Override
    protected void attachBaseContext(Context newBase) {
        // The wrap happens here, before onCreate inflates views, so ViewPump's inflation
        // interceptors reach every view in this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for full, lasting focus on the music stream with no listener, so later focus changes
     * are not reported to this activity. Returns true only on AUDIOFOCUS_REQUEST_GRANTED.
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        boolean audioFocusGranted = false;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int requestAudioFocusResult = audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        if (requestAudioFocusResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            audioFocusGranted = true;
            Log.d("AudioFocus", "Audio focus received");
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
        }
        return audioFocusGranted;
    }

    /**
     * Abandons with the same null listener that was used in the request. The result code is not
     * acted on.
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = am.abandonAudioFocus(null);
    }

    /**
     * Adds six image-only slides in a fixed order to the slider that sliderLayout points at when
     * it is called.
     */
    private void DataSlider() {
        TextSliderView textSliderView = new TextSliderView(this);
        TextSliderView textSliderView1 = new TextSliderView(this);
        TextSliderView textSliderView2 = new TextSliderView(this);
        TextSliderView textSliderView3 = new TextSliderView(this);
        TextSliderView textSliderView4 = new TextSliderView(this);
        TextSliderView textSliderView5 = new TextSliderView(this);

        textSliderView.image("http://s9.picofile.com/file/8349669800/w859.jpg");
        textSliderView1.image("http://s9.picofile.com/file/8349669842/w860.jpg");
        textSliderView2.image("http://s9.picofile.com/file/8349669900/w861.jpg");
        textSliderView3.image("http://s8.picofile.com/file/8349669934/w862.jpg");
        textSliderView4.image("http://s8.picofile.com/file/8349693484/w863.jpg");
        textSliderView5.image("http://s9.picofile.com/file/8349669976/w864.jpg");

        sliderLayout.addSlider(textSliderView);
        sliderLayout.addSlider(textSliderView1);
        sliderLayout.addSlider(textSliderView2);
        sliderLayout.addSlider(textSliderView3);
        sliderLayout.addSlider(textSliderView4);
        sliderLayout.addSlider(textSliderView5);
        // The gap between automatic slide changes, in milliseconds, so 40,000 gives forty seconds.
        // Auto-cycling is not stopped for this slider here.
        sliderLayout.setDuration(40000);


    }


    /**
     * mkdirs creates both nested folders at once. The MP3 download needs them, because its
     * FileOutputStream cannot create missing folders.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/" + "همای مهندسی ایران" + "/" + "حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // A grant of both storage permissions under EXTERNAL_STORAGE_REQUEST_CODE prepares the
        // lesson folder. Code 2909 is only logged, and only the first requested permission is
        // checked. Other codes, and an empty result from a cancelled request, do nothing.
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE: {
                // Both results are checked, and the length test makes sure the second entry exists
                // before it is indexed.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            }
            case 2909: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
                // return and break have the same effect here, since nothing follows the switch.
                return;
            }
        }


    }
}
