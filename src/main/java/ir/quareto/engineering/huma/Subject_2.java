/*
 * Runs one lesson screen. It shows justified lesson text in asset fonts, an image slider, and a
 * local audio player for the lesson's mp3 with play, pause, seek and five-second skip controls.
 * The mp3 can be fetched by a background task that shows a progress dialog, and a companion
 * archive can be fetched through DownloadManager. A set of instance fields is shared by the click
 * handlers, the phone listener, the two Handler loops and the lifecycle methods: the file f,
 * mediaPlayer, startTime and finalTime, plus boolean flags that coordinate play, pause, stopping a
 * download and leaving the screen. onCreate wires the views and records the visit in preferences.
 * getInit then prepares the player, play starts the polling loops, and onPause and onDestroy give
 * back the wake lock, the phone listener and the player.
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
import android.graphics.drawable.Drawable;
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
import androidx.annotation.Nullable;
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
 * Implements View.OnClickListener so that a single onClick can serve the downloadMp3, play and
 * pause buttons, told apart by view id.
 */
public class Subject_2 extends AppCompatActivity implements View.OnClickListener  {
	/**
	 * The request code for the combined storage request made in onCreate;
	 * onRequestPermissionsResult calls createDirectory when both permissions in that request come
	 * back granted.
	 */
	private static final int EXTERNAL_STORAGE_REQUEST_CODE = 123;
	Animation scale;
	Button zip_button;
	ImageButton back_button;
	/**
	 * A screen-dim wake lock with a 20 minute timeout. It is taken in onCreate and again in
	 * onResume if not held, and given back in onPause and onDestroy.
	 */
	protected PowerManager.WakeLock mWakeLock;
	/**
	 * Pauses playback when the phone rings or a call goes off-hook. It is registered in onCreate
	 * and unregistered in onDestroy.
	 */
	PhoneStateListener phoneListener;
	ImageButton razavi;
	ImageButton instagram;
	DownloadManager downloadManager;
	HashMap<String, String> Hash_file_maps;
	SliderLayout sliderLayout;
	int quantity = 0;
	JustifiedTextView txtJustify;
	TextView txtTwo;
    private ProgressDialog pDialog;
	MediaPlayer mediaPlayer;
	/**
	 * Set true after mediaPlayer.start() in the play case and cleared by pause. The phone
	 * listener, onResume, onPause and onBackPressed all read it to learn whether this screen
	 * started playback.
	 */
	boolean play_button_1 = false;
	Button downloadVideo;
	boolean power_button = true;
	/**
	 * Set true by every handler that opens another screen or app. The onPause that follows then
	 * stops playback and finishes if audio is playing. onResume resets it to false.
	 */
	boolean change_page_button = false;
	/**
	 * Read by the download task on its worker thread and cleared on the UI thread by the Stop
	 * button, hence volatile. While it is false, no new download starts and the running copy loop
	 * exits.
	 */
	volatile boolean calling_button = true;
	/**
	 * Set by the zip button so that the next onPause skips the stop-and-finish path. onPause
	 * resets it at its end, so it covers one pause only.
	 */
	boolean power_button_1 = false;
	public static final int progress_bar_type = 0;
	/**
	 * True until the first play creates a fresh player. After that it stays false, so later
	 * presses of play resume the same MediaPlayer.
	 */
	boolean play_file =true;
	/**
	 * Set just before the server choice dialog is shown; the server buttons build and show the
	 * progress dialog only while it is true.
	 */
	boolean on_pouse = false;
	/**
	 * Chooses what DataSlider builds: six remote images when true, or the single local drawable
	 * when false.
	 */
	boolean slider_change  = false;
	/**
	 * Playback positions in milliseconds. UpdateSongTime refreshes startTime every 100 ms during
	 * playback and the skip buttons move it, while finalTime is the duration read when play is
	 * pressed.
	 */
	private double startTime = 0;
	private double finalTime = 0;
	/**
	 * The step, in milliseconds, for the forward button; backwardTime below is the matching step
	 * for the back button.
	 */
	private int forwardTime = 5000;
	/**
	 * Runs both polling loops on the main thread: run, which reposts itself every second, and
	 * UpdateSongTime, which reposts itself every 100 ms.
	 */
	Handler seekHandler = new Handler();
	Button screen_off;
	private int backwardTime = 5000;
	boolean isPlaying = false;
	/**
	 * Second stop flag for the download, paired with calling_button. Both are cleared together by
	 * the Stop button and checked together by the task.
	 */
	volatile boolean dialog_1 = true;
	boolean dialog_button = true;
	Button downloadPdf;
	SeekBar seek_bar;
	Button save_button;
	private TextView tx1;
	private TextView tx2;
	public static int oneTimeOnly = 0;
	ImageButton GoToNewActivity, forw, backb,
			play_button, pause_button;
	ImageButton downloadMp3;
	ImageButton share_button;
	ImageButton sms_button;
	/**
	 * Builds the whole screen. Its order matters: initViews must run before setListeners, and
	 * getInit needs the seek bar and time labels it looks up itself.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.subject_2);
		// Ask storage permissions if needed
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
			// Both storage permissions are already granted, so the lesson folder can be created at
			// once.
			createDirectory();
		} else {
			// Otherwise the grant arrives asynchronously in onRequestPermissionsResult, which then
			// creates the folder.
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, EXTERNAL_STORAGE_REQUEST_CODE);
		}
		// EXTERNAL Read and Write Permission
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// On API 23 and up, the storage permissions are requested again under code 2909
			// whenever storage write access is missing.
			if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2909);}}
		// Builds the same nested folder path that createDirectory uses. mkdirs creates both levels
		// in one call, and its return value is not checked.
		File externalStorageDirectory = Environment.getExternalStorageDirectory();
		File myNewFolder = new File(externalStorageDirectory.getAbsolutePath() + "/همای مهندسی ایران/حقوق مهندسی");
		if(!myNewFolder.exists()) {
			myNewFolder.mkdirs();
		}
		// Each visit writes 1 under key_2 and 2 under class_num in the Read_lessons preferences;
		// apply writes asynchronously.
		final SharedPreferences pref = this.getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
		final SharedPreferences.Editor editor = pref.edit();
		editor.putInt("key_2",1);
		editor.putInt("class_num",2);
		editor.apply(); // to save data
		final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1);
		// Toggles fav_2 between 0 and 1 and swaps the icon to match. setBackground exists only
		// from API 16, hence the version checks.
		favor_1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pref.getInt("fav_2", 0) == 0) {
					SharedPreferences.Editor editor = pref.edit();
					editor.putInt("fav_2", 1);
					editor.apply();
					if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
					}
				} else {
					SharedPreferences.Editor editor = pref.edit();
					editor.putInt("fav_2", 0);
					editor.apply();
					if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
					}}}});
		// Restores the favourite icon from the saved flag when the screen opens; any value above 0
		// counts as set.
		if (pref.getInt("fav_2", 0) > 0) {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
				favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
			}
		} else {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
				favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
		}
		phoneListener = new PhoneStateListener() {
			@Override
			public void onCallStateChanged(int state, String incomingNumber) {
				if (state == TelephonyManager.CALL_STATE_RINGING) {
					// When this screen never started playback, play_button_1 is false and the
					// method returns before touching mediaPlayer, which may still be null.
					if (!play_button_1 || !mediaPlayer.isPlaying()) {return;}
					mediaPlayer.pause();
				} else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
					if (play_button_1) {if (mediaPlayer.isPlaying()) {	mediaPlayer.pause();}}
				}
				super.onCallStateChanged(state, incomingNumber);
			}
		};
		TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// getSystemService can return null on devices without telephony, so the listener is
		// registered only when a manager exists.
		if (mgr != null) {mgr.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);}
		final PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
		mWakeLock.acquire(1200000);// 20 min
		Toolbar mActionBarToolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(mActionBarToolbar);
		if ((android.os.Build.VERSION.SDK_INT >=
				android.os.Build.VERSION_CODES.KITKAT)) {getSupportActionBar().setDisplayShowHomeEnabled(true);}
		instagram = (ImageButton) findViewById(R.id.instagram);
		// Each external-link, share and SMS button sets change_page_button first, so that leaving
		// for another app stops any playback in onPause.
		instagram.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				change_page_button = true;
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,	Uri.parse("https://www.instagram.com/example.account/"));
				startActivity(browserIntent);}});
		razavi = (ImageButton) findViewById(R.id.razavi);
		razavi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				change_page_button = true;
				Intent browserIntent = new Intent(Intent.ACTION_VIEW,	Uri.parse("http://lecturer.example/"));
				startActivity(browserIntent);}});
		share_button = (ImageButton) findViewById(R.id.Share_Button);
		share_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				change_page_button = true;
				sendEmail();}});
		sms_button = (ImageButton) findViewById(R.id.sms_button);
		sms_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				change_page_button = true;
				sendSMS();}});
		zip_button = (Button) findViewById(R.id.zip_button);
		zip_button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shows a note about the archive format, then either reports that the archive
				// already exists, queues its download, or reports that there is no network.
				AlertDialog.Builder builder = new AlertDialog.Builder(Subject_2.this);
				builder.setTitle("توضیح");
				builder . setMessage ("* فایل های پیوستی به صورت فشرده (زیپ) شده می باشند و به منظور مشاهده آنان در تلفن همراه "+"خود، می بایستی از نرم افزارهای فشرده سازی استفاده نمایید.");
				builder . setCancelable (true);
				builder.show ();
				power_button_1 = true;
				// The zip is fetched only when it is not already in the public Downloads directory,
				// where DownloadManager saves it, and a network is available.
				if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "lesson2" + ".rar").exists()) {
					Toast.makeText(Subject_2.this, R.string.download_completed_1, Toast.LENGTH_SHORT).show();
				} else if (isConnectingToInternet()) {
					downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
					// DownloadManager performs the transfer outside this activity and posts a
					// notification when it completes; the enqueue id is not kept.
					Uri Download_Uri = Uri.parse("http://files.example/zips/lesson2" + ".rar");
					DownloadManager.Request request = new DownloadManager.Request(Download_Uri);
					request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "lesson2" + ".rar");
					request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
					downloadManager.enqueue(request);
				}else {Toast.makeText(Subject_2.this, R.string.download_Net, Toast.LENGTH_SHORT).show();}}});
		forw =  findViewById(R.id.forward);
		backb =  findViewById(R.id.backb);
		play_button =  findViewById(R.id.play_button);
		play_button.setOnClickListener(this);
		pause_button =  findViewById(R.id.pause_button);
		pause_button.setOnClickListener(this);
		sliderLayout = (SliderLayout)findViewById(R.id.slider);
		DataSlider();
		SwitchCompat check_box_switch =  findViewById(R.id.mySwitch);
		// DataSlider runs once with the old flag and again after the flag changes. It clears the
		// layout itself, so the extra removeAllSliders calls leave the result the same.
		check_box_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				DataSlider();
				if (isChecked){
					sliderLayout.removeAllSliders(); slider_change  = true ; DataSlider();
					if (!isConnectingToInternet()){Toast.makeText(Subject_2.this, R.string.download_Net, Toast.LENGTH_SHORT).show();}
				} else {
					Toast.makeText(Subject_2.this," عدم نمایش اسلایدر", Toast.LENGTH_SHORT).show();
					sliderLayout.removeAllSliders();  slider_change  = false ; DataSlider();
				}}});
		// Skips ahead only when the target stays within the duration. For example, at startTime
		// 60000 with finalTime 62000, 60000 + 5000 = 65000 exceeds 62000, so an error toast is
		// shown and nothing seeks.
		forw.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int temp = (int) startTime;
				if ((temp+forwardTime)<= finalTime) {
					startTime = startTime + forwardTime;
					mediaPlayer.seekTo((int) startTime);
					Toast.makeText(getApplicationContext(),
							"  ++ 5 ثانیه  ", Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(getApplicationContext(),
							" خطا ", Toast.LENGTH_SHORT).show();
				}					}
		});
		// Skips back only when the result stays above zero. At 4000 ms or at exactly 5000 ms the
		// step is refused, while at 9000 ms it seeks to 4000.
		backb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int temp = (int) startTime;
				if ((temp-backwardTime)> 0) {
					startTime = startTime - backwardTime;
					mediaPlayer.seekTo((int) startTime);
					Toast.makeText(getApplicationContext(),
							"-- 5 ثانیه", Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(getApplicationContext(),
							" خطا ", Toast.LENGTH_SHORT).show();
				}							}
		});
		// Each navigation button starts its target with NEW_TASK and CLEAR_TASK and without
		// history, fades, and finishes this screen. GoToNewActivity is reused as a local handle
		// for each button in turn.
		GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
		GoToNewActivity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Subject_2.this, Subject_3.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i); overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); finish();
				change_page_button = true;
			}
		});
		GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
		GoToNewActivity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				change_page_button = true;
				Intent i = new Intent(Subject_2.this, Subject_1.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i); overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); finish();
				finish();
			}
		});
		GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
		GoToNewActivity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				change_page_button = true;
				Intent i = new Intent(Subject_2.this, MainActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i); overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); finish();
			}
		});
		GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
		GoToNewActivity.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				change_page_button = true;
				Intent i = new Intent(Subject_2.this, ThirdMainActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(i); overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); finish();
			}
		});
		// initViews must run before setListeners, which registers a click listener on the
		// downloadMp3 button that initViews finds.
		initViews(); setListeners();
		RunAnimation(); getInit();
		// Typefaces are loaded from assets; a file name that does not match makes createFromAsset
		// throw at startup.
		Typeface normal_text = Typeface.createFromAsset(getAssets(),  "fonts/B Titr Bold_Sanobar.ttf");
		Typeface off_text = Typeface.createFromAsset(getAssets(),  "fonts/B Lotus Bold_Sanobar.ttf");
		TextView txt1 = (TextView)findViewById(R.id.txt1); 	txt1.setTypeface(normal_text);
		txt1 = (TextView)findViewById(R.id.txt3); 	txt1.setTypeface(normal_text);
		// txtJustify is reused for three text blocks, each given the same size, face and line
		// spacing.
		txtJustify = (JustifiedTextView) findViewById(R.id.txt2);
		txtJustify.setText(getString(R.string.class_2_2));txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);txtJustify.setTypeFace(off_text);txtJustify.setLineSpacing(15);
		txtJustify = (JustifiedTextView) findViewById(R.id.txt4);
		txtJustify.setText(getString(R.string.class_2_4));txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);txtJustify.setTypeFace(off_text);txtJustify.setLineSpacing(15);
		txtJustify = (JustifiedTextView) findViewById(R.id.txt5);
		txtJustify.setText(getString(R.string.class_2_5));txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);txtJustify.setTypeFace(off_text);txtJustify.setLineSpacing(15);
		TextView  txtF = (TextView)findViewById(R.id.txtF1); 	txtF.setTypeface(normal_text);
		TextView  txtF2 = (TextView)findViewById(R.id.start); 	txtF2.setTypeface(normal_text);
		txtF2 = (TextView)findViewById(R.id.end); 	txtF2.setTypeface(normal_text);
		Typeface off_text1 = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
		TextView txt_20 = (TextView) findViewById(R.id.txtt1);
		txt_20.setTypeface(off_text1);
	}//++++++++++++++++++++++++++++++++++++++onCreate++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	/**
	 * Starts a blink animation on the heading. A single rotate Animation object is shared by all
	 * four navigation buttons, so they turn in step.
	 */
	private void RunAnimation()
	{
		Animation a = AnimationUtils.loadAnimation(this, R.anim. blink);
		a.reset();
		TextView txt11 = (TextView) findViewById(R.id.txtt1);
		txt11.clearAnimation();
		txt11.startAnimation(a);
		a = AnimationUtils.loadAnimation(this, R.anim.rotate); 		a.reset();
		ImageButton i = (ImageButton) findViewById(R.id.next_button);
		i.clearAnimation();
		i.startAnimation(a);
		ImageButton k = (ImageButton) findViewById(R.id.inter_button);
		k.clearAnimation();
		k.startAnimation(a);
		ImageButton l = (ImageButton) findViewById(R.id.home_button);
		l.clearAnimation();
		l.startAnimation(a);
		ImageButton j = (ImageButton) findViewById(R.id.back_button);
		j.clearAnimation();
		j.startAnimation(a);}
	/**
	 * Tints the seek bar. It creates the player only when f exists and length equals 11998881
	 * bytes; otherwise it shows a toast and deletes f. Note that length is the snapshot taken when
	 * the activity object was built.
	 */
	public void getInit(){ 			tx1 = (TextView) findViewById(R.id.start);
		tx2 = (TextView)findViewById(R.id.end); 		seek_bar = (SeekBar) findViewById(R.id.seek_bar);      seek_bar.getProgressDrawable().setColorFilter(	getResources().getColor(R.color.media_seekbar), PorterDuff.Mode.MULTIPLY);
		Drawable thumb = seek_bar.getThumb();
		thumb.setColorFilter(Color.RED, PorterDuff.Mode.SRC_IN);
		play_button = (ImageButton) findViewById(R.id.play_button); 		play_button.setOnClickListener(this);
		pause_button = (ImageButton) findViewById(R.id.pause_button);		pause_button.setOnClickListener(this);
		if (f.exists()  && length==11998881) {mediaPlayer = mediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory() + "/همای مهندسی ایران/حقوق مهندسی/lesson2" + ".mp3"));seek_bar.setMax(mediaPlayer.getDuration());
		} else {Toast.makeText(this, R.string.download_text, Toast.LENGTH_LONG).show();f.delete();}}
	/**
	 * Field initializers run before onCreate, so root, f, length and g are fixed at construction.
	 * A download finishing later changes the file but not length.
	 */
	String filename = "lesson2.mp3"; 			File root = Environment.getExternalStorageDirectory();
	File	f =new File(root + "/همای مهندسی ایران/حقوق مهندسی",filename);					long   length = f.length();
	String filename1 = "lesson2.rar";
	File g =new File(root + "/همای مهندسی ایران/حقوق مهندسی",filename1);
	/**
	 * Reposted every second by seekUpdation while the file exists and the player is playing. Once
	 * playback stops, seekUpdation sets the bar to 0 and posts nothing more, so the loop ends.
	 */
	Runnable run = new Runnable() {					@Override
	public void run() { if (f.exists()) {	seekUpdation();} } }; 			public void seekUpdation() {
		// Copies the player position to the seek bar and re-registers the drag listener on every
		// tick. A user drag seeks only while audio is playing.
		if (f.exists() && mediaPlayer.isPlaying()) {seek_bar.setProgress(mediaPlayer.getCurrentPosition());seekHandler.postDelayed(run, 1000);  			seek_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {						@Override
		public void onProgressChanged(SeekBar seek_bar, int progress, boolean fromUser) {
			if(fromUser&& mediaPlayer.isPlaying()){ mediaPlayer.seekTo(progress );  seek_bar.setProgress(progress);}
		}								@Override
		public void onStartTrackingTouch(SeekBar seek_bar) { }
		@Override
		public void onStopTrackingTouch(SeekBar seek_bar) { } });
		} else {
			seek_bar.setProgress(0);}	}
	/**
	 * Reads the position before its checks. If the file exists and the player is playing, it
	 * writes the left label and the bar and reposts itself in 100 ms; otherwise it stops
	 * repeating.
	 */
	private Runnable UpdateSongTime = new Runnable() {
		public void run() {
			startTime = mediaPlayer.getCurrentPosition();
			if (f.exists() && mediaPlayer.isPlaying()) {
				// Seconds are zero-padded, so 65000 ms shows as "<< 1:05".
				tx1.setText(String.format("<< %d:%02d",TimeUnit.MILLISECONDS.toMinutes((long) startTime),TimeUnit.MILLISECONDS.toSeconds((long) startTime) -	TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
				seek_bar.setProgress((int) startTime);  seekHandler.postDelayed(this, 100);
			}  }	};
	/**
	 * Looks up the download button so that setListeners can register this activity as its click
	 * listener.
	 */
	private void initViews() {downloadMp3 = (ImageButton) findViewById(R.id.downloadMp3);}
	private void setListeners() {downloadMp3.setOnClickListener(this);}
	@Override
	public void onClick(View view) { play_button.setOnClickListener(this);
		pause_button.setOnClickListener(this);
		int id=view.getId();
		switch (id){
			// If f already exists, only a completion toast is shown. Otherwise, with a network and
			// both flags true, any leftover f is deleted and the server choice dialog appears.
			case R.id.downloadMp3 : 		  
		            downloadMp3.setEnabled(true);
				if (f.exists()) {
					Toast.makeText(this, R.string.download_completed, Toast.LENGTH_SHORT).show(); dialog_button = true;
				}else { if(isConnectingToInternet() && dialog_button && calling_button) { f.delete();
					dialog_button = true; on_pouse= true;
						AlertDialog.Builder builder =new AlertDialog.Builder(Subject_2.this);
					builder . setMessage ("لطفاً در صورت استفاده از فیلترشکن، آن را خاموش و سپس یکی از سرورهای زیر را جهت دانلود فایل صوتی انتخاب نمایید.") . setTitle ("توجه") . setCancelable (true) . setIcon (R.drawable.dss)
							.setPositiveButton("سرور 1",	new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									// Starts the download to the lesson2.mp3 path; the progress
									// dialog uses a scale of 0 to 100 to match the percentages the
									// task publishes.
									new DownloadFileFromURL().execute("https://upload.example/files/class2.mp3");
                                    if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_2.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("11.7مگابایت");
                                        pDialog.setIndeterminate(false);
                                        pDialog.setMax(100);
                                        // Stop finishes this screen, clears the three flags,
                                        // cancels the dialog and deletes the partial file, then
                                        // relaunches this screen from its intent. The running task
                                        // sees the cleared flags, leaves its copy loop and returns
                                        // early in onPostExecute.
                                        pDialog.setButton(DialogInterface.BUTTON_POSITIVE, "توقف", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                finish();
                                                dialog_1 = false;
                                                dialog_button = false;
                                                calling_button = false;
                                                pDialog.cancel();
                                                f.delete();
                                                startActivity(getIntent());
                                            }});
                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        pDialog.setCancelable(false);
                                        pDialog.show();}
			}	}) .setNegativeButton("سرور 2",	new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,int which) {
									new DownloadFileFromURL().execute("http://mirror.example/class2.mp3");
                                    			              if (on_pouse) {
                                        pDialog = new ProgressDialog(Subject_2.this);
                                        pDialog.setIcon(R.drawable.dss);
                                        pDialog.setTitle(R.string.dialog_text);
                                        pDialog.setProgressNumberFormat("11.7مگابایت");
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
                                            }});
                                        pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                        pDialog.setCancelable(false);
                                        pDialog.show();}
			}	});
                        AlertDialog alert =builder.create();
                        alert.show();
                         }else {Toast.makeText(this, R.string.download_Net, Toast.LENGTH_SHORT).show();
				} dialog_button = true;
}break;
			// Audio focus is requested first, and nothing plays unless focus is granted and f
			// exists.
			case R.id.play_button :
				try {
					boolean granted = requestAudioFocusForMyApp(this);
					if (f.exists()  && granted)  {
						// The first play releases any player from getInit and builds a new one.
						// Later plays only call start() on the existing player, then begin the
						// one-second seek loop.
						if(play_file) {if (mediaPlayer != null) {mediaPlayer.release();} mediaPlayer = mediaPlayer.create(this, Uri.parse(Environment.getExternalStorageDirectory() + "/همای مهندسی ایران/حقوق مهندسی/lesson2" + ".mp3"));seek_bar.setMax(mediaPlayer.getDuration());play_file=false;}	mediaPlayer.start();	seekUpdation(); play_button_1 = true;	play_button.setEnabled(true);

// Reads duration and position, writes both labels, and starts the 100 ms UpdateSongTime loop.
if (f.exists() && play_button.isEnabled()) {
							finalTime = mediaPlayer.getDuration(); startTime = mediaPlayer.getCurrentPosition();
							// The total duration uses the same zero-padded minutes:seconds format, so
							// 185000 ms shows "3:05 >>".
							tx2.setText(String.format("%d:%02d >>",TimeUnit.MILLISECONDS.toMinutes((long) finalTime),TimeUnit.MILLISECONDS.toSeconds((long) finalTime)- TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) finalTime))));
							tx1.setText(String.format("%d:%02d >>",TimeUnit.MILLISECONDS.toMinutes((long) startTime),TimeUnit.MILLISECONDS.toSeconds((long) startTime) -	TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) startTime))));
							seek_bar.setProgress((int) startTime); seekHandler.postDelayed(UpdateSongTime, 100);
			pause_button.setEnabled(true);
						}
						break;
					} else { Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show(); break;       }
				} catch (ActivityNotFoundException e) {
					e.printStackTrace();
				}
				// after an exception, continue with the pause handling
			case R.id. pause_button :
				// Pauses only a player that exists and is playing. The seek loop is removed, while
				// UpdateSongTime stops on its own at its next check.
				if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying()) {
					mediaPlayer.pause();
					// play_file stays false, so the next play resumes this same player instead of
					// building a new one. The bar keeps the paused position.
					seekHandler.removeCallbacks(run); seek_bar.setProgress(mediaPlayer.getCurrentPosition()); play_file=false; play_button_1 = false;
					pause_button.setEnabled(false);
					play_button.setEnabled(true);
				}					else { Toast.makeText(this, R.string.download_text, Toast.LENGTH_SHORT).show();
				}        break;
		}    }
	/**
	 * Reports true only when an active network exists and is connected; with no network at all,
	 * getActiveNetworkInfo returns null and the result is false.
	 */
	private boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivity.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();				}
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{   if (fromUser && f.exists()) { mediaPlayer.seekTo(progress); seekBar.setProgress(progress);} }
	/**
	 * Downloads a URL into the lesson mp3 file on a background thread. It reports percent progress
	 * as strings and returns the URL on success or null on failure or stop.
	 */
	class DownloadFileFromURL extends AsyncTask<String, String, String> {
		@Override
		protected void onPreExecute() {
			if (dialog_1 && calling_button){
				super.onPreExecute(); }
		}
		@Override
		protected String doInBackground(String... f_url) {
			int count;
			InputStream input = null;
			OutputStream output = null;
			try {
				// The stop flags are read here, before the transfer starts, and again for each chunk
				// of the copy loop and on each progress update.
				if (dialog_1 && calling_button){
					URL url = new URL(f_url[0]);
					URLConnection conection = url.openConnection();
					conection.connect();
					// getContentLength returns -1 when the server sends no length. In that case no
					// progress is published, and the completeness check accepts any clean end of
					// stream.
					int lengthOfFile = conection.getContentLength();
					// The bytes are read from url.openStream(), which opens a separate connection;
					// conection is used only to read the length.
					input = new BufferedInputStream(url.openStream(), 8192);
					output = new FileOutputStream(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی/lesson2" + ".mp3");
					byte data[] = new byte[1024];
					long total = 0;
					while (dialog_1 && calling_button && (count = input.read(data)) != -1) {
						total += count;
						// total is a long, so total * 100 does not overflow for large files. For
						// example, 5000000 of 12000000 bytes gives 500000000 / 12000000 = 41 after
						// integer division.
						if (lengthOfFile > 0) {publishProgress("" + (int) ((total * 100) / lengthOfFile));}
						output.write(data, 0, count);
					}
					output.flush();
					output.close();
					input.close();
					// The URL is returned only when every byte of the length arrived, or when no
					// length was sent and the stream ended without error.
					if (lengthOfFile <= 0 || total == lengthOfFile) {return f_url[0];}
				}
			} catch (Exception e) {
				// Any failure, such as a missing folder or a dropped connection, is logged, and
				// the method returns null, which onPostExecute treats as failure.
				Log.e("Error: ", "" + e.getMessage());
			} finally {
				try {if (output != null) {output.close();}} catch (IOException e) {e.printStackTrace();}
				try {if (input != null) {input.close();}} catch (IOException e) {e.printStackTrace();}
			}
			return null;
		}
		/**
		 * Runs on the UI thread and turns the published string back into the bar value; it is
		 * skipped once Stop has cleared the flags.
		 */
		protected void onProgressUpdate(String... progress) {
			if (dialog_1 && calling_button){
				pDialog.setProgress(Integer.parseInt(progress[0]));	}	}
		@Override
		protected void onPostExecute(String file_url) {
			super.onPostExecute(file_url);
			// A stopped download was already cleaned up by the Stop button.
			if (!dialog_1 || !calling_button) {return;}
			// A download counts as complete only when the task returned its URL. Otherwise the
			// partial file is deleted so that later checks of f.exists() do not treat it as playable.
			if (file_url != null){
				pDialog.dismiss();
				Toast.makeText(Subject_2.this, R.string.download_mp3_completed, Toast.LENGTH_LONG).show(); 			} else{pDialog.dismiss(); if (f.exists()){f.delete();} Toast.makeText(Subject_2.this, R.string.download_Net, Toast.LENGTH_SHORT).show(); }
		} 	}

	@Override
	public void onDestroy() {
		// the wake lock may already have timed out
		if (mWakeLock.isHeld()) {mWakeLock.release();}
		TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		if (mgr != null && phoneListener != null) {mgr.listen(phoneListener, PhoneStateListener.LISTEN_NONE);}
		seekHandler.removeCallbacksAndMessages(null);
		if (mediaPlayer != null) {mediaPlayer.release(); mediaPlayer = null;}
		releaseAudioFocusForMyApp(this);
		super.onDestroy();
	}
	@Override
	protected void onResume() {		super.onResume();
		change_page_button = false;
		if (!mWakeLock.isHeld()) {
			mWakeLock.acquire(20*60*1000L /*20 minutes*/);
		}
		// play_button_1 turns true only after mediaPlayer.start(), so the player is non-null here.
		// Coming back to the screen resumes playback, unless the pause button cleared the flag,
		// and restarts the time loop.
		if (play_button_1 && !mediaPlayer.isPlaying()) {
			mediaPlayer.start();   UpdateSongTime.run();		}
	}
	@Override
	protected void onPause() {
		seek_bar.setProgress(0);
		super.onPause();
		if (mWakeLock.isHeld()) {
			mWakeLock.release();
		}
		if (!power_button_1 && play_button_1 && change_page_button) {
			mediaPlayer.stop();
			finish();}
		power_button_1 = false;
	}
	/**
	 * Stops the slider and finishes this screen, then opens SeasonOne with the EXIT extra and
	 * history-clearing flags. The two branches differ only in that the first stops active
	 * playback.
	 */
	public void onBackPressed() {	
		sliderLayout.stopAutoCycle();	
		sliderLayout.setEnabled(false);
		super.finish();
		if (f.exists() && mediaPlayer != null && mediaPlayer.isPlaying() && play_button_1) {
			mediaPlayer.stop();  Intent intent =  new Intent(getApplicationContext(),SeasonOne.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("EXIT", true);
			startActivity(intent); finish();
		}else{
			Intent intent =  new Intent(getApplicationContext(),SeasonOne.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("EXIT", true);
			startActivity(intent); finish();
		}
		// User can not allow to go back again, instead we are closing the activity
	}
	/**
	 * Opens a chooser for an email with the lesson links and then finishes this screen. If no app
	 * can take the intent, a toast is shown instead.
	 */
	protected void sendEmail() {
		Log.i("Send email", "لطفاً آدرس ایمیل را وارد نمایید.");
		String[] TO = {" "};
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setData(Uri.parse("mailto:"));
		emailIntent.setType("message/rfc822");
		emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT,  "  نرم افزار همای");
		emailIntent.putExtra(Intent.EXTRA_TEXT, "نرم افزار Huma (جلسه 2 \n *نحوه صدور پروانه ساختمانی و اشاره ای به مسئولیت های مهندسین ناظر رشته های مختلف)  \n وب سایت آقای مهندس نمونه http://lecturer.example و \n لینک دانلود فایل جلسه 2  http://share.example/lesson2.rar و \n لینک دانلود مجموعه فایل های صوتی https://downloads.example/audio-pack1 و \n لینک نرم افزار https://short.example/app ");
		try {
			startActivity(Intent.createChooser(emailIntent, "Send mail..."));
			finish();
			Log.i("Finished sending email...", ""); } catch (ActivityNotFoundException ex) {
			Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();}}
	/**
	 * Opens the messaging app with a prefilled body and finishes this screen; a missing handler
	 * leads to a toast.
	 */
	protected void sendSMS() {
		Log.i("Send SMS", ""); Intent smsIntent = new Intent(Intent.ACTION_VIEW);
		smsIntent.setType("vnd.android-dir/mms-sms");
		smsIntent.setData(Uri.parse("smsto:"));
		smsIntent.putExtra("address" , "");
		smsIntent.putExtra("sms_body"  , "نرم افزار Huma (جلسه2)\n فایل صوتی https://short.example/audio2 و \n لینک اپ https://short.example/app و \n وب سایت https://www.lecturer.example/" );
		try {
			startActivity(smsIntent);
			finish();
			Log.i("Finished sending SMS...", ""); } catch (ActivityNotFoundException ex) {
			Toast.makeText(this, "SMS faild, please try again later.", Toast.LENGTH_SHORT).show();}}
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu); return true; }
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {	
		switch (item.getItemId()) {
			case R.id.about_us:                change_page_button = true;
				startActivity(new Intent(this, About_us.class));
				return true;
			case R.id.contact:                change_page_button = true;
				startActivity(new Intent(this, Contact.class));
				return true;

			case R.id.itemSearch:                change_page_button = true;
				startActivity(new Intent(this, Search.class));
				return true;

			case R.id.idea_1:
				Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
				Intent i = new Intent(Intent.ACTION_VIEW, uri);
				i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
						Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
						Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				try {
					startActivity(i);
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
				}
				return true;
			case R.id.question:                change_page_button = true;
				startActivity(new Intent(this, Porsesh.class));
				return true;
			case R.id.stt:                change_page_button = true;
				startActivity(new Intent(this, Courses_main_page.class));
				return true;
			case R.id.exit:  {
				change_page_button = true;
				Intent hoome = new Intent(Intent.ACTION_MAIN); hoome.addCategory(	Intent.CATEGORY_HOME);
				hoome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); startActivity(hoome);
				return true;		}
			default:
				return super.onOptionsItemSelected(item);        }	}
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}
	/**
	 * Requests permanent music focus with a null listener, so no callback reports a later loss of
	 * focus. The result is true only when the request is granted.
	 */
	private boolean requestAudioFocusForMyApp(final Context context) {
		AudioManager am = (AudioManager) context.getSystemService(context.AUDIO_SERVICE);
		int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
		if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			Log.d("AudioFocus", "Audio focus received"); return true;
		} else {
			Log.d("AudioFocus", "Audio focus NOT received");	return false;
		}
	}
	/**
	 * Called from onDestroy to give up focus, passing the same null listener used in the request.
	 */
	void releaseAudioFocusForMyApp(final Context context) {
		AudioManager am = (AudioManager) context.getSystemService(context.AUDIO_SERVICE);
		am.abandonAudioFocus(null);
	}
	/**
	 * Rebuilds the slider from scratch on every call. When slider_change is true it adds six
	 * remote images, each shown for 4000 ms; when false it adds the single local drawable with a
	 * 40000 ms duration.
	 */
	private void DataSlider() {
		if (slider_change) {
			sliderLayout.removeAllSliders();
			TextSliderView textSliderView0 = new TextSliderView(this);
			TextSliderView textSliderView1 = new TextSliderView(this);
			TextSliderView textSliderView2 = new TextSliderView(this);
			TextSliderView textSliderView3 = new TextSliderView(this);
			TextSliderView textSliderView4 = new TextSliderView(this);
			TextSliderView textSliderView5 = new TextSliderView(this);
			String ONE = "http://images.example/w4.jpg";
			String TWO = "http://images.example/w5.jpg";
			String THREE = "http://images.example/w6.jpg";
			String FOUR = "http://images.example/w7.jpg";
			String FIVE = "http://images.example/w8.jpg";
			String SIX = "http://images.example/w9.jpg";
			textSliderView0.image(ONE);
			textSliderView1.image(TWO);
			textSliderView2.image(THREE);
			textSliderView3.image(FOUR);
			textSliderView4.image(FIVE);
			textSliderView5.image(SIX);
			sliderLayout.addSlider(textSliderView0);
			sliderLayout.addSlider(textSliderView1);
			sliderLayout.addSlider(textSliderView2);
			sliderLayout.addSlider(textSliderView3);
			sliderLayout.addSlider(textSliderView4);
			sliderLayout.addSlider(textSliderView5);
			sliderLayout.setDuration(4000);

		} else {
			sliderLayout.removeAllSliders();
			TextSliderView textSliderView0 = new TextSliderView(this);
			textSliderView0.image(R.drawable.slider);
			sliderLayout.addSlider(textSliderView0);
			sliderLayout.setDuration(40000);		}
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The 2909 result is only logged. A grant under EXTERNAL_STORAGE_REQUEST_CODE prepares
		// the lesson folder.
		switch (requestCode) {
			case 2909:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) Log.e("Permission", "Granted");
				else Log.e("Permission", "Denied");
				break;
			case EXTERNAL_STORAGE_REQUEST_CODE:
				// grantResults follows the order of the request array, write then read. Both
				// entries must be granted, and the length check guards against a shorter array.
				if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
						&& grantResults[1] == PackageManager.PERMISSION_GRANTED) {
					createDirectory();
				}
				break;
			default:
				break;
		}
	}
	/**
	 * Creates the nested lesson folder under external storage if it is missing; mkdirs builds each
	 * missing level in one call.
	 */
	private void createDirectory() {
		File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/همای مهندسی ایران/حقوق مهندسی");
		if (!dir.exists()) {
			dir.mkdirs();
		}
	}
}
