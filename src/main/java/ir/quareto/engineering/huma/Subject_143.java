/*
 * Shows one lesson screen and plays its downloaded audio. onCreate records the lesson as read,
 * loads the favourite flag, fills the justified text views and two image sliders, and wires the
 * navigation, share and download buttons. The audio file mp3File is the shared state: the download
 * task writes it, getInit and the play button build mediaPlayer from it, and the seek bar loops
 * (run, UpdateSongTime) read it. The flags dialog_1 and calling_button gate the background
 * download. play_button_1 and change_page_button decide in onPause and onResume whether playback
 * keeps going, stops or restarts.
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

import androidx.annotation.NonNull;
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

/**
 * Acts as its own click listener: onClick serves the mp3 download button, play and pause, which
 * are registered with `this` rather than with anonymous listeners.
 */
public class Subject_143 extends AppCompatActivity implements View.OnClickListener {

    JustifiedTextView txtTwo, txtJustify;//Justify Texview
    ImageButton backb, forw, GoToNewActivity, play_button, pause_button, instagram, razavi, sms_button, share_button, back_button;//click Button
    Button screen_off, save_button, zip_button, downloadVideo, downloadPdf;//click Button
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    DownloadManager downloadManager;
    SeekBar seek_bar;
    HashMap<String, String> Hash_file_maps;//slider
    SliderLayout sliderLayout;//slider
    private TextView tx1, tx2;
    /**
     * Playback position and total length in milliseconds. They are kept as doubles and cast to int
     * for seekTo and the seek bar. startTime is only refreshed by the play button and the
     * UpdateSongTime loop, so the skip buttons work from the last sampled position.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Both skip steps are 5000 ms, which matches the fixed "5" shown in the skip toasts.
     */
    private int forwardTime = 5000;
    private int backwardTime = 5000;
    MediaPlayer mediaPlayer;
    /**
     * Volatile because doInBackground reads these flags on the download thread, while the stop
     * button in the progress dialog clears them on the UI thread. Without it the loop might never
     * see the change.
     */
    volatile boolean dialog_1 = true, calling_button = true;
    /**
     * play_button_1 becomes true once play has started a player. change_page_button is set by
     * navigation and share actions and cleared in onResume. play_file stays true until the play
     * button builds its own player. slider_change selects which image set DataSlider loads.
     * power_button_1 is read and reset in onPause.
     */
    boolean isPlaying = false, dialog_button = true, play_button_1 = false, power_button = true, change_page_button = false, power_button_1 = false, play_file = true, on_pouse = false, slider_change = false;
    /**
     * Created during construction on the main thread, so runnables posted to it (run,
     * UpdateSongTime) execute on the UI thread and may touch views.
     */
    Handler seekHandler = new Handler();
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneStateListener;
    Animation scale;//Animation
    ImageButton downloadMp3;
    /**
     * Matched in onRequestPermissionsResult; only this code leads to createDirectory.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    int quantity = 0;
    public static int oneTimeOnly = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_143);

        // call for Memory storage permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            // The result for EXTERNAL_STORAGE_REQUEST_CODE is handled in
            // onRequestPermissionsResult, which runs createDirectory once both permissions are
            // granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        } else {
            // Both storage permissions are already held, so the audio folder can be created
            // immediately instead of waiting for the permission callback.
            createDirectory();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // This second request uses code 2909, whose result is only logged in
                // onRequestPermissionsResult. It never triggers createDirectory.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
            }
        }

        // Opening the lesson marks it as read (key_143 = 1) and stores 143
        // as the last class number.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor_num = pref.edit();
        editor_num.putInt("key_143", 1);
        editor_num.putInt("class_num", 143);
        editor_num.apply();

        //Apply For further reading
        final ImageButton favor_1 = findViewById(R.id.favor_1);
        // Toggles fav_143 between 0 and 1 in the same preferences file and swaps the icon to
        // match. The favor drawable marks a favourite and favor_1 marks a non-favourite.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored value is read on each click, not cached, so the toggle stays correct
                // across restarts of the activity.
                if (pref.getInt("fav_143", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_143", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_143", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        //Show the saved favourite state
        if (pref.getInt("fav_143", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //PhoneStatelistener
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                // Ringing and off-hook both pause the player, but only after play has been
                // pressed. play_button_1 being true guarantees mediaPlayer was created, so
                // isPlaying cannot run on null. The idle state does nothing, so audio does not
                // resume by itself after a call.
                switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                    if (play_button_1) {
                        if(mediaPlayer.isPlaying()){
                            mediaPlayer.pause();
                        }

                    }
                break;
            case TelephonyManager.CALL_STATE_IDLE:
            break;

            case TelephonyManager.CALL_STATE_OFFHOOK:
                if(play_button_1) {
                    if(mediaPlayer.isPlaying()){
                    mediaPlayer.pause();
                }

            }

                break;
            }
                super.onCallStateChanged(state, incomingNumber);
            }

        };

        //Phone call status
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
       if (mgr != null) {
            // Registered for call-state changes here and removed in onDestroy with LISTEN_NONE, so
            // the listener does not outlive the activity.
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }

        // Keep the screen dimmed on for 20 minutes
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The timeout is 20 × 60 × 1000 = 1,200,000 ms, after which the system drops the lock even
        // if it is never released. onPause releases it and onResume acquires it again with the
        // same timeout.
        this.mWakeLock.acquire(20 * 60 * 1000L );

        //Set supportActionBar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Display Icon
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns
            // it here rather than null.
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // Share class Setting
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Marking the exit as navigation makes onPause stop the player and finish this
                // activity once play has been used, instead of letting audio continue behind the
                // browser.
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(browserIntent);
            }
        });// close items click
        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(browserIntent);
            }
        });// close items click
        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;
                // sendEmail finishes this activity after launching the chooser. The flag set just
                // above makes the following onPause stop any playback.
                sendEmail();
            }
        });// close items click

        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;
                // Same pattern as the share button: sendSMS finishes the activity after starting
                // the messaging app.
                sendSMS();
            }
        });

        //Subject zip lessons
       zip_button = (Button) findViewById(R.id.zip_button);
       zip_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The archive is fetched only when it is not already present where the request
                // saves it and a network is connected. DownloadManager performs the transfer
                // outside this activity and shows a notification when it completes.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.143.rar").exists()) {
                    Toast.makeText(Subject_143.this,R.string.download_completed_1, Toast.LENGTH_SHORT).show();
                } else {

                    if (isConnectingToInternet()) {

                        // The service is looked up on each click. The returned download id is not
                        // tracked, so completion is only reported through the system notification.
                        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        Uri uri = Uri.parse("http://files.example/zips/lesson143.rar");
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        // The exists() check above uses the same public Downloads directory and
                        // file name, so a finished download suppresses a second request.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.143.rar");
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        Long reference = downloadManager.enqueue(request);
                    } else {
                        Toast.makeText(Subject_143.this,R.string.download_Net, Toast.LENGTH_SHORT).show();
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

        // Maps slide description to image URL for the top slider (R.id.slider1). Clearing both the
        // map and the slider first means repeated setup starts from an empty state.
        Hash_file_maps = new HashMap<String, String>();
        sliderLayout = (SliderLayout) findViewById(R.id.slider1);
        Hash_file_maps.clear();
        sliderLayout.removeAllSliders();


        // The three keys must differ from one another, because a repeated key would replace the
        // earlier URL and drop a slide. HashMap iteration order is unspecified, so the slides may
        // not appear in the order they are put here.
        Hash_file_maps.put("", "http://s9.picofile.com/file/8347575818/class143_1.jpg");
        Hash_file_maps.put(" ", "http://s8.picofile.com/file/8347575834/class143_2.jpg");
        Hash_file_maps.put("  ", "http://s9.picofile.com/file/8347575850/class143_3.jpg");

        for (String name : Hash_file_maps.keySet()) {
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView

                    .description(name)
                    .image(Hash_file_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit);
            // Each slide gets its own Bundle holding its description under "extra", so a slide can
            // later be identified by that value.
            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", name);
            sliderLayout.addSlider(textSliderView);
        }

        // These settings, including stopAutoCycle, apply to the top slider only, because the field
        // is pointed at the second slider right after.
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.stopAutoCycle(); //stop autoscrolling

        // From here on, sliderLayout refers to the bottom slider. DataSlider, the switch listener
        // and onBackPressed all act on this one, and the top slider is no longer reachable through
        // the field.
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        // slider_change is still false, so the bottom slider starts with the single local image
        // and a 40,000 ms duration.
        DataSlider();
        SwitchCompat mySwitch = (SwitchCompat) findViewById(R.id.mySwitch);

        //attach a listener to check for changes in state
        mySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The first call rebuilds the slider from the old flag value. The branch below
                // then clears it, updates slider_change and rebuilds, so the final content always
                // matches isChecked.
                DataSlider();
                if (isChecked) {
                    Toast.makeText(Subject_143.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_143.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }

            }
        });

        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: startTime 10,000 and finalTime 12,000 gives 15,000 > 12,000, so the
                // error toast shows and nothing moves. With finalTime 20,000 the player seeks to
                // 15,000.
                int temp = (int) startTime;
                if ((temp + forwardTime) <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), " ++ " + "5" + " " + "ثانیه ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int temp = (int) startTime;
                // The test is strictly greater than zero. At startTime 5,000 the skip is refused,
                // while at 5,001 it seeks to 1 ms.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- " + "5" + " " + "ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //next lesson button
        GoToNewActivity = findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(Subject_143.this, Subject_144.class);
                // Clearing the task and starting fresh means the next lesson replaces this one
                // entirely, so Back from it will not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // Setting the flag after finish() still works: onPause only runs after this click
                // handler returns, so it sees true and stops playback.
                change_page_button = true;


            }
        });

        //previous lesson button
        GoToNewActivity = findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                Intent intent = new Intent(Subject_143.this, Subject_142.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;

            }
        });

        //go back to MainActivity button
        GoToNewActivity = findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                change_page_button = true;
                Intent intent = new Intent(Subject_143.this, MainActivity.class);
                // Same task-clearing launch as the lesson buttons. The flag is set first so the
                // following onPause stops any playing audio.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
            }
        });

        //go back to ThirdMainActivity button
        GoToNewActivity = findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                change_page_button = true;
                Intent intent = new Intent(Subject_143.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();


            }
        });

        // The order matters. setListeners needs downloadMp3 found by initViews, and getInit
        // assigns tx1, tx2 and seek_bar, which the play handler and the time loops use later.
        initViews();
        setListeners();
        RunAnimation();
        getInit();

        // Class header page
        Typeface custom_font2 = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface custom_font1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        //  For any text input
        TextView header_page = (TextView) findViewById(R.id.txt1);
        header_page.setTypeface(custom_font1);


        // declare your JustifiedTextView
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        // txtJustify is reused for each of the eight paragraph views, txt2 to txt9, so after
        // onCreate the field only points at the last one. Each view gets string class_143_1 to
        // class_143_8 in order; txt2 and txt6 use custom_font2 and the rest use custom_font1.
        txtJustify.setText(getString(R.string.class_143_1));
        // set the desired text size
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // set the typeface if you use your own font..(not defined by system.)
        txtJustify.setTypeFace(custom_font2);
        txtJustify.setLineSpacing(15);

        // declare your JustifiedTextView
        txtJustify = (JustifiedTextView) findViewById(R.id.txt3);
        txtJustify.setText(getString(R.string.class_143_2));
        // set the desired text size
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // set the typeface if you use your own font..(not defined by system.)
        txtJustify.setTypeFace(custom_font1);
        txtJustify.setLineSpacing(15);

        // declare your JustifiedTextView
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_143_3));
        // set the desired text size
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // set the typeface if you use your own font..(not defined by system.)
        txtJustify.setTypeFace(custom_font1);
        txtJustify.setLineSpacing(15);

        // declare your JustifiedTextView
        txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
        txtJustify.setText(getString(R.string.class_143_4));
        // set the desired text size
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // set the typeface if you use your own font..(not defined by system.)
        txtJustify.setTypeFace(custom_font1);
        txtJustify.setLineSpacing(15);

        // declare your JustifiedTextView
        txtJustify = (JustifiedTextView) findViewById(R.id.txt6);
        txtJustify.setText(getString(R.string.class_143_5));
        // set the desired text size
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // set the typeface if you use your own font..(not defined by system.)
        txtJustify.setTypeFace(custom_font2);
        txtJustify.setLineSpacing(15);

        // declare your JustifiedTextView
        txtJustify = (JustifiedTextView) findViewById(R.id.txt7);
        txtJustify.setText(getString(R.string.class_143_6));
        // set the desired text size
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // set the typeface if you use your own font..(not defined by system.)
        txtJustify.setTypeFace(custom_font1);
        txtJustify.setLineSpacing(15);

        // declare your JustifiedTextView
        txtJustify = (JustifiedTextView) findViewById(R.id.txt8);
        txtJustify.setText(getString(R.string.class_143_7));
        // set the desired text size
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // set the typeface if you use your own font..(not defined by system.)
        txtJustify.setTypeFace(custom_font1);
        txtJustify.setLineSpacing(15);

        // declare your JustifiedTextView
        txtJustify = (JustifiedTextView) findViewById(R.id.txt9);
        txtJustify.setText(getString(R.string.class_143_8));
        // set the desired text size
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // set the typeface if you use your own font..(not defined by system.)
        txtJustify.setTypeFace(custom_font1);
        txtJustify.setLineSpacing(15);

        //Add Font to TEXT
        TextView t11 = (TextView) findViewById(R.id.txtF1);
        // The three section titles (txtF1 to txtF3) and both playback time labels share the bolder
        // custom_font2.
        t11.setTypeface(custom_font2);

        TextView t12 = (TextView) findViewById(R.id.txtF2);
        t12.setTypeface(custom_font2);

        TextView t13 = (TextView) findViewById(R.id.txtF3);
        t13.setTypeface(custom_font2);

        TextView playing_time_start = (TextView) findViewById(R.id.start);
        playing_time_start.setTypeface(custom_font2);

        TextView playing_time_end = (TextView) findViewById(R.id.end);
        playing_time_end.setTypeface(custom_font2);


        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");

        //  For any text input
        TextView send_info = (TextView) findViewById(R.id.txtt1);
        send_info.setTypeface(custom_font);
    }//onCreate

    /**
     * Starts a blinking animation on the txtt1 label. A single rotate Animation instance is shared
     * by the four navigation buttons, so they start and turn together.
     */
    private void RunAnimation() {
        //Text change_animation
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView tv = (TextView) findViewById(R.id.txtt1);
        tv.clearAnimation();
        tv.startAnimation(a);

        //ImageButton rotate animation
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        animation.reset();

        //Go To New Activity controls buttons
        ImageButton next_button = (ImageButton) findViewById(R.id.next_button);
        next_button.clearAnimation();
        next_button.startAnimation(animation);
        //go back to InterMainActivity button
        ImageButton inter_button = (ImageButton) findViewById(R.id.inter_button);
        inter_button.clearAnimation();
        inter_button.startAnimation(animation);
        //go back to MainActivity button
        ImageButton home_button = (ImageButton) findViewById(R.id.home_button);
        home_button.clearAnimation();
        home_button.startAnimation(animation);
        //back button
        ImageButton back_button = (ImageButton) findViewById(R.id.back_button);
        back_button.clearAnimation();
        back_button.startAnimation(animation);
    }

    /**
     * Tints the seek bar and its thumb, registers the play and pause buttons, and prepares a
     * player only when a complete audio file is on disk.
     */
    public void getInit() {

        tx1 = (TextView) findViewById(R.id.start);
        tx2 = (TextView) findViewById(R.id.end);
        seek_bar = (SeekBar) findViewById(R.id.seek_bar);
        //Seekbar_setting
        seek_bar.getProgressDrawable().setColorFilter(getResources()
                .getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);

        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);

        play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);

        pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);

        //check audio
        if (mp3File.exists() && length == 29682225) {
            mediaPlayer = MediaPlayer.create(this,
                    Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson143.mp3"));
            // The seek bar range is the track duration in milliseconds, the same unit as
            // getCurrentPosition and seekTo.
            seek_bar.setMax(mediaPlayer.getDuration());
        } else {
            Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();
            // Any file of the wrong size is removed, so the download button offers a fresh
            // download instead of reporting it as complete.
            mp3File.delete();
        }

    }

    /**
     * Posted by seekUpdation every 1000 ms. It re-enters seekUpdation only while the audio file
     * still exists.
     */
    Runnable run = new Runnable() {

        @Override
        public void run() {
            if (mp3File.exists()) {
                seekUpdation();
            }

        }
    };

    public void seekUpdation() {
        if (mp3File.exists() && mediaPlayer.isPlaying()) {

                // While playing, the seek bar is refreshed once a second through run, which calls
                // back into this method. Once the player pauses, the condition fails, the progress
                // shows the paused position and the loop stops.
                seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                // Running this thread after 1000 milliseconds
                seekHandler.postDelayed(run, 1000);


                // The listener is set again on every one-second tick. A user drag seeks only while
                // the player is playing; moving the thumb while paused has no effect on the audio.
                seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        if (fromUser && mediaPlayer.isPlaying()) {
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
        } else if (mediaPlayer != null)
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
        else
            seek_bar.setProgress(0);

    }

    /**
     * Refreshes the elapsed-time label and seek bar every 100 ms while playing, and stores the
     * position in startTime for the skip buttons. It stops rescheduling itself once the player is
     * paused. The play button and onResume restart it. It is only posted after a player exists,
     * since the first line uses mediaPlayer.
     */
    private Runnable UpdateSongTime = new Runnable() {
        public void run() {

            startTime = mediaPlayer.getCurrentPosition();

            if (mp3File.exists()) {
                if (mediaPlayer.isPlaying()) {
                    // Example: startTime = 125,000 ms gives toMinutes = 2 and toSeconds = 125 −
                    // 120 = 5, shown as "<< 2:05". Seconds are zero-padded.
                    tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                    seek_bar.setProgress((int) startTime);
                    seekHandler.postDelayed(this, 100);
                }
            }
        }
    };

    private void initViews() {
        downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);
    }

    private void setListeners() {
        downloadMp3.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        // play and pause are re-registered with this same listener on each click, so they keep
        // routing here.
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (view.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // Only existence is tested here, not the expected size checked in getInit.
                if (mp3File.exists()) {
                    Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else {
                    // Requires a network plus both download flags. The stop button clears the
                    // flags on the old instance, but the relaunched instance starts with its own
                    // fields set to true.
                    if (isConnectingToInternet() && dialog_button && calling_button) {
                        // Removes any leftover partial file before a new download writes to the
                        // same path.
                        mp3File.delete();
                        on_pouse = true;
                        dialog_button = true;

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        // Both buttons of this dialog start the same download task with different
                        // source URLs and show the same progress dialog. The dialog can be
                        // cancelled without choosing a server.
                        builder.setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                                .setTitle("توجه")
                                .setCancelable(true)
                                .setIcon(R.drawable.dss)
                                .setPositiveButton("سرور 1",
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                // execute runs onPreExecute right away but only
                                                // queues onProgressUpdate to the UI thread. Those
                                                // updates run after this handler returns, by which
                                                // point pDialog has been assigned below.
                                                new DownloadFileFromURL().execute("https://mirror1.example/files/class143.mp3");

                                                // on_pouse is set to true just before this dialog is
                                                // built and nothing shown resets it, so the progress
                                                // dialog appears for each chosen server.
                                                if (on_pouse) {
                                                    pDialog = new ProgressDialog(Subject_143.this);
                                                    pDialog.setIcon(R.drawable.dss);
                                                    pDialog.setTitle(R.string.dialog_text);
                                                    // The progress text under the bar is a fixed string,
                                                    // not a byte count. Only the percentage bar moves.
                                                    pDialog.setProgressNumberFormat("29مگابایت");
                                                    pDialog.setIndeterminate(false);
                                                    // The maximum of 100 matches the whole-number
                                                    // percentage that doInBackground publishes.
                                                    pDialog.setMax(100);
                                                    // Stop button: cancel the download and reload the page
                                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            // The flags are cleared before the file is deleted.
                                                            // The download loop then exits at its next chunk
                                                            // check, and onPostExecute returns without touching
                                                            // the dialog. Restarting with getIntent() rebuilds
                                                            // the screen from scratch.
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
                                                    // Because Back and outside taps cannot close it, the
                                                    // dialog goes away only through the stop button or
                                                    // onPostExecute.
                                                    pDialog.setCancelable(false);
                                                    pDialog.show();
                                                }
                                            }
                                        });


                        // Second server: same behaviour as the positive button, only the URL
                        // differs.
                        DialogInterface.OnClickListener negativeServerListener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                new DownloadFileFromURL().execute("http://mirror2.example/class143.mp3");

                                if (on_pouse) {
                                    pDialog = new ProgressDialog(Subject_143.this);
                                    pDialog.setIcon(R.drawable.dss);
                                    pDialog.setTitle(R.string.dialog_text);
                                    pDialog.setProgressNumberFormat("29مگابایت");
                                    pDialog.setIndeterminate(false);
                                    pDialog.setMax(100);
                                    // Stop button: cancel the download and reload the page
                                    pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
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
                        };

                        builder.setNegativeButton("سرور 2", negativeServerListener);

                        AlertDialog alert = builder.create();
                        alert.show();
                    } else {
                        Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
                    }
                    // Reset on every path, so a later tap can open the server dialog again.
                    dialog_button = true;
                }
                break;

            case R.id.play_button:

                try {
                    // Audio focus is requested before anything else. If focus is refused, play
                    // behaves as if the file were missing and only shows the toast.
                    boolean am = requestAudioFocusForMyApp(this);
                    if (mp3File.exists()&& am) {
                        // play_file is true only until the first successful press, so the player
                        // is built once. Later presses resume the same player from where pause
                        // left it.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                // Releases the player getInit may have created before building a
                                // new one, so two native players are not held at once.
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this,
                                    Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson143.mp3"));

                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }
                        mediaPlayer.start();
                        // Starts the one-second seek bar loop. The 100 ms label loop is posted a
                        // few lines below.
                        seekUpdation();

                        play_button_1 = true;
                        play_button.setEnabled(true);
                        if (mp3File.exists()) {
                            if (play_button.isEnabled()) {


                                finalTime = mediaPlayer.getDuration();
                                startTime = mediaPlayer.getCurrentPosition();
                                // Same minute/second split as UpdateSongTime. For example,
                                // finalTime = 3,725,000 ms shows "62:05 >>". Minutes are not
                                // wrapped into hours.
                                tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) finalTime), TimeUnit.MILLISECONDS.toSeconds((long) finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
                                // The elapsed label first shows the same minute:second split with
                                // a trailing marker. UpdateSongTime rewrites it with the leading
                                // "<< " form on its first tick.
                                tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) startTime), TimeUnit.MILLISECONDS.toSeconds((long) startTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
                                seek_bar.setProgress((int) startTime);
                                // The first label refresh runs 100 ms after start. From then on
                                // UpdateSongTime reschedules itself while the player is playing.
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
                // on failure, continue with the pause handling

            case R.id.pause_button:

                // Stops the one-second loop directly. UpdateSongTime ends by itself because
                // isPlaying is now false. The final seekUpdation call leaves the bar at the paused
                // position.
                if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                        mediaPlayer.pause();
                        seekHandler.removeCallbacks(run);
                        seekUpdation();
                        play_file = false;
                        // A disabled pause button is what tells onResume not to restart playback
                        // after the user paused it on purpose.
                        pause_button.setEnabled(false);
                        play_button.setEnabled(true);
                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Downloads the lesson audio into the mp3File path. doInBackground runs on a worker thread,
     * while onProgressUpdate and onPostExecute run on the UI thread and drive pDialog. It returns
     * the URL on success and null otherwise.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            if(dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The download runs only while both flags are true, checked again for each chunk.
                // Otherwise it returns null without opening a connection or touching the file. Any
                // exception is logged, and onPostExecute then reports the failure.
                if(dialog_1 && calling_button){URL url = new URL(f_url[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                // getting file length
                int lengthOfFile = connection.getContentLength();

                // input stream to read file - with 8k buffer
                input = new BufferedInputStream(url.openStream(), 8192);

                // Output stream to write file
                output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson143.mp3");

                byte data[] = new byte[1024];

                long total = 0;

                while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress.... (only with a reported length)
                    // After this onProgressUpdate will be called
                    if (lengthOfFile > 0) {
                        // total is a long, so total × 100 cannot overflow int. For 7,500,000 of
                        // 30,000,000 bytes this gives 750,000,000 / 30,000,000 = 25, and integer
                        // division truncates any fraction.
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
                // the whole file arrived: all reported bytes, or the stream's end without a length
                if (lengthOfFile <= 0 || total == lengthOfFile) {
                    return f_url[0];
                }
            } } catch (Exception e) {
                // Exceptions from the connection, reading or writing are swallowed here, and the
                // method then returns null.
                Log.e("Error: ", "" + e.getMessage());
            } finally {
                // Closes streams that an exception left open before the normal close calls were
                // reached.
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

        /*
         * Updating progress bar...
         */
        protected void onProgressUpdate(String... progress) {
            // setting progress percentage
            if(dialog_1 && calling_button) {
                // The percentage string from doInBackground is parsed back to an int in the 0–100
                // range that matches setMax(100).
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /*
         * After completing background task...
         */
        @Override
        protected void onPostExecute(String file_url) {
            super.onPostExecute(file_url);

            // A download stopped by the stop button was already cleaned up there.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // A download counts as complete only if the whole file arrived. Otherwise any partial
            // file is deleted, so the mp3File.exists() checks elsewhere never treat a short file
            // as playable.
            if (file_url != null) {
                // dismiss the dialog after the file was downloaded
                pDialog.dismiss();
                // Displaying a message when the file was downloaded
                Toast.makeText(Subject_143.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show();
            } else {
                pDialog.dismiss();
                if (mp3File.exists()) {
                    mp3File.delete();
                }
                Toast.makeText(Subject_143.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Reports only whether the active network says it is connected. getActiveNetworkInfo is null
     * when there is no network at all, which gives false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }


    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }

    // On destroy
    @Override
    public void onDestroy() {
        // Balances the acquire in onCreate, unless its 20 minutes have run out. It is released
        // before the superclass teardown.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Teardown order: stop call-state callbacks, cancel both pending loops so they never touch
        // a released player, release the player, then give up audio focus.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        seekHandler.removeCallbacks(run);
        seekHandler.removeCallbacks(UpdateSongTime);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        releaseAudioFocusForMyApp(this);
        super.onDestroy();
    }

    // On resume
    @Override
    protected void onResume() {
        super.onResume();
        // Clearing the flag means a later pause not caused by navigation, such as the screen
        // turning off, leaves playback running.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
        // play_button_1 is set only after playback has started, which guarantees mediaPlayer
        // exists here. A player paused with the pause button (now disabled) stays paused. Calling
        // UpdateSongTime.run() restarts the 100 ms time-label loop.
        if (play_button_1 && pause_button.isEnabled()) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
                UpdateSongTime.run();
            }
        }
    }// onResume

    // On pause
    @Override
    protected void onPause() {
        // The seek bar resets visually on every pause. While audio keeps playing, the one-second
        // loop sets it back to the current position on its next tick.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Playback is stopped and the activity finished only when the user left through one of the
        // navigation actions (change_page_button), and only after play was pressed at least once.
        // Other pauses leave the player running, and onResume restarts it unless the user paused it.
        if (!power_button_1) {
            if (play_button_1) {
                if (change_page_button) {
                    mediaPlayer.stop();
                    finish();
                }
            }
        }
        // Reset on each pause, so the check above only sees a true value set since the previous
        // onPause.
        power_button_1 = false;

    }

    // on back pressed
    @Override
    public void onBackPressed() {
        // Does not call the superclass, so Back never finishes this activity directly. The flag
        // set here makes the onPause that follows starting the season screen stop and finish a
        // player that was started.
        sliderLayout.stopAutoCycle(); //stop autoscrolling
        sliderLayout.setEnabled(false);
        change_page_button = true;
        // Both branches start the season screen with the same flags and EXIT extra. The only
        // difference is that audio still playing is stopped first.
        if (mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {

                mediaPlayer.stop();
                Intent i = new Intent(getApplicationContext(), SeasonFour.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("EXIT", true);
                startActivity(i);
        } else {
            Intent i = new Intent(getApplicationContext(), SeasonFour.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("EXIT", true);
            startActivity(i);
        }
    }


    //Send Email via SendEmail
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        // The recipient list holds a single blank entry, so the user types the address in the mail
        // app. The subject and body are fixed lesson text with download links.
        String[] TO = {" "};

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "" + "  نرم افزار همای");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 143 \n" +
                "تونل وحشت هفت \n" +
                " *شرح آثار حقوقی و کیفری و انتظامی برگه استحکام برای مهندسین ناظر سازه در بافتهای فرسوده و یا برای تعویض ناظر \n" +
                " *نحوه دادن گزارش تخلف توسط ناظر بعد از پایانکار و بررسی آثار حقوقی و کیفری و انتظامی آن)  \n" +
                " وب سایت آقای مهندس نمونه http://lecturer.example و \n" +
                " لینک دانلود فایل جلسه 143  http://s8.picofile.com/d/8348804900/9f2785bb-7c96-4c25-8031-a0b0494b34e4/lesson143.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ");


        try {
            // The activity finishes once the chooser starts. The share button already set
            // change_page_button, so the onPause that follows stops any playback. If no mail app
            // exists, the toast shows and the screen stays.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    //Send SMS
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setType("vnd.android-dir/mms-sms");
        // Opens the messaging app with an empty recipient and a prefilled body. The activity then
        // finishes, as in sendEmail.
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه143) \n فایل صوتی https://b2n.ir/audio143 و \n" +
                " لینک اپ https://b2n.ir/huma و \n" +
                " وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    // Options button
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu_main items visible in the toolbar.
        return true;
    }

    //go to items in menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        switch (item.getItemId()) {

            // Each item that leaves the screen sets change_page_button, so onPause stops playback
            // that was started. The rating item does not, so audio keeps playing while the store
            // is open.
            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(this, Search.class));
                return true;

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(this, Courses_main_page.class));
                return true;

            case R.id.idea_1:
                Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    // Tries the market: scheme first. If no app handles it, it falls back to the
                    // store's web page in a browser.
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }

                return true;

            case R.id.exit:
                change_page_button = true;
                // Sends the user to the launcher without finishing this activity. The flag still
                // makes onPause stop started playback and finish it.
                Intent intent_1 = new Intent(Intent.ACTION_MAIN);
                intent_1.addCategory(Intent.CATEGORY_HOME);
                intent_1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent_1);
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

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so views inflated by this activity pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private boolean requestAudioFocusForMyApp(final Context context) {
        //returns  true if the requested mode was granted.
        final int requestResult = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).requestAudioFocus(null,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (requestResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d("AudioFocus", "Audio focus received");
            return true;
        } else {
            Log.d("AudioFocus", "Audio focus NOT received");
            return false;
        }
    }

    void releaseAudioFocusForMyApp(final Context context) {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(null);
    }

    String filename = "lesson143.mp3";
    String filename1 = "lesson143.rar";
    File root = Environment.getExternalStorageDirectory();
    /**
     * The same folder and file name are used by the download output, by MediaPlayer.create and by
     * createDirectory. All three must agree for a download to become playable.
     */
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Evaluated once during construction and never refreshed. A missing file gives 0, which fails
     * the size check in getInit.
     */
    long length = mp3File.length();
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);

    // Fill the bottom slider depending on the switch state
    private void DataSlider() {

        // true loads six remote images with a 4,000 ms duration. false loads one local drawable
        // with 40,000 ms. Each branch clears existing slides first, so repeated calls never
        // duplicate images.
        if (slider_change) {

            sliderLayout.removeAllSliders();
            TextSliderView b8 = new TextSliderView(this);
            TextSliderView b7 = new TextSliderView(this);
            TextSliderView b6 = new TextSliderView(this);
            TextSliderView b5 = new TextSliderView(this);
            TextSliderView b4 = new TextSliderView(this);
            TextSliderView b3 = new TextSliderView(this);

            b8.image("http://s8.picofile.com/file/8344596026/w812.jpg");
            b7.image("http://s8.picofile.com/file/8344596118/w813.jpg");
            b6.image("http://s9.picofile.com/file/8344596142/w814.jpg");
            b5.image("http://s9.picofile.com/file/8344596176/w815.jpg");
            b4.image("http://s9.picofile.com/file/8344596192/w816.jpg");
            b3.image("http://s9.picofile.com/file/8344596218/w817.jpg");
            sliderLayout.addSlider(b8);
            sliderLayout.addSlider(b7);
            sliderLayout.addSlider(b6);
            sliderLayout.addSlider(b5);
            sliderLayout.addSlider(b4);
            sliderLayout.addSlider(b3);

            sliderLayout.setDuration(4000);


        } else {
            sliderLayout.removeAllSliders();
            TextSliderView b8 = new TextSliderView(this);
            b8
                    .image(R.drawable.slider);

            sliderLayout.addSlider(b8);
            sliderLayout.setDuration(40000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // The length check guards against an empty result array, which the system returns
                // when the request is interrupted. Both permissions must be granted before the
                // folder is created.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            case 2909:
                // Only the first requested
                // permission is inspected; an empty result counts as denied.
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

    private void createDirectory() {
        // Same folder that mp3File lives in. mkdirs creates any missing parents in one call, and
        // its boolean result is not checked.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

}
