/*
 * Runs a single lesson page: styled lesson text, an image slider, a player for a locally stored
 * MP3, and two downloads. The MP3 is fetched by an AsyncTask behind a progress dialog, and an
 * archive is fetched by DownloadManager. One File, f, links everything: downloads write to it,
 * getInit builds the player only when it exists at an exact size, and both seek-bar loops stop
 * once it is missing. Pressing play starts the player and two Handler loops on seekHandler; pause
 * stops them. The volatile flags dialog_1 and calling_button let the Stop button halt the
 * background download between chunks. Lifecycle callbacks manage a timed dim wake lock, a
 * call-state listener and audio focus.
 */
package ir.quareto.engineering.huma;

import android.Manifest;
import android.annotation.SuppressLint;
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
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class Subject_60 extends AppCompatActivity implements View.OnClickListener {

    public static int oneTimeOnly = 0;

    private TextView tx1, tx2;
    SeekBar seek_bar;
    /**
     * Current playback position in milliseconds. UpdateSongTime and the play handler refresh it,
     * and the forward and back buttons move it by their step before seeking.
     */
    private double startTime = 0;
    /**
     * Track length in milliseconds, set only by the play handler. Until the first play it stays 0,
     * so the forward check 0 + 5,000 <= 0 fails and only the error toast shows.
     */
    private double finalTime = 0;
    /**
     * Step in milliseconds for the forward and back buttons; 5,000 ms is the five seconds their
     * toasts announce.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    ImageButton GoToNewActivity, forw, backb, instagram, razavi;
    ImageButton play_button, pause_button;
    ImageButton sms_button,  share_button ;
    TextView txtTwo;
    JustifiedTextView txtJustify;
    MediaPlayer mediaPlayer;
    PhoneStateListener phoneStateListener;
    int quantity = 0;
    ImageButton downloadMp3;
    Button downloadVideo, downloadPdf;
    DownloadManager downloadManager;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    Animation scale;
    /**
     * Created on the main thread at construction, so every post runs there. Both update loops and
     * the play handler post to it, and onDestroy empties it before the player is released.
     */
    Handler seekHandler = new Handler();
    boolean isPlaying = false;
    /**
     * Cleared by the Stop button on the main thread and read by doInBackground on the worker
     * thread; volatile makes that write visible to the worker without locking.
     */
    volatile boolean dialog_1 = true;
    boolean dialog_button = true;
    /**
     * Second gate read on both threads next to dialog_1. It must also be true for onClick to offer
     * the server dialog, and Stop clears it together with dialog_1.
     */
    volatile boolean calling_button = true;
    /**
     * Becomes true after the first successful play. The call listener, onResume and onPause test
     * it before touching mediaPlayer, so they skip the player until playback has begun.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set to true by every control that leaves this page (links, share, SMS, navigation, menu
     * items, back). onPause then stops the player and finishes the activity when playback had
     * begun, and onResume sets it back to false.
     */
    boolean change_page_button = false;
    /**
     * When true, onPause skips its stop-and-finish step; onPause also resets it to false on every
     * call, so it affects at most one pause.
     */
    boolean power_button_1 = false;
    /**
     * True until the play handler first builds a fresh player from f. After that, and after any
     * pause, further presses resume the same player from where it stopped.
     */
    boolean play_file = true;
    /**
     * Set to true just before the server dialog is shown. Both server buttons build the progress
     * dialog only while it is true.
     */
    boolean on_pouse = false;
    /**
     * Chooses the slider contents for DataSlider: true loads six remote images with 4,000 ms per
     * slide, and false loads one bundled drawable with 40,000 ms per slide. Starts false.
     */
    boolean slider_change = false;
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    SliderLayout sliderLayout;

    // folder path and file name
    File root = Environment.getExternalStorageDirectory();
    /**
     * Name of the lesson audio inside the course folder. The same path is written again in full
     * where the player is created and where the download writes its output.
     */
    String filename = "lesson60.mp3";
    File f = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * File.length() is read once, when the activity object is built, and gives 0 for a missing
     * file. getInit compares this stored size, not the size at the moment getInit runs.
     */
    long length = f.length();
    HashMap<String, String> Hash_file_maps;

    String filename1 = "lesson60.rar";
    File g = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);
    Button save_button, screen_off;
    ImageButton back_button;
    Button zip_button;

    //Seekbar
    Runnable run = new Runnable() {
        @Override
        public void run() {
            // Removing the file between ticks ends the loop here without calling into the player.
            if (f.exists()) {
                seekUpdation();
            }
        }
    };
    /**
     * Created and first acquired in onCreate. onPause releases it, onResume takes it again with
     * the same timeout, and onDestroy releases it if it is still held.
     */
    protected PowerManager.WakeLock mWakeLock;

            /**
             * Builds the whole page in one pass. It asks for storage access, records the lesson in
             * preferences, sets up the favourite toggle and the call listener, takes the wake
             * lock, and wires every button. It then calls initViews, setListeners, RunAnimation
             * and getInit in that order, and applies the fonts to the text blocks last.
             */
            @SuppressLint("WakelockTimeout")
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.subject_60);

                // createDirectory runs here only when both storage permissions are already
                // granted. Otherwise they are requested and this launch carries on without it;
                // onRequestPermissionsResult runs it for code 123 once both are granted.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                } else {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
                }

                // Runtime permissions exist only from API 23, hence the version gate. When the
                // storage write permission is not held, the storage permissions are asked for
                // again under code 2909, whose result is only logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
                    }
                }
                /////////////////////////////////////////////////////////////////////////////////////////////////////////
                final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();

                editor.putInt("key_60", 1);
                editor.putInt("class_num", 60);
                editor.apply();
                final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
                // Toggles fav_60 between 0 and 1 on each tap and swaps the icon to match. For
                // example, a stored 0 becomes 1 and shows the favor drawable.
                favor_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pref.getInt("fav_60", 0) == 0) {
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putInt("fav_60", 1);
                            editor.apply();
                            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                        } else {
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putInt("fav_60", 0);
                            editor.apply();
                            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                        }
                    }
                });

                // Sets the icon from the stored value before any tap, so a lesson marked earlier
                // opens already showing as a favourite.
                if (pref.getInt("fav_60", 0) > 0) {
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

                // Pauses playback when the phone rings or a call goes off-hook. Other states, such
                // as idle, only reach the super call, and nothing here resumes playback.
                phoneStateListener = new PhoneStateListener() {
                    @Override
                    public void onCallStateChanged(int state, String incomingNumber) {
                        if (state == TelephonyManager.CALL_STATE_RINGING) {
                            //Incoming call:  Pause music
                            if (play_button_1 == true && mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            } else {
                                // Returning here skips the super call for a ringing event when
                                // nothing is playing.
                                return;
                            }
                        } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                            //A call is dialing, active or on hold
                            if (play_button_1 == true && mediaPlayer.isPlaying()) {
                                mediaPlayer.pause();
                            } else {
                                return;
                            }
                        }
                        super.onCallStateChanged(state, incomingNumber);
                    }
                };
                // Registered for call-state events only; onDestroy passes LISTEN_NONE with the
                // same listener to stop them.
                TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                if (mgr != null) {
                    mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                }
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                // A SCREEN_DIM wake lock keeps the screen on but dimmed. The timeout 20 * 60 *
                // 1000 = 1,200,000 ms releases it by itself after twenty minutes if nothing else
                // does.
                mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
                mWakeLock.acquire(20 * 60 * 1000L);
                Toolbar toolbar = findViewById(R.id.toolbar);
                setSupportActionBar(toolbar);
                // Shows the app icon in the toolbar; the version check guards the call, and
                // getSupportActionBar() is non-null here because setSupportActionBar ran just
                // before.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    getSupportActionBar().setDisplayShowHomeEnabled(true);
                }
                instagram = (ImageButton) findViewById(R.id.instagram);
                // Opens an external profile page with ACTION_VIEW; setting change_page_button
                // first lets onPause stop playback and close this page as the browser or app takes
                // over.
                instagram.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        change_page_button = true;
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                        startActivity(intent);
                    }

                });
                razavi = findViewById(R.id.razavi);
                // Same pattern for the lecturer's site: mark the page as being left, then hand the
                // URL to whatever app handles it.
                razavi.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        change_page_button = true;
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                        startActivity(intent);
                    }

                });
                share_button = findViewById(R.id.Share_Button);
                share_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        change_page_button = true;
                        sendEmail();
                    }
                });
                sms_button = findViewById(R.id.sms_button);
                sms_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        change_page_button = true;
                        sendSMS();
                    }
                });
                // The existence check and setDestinationInExternalPublicDir both use the same
                // fixed file name, so changing one of them without the other would always report
                // the archive as missing.
                zip_button = findViewById(R.id.zip_button);
                zip_button.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // If the archive is already where the request below saves it (public
                        // Downloads, same name) only a toast is shown. Otherwise, with a connected
                        // network, DownloadManager fetches it in the background, with a
                        // notification shown during the download and after it completes.
                        if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.60.rar").exists()) {
                            Toast.makeText(Subject_60.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                        } else {
                            if (isConnectingToInternet()) {
                                // The id returned by enqueue is not kept, so this page neither
                                // tracks nor cancels the archive download; the system notification
                                // is the only progress shown.
                                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                                Uri uri = Uri.parse("http://files1.example/zips/lesson60.rar");
                                DownloadManager.Request request = new DownloadManager.Request(uri);
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.60.rar");
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                                downloadManager.enqueue(request);

                            } else {
                                Toast.makeText(Subject_60.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                            }
                        }

                    }
                });
                forw = (ImageButton) findViewById(R.id.forward);
                backb = (ImageButton) findViewById(R.id.backb);

                // setOnClickListener replaces any earlier listener, so registering the activity
                // again here, in getInit and in onClick still leaves one handler per button.
                play_button = (ImageButton) findViewById(R.id.play_button);
                play_button.setOnClickListener(this);
                pause_button = (ImageButton) findViewById(R.id.pause_button);
                pause_button.setOnClickListener(this);
                sliderLayout=findViewById(R.id.slider);
                // slider_change starts false, so this first call fills the slider with the single
                // bundled image.
                DataSlider();

                SwitchCompat mySwitch = findViewById(R.id.mySwitch);
                mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // DataSlider clears the slider before filling it, so the extra call here
                        // and the explicit removeAllSliders below only rebuild the same contents;
                        // the last DataSlider call, made after the flag is set, decides the
                        // slides.
                        DataSlider();
                        if (isChecked) {
                            Toast.makeText(Subject_60.this," نمایش اسلایدر ",Toast.LENGTH_SHORT).show();

                            sliderLayout.removeAllSliders();
                            slider_change = true;
                            DataSlider();
                        }
                        else {
                            Toast.makeText(Subject_60.this," عدم نمایش اسلایدر",Toast.LENGTH_SHORT).show();

                            sliderLayout.removeAllSliders();
                            slider_change = false;
                            DataSlider();
                        }
                    }
                });

                forw.setOnClickListener(new View.OnClickListener() { // 5 seconds forward
                    @Override
                    public void onClick(View v) {
                        // The cast drops any fraction of a millisecond before the bound check;
                        // startTime itself keeps the double value.
                        int temp = (int) startTime;

                        // Seeks only if the target does not pass the end. For example, 12,000 ms
                        // in a 600,000 ms track moves to 17,000, while 598,000 would overshoot and
                        // only shows the error toast.
                        if ((temp + forwardTime) <= finalTime) {
                            startTime = startTime + forwardTime;
                            mediaPlayer.seekTo((int) startTime); // this is integer type. So, it should be int.
                            Toast.makeText(getApplicationContext(),
                                    " ++ 5 ثانیه ", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    " خطا ", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                backb.setOnClickListener(new View.OnClickListener() { // 5 seconds backward
                    @Override
                    public void onClick(View v) {
                        int temp = (int) startTime;
                        // The check is strictly greater than zero, so at exactly 5,000 ms the
                        // button shows the error toast instead of seeking to 0. From 7,300 ms it
                        // seeks to 2,300.
                        if ((temp - backwardTime) > 0) {
                            startTime = startTime - backwardTime;
                            mediaPlayer.seekTo((int) startTime); // this is integer type. So, it should be int.
                            Toast.makeText(getApplicationContext(),
                                    "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(),
                                    " خطا ", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                // Opens the next lesson in a fresh task that clears the current one, plays a fade
                // transition, and then System.exit(0) ends this process.
                GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
                GoToNewActivity.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        Intent intent = new Intent(Subject_60.this, Subject_61.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in,
                                android.R.anim.fade_out);
                        System.exit(0);
                        change_page_button = true;
                    }
                });

                // Same handling as the next button, but it opens the previous lesson, Subject_59.
                GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
                GoToNewActivity.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View v) {
                        Intent intent = new Intent(Subject_60.this, Subject_59.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in,
                                android.R.anim.fade_out);
                        System.exit(0);
                        change_page_button = true;
                    }
                });

                // Goes to the main screen in a new cleared task and finishes this activity;
                // change_page_button is set first so onPause stops any playback.
                GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
                GoToNewActivity.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View v) {
                        change_page_button = true;

                        Intent intent = new Intent(Subject_60.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in,
                                android.R.anim.fade_out);
                        finish();

                    }
                });

                // Same as the home button, but it opens ThirdMainActivity.
                GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
                GoToNewActivity.setOnClickListener(new View.OnClickListener() {


                    public void onClick(View v) {
                        change_page_button = true;

                        Intent intent = new Intent(Subject_60.this, ThirdMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        overridePendingTransition(android.R.anim.fade_in,
                                android.R.anim.fade_out);
                        finish();
                    }
                });

                // initViews must run before setListeners, because setListeners registers on the
                // downloadMp3 button that initViews looks up.
                initViews();
                setListeners();
                RunAnimation();

                // getInit assigns tx1, tx2 and seek_bar, which the play handler and both update
                // loops write to, and creates the player when a complete file is present.
                getInit();

                // The font files are loaded by their names inside the assets folder; tv1 and tv2
                // are each shared by several views below.
                Typeface tv1 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
                Typeface tv2 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
                TextView txt1 = findViewById(R.id.txt1);
                txt1.setTypeface(tv2);


                // The one txtJustify field is reused for every block. Each block gets its string
                // resource, 24 sp text, one of the two typefaces and a line spacing of 15.
                txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
                txtJustify.setText(getString(R.string.class_60_1));
                txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F);
                txtJustify.setTypeFace(tv1);
                txtJustify.setLineSpacing(15);


                txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
                txtJustify.setText(getString(R.string.class_60_2));
                txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F);
                txtJustify.setTypeFace(tv2);
                txtJustify.setLineSpacing(15);

                txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
                txtJustify.setText(getString(R.string.class_60_3));
                txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F);
                txtJustify.setTypeFace(tv1);
                txtJustify.setLineSpacing(15);

                txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
                txtJustify.setText(getString(R.string.class_60_4));
                txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F);
                txtJustify.setTypeFace(tv2);
                txtJustify.setLineSpacing(15);

                txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
                txtJustify.setText(getString(R.string.class_60_6));
                txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F);
                txtJustify.setTypeFace(tv2);
                txtJustify.setLineSpacing(15);

                txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
                txtJustify.setText(getString(R.string.class_60_7));
                txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F);
                txtJustify.setTypeFace(tv1);
                txtJustify.setLineSpacing(15);

                txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
                txtJustify.setText(getString(R.string.class_60_8));
                txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F);
                txtJustify.setTypeFace(tv2);
                txtJustify.setLineSpacing(15);

                // Footer labels and the start and end time labels use the first typeface. The time
                // labels are the same views that getInit later stores in tx1 and tx2.
                TextView txtF1 = findViewById(R.id.txtF1);
                txtF1.setTypeface(tv1);
                TextView txtF2 = findViewById(R.id.txtF2);
                txtF2.setTypeface(tv1);
                TextView txtF3 = findViewById(R.id.txtF3);
                txtF3.setTypeface(tv1);
                TextView txtF4 = findViewById(R.id.txtF4);
                txtF4.setTypeface(tv1);
                TextView start = findViewById(R.id.start);
                start.setTypeface(tv1);
                TextView end = findViewById(R.id.end);
                end.setTypeface(tv1);
                // A third font goes only on txtt1, the text that RunAnimation makes blink.
                Typeface tv4 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
                TextView txtt1 = findViewById(R.id.txtt1);
                txtt1.setTypeface(tv4);

            }
            /**
             * Starts a blink animation on the title text and one rotate animation on four
             * navigation buttons. All four share a single Animation object, so they turn in step.
             * Each reset and clearAnimation call restarts an animation from its first frame.
             */
            private void RunAnimation() {

                Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
                a.reset();
                TextView tv1 = (TextView) findViewById(R.id.txtt1);
                tv1.clearAnimation();
                tv1.startAnimation(a);


                Animation a1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
                a1.reset();
                ImageButton stt_1 = (ImageButton) findViewById(R.id.next_button);

                stt_1.clearAnimation();
                stt_1.startAnimation(a1);
                ImageButton stt_12 = (ImageButton) findViewById(R.id.inter_button);

                stt_12.clearAnimation();
                stt_12.startAnimation(a1);
                ImageButton stt_13 = (ImageButton) findViewById(R.id.home_button);

                stt_13.clearAnimation();
                stt_13.startAnimation(a1);
                ImageButton stt_5 = (ImageButton) findViewById(R.id.back_button);

                stt_5.clearAnimation();
                stt_5.startAnimation(a1);
            }
            /**
             * Looks up the time labels and seek bar and tints them. It builds the player only when
             * f exists and its stored size equals exactly 15,380,577 bytes; for example, a file
             * cut off at 10,000,000 bytes is deleted with a toast. With no player built here,
             * mediaPlayer stays null until play creates one.
             */
            public void getInit() {
                tx1 = (TextView) findViewById(R.id.start);
                tx2 = (TextView) findViewById(R.id.end);
                seek_bar = (SeekBar) findViewById(R.id.seek_bar);
                // MULTIPLY blends the media_seekbar colour into the progress drawable, and SRC_IN
                // paints the thumb solid red.
                seek_bar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
                seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
                play_button = (ImageButton) findViewById(R.id.play_button);
                play_button.setOnClickListener(this);
                pause_button = (ImageButton) findViewById(R.id.pause_button);
                pause_button.setOnClickListener(this);
                // Media Player
                if (f.exists() && length == 15380577) {
                    mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson60.mp3"));
                    // The maximum is the duration in milliseconds, so the bar's progress and the
                    // player's position share the same unit.
                    seek_bar.setMax(mediaPlayer.getDuration());
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
                    f.delete();
                }

            }
            /**
             * One tick of the once-per-second loop. While the file exists and audio plays, it
             * moves the bar to the current position, schedules run again after 1,000 ms, and
             * installs a fresh drag listener. Otherwise it puts the bar back at 0 and schedules
             * nothing, which ends the loop.
             */
            public void seekUpdation() {
                if (f.exists() && mediaPlayer.isPlaying()) {
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    seekHandler.postDelayed(run, 1000);
                    seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
                            // fromUser separates drags from the loops' own setProgress calls, so
                            // the periodic updates never cause a seek. A drag while paused only
                            // moves the bar.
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

                } else {
                    seek_bar.setProgress(0);
                }
            }

            /**
             * Display loop, every 100 ms while playing. It records the position in startTime,
             * which the forward and back buttons use. It shows the position as minutes:seconds
             * with zero-padded seconds: 125,000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown
             * as "<< 2:05". It stops reposting once playback pauses; onResume and the play handler
             * restart it.
             */
            private Runnable UpdateSongTime = new Runnable() {
                // startTime is read before the check, so even the last pass after a pause leaves
                // the final position in it for the skip buttons.
                public void run() {
                    startTime = mediaPlayer.getCurrentPosition();
                    if (f.exists() && mediaPlayer.isPlaying()) {
                        tx1.setText(String.format("<< " + "%d:%02d",
                                TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                        );
                        seek_bar.setProgress((int) startTime);
                        // Posting this same Runnable again makes the loop; it ends on the first
                        // pass that finds playback stopped or the file gone.
                        seekHandler.postDelayed(this, 100);
                    }
                }
            };

            ////////////////////////////////////////////////////
            private void initViews() {
                // Only the MP3 download button is looked up here; the other buttons are found in
                // onCreate and getInit.
                downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
            }

            private void setListeners() {
                downloadMp3.setOnClickListener(this);
            }

            /**
             * Dispatches the activity's own clicks: the MP3 download button, play and pause. After
             * a caught failure in play, control falls into the pause branch.
             */
            @Override
            public void onClick(View view) {
                play_button.setOnClickListener(this);
                pause_button.setOnClickListener(this);

                switch (view.getId()) {
                    case R.id.downloadMp3:
                        downloadMp3.setEnabled(true);
                        // Any file at f counts as downloaded here, whatever its size; the
                        // exact-size check happens only in getInit.
                        if (f.exists()) {
                            Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                            dialog_button = true;
                        } else {
                            // A download is offered only with a network and both flags set. After
                            // Stop clears calling_button, the activity relaunches itself, so the
                            // new instance starts with the flags true again.
                            if (isConnectingToInternet() && dialog_button && calling_button) {
                                f.delete();
                                on_pouse = true;

                                dialog_button = true;
                                // Both choices start the same download task writing to the same
                                // path; they differ only in the source URL.
                                AlertDialog.Builder alert = new AlertDialog.Builder(this);

                                alert.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                        .setTitle("توجه")
                                        .setCancelable(true)
                                        .setIcon(R.drawable.dss)
                                        .setPositiveButton("سرور 1",
                                                new DialogInterface.OnClickListener() {
                                                    @SuppressLint("SetTextI18n")
                                                    public void onClick(DialogInterface dialog, int whichButton) {
                                                        // execute() returns at once. pDialog is assigned
                                                        // just after it on the main thread, and progress
                                                        // updates are delivered later through the main
                                                        // thread's queue, so pDialog exists before the first
                                                        // setProgress.
                                                        new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class60.mp3");
                                                        if (on_pouse) {
                                                            pDialog = new ProgressDialog(Subject_60.this);
                                                            pDialog.setIcon(R.drawable.dss);
                                                            pDialog.setTitle(R.string.dialog_text);
                                                            // The fixed label replaces the usual current/max
                                                            // numbers; the maximum of 100 matches the
                                                            // percentages sent by doInBackground.
                                                            pDialog.setProgressNumberFormat("15مگابایت");
                                                            pDialog.setIndeterminate(false);
                                                            pDialog.setMax(100);
                                                            // Stop closes this page, clears both flags so the
                                                            // worker leaves its loop at the next chunk, deletes
                                                            // the partial file and starts this activity again
                                                            // from the same intent.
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
                                                            // Not cancelable, so only the Stop button or
                                                            // onPostExecute closes it.
                                                            pDialog.setCancelable(false);
                                                            pDialog.show();
                                                        }
                                                    }
                                                }
                                        )
                                        .setNegativeButton("سرور 2",
                                                new DialogInterface.OnClickListener() {
                                                    @SuppressLint("SetTextI18n")
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Second server: the same task and the same progress
                                                        // dialog as the first, with a different source URL.
                                                        new DownloadFileFromURL().execute("http://files2.example/class60.mp3");

                                                        if (on_pouse) {
                                                            pDialog = new ProgressDialog(Subject_60.this);
                                                            pDialog.setIcon(R.drawable.dss);
                                                            pDialog.setTitle(R.string.dialog_text);
                                                            pDialog.setProgressNumberFormat("15مگابایت");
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
                                                }

                                        );
                                AlertDialog alert1 = alert.create();
                                alert1.show();

                            } else {
                                Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                            }
                            // Whatever the outcome above, dialog_button is set back to true.
                            dialog_button = true;
                        }
                        break;

                    case R.id.play_button:
                        try {
                            // Audio focus is requested on every press; if it is refused, nothing
                            // plays and the download toast is shown.
                            boolean audioFocusForMyApp = requestAudioFocusForMyApp(this);
                            if (f.exists() && audioFocusForMyApp){

                                // On the first press, any player left by getInit is released and a
                                // new one is built from f. Later presses skip this and call
                                // start() on the existing player, which resumes where pause left
                                // it.
                                if (play_file) {

                                    if (mediaPlayer != null) {
                                        mediaPlayer.release();
                                    }
                                    mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson60.mp3"));
                                    seek_bar.setMax(mediaPlayer.getDuration());
                                    play_file = false;
                                }

                                mediaPlayer.start();
                                // seekUpdation starts the once-per-second loop, and play_button_1
                                // turns on the call, resume and pause handling for the player.
                                seekUpdation();
                                play_button_1 = true;

                                play_button.setEnabled(true);
                                if (f.exists() && play_button.isEnabled()) {

                                    // finalTime is the limit for the forward button. The end label
                                    // uses the same minutes:seconds form as UpdateSongTime, e.g.
                                    // 605,000 ms shows as "10:05 >>".
                                    finalTime = mediaPlayer.getDuration();
                                    startTime = mediaPlayer.getCurrentPosition();

                                    tx2.setText(String.format("%d:%02d >>",
                                            TimeUnit.MILLISECONDS.toMinutes((long) finalTime),
                                            TimeUnit.MILLISECONDS.toSeconds((long) finalTime) -
                                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime)))
                                    );

                                    // Shows the start position using the end label's format, for
                                    // example "1:05 >>" at 65,000 ms, until UpdateSongTime
                                    // rewrites it in its own "<<" form 100 ms later.
                                    tx1.setText(String.format("%d:%02d >>",
                                            TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                                            TimeUnit.MILLISECONDS.toSeconds((long) startTime) -
                                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime)))
                                    );

                                    seek_bar.setProgress((int) startTime);
                                    // Starts the 100 ms display loop, which keeps running until
                                    // playback stops.
                                    seekHandler.postDelayed(UpdateSongTime, 100);
                                    pause_button.setEnabled(true);
                                }

                            } else {

                                Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                            }
                            break;
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                        // on failure, falls through to the pause handling

                    case R.id.pause_button:
                        // mediaPlayer is null until the first successful play, hence the null
                        // check. Pausing also ends both update loops, and the bar stays at the
                        // paused position.
                        if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            seekHandler.removeCallbacks(run);
                            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                            // Keeping play_file false means the next play resumes this player
                            // instead of creating a new one.
                            play_file = false;
                            // Disabling pause marks the stop as the user's own; play re-enables
                            // it.
                            pause_button.setEnabled(false);
                            play_button.setEnabled(true);
                        } else {
                            Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }

            /**
             * Reports true only when there is an active network and it is connected; with no
             * active network the null result gives false.
             */
            private boolean isConnectingToInternet() {
                ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
                return activeNetwork != null && activeNetwork.isConnected();
            }

            /**
             * Seeks to a dragged position when the file exists, keeping the bar on the same value;
             * it uses the same milliseconds as seek_bar's maximum.
             */
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && f.exists()) {
                    mediaPlayer.seekTo(progress);
                    seekBar.setProgress(progress);
                }

            }

            /**
             * Releases everything this page took, in an order that matters: the Handler queue is
             * emptied before the player is released, so no queued loop can call a released
             * MediaPlayer.
             */
            @Override
            public void onDestroy() {
                // the timed wake lock may already have been released by its timeout
                if (mWakeLock.isHeld()) {
                    mWakeLock.release();
                }
                TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                if (mgr != null && phoneStateListener != null) {
                    mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                }
                // A null token removes every pending callback and message on this Handler, which
                // covers both update loops.
                seekHandler.removeCallbacksAndMessages(null);
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                releaseAudioFocusForMyApp(this);
                super.onDestroy();
            }

            /**
             * Coming back to this page does not count as leaving it, so the flag is cleared. The
             * wake lock that onPause released is taken again with the same 20-minute limit.
             */
            @Override
            protected void onResume() {
                super.onResume();
                change_page_button = false;
                if (!mWakeLock.isHeld()) {
                    mWakeLock.acquire(20 * 60 * 1000L);
                }
                // play_button_1 is tested first, so mediaPlayer is used only once play has started
                // it. This restarts playback and the display loop, for example after a call paused
                // them, but not after the user paused (the pause button is then disabled).
                if (play_button_1 == true && pause_button.isEnabled() && !mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    UpdateSongTime.run();
                } else {
                    return;
                }

            }

            /**
             * The bar is reset before anything else. When the page is being left by a control and
             * play had begun, the player is stopped and the activity finishes; pausing for any
             * other reason leaves the player as it is.
             */
            @Override
            protected void onPause() {
                seek_bar.setProgress(0);
                super.onPause();
                if (mWakeLock.isHeld()) {
                    mWakeLock.release();
                }
                if (!power_button_1) {
                    if (play_button_1 == true && change_page_button) {
                        mediaPlayer.stop();
                        finish();
                    }
                }
                power_button_1 = false;
            }

            @Override
            public void onBackPressed() {
                // The slider's auto-cycle is stopped first, so it doesn't keep changing slides
                // while the next screen opens.
                sliderLayout.stopAutoCycle();
                sliderLayout.setEnabled(false);
                change_page_button = true;
                // Both branches open SeasonThree1 with the same flags and EXIT extra; the first
                // one stops playback before doing so. super.onBackPressed is not called, so this
                // activity is not finished here.
                if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    final Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("EXIT", true);
                    startActivity(intent);
                } else {
                    final Intent intent = new Intent(getApplicationContext(), SeasonThree1.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("EXIT", true);
                    startActivity(intent);
                }
            }

            /**
             * Prepares an email with a fixed subject and a body that describes this lesson and its
             * links, then shows an app chooser. When a target is found this page finishes;
             * otherwise a toast says no email app is installed.
             */
            protected void sendEmail() {
                Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
                String[] TO = {" "};

                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.setType("message/rfc822");


                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 60 \n" +
                        "*شرح مسئولیت نماینده صاحب زمین در قراردادهای مشارکت در ساخت \n *لزوم داشتن پروانه فنی و حرفه ای برای تعمیرکاران فنی ساختمان \n" +
                        " *شرح مسئولیت نظارت مقیم و مسئولیت مشورت دادن مکتوب به ناظر در ساخت و ساز شهری)  \n" +
                        " وب سایت آقای مهندس بهرام کاظمی http://lecturer.example و \n لینک دانلود فایل جلسه 60  http://s9.picofile.com/d/8348707668/3da4593f-b628-4096-8848-cb9739ae2a1b/lesson60.rar و \n" +
                        " لینک دانلود مجموعه فایل های صوتی https://downloads.example/pack1 و \n لینک نرم افزار https://b2n.ir/huma ");

                try {
                    // the user can choose the email client
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                    // The chooser is already running when finish() is called, so closing this page
                    // does not cancel the share.
                    finish();
                    Log.i("Finished sending email...", "");
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }


            }

            /**
             * Opens the messaging app with an empty recipient and a prefilled body holding this
             * lesson's links. This page finishes once the app starts, and a toast is shown if no
             * app handles the intent.
             */
            protected void sendSMS() {
                Log.i("Send SMS", "");

                Intent smsIntent = new Intent(Intent.ACTION_VIEW);

                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.setData(Uri.parse("smsto:"));
                smsIntent.putExtra("address", "");
                smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه60) \n" +
                        " فایل صوتی https://b2n.ir/audio60 و \n لینک اپ https://b2n.ir/huma و \n وب سایت https://www.lecturer.example/"
                );

                try {
                    startActivity(smsIntent);
                    finish();
                    Log.i("Finished sending SMS...", "");
                } catch (android.content.ActivityNotFoundException ex) {
                    Toast.makeText(this,
                            "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
                }

            }

            /**
             * Inflates the shared main menu; returning true shows it.
             */
            @Override
            public boolean onCreateOptionsMenu(Menu menu) {

                getMenuInflater().inflate(R.menu.menu_main, menu);

                return true;
            }

            /**
             * Each navigation item marks the page as being left and then opens its screen. The
             * rating item opens the store listing, and the exit item brings up the home screen
             * without finishing this activity. Ids not handled here go to the superclass.
             */
            @Override
            public boolean onOptionsItemSelected(MenuItem item) {

                int id = item.getItemId();

                if (id == R.id.about_us) {
                    change_page_button = true;
                    startActivity(new Intent(this, About_us.class));

                    return true;
                } else if (id == R.id.contact) {
                    change_page_button = true;
                    startActivity(new Intent(this, Contact.class));

                    return true;
                } else if (id == R.id.question) {
                    change_page_button = true;
                    startActivity(new Intent(this, Porsesh.class));

                    return true;
                } else if (id == R.id.stt) {
                    change_page_button = true;
                    startActivity(new Intent(this, Courses_main_page.class));
                    return true;

                } else if (id == R.id.itemSearch) {
                    change_page_button = true;
                    startActivity(new Intent(this, Search.class));
                    return true;

                } else if (id == R.id.idea_1) {

                    // Tries a market: URI first; if no installed app handles it, the catch opens
                    // the same listing over http in a browser.
                    Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    // These flags open the listing as its own document in a separate task, and
                    // NO_HISTORY keeps it off the back stack once the user leaves it.
                    myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        startActivity(myAppLinkToMarket);
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));

                    }
                    return true;
                } else if (id == R.id.exit) {
                    change_page_button = true;
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                    return true;
                }

                return super.onOptionsItemSelected(item);
            }

            /**
             * Downloads one URL into f. Progress is a percentage passed as a String, and the
             * result is the URL when every byte arrived or null otherwise. It reads dialog_1 and
             * calling_button on its worker thread and uses pDialog on the main thread.
             */
            class DownloadFileFromURL extends AsyncTask<String, String, String> {
                /**
                 * Before starting background thread
                 */

                @Override
                protected void onPreExecute() {
                    // Only the superclass method runs, and only while both flags are set; the
                    // progress dialog is built by the server button, not here.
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
                    URLConnection conection = null;
                    try {
                        // The flags are read at the start and for each chunk, so stopping later
                        // also interrupts a download already inside its loop.
                        if (dialog_1 && calling_button) {

                            // The first connection supplies only the content length.
                            // url.openStream() then opens a second connection for the bytes.
                            // getContentLength() gives -1 when the server sends no length, which
                            // the progress and completion checks below allow for.
                            URL url = new URL(f_url[0]);
                            conection = url.openConnection();
                            conection.connect();
                            // this will be useful so that you can show a tipical 0-100%
                            // progress bar


                            int lenghtOfFile = conection.getContentLength();

                            // download the file
                            input = new BufferedInputStream(url.openStream(), 8192);

                            // Output stream
                            output = new FileOutputStream(Environment
                                    .getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson60.mp3");

                            // Reads in 1 KB chunks from an 8 KB buffered stream, checking the
                            // flags and publishing progress once per chunk.
                            byte data[] = new byte[1024];

                            // total is a long so the byte count, and total * 100, can't overflow
                            // int.
                            long total = 0;

                            while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                                // The percentage is computed in long, so total * 100 cannot
                                // overflow int for large files. For example, 512,000 of 2,048,000
                                // bytes gives 51,200,000 / 2,048,000 = 25. It is sent as a String,
                                // which onProgressUpdate parses back, and only with a length.
                                total += count;
                                // publishing the progress....

                                if (lenghtOfFile > 0) {
                                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                                }
                                // Each chunk is written after its progress is published, so the
                                // percentage shown can be one chunk ahead of what is on disk.
                                output.write(data, 0, count);
                            }

                            // flushing output
                            output.flush();

                            // closing streams
                            output.close();
                            // The streams are closed on the normal path here; the finally block
                            // closes them again so they are also closed after an exception, and a
                            // second close does nothing.
                            input.close();

                            // complete: every byte of the given length, or the whole stream without one
                            if (dialog_1 && calling_button && (lenghtOfFile <= 0 || total == lenghtOfFile)) {
                                return f_url[0];
                            }
                        }

                    } catch (Exception e) {
                        // Any failure is logged and leaves no result, which onPostExecute reports
                        // as a failed download.
                        Log.e("Error: ", "" + e.getMessage());
                    } finally {
                        // Runs on every path, including Stop, an incomplete read and an exception,
                        // so the file handle is never left open.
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
                        if (conection instanceof HttpURLConnection) {
                            ((HttpURLConnection) conection).disconnect();
                        }
                    }
                    // Reached after Stop, after a length mismatch and after any exception;
                    // onPostExecute treats null as not completed.
                    return null;
                }

                /**
                 * Updating progress bar
                 */
                protected void onProgressUpdate(String... progress) {
                    // After Stop the flags are false and the dialog has been cancelled, so late
                    // updates are ignored.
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

                    super.onPostExecute(file_url);

                    // Completion is judged by the result, set only when every byte arrived.
                    // Otherwise the partial file is deleted, so getInit and the play button won't
                    // treat it as present, and the user is told; unless Stop ended the download
                    // and already deleted it.
                    if (file_url != null) {
                        // Success closes the progress dialog and confirms with a long toast; the
                        // player is built later, by the play button.
                        pDialog.dismiss();
                        Toast.makeText(Subject_60.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
                    } else if (dialog_1 && calling_button) {
                        pDialog.dismiss();
                        if (f.exists()) {
                            f.delete();
                        }
                        Toast.makeText(Subject_60.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                }

            }
    /**
     * Wraps the base context with ViewPump so that views inflated in this activity pass through
     * it.
     */
    @SuppressLint("InvalidWakeLockTag")
    @Override
    protected void attachBaseContext(Context newBase) {

        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Asks for permanent focus on the music stream. The listener is null, so this page gets no
     * callback if another app later takes focus. Returns true only when the system grants the
     * request.
     */
    private boolean requestAudioFocusForMyApp(@NonNull final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Request audio focus for playback
        int result = am.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        }else{
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;

        }
    }

    /**
     * Passing null matches the null listener used in the request, so the same focus request is
     * abandoned.
     */
    void releaseAudioFocusForMyApp(@NonNull final Context context) {
        final AudioManager mAudioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.abandonAudioFocus(null);
    }

    /**
     * Rebuilds the slider from scratch on every call, so calling it repeatedly never duplicates
     * slides. slider_change chooses between the remote set and the single bundled image.
     */
    private void DataSlider() {
        if(slider_change){
            sliderLayout.removeAllSliders();


            TextSliderView textSliderView1 = new TextSliderView(this);
            TextSliderView textSliderView2 = new TextSliderView(this);
            TextSliderView textSliderView3 = new TextSliderView(this);
            TextSliderView textSliderView4 = new TextSliderView(this);
            TextSliderView textSliderView5 = new TextSliderView(this);
            TextSliderView textSliderView6 = new TextSliderView(this);


            textSliderView1.image("http://s9.picofile.com/file/8343533784/w349.jpg");
            textSliderView2.image("http://s9.picofile.com/file/8343533800/w350.jpg");
            textSliderView3.image("http://s9.picofile.com/file/8343533834/w351.jpg");
            textSliderView4.image("http://s9.picofile.com/file/8343533850/w352.jpg");
            textSliderView5.image("http://s9.picofile.com/file/8343533868/w353.jpg");
            textSliderView6.image("http://s8.picofile.com/file/8343533884/w354.jpg");
            sliderLayout.addSlider(textSliderView1);
            sliderLayout.addSlider(textSliderView2);
            sliderLayout.addSlider(textSliderView3);
            sliderLayout.addSlider(textSliderView4);
            sliderLayout.addSlider(textSliderView5);
            sliderLayout.addSlider(textSliderView6);
            // 4,000 ms per slide across the six remote images.
            sliderLayout.setDuration(4000);
        }else{
            sliderLayout.removeAllSliders();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);
            // The single bundled image gets 40,000 ms, ten times the remote-set interval.
            sliderLayout.setDuration(40000);
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            // The outcome of code 2909 is only logged; nothing else depends on it.
            case 2909:
            {
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    Log.e("Permission", "Granted");
                }
                else
                {
                    Log.e("Permission", "Denied");
                }
            }
            return;
            // Both results must be granted, in the order they were requested. An empty array from
            // a cancelled request fails the length check, and [GRANTED, DENIED] creates nothing.
            case EXTERNAL_STORAGE_REQUEST_CODE:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;


        }
    }
    /**
     * Creates the course folder, including any missing parent folders, so the download has a
     * directory to write into. The exists check skips the work on later launches, and the result
     * of mkdirs is not checked.
     */
    private void createDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
