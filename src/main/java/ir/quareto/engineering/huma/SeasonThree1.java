/*
 * Shows one screen for lessons 37 to 60. Each lesson has a justified text, a favorite toggle, a
 * picture and a box whose look depends on a stored completion flag. onCreate builds it all in one
 * pass: it takes a timed screen wake lock, sets up the toolbar and fills the text views. It then
 * attaches the favorite click handlers, paints completion and favorite state from the
 * "Read_lessons" preferences, and attaches one launcher per lesson. The click handlers and the
 * startup painting read the same fav_NN keys, so the icon drawn on open matches what earlier taps
 * stored. The remaining lifecycle methods hold the wake lock only while the screen is in front,
 * and the menu routes to other screens.
 */
package ir.quareto.engineering.huma;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * AppCompatActivity is required because onCreate installs a Toolbar with setSupportActionBar and
 * reads it back with getSupportActionBar, which AppCompat provides. Every per-lesson view is found
 * in onCreate and kept in a local final variable, so only the three fields below outlive onCreate.
 * The lifecycle methods at the end rely on mWakeLock having been created in onCreate.
 */
public class SeasonThree1 extends AppCompatActivity
{
	/**
	 * Used as a moving cursor. onCreate points it at each of the 24 text views in turn and applies
	 * the same four settings, so afterwards it refers only to the last one, tex_60. Nothing else
	 * in this class reads it.
	 */
	JustifiedTextView txtJustify ;
	/**
	 * Reused like txtJustify: each assignment in the lesson-button block replaces the previous
	 * button. The listener already set on the earlier button keeps working, because the listener
	 * is stored on that view, not in this field. After onCreate the field refers to lesson_60.
	 */
	Button GoToNewActivity;
	/**
	 * Created once in onCreate and shared by onResume, onPause and onDestroy. Those three call
	 * isHeld on it with no null check, which holds up because the activity lifecycle runs onCreate
	 * before any of them.
	 */
	protected PowerManager.WakeLock mWakeLock;

	/**
	 * Builds the screen in a fixed order. The layout comes first because every findViewById below
	 * searches it. The wake lock and toolbar follow, then text, favorite listeners, stored-state
	 * painting and lesson buttons. The favorite buttons are final locals because each anonymous
	 * listener captures its own button to change its background, and Java only lets inner classes
	 * capture final or effectively final locals.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The superclass call must come first, because AppCompat sets up its delegate there, and
		// setContentView and setSupportActionBar below depend on that delegate.
		super.onCreate(savedInstanceState);
		// After this inflation the R.id lookups below can find their views. If an id is absent
		// from this layout, findViewById returns null and the first call on that view throws a
		// NullPointerException, which stops onCreate partway through.
		setContentView(R.layout.activity_season_three1);
		//----------------------keep the screen on for twenty minutes
		{
			// The cast matches the type the platform documents for POWER_SERVICE. The PowerManager
			// is used only here to create the lock; the lock itself is kept in the field.
			PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
			// SCREEN_DIM_WAKE_LOCK keeps the screen on while held but lets it dim; it does not
			// hold full brightness. The tag passed next only labels the lock for system
			// diagnostics.
			int x = PowerManager.SCREEN_DIM_WAKE_LOCK;
			mWakeLock = pm.newWakeLock(x, "My Tag");
			// The timeout is in milliseconds: 1200000 / 1000 = 1200 s, and 1200 / 60 = 20 min. A
			// timed acquire lets go by itself when the time runs out, after which isHeld reports
			// false, so onResume can take a fresh lock and onPause and onDestroy skip the release.
			// onResume runs right after onCreate and finds this lock held, so the first acquire is
			// not doubled.
			mWakeLock.acquire(1200000);
		}
		//---------------------------------
		{
			// The Toolbar must exist in activity_season_three1. Making it the support action bar
			// is what gives onCreateOptionsMenu a bar to place menu_main on.
			Toolbar toolbar = findViewById(R.id.toolbar);
			// setSupportActionBar must run before getSupportActionBar below; otherwise the bar
			// returned would not be backed by this toolbar.
			setSupportActionBar(toolbar);
			//-----
			ActionBar bar = getSupportActionBar();
			// The bar is expected to be non-null because a toolbar was installed on the line
			// above. A null would surface as a NullPointerException on the next call.
			assert bar != null;
			// Enables the home element on the toolbar-backed bar. onOptionsItemSelected has no
			// case for its id, so a selection of it goes to the superclass call at the end of that
			// method.
			bar.setDisplayShowHomeEnabled(true);
		}
		// Loaded once from the app's assets and shared by all 24 text views rather than loaded per
		// view. The path must match the asset exactly, spaces included. createFromAsset throws a
		// RuntimeException when the font cannot be found, which would abort onCreate before any
		// text is set.
		final Typeface typeface = Typeface.createFromAsset(getAssets() , "fonts/B Lotus Bold_Sanobar.ttf");
		//----------------------------------------------
		{
			// store text which is in res -> value -> strings.xml
			txtJustify = findViewById(R.id.tex_37);
			// Each block pairs one layout id with the string resource of the same lesson number,
			// here tex_37 with S37; keeping the numbers aligned is what puts each lesson's text in
			// its own slot. getString resolves the text through the current resource
			// configuration.
			txtJustify.setText(getString(R.string.S37ُ));
			// COMPLEX_UNIT_SP makes 16 a scaled-pixel size, so it follows the user's font-size
			// setting. The same value is repeated in all 24 blocks, so a change in size must be
			// made in each one to keep them uniform.
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			// The same spacing value goes to every lesson view; its unit is whatever
			// JustifiedTextView applies to the number.
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_38);
			// The reassignment above dropped only this field's reference to the tex_37 view. That
			// view keeps the text, size, typeface and spacing already set on it.
			txtJustify.setText(getString(R.string.S38ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_39);
			txtJustify.setText(getString(R.string.S39ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_40);
			txtJustify.setText(getString(R.string.S40ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_41);
			txtJustify.setText(getString(R.string.S41ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_42);
			txtJustify.setText(getString(R.string.S42ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_43);
			txtJustify.setText(getString(R.string.S43ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_44);
			txtJustify.setText(getString(R.string.S44ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_45);
			txtJustify.setText(getString(R.string.S45ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_46);
			txtJustify.setText(getString(R.string.S46ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_47);
			txtJustify.setText(getString(R.string.S47ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_48);
			txtJustify.setText(getString(R.string.S48ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_49);
			txtJustify.setText(getString(R.string.S49ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_50);
			txtJustify.setText(getString(R.string.S50ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_51);
			txtJustify.setText(getString(R.string.S51ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_52);
			txtJustify.setText(getString(R.string.S52ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_53);
			txtJustify.setText(getString(R.string.S53ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_54);
			txtJustify.setText(getString(R.string.S54ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_55);
			txtJustify.setText(getString(R.string.S55ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_56);
			txtJustify.setText(getString(R.string.S56ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_57);
			txtJustify.setText(getString(R.string.S57ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_58);
			txtJustify.setText(getString(R.string.S58ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_59);
			txtJustify.setText(getString(R.string.S59ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			txtJustify.setLineSpacing(10);
			//----------
			txtJustify = findViewById(R.id.tex_60);
			txtJustify.setText(getString(R.string.S60ُ));
			txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16 );
			txtJustify.setTypeFace(typeface);
			// Last of the 24 blocks, lessons 37 through 60. Adding a lesson means adding a block
			// here and matching entries in the favorite, picture, box and lesson-button sections
			// below, since each section lists the numbers separately.
			txtJustify.setLineSpacing(10);
		}
		//----------------------------------------------
		//
		//-----------------------------------------------------------------------
		//favor check
		final ImageButton favor_1 = findViewById(R.id.favor_37);
		// For the first fourteen buttons the local name and the layout id do not share a number:
		// favor_N refers to layout id favor_(N+36). So favor_2 is favor_38 and favor_14 is
		// favor_50. Each listener and startup check below uses the layout number in its preference
		// key, for example favor_2 with fav_38.
		final ImageButton favor_2 = findViewById(R.id.favor_38);
		final ImageButton favor_3 = findViewById(R.id.favor_39);
		final ImageButton favor_4 = findViewById(R.id.favor_40);
		final ImageButton favor_5 = findViewById(R.id.favor_41);
		final ImageButton favor_6 = findViewById(R.id.favor_42);
		final ImageButton favor_7 = findViewById(R.id.favor_43);
		final ImageButton favor_8 = findViewById(R.id.favor_44);
		final ImageButton favor_9 = findViewById(R.id.favor_45);
		final ImageButton favor_10 = findViewById(R.id.favor_46);
		final ImageButton favor_11 = findViewById(R.id.favor_47);
		final ImageButton favor_12 = findViewById(R.id.favor_48);
		final ImageButton favor_13 = findViewById(R.id.favor_49);
		final ImageButton favor_14 = findViewById(R.id.favor_50);
		// From here on, local names match the layout numbers, so favor_51 is the button for layout
		// id favor_51 and key fav_51.
		final ImageButton favor_51 = findViewById(R.id.favor_51);
		final ImageButton favor_52 = findViewById(R.id.favor_52);
		final ImageButton favor_53 = findViewById(R.id.favor_53);
		final ImageButton favor_54 = findViewById(R.id.favor_54);
		final ImageButton favor_55 = findViewById(R.id.favor_55);
		final ImageButton favor_56 = findViewById(R.id.favor_56);
		final ImageButton favor_57 = findViewById(R.id.favor_57);
		final ImageButton favor_58 = findViewById(R.id.favor_58);
		final ImageButton favor_59 = findViewById(R.id.favor_59);
		final ImageButton favor_60 = findViewById(R.id.favor_60);
		//------------------------------
		favor_1.setOnClickListener(new View.OnClickListener()
		{
			// Runs on the main thread for each tap and toggles one stored flag. It reads fav_37,
			// writes the opposite value, and swaps the icon to match in the same call, so the
			// change shows at once without rebuilding the screen.
			@Override
			public void onClick(View v)
			{
				// The file name "Read_lessons" and the key fav_37
				// must stay the same as in the startup check below, or the icon and the stored
				// state drift apart.
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				// getInt falls back to 0 when fav_37 has never been stored, so in that case the
				// tap takes the unset branch and stores 1. Any nonzero value counts as set here,
				// not just 1.
				boolean read = sharedPreferences1.getInt( "fav_37",0 ) !=  0 ;
				// Unset case: store 1 and show the favor drawable. Set case below: store 0 and
				// show favor_1. Clicks write only 0 or 1, so after one tap the key holds a value
				// that both this test and the startup test (greater than 0) read the same way.
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_37", 1);
					// apply changes the in-memory preferences at once and writes to disk in the
					// background without blocking the main thread. A later read in the same
					// process, such as the startup check when this screen is opened again, already
					// sees the new value.
					editor.apply();
					// The favor drawable marks a favorite and favor_1 marks a non-favorite. The
					// startup check below uses the same pairing; swapping either in only one place
					// would make the icon disagree with the stored flag the next time the screen
					// opens.
					favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_37", 0);
					editor.apply();
					favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		// Same toggle for the next lesson; only the key fav_38 and the captured button differ.
		// Each listener opens "Read_lessons" again, and within one process the platform returns
		// the same preferences instance for the same name. All 24 listeners and the startup code
		// therefore share one view of the data.
		favor_2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_38",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_38", 1);
					editor.apply();
					favor_2.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_38", 0);
					editor.apply();
					favor_2.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_3.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_39",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_39", 1);
					editor.apply();
					favor_3.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_39", 0);
					editor.apply();
					favor_3.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_4.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_40",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_40", 1);
					editor.apply();
					favor_4.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_40", 0);
					editor.apply();
					favor_4.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_5.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_41",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_41", 1);
					editor.apply();
					favor_5.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_41", 0);
					editor.apply();
					favor_5.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_6.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_42",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_42", 1);
					editor.apply();
					favor_6.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_42", 0);
					editor.apply();
					favor_6.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_7.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_43",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_43", 1);
					editor.apply();
					favor_7.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_43", 0);
					editor.apply();
					favor_7.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_8.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_44",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_44", 1);
					editor.apply();
					favor_8.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_44", 0);
					editor.apply();
					favor_8.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_9.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_45",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_45", 1);
					editor.apply();
					favor_9.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_45", 0);
					editor.apply();
					favor_9.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		// Example of the offset: favor_10 is layout id favor_46 and toggles fav_46, since 10 + 36
		// = 46.
		favor_10.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_46",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_46", 1);
					editor.apply();
					favor_10.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_46", 0);
					editor.apply();
					favor_10.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_11.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_47",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_47", 1);
					editor.apply();
					favor_11.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_47", 0);
					editor.apply();
					favor_11.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_12.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_48",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_48", 1);
					editor.apply();
					favor_12.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_48", 0);
					editor.apply();
					favor_12.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_13.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_49",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_49", 1);
					editor.apply();
					favor_13.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_49", 0);
					editor.apply();
					favor_13.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		// favor_14 is the last button that uses the offset: 14 + 36 = 50, so it reads and writes
		// fav_50, matching its layout id favor_50.
		favor_14.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_50",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_50", 1);
					editor.apply();
					favor_14.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_50", 0);
					editor.apply();
					favor_14.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		// From lesson 51 on, the variable name, layout id and preference key all carry the same
		// number, so no offset applies.
		favor_51.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_51",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_51", 1);
					editor.apply();
					favor_51.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_51", 0);
					editor.apply();
					favor_51.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_52.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_52",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_52", 1);
					editor.apply();
					favor_52.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_52", 0);
					editor.apply();
					favor_52.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_53.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_53",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_53", 1);
					editor.apply();
					favor_53.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_53", 0);
					editor.apply();
					favor_53.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_54.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_54",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_54", 1);
					editor.apply();
					favor_54.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_54", 0);
					editor.apply();
					favor_54.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_55.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_55",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_55", 1);
					editor.apply();
					favor_55.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_55", 0);
					editor.apply();
					favor_55.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_56.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_56",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_56", 1);
					editor.apply();
					favor_56.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_56", 0);
					editor.apply();
					favor_56.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_57.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_57",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_57", 1);
					editor.apply();
					favor_57.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_57", 0);
					editor.apply();
					favor_57.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_58.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_58",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_58", 1);
					editor.apply();
					favor_58.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_58", 0);
					editor.apply();
					favor_58.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		favor_59.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_59",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_59", 1);
					editor.apply();
					favor_59.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_59", 0);
					editor.apply();
					favor_59.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		// Last of the 24 toggles. A new lesson needs its own listener here, with a key that
		// matches its startup check further down.
		favor_60.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				SharedPreferences sharedPreferences1 = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
				boolean read = sharedPreferences1.getInt( "fav_60",0 ) !=  0 ;
				if (read==false) {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_60", 1);
					editor.apply();
					favor_60.setBackground(getResources().getDrawable(R.drawable.favor));
				}else {
					SharedPreferences.Editor editor = sharedPreferences1.edit();
					editor.putInt("fav_60", 0);
					editor.apply();
					favor_60.setBackground(getResources().getDrawable(R.drawable.favor_1));
				}
			}
		});
		//-------------------------------------------------------------------------
		//brighting on leasons which are fininshed
		{
			// Pictures for lessons 37 to 60, named like the favorite buttons: i1 to i14 use the
			// offset, so i1 is pic_37, and i51 to i60 match their ids. They are found inside this
			// block because only the startup painting uses them.
			final ImageView i1 = findViewById(R.id.pic_37);
			final ImageView i2 = findViewById(R.id.pic_38);
			final ImageView i3 = findViewById(R.id.pic_39);
			final ImageView i4 = findViewById(R.id.pic_40);
			final ImageView i5 = findViewById(R.id.pic_41);
			final ImageView i6 = findViewById(R.id.pic_42);
			final ImageView i7 = findViewById(R.id.pic_43);
			final ImageView i8 = findViewById(R.id.pic_44);
			final ImageView i9 = findViewById(R.id.pic_45);
			final ImageView i10 = findViewById(R.id.pic_46);
			final ImageView i11 = findViewById(R.id.pic_47);
			final ImageView i12 = findViewById(R.id.pic_48);
			final ImageView i13 = findViewById(R.id.pic_49);
			final ImageView i14 = findViewById(R.id.pic_50);
			final ImageView i51 = findViewById(R.id.pic_51);
			final ImageView i52 = findViewById(R.id.pic_52);
			final ImageView i53 = findViewById(R.id.pic_53);
			final ImageView i54 = findViewById(R.id.pic_54);
			final ImageView i55 = findViewById(R.id.pic_55);
			final ImageView i56 = findViewById(R.id.pic_56);
			final ImageView i57 = findViewById(R.id.pic_57);
			final ImageView i58 = findViewById(R.id.pic_58);
			final ImageView i59 = findViewById(R.id.pic_59);
			final ImageView i60 = findViewById(R.id.pic_60);
			//-----------------------------------------------------------------
			final LinearLayout l1 = findViewById(R.id.salam_37);
			// Boxes around each lesson, numbered like the pictures: l1 is salam_37, l14 is
			// salam_50, and l51 to l60 match their ids.
			final LinearLayout l2 = findViewById(R.id.salam_38);
			final LinearLayout l3 = findViewById(R.id.salam_39);
			final LinearLayout l4 = findViewById(R.id.salam_40);
			final LinearLayout l5 = findViewById(R.id.salam_41);
			final LinearLayout l6 = findViewById(R.id.salam_42);
			final LinearLayout l7 = findViewById(R.id.salam_43);
			final LinearLayout l8 = findViewById(R.id.salam_44);
			final LinearLayout l9 = findViewById(R.id.salam_45);
			final LinearLayout l10 = findViewById(R.id.salam_46);
			final LinearLayout l11 = findViewById(R.id.salam_47);
			final LinearLayout l12 = findViewById(R.id.salam_48);
			final LinearLayout l13 = findViewById(R.id.salam_49);
			final LinearLayout l14 = findViewById(R.id.salam_50);
			final LinearLayout l51 = findViewById(R.id.salam_51);
			final LinearLayout l52 = findViewById(R.id.salam_52);
			final LinearLayout l53 = findViewById(R.id.salam_53);
			final LinearLayout l54 = findViewById(R.id.salam_54);
			final LinearLayout l55 = findViewById(R.id.salam_55);
			final LinearLayout l56 = findViewById(R.id.salam_56);
			final LinearLayout l57 = findViewById(R.id.salam_57);
			final LinearLayout l58 = findViewById(R.id.salam_58);
			final LinearLayout l59 = findViewById(R.id.salam_59);
			final LinearLayout l60 = findViewById(R.id.salam_60);
			//------------------
			final SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
			// The preferences object above uses the same file name as the click handlers, so this
			// block reads what they write. The file holds two kinds of keys: key_NN, which drives
			// the finished look and which this class only reads, and fav_NN, which the favorite
			// buttons toggle.
			sharedPreferences.edit().apply();
			//--------------------------------------
			int key_37 = sharedPreferences.getInt("key_37", 0);
			// A missing key_37 reads as 0. Only a positive value counts as finished; 0 and any
			// negative value take the inactive branch. For example, key_37 = 1 gives the
			// season_two box and picture a37, while key_37 = 0 gives deactive_box and picture
			// a37_1.
			if (key_37 > 0) {
				// The box background and the picture change together in each branch, so a lesson
				// never shows an active box beside an inactive picture.
				l1.setBackground(getResources().getDrawable(R.drawable.season_two));
				i1.setImageDrawable(getResources().getDrawable(R.drawable.a37));
			} else {
				l1.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i1.setImageDrawable(getResources().getDrawable(R.drawable.a37_1));
			}
			//-------------------
			int key_38 = sharedPreferences.getInt("key_38", 0);
			// Each of the 24 checks follows this pattern with its own key, box and picture. The
			// drawable names carry the lesson number: aNN for the finished picture and aNN_1 for
			// the other.
			if (key_38 > 0) {
				l2.setBackground(getResources().getDrawable(R.drawable.season_two));
				i2.setImageDrawable(getResources().getDrawable(R.drawable.a38));
			} else {
				l2.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i2.setImageDrawable(getResources().getDrawable(R.drawable.a38_1));
			}
			//-------------------
			int key_39 = sharedPreferences.getInt("key_39", 0);
			if (key_39 > 0) {
				l3.setBackground(getResources().getDrawable(R.drawable.season_two));
				i3.setImageDrawable(getResources().getDrawable(R.drawable.a39));
			} else {
				l3.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i3.setImageDrawable(getResources().getDrawable(R.drawable.a39_1));
			}
			//-------------------
			int key_40 = sharedPreferences.getInt("key_40", 0);
			if (key_40 > 0) {
				l4.setBackground(getResources().getDrawable(R.drawable.season_two));
				i4.setImageDrawable(getResources().getDrawable(R.drawable.a40));
			} else {
				l4.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i4.setImageDrawable(getResources().getDrawable(R.drawable.a40_1));
			}
			//-------------------
			int key_41 = sharedPreferences.getInt("key_41", 0);
			if (key_41 > 0) {
				l5.setBackground(getResources().getDrawable(R.drawable.season_two));
				i5.setImageDrawable(getResources().getDrawable(R.drawable.a41));
			} else {
				l5.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i5.setImageDrawable(getResources().getDrawable(R.drawable.a41_1));
			}
			//-------------------
			int key_42 = sharedPreferences.getInt("key_42", 0);
			if (key_42 > 0) {
				l6.setBackground(getResources().getDrawable(R.drawable.season_two));
				i6.setImageDrawable(getResources().getDrawable(R.drawable.a42));
			} else {
				l6.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i6.setImageDrawable(getResources().getDrawable(R.drawable.a42_1));
			}
			//-------------------
			int key_43 = sharedPreferences.getInt("key_43", 0);
			if (key_43 > 0) {
				l7.setBackground(getResources().getDrawable(R.drawable.season_two));
				i7.setImageDrawable(getResources().getDrawable(R.drawable.a43));
			} else {
				l7.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i7.setImageDrawable(getResources().getDrawable(R.drawable.a43_1));
			}
			//-------------------
			int key_44 = sharedPreferences.getInt("key_44", 0);
			if (key_44 > 0) {
				l8.setBackground(getResources().getDrawable(R.drawable.season_two));
				i8.setImageDrawable(getResources().getDrawable(R.drawable.a44));
			} else {
				l8.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i8.setImageDrawable(getResources().getDrawable(R.drawable.a44_1));
			}
			//-------------------
			int key_45 = sharedPreferences.getInt("key_45", 0);
			if (key_45 > 0) {
				l9.setBackground(getResources().getDrawable(R.drawable.season_two));
				i9.setImageDrawable(getResources().getDrawable(R.drawable.a45));
			} else {
				l9.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i9.setImageDrawable(getResources().getDrawable(R.drawable.a45_1));
			}
			//-------------------
			int key_46 = sharedPreferences.getInt("key_46", 0);
			if (key_46 > 0) {
				l10.setBackground(getResources().getDrawable(R.drawable.season_two));
				i10.setImageDrawable(getResources().getDrawable(R.drawable.a46));
			} else {
				l10.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i10.setImageDrawable(getResources().getDrawable(R.drawable.a46_1));
			}
			//-------------------
			int key_47 = sharedPreferences.getInt("key_47", 0);
			if (key_47 > 0) {
				l11.setBackground(getResources().getDrawable(R.drawable.season_two));
				i11.setImageDrawable(getResources().getDrawable(R.drawable.a47));
			} else {
				l11.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i11.setImageDrawable(getResources().getDrawable(R.drawable.a47_1));
			}
			//-------------------
			int key_48 = sharedPreferences.getInt("key_48", 0);
			if (key_48 > 0) {
				l12.setBackground(getResources().getDrawable(R.drawable.season_two));
				i12.setImageDrawable(getResources().getDrawable(R.drawable.a48));
			} else {
				l12.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i12.setImageDrawable(getResources().getDrawable(R.drawable.a48_1));
			}
			//-------------------
			int key_49 = sharedPreferences.getInt("key_49", 0);
			if (key_49 > 0) {
				l13.setBackground(getResources().getDrawable(R.drawable.season_two));
				i13.setImageDrawable(getResources().getDrawable(R.drawable.a49));
			} else {
				l13.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i13.setImageDrawable(getResources().getDrawable(R.drawable.a49_1));
			}
			//-------------------
			int key_50 = sharedPreferences.getInt("key_50", 0);
			if (key_50 > 0) {
				l14.setBackground(getResources().getDrawable(R.drawable.season_two));
				i14.setImageDrawable(getResources().getDrawable(R.drawable.a50));
			} else {
				l14.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i14.setImageDrawable(getResources().getDrawable(R.drawable.a50_1));
			}
			//---------------------------------------------------------------------------
			int key_51 = sharedPreferences.getInt("key_51", 0);
			// Second group, lessons 51 to 60, painted by the same rule. Here the local names l51
			// and i51 match key_51 directly.
			if (key_51 > 0) {
				l51.setBackground(getResources().getDrawable(R.drawable.season_two));
				i51.setImageDrawable(getResources().getDrawable(R.drawable.a51));
			} else {
				l51.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i51.setImageDrawable(getResources().getDrawable(R.drawable.a51_1));
			}
			//-------------------
			int key_52 = sharedPreferences.getInt("key_52", 0);
			if (key_52 > 0) {
				l52.setBackground(getResources().getDrawable(R.drawable.season_two));
				i52.setImageDrawable(getResources().getDrawable(R.drawable.a52));
			} else {
				l52.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i52.setImageDrawable(getResources().getDrawable(R.drawable.a52_1));
			}
			//-------------------
			int key_53 = sharedPreferences.getInt("key_53", 0);
			if (key_53 > 0) {
				l53.setBackground(getResources().getDrawable(R.drawable.season_two));
				i53.setImageDrawable(getResources().getDrawable(R.drawable.a53));
			} else {
				l53.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i53.setImageDrawable(getResources().getDrawable(R.drawable.a53_1));
			}
			//-------------------
			int key_54 = sharedPreferences.getInt("key_54", 0);
			if (key_54 > 0) {
				l54.setBackground(getResources().getDrawable(R.drawable.season_two));
				i54.setImageDrawable(getResources().getDrawable(R.drawable.a54));
			} else {
				l54.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i54.setImageDrawable(getResources().getDrawable(R.drawable.a54_1));
			}
			//-------------------
			int key_55 = sharedPreferences.getInt("key_55", 0);
			if (key_55 > 0) {
				l55.setBackground(getResources().getDrawable(R.drawable.season_two));
				i55.setImageDrawable(getResources().getDrawable(R.drawable.a55));
			} else {
				l55.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i55.setImageDrawable(getResources().getDrawable(R.drawable.a55_1));
			}
			//-------------------
			int key_56 = sharedPreferences.getInt("key_56", 0);
			if (key_56 > 0) {
				l56.setBackground(getResources().getDrawable(R.drawable.season_two));
				i56.setImageDrawable(getResources().getDrawable(R.drawable.a56));
			} else {
				l56.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i56.setImageDrawable(getResources().getDrawable(R.drawable.a56_1));
			}
			//-------------------
			int key_57 = sharedPreferences.getInt("key_57", 0);
			if (key_57 > 0) {
				l57.setBackground(getResources().getDrawable(R.drawable.season_two));
				i57.setImageDrawable(getResources().getDrawable(R.drawable.a57));
			} else {
				l57.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i57.setImageDrawable(getResources().getDrawable(R.drawable.a57_1));
			}
			//-------------------
			int key_58 = sharedPreferences.getInt("key_58", 0);
			if (key_58 > 0) {
				l58.setBackground(getResources().getDrawable(R.drawable.season_two));
				i58.setImageDrawable(getResources().getDrawable(R.drawable.a58));
			} else {
				l58.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i58.setImageDrawable(getResources().getDrawable(R.drawable.a58_1));
			}
			//-------------------
			int key_59 = sharedPreferences.getInt("key_59", 0);
			if (key_59 > 0) {
				l59.setBackground(getResources().getDrawable(R.drawable.season_two));
				i59.setImageDrawable(getResources().getDrawable(R.drawable.a59));
			} else {
				l59.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i59.setImageDrawable(getResources().getDrawable(R.drawable.a59_1));
			}
			//-------------------
			int key_60 = sharedPreferences.getInt("key_60", 0);
			if (key_60 > 0) {
				l60.setBackground(getResources().getDrawable(R.drawable.season_two));
				i60.setImageDrawable(getResources().getDrawable(R.drawable.a60));
			} else {
				l60.setBackground(getResources().getDrawable(R.drawable.deactive_box));
				i60.setImageDrawable(getResources().getDrawable(R.drawable.a60_1));
			}
			//-------------------
			//-------------------
			//check favorites
			int fav_37 = sharedPreferences.getInt("fav_37",0);
			// The favorite icons are painted after the listeners are attached. Taps reach the
			// listeners on the main thread only after onCreate returns, so none can interleave
			// with this pass. The test here is greater than 0, while the handler tests not equal
			// to 0; for the 0 and 1 the handler writes, both agree: 1 shows favor, and 0 or an
			// absent key shows favor_1.
			if (fav_37> 0) {
				favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_38 = sharedPreferences.getInt("fav_38",0);
			if (fav_38> 0) {
				favor_2.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_2.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_39 = sharedPreferences.getInt("fav_39",0);
			if (fav_39> 0) {
				favor_3.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_3.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_40 = sharedPreferences.getInt("fav_40",0);
			if (fav_40> 0) {
				favor_4.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_4.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_41 = sharedPreferences.getInt("fav_41",0);
			if (fav_41> 0) {
				favor_5.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_5.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_42 = sharedPreferences.getInt("fav_42",0);
			if (fav_42> 0) {
				favor_6.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_6.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_43 = sharedPreferences.getInt("fav_43",0);
			if (fav_43> 0) {
				favor_7.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_7.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_44 = sharedPreferences.getInt("fav_44",0);
			if (fav_44> 0) {
				favor_8.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_8.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_45 = sharedPreferences.getInt("fav_45",0);
			if (fav_45> 0) {
				favor_9.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_9.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_46 = sharedPreferences.getInt("fav_46",0);
			if (fav_46> 0) {
				favor_10.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_10.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_47 = sharedPreferences.getInt("fav_47",0);
			if (fav_47> 0) {
				favor_11.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_11.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_48 = sharedPreferences.getInt("fav_48",0);
			if (fav_48> 0) {
				favor_12.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_12.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_49 = sharedPreferences.getInt("fav_49",0);
			if (fav_49> 0) {
				favor_13.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_13.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_50 = sharedPreferences.getInt("fav_50",0);
			if (fav_50> 0) {
				favor_14.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_14.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_51 = sharedPreferences.getInt("fav_51",0);
			if (fav_51> 0) {
				favor_51.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_51.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_52 = sharedPreferences.getInt("fav_52",0);
			if (fav_52> 0) {
				favor_52.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_52.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_53 = sharedPreferences.getInt("fav_53",0);
			if (fav_53> 0) {
				favor_53.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_53.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_54 = sharedPreferences.getInt("fav_54",0);
			if (fav_54> 0) {
				favor_54.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_54.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_55 = sharedPreferences.getInt("fav_55",0);
			if (fav_55> 0) {
				favor_55.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_55.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_56 = sharedPreferences.getInt("fav_56",0);
			if (fav_56> 0) {
				favor_56.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_56.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_57 = sharedPreferences.getInt("fav_57",0);
			if (fav_57> 0) {
				favor_57.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_57.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_58 = sharedPreferences.getInt("fav_58",0);
			if (fav_58> 0) {
				favor_58.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_58.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_59 = sharedPreferences.getInt("fav_59",0);
			if (fav_59> 0) {
				favor_59.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_59.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
			//-------------------
			int fav_60 = sharedPreferences.getInt("fav_60",0);
			// Last favorite check. Like the others, it replaces whatever background the layout
			// gave the button, so the stored flag decides the first image the user sees.
			if (fav_60> 0) {
				favor_60.setBackground(getResources().getDrawable(R.drawable.favor));
			} else {
				favor_60.setBackground(getResources().getDrawable(R.drawable.favor_1));
			}
		}
		//--------------------------------------------------------------------------------
		//-------------------------------------------------
		//             go to subject of leasons
		{
			// Each lesson_NN view opens the activity of the same number; for example, lesson_37
			// opens Subject_37. The found view is assigned to a Button field, so each lesson_NN
			// must be a Button or a subclass in the layout, or the assignment throws a
			// ClassCastException.
			GoToNewActivity = findViewById(R.id.lesson_37);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				// The listener starts the lesson screen but does not call finish, so this activity
				// is not closed by the tap.
				@Override
				public void onClick(View v)
				{
					// SeasonThree1.this is needed because a plain this inside the anonymous
					// listener refers to the listener, which is not a Context.
					Intent intent = new Intent(SeasonThree1.this, Subject_37.class);
					// setFlags replaces every flag already on the intent, so it has to come before
					// addFlags. Swapping the two lines would erase NEW_TASK and leave only
					// NO_ANIMATION.
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					// addFlags ORs NEW_TASK into the existing value, so after this line both
					// NO_ANIMATION and NEW_TASK are set.
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					// Zero for both the enter and exit animation resources suppresses the
					// transition. The call must follow startActivity to apply to that launch;
					// together with NO_ANIMATION, the lesson appears without animation.
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_38);
			// Same pattern for lesson 38; only the layout id and target class change. The field
			// now refers to this button, while lesson_37 keeps its own listener.
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_38.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_39);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_39.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_40);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_40.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_41);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_41.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_42);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_42.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_43);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_43.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_44);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_44.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_45);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_45.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_46);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_46.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_47);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_47.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_48);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_48.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_49);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_49.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_50);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_50.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_51);
			// Buttons for lessons 51 to 60 follow the same pattern, with layout id, class name and
			// number all matching.
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_51.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_52);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_52.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_53);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_53.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_54);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_54.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_55);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_55.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_56);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_56.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_57);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_57.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_58);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_58.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_59);
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_59.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
			//---------------------------
			GoToNewActivity = findViewById(R.id.lesson_60);
			// Last lesson button. A new lesson needs an entry here and a matching activity class,
			// or this file will not compile.
			GoToNewActivity.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent intent = new Intent(SeasonThree1.this, Subject_60.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
					overridePendingTransition(0, 0);
				}
			});
		}
	}
	
	/**
	 * Back first runs the default handling, which normally finishes this activity, and then
	 * explicitly starts SeasonThree with the same no-animation settings used for the lesson
	 * screens.
	 */
	@Override
	public void onBackPressed()
	{
		// super runs first; the lines after it still run in the same call, so starting SeasonThree
		// happens in addition to the default Back behavior, not instead of it.
		super.onBackPressed();
		Intent intent = new Intent(SeasonThree1.this, SeasonThree.class);
		// setFlags sets FORWARD_RESULT and clears anything else. The two addFlags calls then OR in
		// NO_ANIMATION and NEW_TASK, giving all three. Moving setFlags after them would drop the
		// other two.
		intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
		// Zero for both animations turns off the transition to SeasonThree, matching the
		// NO_ANIMATION flag above.
		overridePendingTransition(0, 0);
	}
	//--- second -- menu
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		// Returning true makes the inflated menu_main items show on the toolbar-backed bar;
		// returning false would keep the menu hidden.
		return true;
	}
	
	/**
	 * Each handled item returns true to mark the selection consumed. Most branches open another
	 * screen and then call finish, so this activity is removed instead of staying beneath it; the
	 * store branch and the exit branch do not finish.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// whenever user clicks on one item
		switch (item.getItemId()) {
			// Opens Search and finishes this screen, so this screen is not kept under Search.
			case R.id.itemSearch:
				Intent search= new Intent(this, Search.class);
				startActivity(search);
				finish();
				return true;
			// Same open-and-finish pattern, leading to Porsesh.
			case R.id.question:
				Intent Contact= new Intent(this, Porsesh.class);
				startActivity(Contact);
				finish();
				return true;
			// Opens this app's own store page. The app id string is the same as the package
			// declared at the top of the file, so the two must change together.
			case R.id.idea_1:
				Uri uri = Uri.parse("market://details?id=" + "ir.quareto.engineering.huma");
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				// To count with Play market backstack, After pressing back button,
				// to taken back to our application, we need to add following flags to intent.
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				// If no installed app can handle the market link, startActivity throws
				// ActivityNotFoundException, and the catch retries with a web link to the same app
				// id.
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					// The web fallback is a plain ACTION_VIEW intent without the extra flags set
					// on the market intent.
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
				}
				// Returns true without finish, so this screen is still present after the store or
				// browser is left.
				return true;
			// About_us, and Contact after it, use the same open-and-finish pattern as Search.
			case R.id.about_us:
				Intent about_us= new Intent(this, About_us.class);
				startActivity(about_us);
				finish();
				return true;
			case R.id.contact:
				Intent contact= new Intent(this, Contact.class);
				startActivity(contact);
				finish();
				return true;
			// ACTION_MAIN with CATEGORY_HOME brings up the home screen. This activity is not
			// finished here; onPause still runs as it leaves the front and releases the wake lock.
			case R.id.exit:
				Intent close =new Intent(Intent.ACTION_MAIN);
				close.addCategory(Intent.CATEGORY_HOME);
				// setFlags clears nothing here because the intent has no flags yet, so it only
				// sets NEW_TASK.
				close.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(close);
				return true;
			// Courses_main_page also follows the open-and-finish pattern.
			case R.id.stt:
				Intent arz= new Intent(this, Courses_main_page.class);
				startActivity(arz);
				finish();
				return true;
			// Ids with no case fall through the break to the superclass call below. That call
			// returns false when it does not handle the item, so the selection can go on to other
			// handlers.
			default:
				break;
		}
		
		return super.onOptionsItemSelected(item);
	}
	/**
	 * Runs before onCreate, so the wrapped context is in place when setContentView inflates the
	 * layout. ViewPumpContextWrapper.wrap routes inflation through the ViewPump library so its
	 * interceptors can act on each view; without the wrap, views are inflated without those
	 * interceptors.
	 */
	@Override
	protected void attachBaseContext(Context newBase)
	{
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}
	/**
	 * Runs after onCreate and every time the screen returns to the front. If onPause released the
	 * lock or the 20-minute timeout expired, isHeld is false and a new lock is taken. Right after
	 * onCreate the lock is still held and the acquire is skipped, so at most one acquire is
	 * outstanding.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		if (!mWakeLock.isHeld())
		{
			// The new timeout counts from this call, so each return to the front gives another
			// full 1200000 ms, that is 20 minutes.
			mWakeLock.acquire(1200000);
		}
	}
	/**
	 * Releases the lock whenever the screen leaves the front, so the display is not kept on while
	 * other apps or the home screen are showing.
	 */
	@Override
	protected void onPause()
	{
		// Releasing a wake lock that is not held throws a RuntimeException. The isHeld check
		// covers the case where the timed acquire has already expired.
		if (mWakeLock.isHeld())
		{
			mWakeLock.release();
		}
		super.onPause();
	}
	//--------------
	@Override
	public void onDestroy()
	{
		// Same guarded release as onPause. In normal shutdown onPause runs before onDestroy, so
		// the lock is usually released already and the check skips the call.
		if (mWakeLock.isHeld())
		{
			mWakeLock.release();
		}
		super.onDestroy();
	}
}
