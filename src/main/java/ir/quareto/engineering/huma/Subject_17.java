/*
 * Runs one lesson screen of a course: it shows two justified text blocks, a picture slider,
 * buttons to the neighbouring lessons and menus, and a player for the lesson's audio file kept in
 * a folder on external storage. The audio must be downloaded first. The download button offers two
 * servers, starts a background task that copies the file and feeds a progress dialog, and the
 * volatile flags dialog_1 and calling_button let the dialog's Stop button end that copy. Play and
 * pause go through onClick, handler runnables keep the seek bar and time labels current, and a
 * phone-state listener pauses playback during calls. A dim wake lock keeps the screen on, and
 * onDestroy releases the lock, the listener, the player and audio focus, while a separate archive
 * is fetched through the system download manager.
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
 * The activity is its own click listener, so the play, pause and audio-download buttons share one
 * onClick that branches on the view id. The fields are declared near the end of the class, and
 * several of them (mp3File, length, seekHandler) get their values when the instance is
 * constructed, before onCreate runs.
 */
public class Subject_17 extends AppCompatActivity implements View.OnClickListener {
    /**
     * Request code for the first storage permission request. Only a result under this code creates
     * the lesson folder in onRequestPermissionsResult.
     */
    private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
    ImageButton share_button, sms_button, instagram, razavi;
    Button zip_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.subject_17);

        // The folder is created now only when both storage permissions are already granted.
        // Otherwise the request is made, and the folder is created later once both results come
        // back granted.
        if (ContextCompat.checkSelfPermission(Subject_17.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(Subject_17.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            createDirectory();
        } else {
            ActivityCompat.requestPermissions(Subject_17.this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
        }
        // From API 23, a second request under code 2909 follows whenever write access is missing.
        // Its result is only logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Opening this screen marks lesson 17 as read (key_17 = 1) and records 17 as class_num in
        // the private "Read_lessons" preferences. The same pref object is captured by the
        // favourite button below.
        final SharedPreferences pref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        final SharedPreferences.Editor editor = pref.edit();
        editor.putInt("key_17", 1); // Storing  value
        editor.putInt("class_num", 17); // Storing  value
        editor.apply();
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
        favor_1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The favourite flag toggles: a stored 0 (also the default when the key is absent)
                // becomes 1 with the favor drawable, and any other value becomes 0 with the
                // favor_1 drawable.
                if (pref.getInt("fav_17", 0) == 0) {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_17", 1);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));

                } else {
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putInt("fav_17", 0); // Storingvalue
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));

                }

            }
        });
        // The icon is set from the stored flag on every visit, so it matches the saved state
        // before any tap. Any positive value counts as marked.
        if (pref.getInt("fav_17", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // A ringing or off-hook call pauses the player, but only after play has been pressed and
        // while audio is playing. The idle state does nothing here, so the player stays paused
        // until the screen resumes.
        phoneListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                switch (state) {
                    case TelephonyManager.CALL_STATE_RINGING:
                        // play_button_1 is tested first, so the player is only queried once play
                        // has been pressed.
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                    case TelephonyManager.CALL_STATE_IDLE:
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if (!play_button_1 || !mediaPlayer.isPlaying()) {
                            return;
                        }
                        mediaPlayer.pause();
                        break;
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        // The listener is registered for call-state changes here and removed with LISTEN_NONE in
        // onDestroy.
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        // For screen light
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on at low brightness. The 1,200,000 ms timeout is
        // 20 minutes, so the lock frees itself even if it is never released. onPause releases it,
        // and onResume takes it again with the same timeout.
        mWakeLock = powerManager.newWakeLock
                (PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        mWakeLock.acquire(1200000);

        /* toolbar */
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        instagram = (ImageButton) findViewById(R.id.instagram);
        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // change_page_button tells onPause that the screen is being left by a button. With
                // play_button_1 set and power_button_1 clear, onPause then stops the player and
                // finishes the activity.
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/"));
                startActivity(intent);
            }
        });

        razavi = (ImageButton) findViewById(R.id.razavi);
        razavi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the other link button: the flag is set before the browser intent starts.
                change_page_button = true;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/"));
                startActivity(intent);
            }
        });

        share_button = (ImageButton) findViewById(R.id.Share_Button);
        share_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sendEmail finishes this activity after starting the chooser, so the flag is set
                // first for onPause.
                change_page_button = true;
                sendEmail();
            }
        });
        sms_button = (ImageButton) findViewById(R.id.sms_button);
        sms_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sendSMS also finishes this activity after starting the messaging app.
                change_page_button = true;
                sendSMS();
            }
        });
        zip_button = (Button) findViewById(R.id.zip_button);
        zip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the archive is already where the request below saves it, only a toast is
                // shown and nothing is downloaded again.
                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "حقوق مهندسی.17.rar").exists()) {
                    Toast.makeText(Subject_17.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();

                } else if (isConnectingToInternet()) {
                    // The system download manager does the transfer in the background and posts a
                    // notification when it completes. The activity keeps no download id and does
                    // not track the result.
                    downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    Uri mp3_uri = Uri.parse("http://downloads.example/zips/lesson17.rar");
                    DownloadManager.Request request = new DownloadManager.Request(mp3_uri);
                    // This destination has the same name that the existence check above looks for,
                    // so a finished download turns later presses into the completed toast.
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "حقوق مهندسی.17.rar");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    downloadManager.enqueue(request);
                } else {
                    // Shown when no active, connected network is found.
                    Toast.makeText(Subject_17.this, R.string.download_Net, Toast.LENGTH_SHORT).show();

                }
            }
        });

        forw = (ImageButton) findViewById(R.id.forward);
        backb = (ImageButton) findViewById(R.id.backb);
        this.play_button = (ImageButton) findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        this.pause_button = (ImageButton) findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        DataSlider();
        // The switch chooses between the four remote pictures (slider_change true) and the single
        // local picture (false).
        SwitchCompat simpleSwitch = (SwitchCompat) findViewById(R.id.mySwitch); // initiate Switch
        simpleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each DataSlider call begins by removing all slides, so only the call made after
                // the flag is updated decides what is shown.
                DataSlider();
                // check current state of a Switch (true or false).
                if (isChecked) {
                    Toast.makeText(Subject_17.this, " نمایش اسلایدر ", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = true;
                    DataSlider();
                } else {
                    Toast.makeText(Subject_17.this, " عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
                    sliderLayout.removeAllSliders();
                    slider_change = false;
                    DataSlider();
                }

            }
        });


        // For Back And forward Button
        forw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startTime is the last position saved by play or UpdateSongTime. The jump of 5000
                // ms is taken only if it stays within finalTime: at 60,000 ms with a 120,000 ms
                // file it seeks to 65,000, but with a 62,000 ms file 65,000 exceeds the end and
                // the error toast appears.
                int temp = (int) startTime;
                if (temp + forwardTime <= finalTime) {
                    startTime = startTime + forwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "++5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        backb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int temp = (int) startTime;
                // The result after stepping back must be strictly above zero. From 12,000 ms it
                // seeks to 7,000, but from exactly 5,000 ms the result is 0, so the error toast
                // appears instead.
                if ((temp - backwardTime) > 0) {
                    startTime = startTime - backwardTime;
                    mediaPlayer.seekTo((int) startTime);
                    Toast.makeText(getApplicationContext(), "-- 5 ثانیه", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), " خطا ", Toast.LENGTH_SHORT).show();
                }
            }
        });

        /* Next Button*/
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NEW_TASK with CLEAR_TASK starts the next lesson in a fresh task in place of this
                // one, and NO_HISTORY keeps it off the back stack once it is left.
                Intent intent = new Intent(Subject_17.this, Subject_18.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                // onPause runs only after this handler returns, so it still sees the flag even
                // though it is set after finish().
                change_page_button = true;


            }
        });


        /* Back Button*/
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes to the previous lesson with the same flags and fade transition as the next
                // button.
                Intent intent = new Intent(Subject_17.this, Subject_16.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();
                change_page_button = true;

            }
        });
        /* Home Button*/
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // The home button clears the task and opens MainActivity.
                Intent intent = new Intent(Subject_17.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });
        /* Inter Button*/
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                change_page_button = true;
                // Opens ThirdMainActivity in a cleared task, like the other navigation buttons.
                Intent intent = new Intent(Subject_17.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                finish();

            }
        });

        /* Download Button */
        initViews();
        setListeners();
        /******************** AlphaAnimation ********************/
        RunAnimation();
        // getInit creates the player only when a complete audio file is already on storage.
        getInit();
        Typeface myFont = Typeface.createFromAsset(getAssets(), "fonts/B Titr Bold_Sanobar.ttf");
        Typeface myFont1 = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        TextView textView = (TextView) findViewById(R.id.txt1);
        textView.setTypeface(myFont1);
        // One field is reused for both justified blocks. Each block gets 24 sp text, the bold font
        // and a line spacing of 15.
        txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
        txtJustify.setText(getString(R.string.class_17_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont1);
        txtJustify.setLineSpacing(15);
        textView = (TextView) findViewById(R.id.txt3);
        textView.setTypeface(myFont);
        txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
        txtJustify.setText(getString(R.string.class_17_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        txtJustify.setTypeFace(myFont1);
        txtJustify.setLineSpacing(15);
        // The start and end labels become tx1 and tx2 in getInit and show the elapsed and total
        // times.
        textView = (TextView) findViewById(R.id.start);
        textView.setTypeface(myFont);
        textView = (TextView) findViewById(R.id.end);
        textView.setTypeface(myFont);
        Typeface myFont2 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        TextView text_Title = (TextView) findViewById(R.id.txtt1);
        text_Title.setTypeface(myFont2);

    }


    /*
     * RunAnimation on the Activity
     */
    private void RunAnimation() {
        // The title blinks, and one rotate Animation instance is started on all four navigation
        // buttons, so they turn in step. reset rewinds each animation before it starts.
        Animation a = AnimationUtils.loadAnimation(this, R.anim.blink);
        a.reset();
        TextView textView = (TextView) findViewById(R.id.txtt1);
        textView.clearAnimation();
        textView.startAnimation(a);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        anim.reset();
        ImageButton next_button = (ImageButton) findViewById(R.id.next_button);
        next_button.clearAnimation();
        next_button.startAnimation(anim);
        ImageButton inter_button = (ImageButton) findViewById(R.id.inter_button);
        inter_button.clearAnimation();
        inter_button.startAnimation(anim);
        ImageButton home_button = (ImageButton) findViewById(R.id.home_button);
        home_button.clearAnimation();
        home_button.startAnimation(anim);
        ImageButton back_button = (ImageButton) findViewById(R.id.back_button);
        back_button.clearAnimation();
        back_button.startAnimation(anim);
    }

    /**
     * Method for Initialization
     */
    public void getInit() {

        // Binds the time labels and the seek bar. The bar's progress drawable is tinted with
        // MULTIPLY and its thumb is tinted red with SRC_IN. The click listeners are set again, and
        // each call replaces the earlier one rather than adding another.
        this.tx1 = (TextView) this.findViewById(R.id.start);
        this.tx2 = (TextView) this.findViewById(R.id.end);
        this.seek_bar = (SeekBar) this.findViewById(R.id.seek_bar);
        seek_bar.getProgressDrawable().setColorFilter(this.getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
        seek_bar.getThumb().setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
        this.play_button = (ImageButton) this.findViewById(R.id.play_button);
        play_button.setOnClickListener(this);
        this.pause_button = (ImageButton) this.findViewById(R.id.pause_button);
        pause_button.setOnClickListener(this);
        // The player is created only when the file exists and the length read at construction
        // equals 10769697 bytes. Because length is read once, a file that finishes downloading
        // during this visit does not pass this check until the activity is created again. Any
        // other size triggers the toast and the file is deleted.
        if (mp3File.exists() && length == 10769697) {
            // Media Player
            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson" + 17 + ".mp3"));
            // The bar's maximum is the duration in milliseconds, so each progress value is a
            // playback position.
            seek_bar.setMax(mediaPlayer.getDuration());

        } else {
            Toast.makeText(Subject_17.this, R.string.download_text, Toast.LENGTH_LONG).show();
            this.mp3File.delete();
        }
    }


    /**
     * While the file exists and audio plays, the bar is moved to the current position and
     * seekRunnable is posted again after 1000 ms, which forms a one-second loop. Each pass
     * installs a new change listener in place of the previous one, and that listener seeks only on
     * user drags (b true) during playback.
     */
    public void seekUpdation() {
        if (this.mp3File.exists() && mediaPlayer.isPlaying()) {
            seek_bar.setProgress(mediaPlayer.getCurrentPosition());
            seekHandler.postDelayed(seekRunnable, 1000);

            seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seek_bar, int progress, boolean b) {
                    if (b) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.seekTo(progress);
                            seek_bar.setProgress(progress);

                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } else {

            // When nothing is playing, the bar drops to 0 and the loop is not posted again.
            seek_bar.setProgress(0);

        }
    }


    //Downloads
    private void initViews() {
        // Finds the audio-download button.
        this.downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);

    }

    private void setListeners() {
        // Click handling for this button goes to onClick.
        this.downloadMp3.setOnClickListener(this);

    }

    /**
     * Handles the audio-download, play and pause buttons. The play and pause listeners are
     * reassigned on every click, which replaces the ones already set.
     */
    @Override
    public void onClick(View v) {
        play_button.setOnClickListener(this);
        pause_button.setOnClickListener(this);

        switch (v.getId()) {
            case R.id.downloadMp3:
                downloadMp3.setEnabled(true);
                // If the file already exists, only the completed toast appears. The server dialog
                // opens only with a connection and with dialog_button and calling_button both
                // true. Stop clears calling_button but also restarts the screen, and the new
                // instance starts with both flags true again.
                if (mp3File.exists()) {
                    Toast.makeText(this, R.string.download_completed,
                            Toast.LENGTH_SHORT).show();
                    dialog_button = true;
                } else if (isConnectingToInternet() && dialog_button && calling_button) {
                    this.mp3File.delete();
                    // on_pouse being true makes either server button build and show the progress
                    // dialog after starting the task.
                    on_pouse = true;
                    dialog_button = true;
                    android.app.AlertDialog.Builder choose_dialog = new android.app.AlertDialog.Builder(this);
                    choose_dialog
                            .setMessage("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.")
                            .setTitle("توجه")
                            .setCancelable(true)
                            .setIcon(R.drawable.dss)
                            .setPositiveButton("سرور 1",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            // execute starts the task, and the progress dialog is
                                            // built right after it in the same handler.
                                            // onProgressUpdate runs on this UI thread only after
                                            // the handler returns, so pDialog exists before the
                                            // first update arrives.
                                            new DownloadFileFromURL().execute("https://s3.uupload.ir/files/example/class17.mp3");
                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_17.this);
                                                pDialog.setIcon(R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                // The progress text is a fixed label in place of the
                                                // default count. With a maximum of 100, the bar
                                                // shows the percentage that the task publishes.
                                                pDialog.setProgressNumberFormat("10.5مگابایت");
                                                pDialog.setIndeterminate(false);
                                                pDialog.setMax(100);
                                                // Stop finishes this screen and clears dialog_1 and
                                                // calling_button. Because both are volatile, the
                                                // background copy loop sees them and stops, and
                                                // onPostExecute returns early. The partial file is
                                                // deleted, and the same screen is started again from
                                                // its own intent.
                                                pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new
                                                        DialogInterface.OnClickListener() {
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
                                                // The dialog can't be dismissed by back or an
                                                // outside touch, so only Stop or the end of the task
                                                // closes it.
                                                pDialog.setCancelable(false);
                                                pDialog.show();
                                            }

                                        }
                                    }
                            )
                            .setNegativeButton("سرور 2",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // The second server follows the same flow with a
                                            // different source URL.
                                            new DownloadFileFromURL().execute("http://audio.example/class17.mp3");
                                            if (on_pouse) {
                                                pDialog = new ProgressDialog(Subject_17.this);
                                                pDialog.setIcon (R.drawable.dss);
                                                pDialog.setTitle(R.string.dialog_text);
                                                pDialog.setProgressNumberFormat("10.5مگابایت");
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
                                                                mp3File.delete();
                                                                startActivity(getIntent());
                                                            }
                                                        });
                                                pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                                pDialog.setCancelable(false);
                                                pDialog.show();
                                            }
                                        }
                                    }
                            ) ;
                    // The chooser is cancelable, so dismissing it starts no download.
                    android.app.AlertDialog choose_download_server_connection = choose_dialog.create();
                    choose_download_server_connection.show();
                } else {
                    Toast.makeText(this, R.string.download_Net,
                            Toast.LENGTH_SHORT).show();
                }
                // Every path through the download case ends with dialog_button set to true.
                dialog_button = true;
                break;
            case R.id.play_button:
                try {

                    // Audio focus is requested on every play press. With a null listener, the app
                    // is not told when another app takes focus later.
                    boolean focusGranted = requestAudioFocusForMyApp(Subject_17.this);
                    if (this.mp3File.exists() && focusGranted) {
                        // play_file starts true, so the first press releases any player made in
                        // getInit and creates a fresh one. After that the flag stays false, so
                        // later presses resume the same player from where it paused.
                        if (play_file) {
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                            }
                            mediaPlayer = MediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson" + 17 + ".mp3"));

                            seek_bar.setMax(mediaPlayer.getDuration());
                            play_file = false;
                        }

                        // start is followed by seekUpdation, which begins the one-second bar loop,
                        // and play_button_1 marks playback for the call listener, onResume and
                        // onPause.
                        mediaPlayer.start();
                        seekUpdation();
                        play_button_1 = true;

                        play_button.setEnabled(true);
                        if (this.mp3File.exists() && play_button.isEnabled()) {
                            // The total and current positions come from the player in milliseconds
                            // and are kept as doubles for the forward and back buttons.
                            this.finalTime = this.mediaPlayer.getDuration();
                            this.startTime = this.mediaPlayer.getCurrentPosition();
                            // The minutes come from toMinutes, and the seconds are the total
                            // seconds minus the whole minutes. The seconds are zero-padded, so
                            // 65,000 ms shows as "1:05 >>".
                            this.tx2.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) this.finalTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) this.finalTime)
                                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                            .toMinutes((long) this.finalTime))));
                            this.tx1.setText(String.format("%d:%02d >>", TimeUnit.MILLISECONDS.toMinutes((long) this.startTime),
                                    TimeUnit.MILLISECONDS.toSeconds((long) this.startTime)
                                            - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                            .toMinutes((long) this.startTime))));
                            this.seek_bar.setProgress((int) this.startTime);

                            // UpdateSongTime refreshes the elapsed label and the bar every 100 ms
                            // while audio plays. Both loops are posted on seekHandler, so one
                            // removeCallbacksAndMessages call in onDestroy stops both.
                            seekHandler.postDelayed(UpdateSongTime, 100);


                            pause_button.setEnabled(true);
                        }

                    } else {
                        Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                    }
                    break;

                } catch (ActivityNotFoundException e) {
                    // An ActivityNotFoundException is printed and the handler carries on.
                    e.printStackTrace();

                }
            case R.id.pause_button:
                // Pausing disables the pause button and enables the play button
                if (this.mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
                    // Pausing keeps the player and its position, so a later play press resumes
                    // from this point.
                    this.mediaPlayer.pause();
                    // The bar keeps the paused position and the one-second loop stops.
                    seekHandler.removeCallbacks(seekRunnable);
                    seek_bar.setProgress(mediaPlayer.getCurrentPosition());
                    // play_file stays false, so the next play press resumes this player rather
                    // than creating a new one.
                    play_file = false;
                    play_button_1 = false;
                    pause_button.setEnabled(false);
                    play_button.setEnabled(true);

                } else {
                    Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
                }
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network, getActiveNetworkInfo returns null and the method returns false.
     */
    private boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = connectivity.getActiveNetworkInfo();
        return net != null && net.isConnected();
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        if (b && this.mp3File.exists()) {
            mediaPlayer.seekTo(progress);
            seekBar.setProgress(progress);
        }
    }


    /**
     * The handler's callbacks are removed before the player is released, so no queued
     * UpdateSongTime or seekRunnable runs against a released player. The player is set to null
     * after release.
     */
    @Override
    public void onDestroy() {
        // The wake lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null && phoneListener != null) {
            mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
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
        // The flag is reset each time the screen returns, so only a button pressed during this
        // visit counts as leaving in onPause.
        change_page_button = false;
        if (!this.mWakeLock.isHeld()) {
            // The lock is taken again for 20 minutes, because onPause always releases it.
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
        // play_button_1 is set by play and cleared by the pause button. A player paused by a phone
        // call is restarted when the screen returns to the front.
        if (play_button_1 && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            UpdateSongTime.run();
        }
    }

    @Override
    protected void onPause() {
        // The bar is reset to 0 whenever the screen goes to the background.
        seek_bar.setProgress(0);
        super.onPause();
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // Playback is stopped and the screen is finished only when a button or menu item set
        // change_page_button while play was active. power_button_1 is cleared afterwards on every
        // pause.
        if (!power_button_1 && play_button_1 && change_page_button) {
            mediaPlayer.stop();
            finish();
        }
        power_button_1 = false;
    }

    /* Back Button */
    @Override
    public void onBackPressed() {
        // Back stops the slider's auto cycle and marks the screen as left. Both branches open
        // SeasonOne with the same flags and an EXIT extra, and the first also stops a playing
        // player. super.onBackPressed is not called, so this screen is not finished here.
        sliderLayout.stopAutoCycle();
        sliderLayout.setEnabled(false);
        change_page_button = true;
        if (this.mp3File.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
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
     * Builds an email intent with a subject and a body that describes the lesson and lists
     * download and app links. A chooser lets the user pick the client. If a chooser activity
     * starts, this screen finishes, and if none is found a toast appears.
     */
    protected void sendEmail() {
        Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
        String[] TO = {" "};
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.setType("message/rfc822");
        emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "  نرم افزار هما");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 17 " +
                "\n" + " *معرفی نمایندگی دیگری از بیمه برای پوشش سال های قبل مهندسین ناظر و طراح \n " +
                "*شرح نحوه نوشتن گزارش مهندسین ناظر در مرحله سفتکاری) " +
                " \n" + " وب سایت آقای مهندس آرش نمونه http://lecturer-alt.example و \n" +
                " لینک دانلود فایل جلسه 17  http://s9.picofile.com/d/8348693026/dc416155-d807-4810-b5b4-c24ac2ac293c/lesson17.rar و \n" +
                " لینک دانلود مجموعه فایل های صوتی https://audio-pack.example/downloads/pack1 و \n" +
                " لینک نرم افزار https://b2n.ir/huma ");

        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            finish();
            Log.i("Finished sending email...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_17.this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the messaging app with an empty recipient and a body that lists the lesson audio, app
     * and website links. This screen finishes after a successful start, and a toast appears if no
     * app handles the intent.
     */
    protected void sendSMS() {
        Log.i("Send SMS", "");
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);

        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.setData(Uri.parse("smsto:"));
        smsIntent.putExtra("address", "");
        smsIntent.putExtra("sms_body", "نرم افزار Huma (جلسه17) \n" +
                " فایل صوتی https://b2n.ir/audio17 و \n" +
                " لینک اپ https://b2n.ir/huma و \n" +
                " وب سایت https://www.lecturer.example/");

        try {
            startActivity(smsIntent);
            finish();
            Log.i("Finished sending SMS...", "");
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(Subject_17.this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();
        }

    }

    /* Option Menu */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true shows the inflated menu.
        return true;
    }

    /**
     * Each navigation item sets change_page_button so that onPause handles the exit. Exit sends
     * the user to the home screen without finishing this activity. The rating item tries the store
     * app first and falls back to the store's web page when no app handles the market link.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        int id = item.getItemId();
        switch (id) {

            case R.id.stt:
                change_page_button = true;
                startActivity(new Intent(Subject_17.this, Courses_main_page.class));
                return true;

            case R.id.question:
                change_page_button = true;
                startActivity(new Intent(Subject_17.this, Porsesh.class));
                return true;

            case R.id.exit:
                change_page_button = true;
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);
                return true;
            case R.id.contact:
                change_page_button = true;
                startActivity(new Intent(Subject_17.this, Contact.class));
                return true;
            case R.id.about_us:
                change_page_button = true;
                startActivity(new Intent(Subject_17.this, About_us.class));
                return true;

            case R.id.itemSearch:
                change_page_button = true;
                startActivity(new Intent(Subject_17.this, Search.class));
                return true;
            case R.id.idea_1:
                final Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent idea_huma = new Intent(Intent.ACTION_VIEW, uri);

                idea_huma.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                try {
                    startActivity(idea_huma);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so view inflation for this activity passes through
        // that library's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * get the audio focus
     *
     * @return true if focus granted, false otherwise
     */
    private boolean requestAudioFocusForMyApp(final Context context) {
        // Asks for permanent music-stream focus without a change listener and returns true only
        // when the result is AUDIOFOCUS_REQUEST_GRANTED.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = audioManager.requestAudioFocus(null,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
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
     * release the audio focus
     */
    void releaseAudioFocusForMyApp(final Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Abandons focus with the same null listener that the request used.
        audioManager.abandonAudioFocus(null);
    }

    // Slider
    private void DataSlider() {
        // With slider_change true, four remote pictures each stay for 4000 ms. Otherwise one local
        // drawable is shown with a 40000 ms duration. Both branches clear the slider first, so
        // repeated calls don't stack slides.
        if (slider_change) {
            sliderLayout.removeAllSliders();

            TextSliderView textSliderView_1 = new TextSliderView(this);
            TextSliderView textSliderView_2 = new TextSliderView(this);
            TextSliderView textSliderView_3 = new TextSliderView(this);
            TextSliderView textSliderView_4 = new TextSliderView(this);
            textSliderView_1.image("http://s9.picofile.com/file/8343019442/w89.jpg");
            textSliderView_2.image("http://s9.picofile.com/file/8343019476/w90.jpg");
            textSliderView_3.image("http://s8.picofile.com/file/8343019492/w91.jpg");
            textSliderView_4.image("http://s9.picofile.com/file/8343019534/w92.jpg");


            sliderLayout.addSlider(textSliderView_1);
            sliderLayout.addSlider(textSliderView_2);
            sliderLayout.addSlider(textSliderView_3);
            sliderLayout.addSlider(textSliderView_4);
            sliderLayout.setDuration(4000);
        } else {
            sliderLayout.removeAllSliders();
            sliderLayout.destroyDrawingCache();
            TextSliderView textSliderView = new TextSliderView(this);
            textSliderView.image(R.drawable.slider);
            sliderLayout.addSlider(textSliderView);

            sliderLayout.setDuration(40000);

        }

    }


    // Downloads the lesson audio file
    class DownloadFileFromURL extends AsyncTask<String, String, String> {
        /**
         * Before starting background thread
         */
        @SuppressLint("WrongThread")
        @Override
        protected void onPreExecute() {
            // The base onPreExecute does nothing, so the guard changes nothing either way, and no
            // dialog is prepared here.
            if (dialog_1 && calling_button) {
                super.onPreExecute();
            }
        }

        /**
         * Downloading file in background thread
         */
        @Override
        protected String doInBackground(String... f_url) {
            // Returns the source URL when the copy completes and null in every other case,
            // including when the flags are already cleared or an exception occurs.
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                // The same two flags are checked here before any connection is made. A task
                // started after Stop returns at once without touching the file, and the copy loop
                // below ends once Stop clears them.
                if (dialog_1 && calling_button) {
                    // openConnection is used only to read the content length, which is -1 when the
                    // server does not send one. openStream then opens a separate stream for the
                    // data.
                    URL url = new URL(f_url[0]);
                    URLConnection conection = url.openConnection();
                    conection.connect();
                    int lenghtOfFile = conection.getContentLength();
                    input = new BufferedInputStream(url.openStream(), 8192);
                    // This is the same path as mp3File, so a finished download is the file that
                    // getInit and play look for.
                    String PATH = Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson" + 17 + ".mp3";
                    output = new FileOutputStream(PATH);

                    byte data[] = new byte[1024];
                    long total = 0;

                    // Both flags are checked before each read, so after Stop at most one more
                    // 1024-byte chunk is written. Progress is computed in long arithmetic:
                    // 5,242,880 of 10,485,760 bytes gives 50, and total*100 can't overflow an int.
                    while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
                        total += count;
                        if (lenghtOfFile > 0) {
                            publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                        }

                        output.write(data, 0, count);
                    }

                    // The streams are closed here on success and again in finally, where close on
                    // an already closed stream of these kinds has no effect.
                    output.flush();
                    output.close();
                    input.close();
                    // the result is set only when the whole file arrived
                    if (lenghtOfFile <= 0 || total == lenghtOfFile) {
                        return f_url[0];
                    }
                    return null;
                }
            } catch (Exception e) {
                // Any failure while connecting, opening the output file or copying ends the task
                // here. The streams opened above are closed in the finally block.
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

        /**
         * Updating progress bar
         */

        @Override
        protected void onProgressUpdate(String... progress) {
            // Progress reaches the dialog only while the flags are set, so updates that arrive
            // after Stop are ignored.
            if (dialog_1 && calling_button) {
                pDialog.setProgress(Integer.parseInt(progress[0]));
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog
         */
        @Override
        protected void onPostExecute(String file_url) {
            // Runs on the UI thread after doInBackground returns.
            super.onPostExecute(file_url);
            // A stopped download was already cleaned up by the Stop button.
            if (!dialog_1 || !calling_button) {
                return;
            }
            // A download counts as complete only when the task returned its URL. Otherwise the
            // partial file is deleted, which also happens after any exception in doInBackground.
            if (file_url != null) {
                // On success, the dialog closes and the completed toast appears. The new file is
                // picked up by the play button because mp3File now exists.
                pDialog.dismiss();
                Toast.makeText(Subject_17.this, R.string.download_mp3_completed,
                        Toast.LENGTH_LONG).show();
            } else {
                // On failure, the dialog closes first, then any partial file is removed, so a
                // later download press offers the servers again.
                pDialog.dismiss();
                if (mp3File.exists()) {
                    mp3File.delete();
                }
                Toast.makeText(Subject_17.this, R.string.download_Net, Toast.LENGTH_SHORT).show();
            }

        }
    }

    // Variables
    JustifiedTextView txtJustify;
    private Toolbar mToolbar;
    MediaPlayer mediaPlayer;
    private TextView tx1, tx2;
    SeekBar seek_bar;
    Button save_button, screen_off;
    TextView txtTwo;
    int quantity = 0;
    /**
     * Playback positions in milliseconds, used by play, UpdateSongTime and the forward and back
     * buttons.
     */
    private double startTime = 0;
    private double finalTime = 0;
    /**
     * Forward and back step sizes in milliseconds.
     */
    private int forwardTime = 5000, backwardTime = 5000;
    boolean isPlaying = false;
    /**
     * Written by Stop on the UI thread and read by the download thread, hence volatile. Together
     * with calling_button it gates every step of the task.
     */
    volatile boolean dialog_1 = true;
    /**
     * Must be true for the server dialog to open. It is set back to true at the end of each
     * download click.
     */
    boolean dialog_button = true;
    /**
     * Cleared with dialog_1 by Stop, which ends the copy loop and makes onPostExecute return
     * early.
     */
    volatile boolean calling_button = true;
    /**
     * Set by play and cleared by pause. It gates pausing on calls, resuming in onResume and
     * stopping in onPause.
     */
    boolean play_button_1 = false;
    boolean power_button = true;
    /**
     * Set by any navigation action and reset in onResume. onPause stops playback only when it is
     * set.
     */
    boolean change_page_button = false;
    /**
     * Only cleared in onPause. While false, it lets the stop-on-leave branch run.
     */
    boolean power_button_1 = false;
    /**
     * True until the first play press creates the player. Pause also clears it.
     */
    boolean play_file = true;
    /**
     * When true, the server buttons show the progress dialog. The download branch sets it before
     * showing the chooser.
     */
    boolean on_pouse = false;
    /**
     * False at start, so the slider first shows the single local picture.
     */
    boolean slider_change = false;
    public static int oneTimeOnly = 0;
    SliderLayout sliderLayout;
    Button downloadVideo, downloadPdf;
    ImageButton pause_button, play_button;
    ImageButton backb, forw, GoToNewActivity, back_button;
    ImageButton downloadMp3;
    private ProgressDialog pDialog;
    public static final int progress_bar_type = 0;
    HashMap<String, String> Hash_file_maps;
    /**
     * Created during construction on the main thread, so its runnables run on the UI thread.
     */
    Handler seekHandler = new Handler();

    File root = android.os.Environment.getExternalStorageDirectory();

    String filename = "lesson17.mp3";
    /**
     * The lesson audio path, shared by getInit, play, pause and the download task.
     */
    File mp3File = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename);
    /**
     * Read once when the activity is constructed. A missing file gives 0, which fails the size
     * check in getInit.
     */
    long length = mp3File.length();
    String filename1 = "lesson17.rar";
    File rarFile = new File(root + "/همای مهندسی ایران/حقوق مهندسی", filename1);


    DownloadManager downloadManager;
    protected PowerManager.WakeLock mWakeLock;
    PhoneStateListener phoneListener;

    // Keeps the seek bar updated while the audio file exists
    Runnable seekRunnable = new Runnable() {
        public void run() {
            if (mp3File.exists()) {
                seekUpdation();
            }
        }
    };

    private Runnable UpdateSongTime = new Runnable() {
        public void run() {
            // The position is saved into startTime before the playing check, so the forward and
            // back buttons always start from the latest position. The loop posts itself every 100
            // ms and stops once playback ends or pauses, and onResume restarts it with a direct
            // run.
            startTime = mediaPlayer.getCurrentPosition();
            if (mp3File.exists() && mediaPlayer.isPlaying()) {
                tx1.setText(String.format("<< %d:%02d", TimeUnit.MILLISECONDS.toMinutes((long) startTime),
                        TimeUnit.MILLISECONDS.toSeconds((long) startTime)
                                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS
                                .toMinutes((long) startTime))));
                seek_bar.setProgress((int) startTime);
                seekHandler.postDelayed(this, 100);
            }
        }
    };

    private void createDirectory() {
        // mkdirs creates the parent folder too, and its result is not checked.
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // A storage grant under EXTERNAL_STORAGE_REQUEST_CODE prepares the lesson folder.
            case EXTERNAL_STORAGE_REQUEST_CODE:
                // Both results are read, so at least two entries are required. A cancelled request
                // returns empty arrays and creates nothing.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    createDirectory();
                }
                break;
            // The second request's outcome is only logged and does not change any state.
            case 2909: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                } else {
                    Log.e("Permission", "Denied");
                }
            }
        }
    }

}
