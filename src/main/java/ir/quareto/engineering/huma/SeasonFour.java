/*
 * Builds a screen for sixteen lessons numbered 134 to 149, giving each a justified text block, a
 * picture, a container box, a favourite toggle button and a button that opens that lesson's own
 * activity. All per-lesson state lives in the app-private preferences file "Read_lessons". There,
 * key_N integers are only read here and choose active or inactive drawables for lesson N's box and
 * picture, while fav_N integers are read once in onCreate and flipped between 0 and 1 by the
 * favourite buttons. onCreate also asks for the phone-state permission, takes a screen-dim wake
 * lock with a timeout and creates a two-level folder on external storage, and onPause and onResume
 * release and retake that lock. The back button and most menu items start other activities and
 * close this one.
 */
package ir.quareto.engineering.huma;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

/**
 * Every view lookup, listener and initial drawable choice happens in onCreate; the later lifecycle
 * methods only manage the wake lock, the back button, the options menu and the ViewPump context
 * wrapping.
 */
public class SeasonFour extends AppCompatActivity{
    /**
     * Reassigned once per lesson in onCreate, so after onCreate returns it points at the tex_149
     * view; no other method reads it.
     */
    JustifiedTextView txtJustify;
    /**
     * Reassigned for each lesson button in onCreate and left pointing at lesson_149; the click
     * listeners never read it, because each one builds its intent from SeasonFour.this and a fixed
     * target class.
     */
    Button GoToNewActivity;
    /**
     * Assigned and acquired in onCreate, released in onPause and acquired again in onResume.
     * onDestroy, onPause and onResume use it without a null check, which works only because
     * onCreate always assigns it before returning.
     */
    protected PowerManager.WakeLock mWakeLock;


    // Request code for the phone state permission
    private static final int PHONE_STATE_REQUEST_CODE = 124;


    /**
     * Order matters here: the layout must be set before any findViewById call, the toolbar must be
     * installed before getSupportActionBar, and the final ImageButton locals must exist before the
     * listeners that capture them are created. Favourite icons get their starting background from
     * the stored fav_N values near the end of this method; the listeners change them only when
     * clicked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // super.onCreate runs first so AppCompat can set up its delegate and theme before the
        // layout is inflated against them.
        super.onCreate(savedInstanceState);
        // Inflates the layout that must contain every id looked up below: toolbar, and tex_,
        // favor_, pic_, salam_ and lesson_ for each number from 134 to 149. A missing id makes
        // findViewById return null, and the first method call on that view then throws
        // NullPointerException.
        setContentView(R.layout.activity_season_four);

        // Request perms
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)

                != PackageManager.PERMISSION_GRANTED){
            // The request is asynchronous: the system dialog appears later and onCreate continues
            // immediately, so nothing below waits for the answer, which is delivered to
            // onRequestPermissionsResult with request code 124. When the permission is already
            // granted this call is skipped.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    PHONE_STATE_REQUEST_CODE);

        }

        // POWER_SERVICE is the inherited Context constant, and the cast is required because
        // getSystemService returns Object.
        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        // A SCREEN_DIM_WAKE_LOCK keeps the screen on, possibly dimmed, while it is held; the tag
        // string only labels the lock in system power diagnostics.
        mWakeLock = pm.newWakeLock(android.os.PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The timeout is in milliseconds: 1200000 ms is 1200 seconds, or 20 minutes, after which
        // the system drops the lock even if no lifecycle method released it, which is why onResume
        // re-acquires it and every release is guarded by isHeld.
        mWakeLock.acquire(1200000);



        //This part creates the app folder on external storage if it does not exist
        File directory;
        // Returns the root of the shared external storage; the folder path built on the next line
        // is taken relative to it.
        File folder = Environment.getExternalStorageDirectory();
        // Appends two nested folder names, written as Unicode escapes and separated by "/", so the
        // result has the form root/first/second.
        directory = new File(folder.getAbsolutePath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc");
        // exists() is checked first so no creation is attempted for a folder already made on an
        // earlier launch.
        if (!directory.exists()) {
            // mkdirs creates both the parent and the child level in one call; its boolean result
            // is not checked, so if creation fails onCreate simply carries on.
            directory.mkdirs();
        }


        // Installs the layout's toolbar as the action bar, so getSupportActionBar on the next line
        // returns the ActionBar backed by this toolbar.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Lets the action bar show its home icon; the options menu items handled further down also
        // appear on this same toolbar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The font is loaded from the assets folder once and the same Typeface object is passed to
        // all sixteen text views; the asset name, spaces included, must match the asset exactly.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        // Each lesson block looks up tex_N and gives it the string for N, a 16 sp size, the shared
        // font and a line spacing of 10 through JustifiedTextView's own setters. The string
        // identifiers carry an extra character after the number, so a new block should copy an
        // existing identifier exactly rather than retype it.
        txtJustify=(JustifiedTextView)findViewById(R.id.tex_134);
        txtJustify.setText(getString(R.string.S134ُ));
        // COMPLEX_UNIT_SP is statically imported from TypedValue: 16 scaled pixels, which grow or
        // shrink with the user's system font-size setting, unlike plain pixels.
        txtJustify.setTextSize(COMPLEX_UNIT_SP,16);
        // setTypeFace is the custom view's own setter, spelled with a capital F, not
        // TextView.setTypeface.
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(10);


        // Same four settings for lesson 135; every block through 149 repeats them, so a style
        // change has to be made in all sixteen blocks or the lessons will look different.
        txtJustify=(JustifiedTextView)findViewById(R.id.tex_135);
        txtJustify.setText(getString(R.string.S135ُ));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,16);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(10);

        txtJustify=(JustifiedTextView)findViewById(R.id.tex_136);
        txtJustify.setText(getString(R.string.S136ُ));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,16);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(10);

        txtJustify=(JustifiedTextView)findViewById(R.id.tex_137);
        txtJustify.setText(getString(R.string.S137ُ));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,16);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(10);

        txtJustify=(JustifiedTextView)findViewById(R.id.tex_138);
        txtJustify.setText(getString(R.string.S138ُ));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,16);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(10);

        txtJustify=(JustifiedTextView)findViewById(R.id.tex_139);
        txtJustify.setText(getString(R.string.S139ُ));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,16);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(10);

        txtJustify=(JustifiedTextView)findViewById(R.id.tex_140);
        txtJustify.setText(getString(R.string.S140ُ));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,16);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(10);

        txtJustify=(JustifiedTextView)findViewById(R.id.tex_141);
        txtJustify.setText(getString(R.string.S141ُ));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,16);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(10);

        txtJustify=(JustifiedTextView)findViewById(R.id.tex_142);
        txtJustify.setText(getString(R.string.S142ُ));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,16);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(10);

        txtJustify=(JustifiedTextView)findViewById(R.id.tex_143);
        txtJustify.setText(getString(R.string.S143ُ));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,16);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(10);

        txtJustify=(JustifiedTextView)findViewById(R.id.tex_144);
        txtJustify.setText(getString(R.string.S144ُ));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,16);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(10);

        txtJustify=(JustifiedTextView)findViewById(R.id.tex_145);
        txtJustify.setText(getString(R.string.S145ُ));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,16);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(10);

        txtJustify=(JustifiedTextView)findViewById(R.id.tex_146);
        txtJustify.setText(getString(R.string.S146ُ));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,16);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(10);

        txtJustify=(JustifiedTextView)findViewById(R.id.tex_147);
        txtJustify.setText(getString(R.string.S147ُ));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,16);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(10);

        txtJustify=(JustifiedTextView)findViewById(R.id.tex_148);
        txtJustify.setText(getString(R.string.S148ُ));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,16);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(10);

        txtJustify=(JustifiedTextView)findViewById(R.id.tex_149);
        txtJustify.setText(getString(R.string.S149ُ));
        txtJustify.setTextSize(COMPLEX_UNIT_SP,16);
        txtJustify.setTypeFace(tf);
        txtJustify.setLineSpacing(10);


        // Find Views
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_134);
        // favor_1 to favor_14 use a running index, not the lesson number: the id number is the
        // index plus 133, so favor_2 is favor_135 and favor_14 is favor_147.
        final ImageButton favor_2 = (ImageButton) findViewById(R.id.favor_135);
        final ImageButton favor_3 = (ImageButton) findViewById(R.id.favor_136);
        final ImageButton favor_4 = (ImageButton) findViewById(R.id.favor_137);
        final ImageButton favor_5 = (ImageButton) findViewById(R.id.favor_138);
        final ImageButton favor_6 = (ImageButton) findViewById(R.id.favor_139);
        final ImageButton favor_7 = (ImageButton) findViewById(R.id.favor_140);
        final ImageButton favor_8 = (ImageButton) findViewById(R.id.favor_141);
        final ImageButton favor_9 = (ImageButton) findViewById(R.id.favor_142);
        final ImageButton favor_10 = (ImageButton) findViewById(R.id.favor_143);
        final ImageButton favor_11 = (ImageButton) findViewById(R.id.favor_144);
        final ImageButton favor_12 = (ImageButton) findViewById(R.id.favor_145);
        final ImageButton favor_13 = (ImageButton) findViewById(R.id.favor_146);
        final ImageButton favor_14 = (ImageButton) findViewById(R.id.favor_147);
        // From here the variable names switch to the lesson number itself, so favor_148 and
        // favor_149 match their ids directly; all sixteen are final so the anonymous listeners
        // below can refer to them.
        final ImageButton favor_148 = (ImageButton) findViewById(R.id.favor_148);
        final ImageButton favor_149 = (ImageButton) findViewById(R.id.favor_149);



        // Set ClickListeners
        favor_1.setOnClickListener(new View.OnClickListener() {
            // Toggle rule: a stored 0 or a missing key becomes 1 with the favor drawable, and any
            // other value becomes 0 with favor_1. On a fresh install, the first tap reads 0,
            // writes 1 and shows favor, and the second reads 1, writes 0 and shows favor_1. A
            // stored -1 starts unfilled, because the start-up check uses > 0; the first tap writes
            // 0 and keeps favor_1, so the icon changes only on the second tap.
            @Override
            public void onClick(View v) {
                // The file name "Read_lessons" and the key fav_134 must
                // match those read in the start-up block further down.
                SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                // getInt returns the default 0 when fav_134 has never been written, so every
                // lesson starts out as not favourite.
                int temp = countPref.getInt("fav_134", 0);
                if (temp == 0) {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_134", 1);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the next tap's getInt already sees the new value.
                    editor_new.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_134", 0);
                    editor_new.apply();
                    // favor_1 is the same drawable the start-up block uses for any stored value of
                    // 0 or less, so the icon after this tap matches what a restart would show.
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Same toggle for lesson 135 with key fav_135. The sixteen listeners differ only in button
        // and key, and each key must match the one the start-up block reads for that lesson, or
        // the icon shown after a restart will not reflect the taps.
        favor_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int temp = countPref.getInt("fav_135", 0);
                if (temp == 0) {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_135", 1);
                    editor_new.apply();
                    favor_2.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_135", 0);
                    editor_new.apply();
                    favor_2.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // favor_3 is paired with fav_136, following the index-plus-133 rule described at the view
        // lookups.
        favor_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int temp = countPref.getInt("fav_136", 0);
                if (temp == 0) {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_136", 1);
                    editor_new.apply();
                    favor_3.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_136", 0);
                    editor_new.apply();
                    favor_3.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int temp = countPref.getInt("fav_137", 0);
                if (temp == 0) {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_137", 1);
                    editor_new.apply();
                    favor_4.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_137", 0);
                    editor_new.apply();
                    favor_4.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int temp = countPref.getInt("fav_138", 0);
                if (temp == 0) {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_138", 1);
                    editor_new.apply();
                    favor_5.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_138", 0);
                    editor_new.apply();
                    favor_5.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int temp = countPref.getInt("fav_139", 0);
                if (temp == 0) {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_139", 1);
                    editor_new.apply();
                    favor_6.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_139", 0);
                    editor_new.apply();
                    favor_6.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int temp = countPref.getInt("fav_140", 0);
                if (temp == 0) {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_140", 1);
                    editor_new.apply();
                    favor_7.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_140", 0);
                    editor_new.apply();
                    favor_7.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int temp = countPref.getInt("fav_141", 0);
                if (temp == 0) {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_141", 1);
                    editor_new.apply();
                    favor_8.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_141", 0);
                    editor_new.apply();
                    favor_8.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int temp = countPref.getInt("fav_142", 0);
                if (temp == 0) {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_142", 1);
                    editor_new.apply();
                    favor_9.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_142", 0);
                    editor_new.apply();
                    favor_9.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int temp = countPref.getInt("fav_143", 0);
                if (temp == 0) {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_143", 1);
                    editor_new.apply();
                    favor_10.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_143", 0);
                    editor_new.apply();
                    favor_10.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // favor_11 is paired with fav_144, which is 11 plus 133.
        favor_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int temp = countPref.getInt("fav_144", 0);
                if (temp == 0) {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_144", 1);
                    editor_new.apply();
                    favor_11.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_144", 0);
                    editor_new.apply();
                    favor_11.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int temp = countPref.getInt("fav_145", 0);
                if (temp == 0) {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_145", 1);
                    editor_new.apply();
                    favor_12.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_145", 0);
                    editor_new.apply();
                    favor_12.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int temp = countPref.getInt("fav_146", 0);
                if (temp == 0) {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_146", 1);
                    editor_new.apply();
                    favor_13.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_146", 0);
                    editor_new.apply();
                    favor_13.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int temp = countPref.getInt("fav_147", 0);
                if (temp == 0) {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_147", 1);
                    editor_new.apply();
                    favor_14.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_147", 0);
                    editor_new.apply();
                    favor_14.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // From this listener on, the variable name, the view id and the preference key all share
        // the lesson number, here 148.
        favor_148.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int temp = countPref.getInt("fav_148", 0);
                if (temp == 0) {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_148", 1);
                    editor_new.apply();
                    favor_148.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_148", 0);
                    editor_new.apply();
                    favor_148.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Last toggle; like the others it opens Read_lessons through the application context,
        // which gives the same preferences object as any other context asking for that name in
        // this process.
        favor_149.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int temp = countPref.getInt("fav_149", 0);
                if (temp == 0) {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_149", 1);
                    editor_new.apply();
                    favor_149.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor_new = countPref.edit();
                    editor_new.putInt("fav_149", 0);
                    editor_new.apply();
                    favor_149.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });



        // The picture views are locals because they are given a drawable only once, by the key_N
        // checks below.
        ImageView pic134_view = (ImageView) findViewById(R.id.pic_134);
        ImageView pic135_view = (ImageView) findViewById(R.id.pic_135);
        ImageView pic136_view = (ImageView) findViewById(R.id.pic_136);
        ImageView pic137_view = (ImageView) findViewById(R.id.pic_137);
        ImageView pic138_view = (ImageView) findViewById(R.id.pic_138);
        ImageView pic139_view = (ImageView) findViewById(R.id.pic_139);
        ImageView pic140_view = (ImageView) findViewById(R.id.pic_140);
        ImageView pic141_view = (ImageView) findViewById(R.id.pic_141);
        ImageView pic142_view = (ImageView) findViewById(R.id.pic_142);
        ImageView pic143_view = (ImageView) findViewById(R.id.pic_143);
        ImageView pic144_view = (ImageView) findViewById(R.id.pic_144);
        ImageView pic145_view = (ImageView) findViewById(R.id.pic_145);
        ImageView pic146_view = (ImageView) findViewById(R.id.pic_146);
        ImageView pic147_view = (ImageView) findViewById(R.id.pic_147);
        ImageView pic148_view = (ImageView) findViewById(R.id.pic_148);
        ImageView pic149_view = (ImageView) findViewById(R.id.pic_149);



        // The container boxes; each one's background switches between season_two and deactive_box
        // according to its key_N value.
        LinearLayout salam134=(LinearLayout)findViewById(R.id.salam_134);
        LinearLayout salam135=(LinearLayout)findViewById(R.id.salam_135);
        LinearLayout salam136=(LinearLayout)findViewById(R.id.salam_136);
        LinearLayout salam137=(LinearLayout)findViewById(R.id.salam_137);
        LinearLayout salam138=(LinearLayout)findViewById(R.id.salam_138);
        LinearLayout salam139=(LinearLayout)findViewById(R.id.salam_139);
        LinearLayout salam140=(LinearLayout)findViewById(R.id.salam_140);
        LinearLayout salam141=(LinearLayout)findViewById(R.id.salam_141);
        LinearLayout salam142=(LinearLayout)findViewById(R.id.salam_142);
        LinearLayout salam143=(LinearLayout)findViewById(R.id.salam_143);
        LinearLayout salam144=(LinearLayout)findViewById(R.id.salam_144);
        LinearLayout salam145=(LinearLayout)findViewById(R.id.salam_145);
        LinearLayout salam146=(LinearLayout)findViewById(R.id.salam_146);
        LinearLayout salam147=(LinearLayout)findViewById(R.id.salam_147);
        LinearLayout salam148=(LinearLayout)findViewById(R.id.salam_148);
        LinearLayout salam149=(LinearLayout)findViewById(R.id.salam_149);



        // Same preferences name and mode as the listeners use, so the start-up checks below read
        // exactly the values the toggles write.
        SharedPreferences countPref = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        countPref.edit().apply();


        //پین اجباری 134
        if (countPref.getInt("key_134", 0) > 0) {
            //سالم
            salam134.setBackground(getResources().getDrawable(R.drawable.season_two));
            // The rule for every lesson: any key_N above 0 selects season_two for the box and aN
            // for the picture, while 0, a negative value or a missing key selects deactive_box and
            // aN_1. For instance key_134 = 2 gives the active pair, and a fresh install with no
            // key gives the inactive pair. This class never writes key_N; it only reads it.
            pic134_view.setImageDrawable(getResources().getDrawable(R.drawable.a134));
        } else {
            //ناسالم
            salam134.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            // Inactive variant: the picture resource name is the active name with _1 appended, the
            // same convention every lesson below follows.
            pic134_view.setImageDrawable(getResources().getDrawable(R.drawable.a134_1));
        }

        //پین اجباری 135
        if (countPref.getInt("key_135", 0) > 0) {
            //سالم
            salam135.setBackground(getResources().getDrawable(R.drawable.season_two));
            // Lesson 135 uses key_135 with a135 and a135_1; each later block pairs the same number
            // in the key, box, picture and drawable names.
            pic135_view.setImageDrawable(getResources().getDrawable(R.drawable.a135));
        } else {
            //ناسالم
            salam135.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic135_view.setImageDrawable(getResources().getDrawable(R.drawable.a135_1));
        }

        //پین اجباری 136
        if (countPref.getInt("key_136", 0) > 0) {
            //سالم
            salam136.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic136_view.setImageDrawable(getResources().getDrawable(R.drawable.a136));
        } else {
            //ناسالم
            salam136.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic136_view.setImageDrawable(getResources().getDrawable(R.drawable.a136_1));
        }

        //پین اجباری 137
        if (countPref.getInt("key_137", 0) > 0) {
            //سالم
            salam137.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic137_view.setImageDrawable(getResources().getDrawable(R.drawable.a137));
        } else {
            //ناسالم
            salam137.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic137_view.setImageDrawable(getResources().getDrawable(R.drawable.a137_1));
        }

        //پین اجباری 138
        if (countPref.getInt("key_138", 0) > 0) {
            //سالم
            salam138.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic138_view.setImageDrawable(getResources().getDrawable(R.drawable.a138));
        } else {
            //ناسالم
            salam138.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic138_view.setImageDrawable(getResources().getDrawable(R.drawable.a138_1));
        }

        //پین اجباری 139
        if (countPref.getInt("key_139", 0) > 0) {
            //سالم
            salam139.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic139_view.setImageDrawable(getResources().getDrawable(R.drawable.a139));
        } else {
            //ناسالم
            salam139.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic139_view.setImageDrawable(getResources().getDrawable(R.drawable.a139_1));
        }

        //پین اجباری 140
        if (countPref.getInt("key_140", 0) > 0) {
            //سالم
            salam140.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic140_view.setImageDrawable(getResources().getDrawable(R.drawable.a140));
        } else {
            //ناسالم
            salam140.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic140_view.setImageDrawable(getResources().getDrawable(R.drawable.a140_1));
        }

        //پین اجباری 141
        if (countPref.getInt("key_141", 0) > 0) {
            //سالم
            salam141.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic141_view.setImageDrawable(getResources().getDrawable(R.drawable.a141));
        } else {
            //ناسالم
            salam141.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic141_view.setImageDrawable(getResources().getDrawable(R.drawable.a141_1));
        }

        //پین اجباری 142
        if (countPref.getInt("key_142", 0) > 0) {
            //سالم
            salam142.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic142_view.setImageDrawable(getResources().getDrawable(R.drawable.a142));
        } else {
            //ناسالم
            salam142.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic142_view.setImageDrawable(getResources().getDrawable(R.drawable.a142_1));
        }

        //پین اجباری 143
        if (countPref.getInt("key_143", 0) > 0) {
            //سالم
            salam143.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic143_view.setImageDrawable(getResources().getDrawable(R.drawable.a143));
        } else {
            //ناسالم
            salam143.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic143_view.setImageDrawable(getResources().getDrawable(R.drawable.a143_1));
        }

        //پین اجباری 144
        if (countPref.getInt("key_144", 0) > 0) {
            //سالم
            salam144.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic144_view.setImageDrawable(getResources().getDrawable(R.drawable.a144));
        } else {
            //ناسالم
            salam144.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic144_view.setImageDrawable(getResources().getDrawable(R.drawable.a144_1));
        }

        //پین اجباری 145
        if (countPref.getInt("key_145", 0) > 0) {
            //سالم
            salam145.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic145_view.setImageDrawable(getResources().getDrawable(R.drawable.a145));
        } else {
            //ناسالم
            salam145.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic145_view.setImageDrawable(getResources().getDrawable(R.drawable.a145_1));
        }

        //پین اجباری 146
        if (countPref.getInt("key_146", 0) > 0) {
            //سالم
            salam146.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic146_view.setImageDrawable(getResources().getDrawable(R.drawable.a146));
        } else {
            //ناسالم
            salam146.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic146_view.setImageDrawable(getResources().getDrawable(R.drawable.a146_1));
        }

        //پین اجباری 147
        if (countPref.getInt("key_147", 0) > 0) {
            //سالم
            salam147.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic147_view.setImageDrawable(getResources().getDrawable(R.drawable.a147));
        } else {
            //ناسالم
            salam147.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic147_view.setImageDrawable(getResources().getDrawable(R.drawable.a147_1));
        }

        //پین اجباری 148
        if (countPref.getInt("key_148", 0) > 0) {
            //سالم
            salam148.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic148_view.setImageDrawable(getResources().getDrawable(R.drawable.a148));
        } else {
            //ناسالم
            salam148.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic148_view.setImageDrawable(getResources().getDrawable(R.drawable.a148_1));
        }

        //پین اجباری 149
        if (countPref.getInt("key_149", 0) > 0) {
            //سالم
            salam149.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic149_view.setImageDrawable(getResources().getDrawable(R.drawable.a149));
        } else {
            //ناسالم
            salam149.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            // Last key check; the fav_N checks that follow use the same > 0 test, so each
            // favourite icon starts in the state its toggle last stored.
            pic149_view.setImageDrawable(getResources().getDrawable(R.drawable.a149_1));
        }


        //پین علاقه مندي 134
        if (countPref.getInt("fav_134", 0) > 0) {
            //سالم
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            //ناسالم
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //پین علاقه مندي 135
        if (countPref.getInt("fav_135", 0) > 0) {
            //سالم
            favor_2.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            //ناسالم
            favor_2.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //پین علاقه مندي 136
        if (countPref.getInt("fav_136", 0) > 0) {
            //سالم
            favor_3.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            //ناسالم
            favor_3.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //پین علاقه مندي 137
        if (countPref.getInt("fav_137", 0) > 0) {
            //سالم
            favor_4.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            //ناسالم
            favor_4.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //پین علاقه مندي 138
        if (countPref.getInt("fav_138", 0) > 0) {
            //سالم
            favor_5.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            //ناسالم
            favor_5.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //پین علاقه مندي 139
        if (countPref.getInt("fav_139", 0) > 0) {
            //سالم
            favor_6.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            //ناسالم
            favor_6.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //پین علاقه مندي 140
        if (countPref.getInt("fav_140", 0) > 0) {
            //سالم
            favor_7.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            //ناسالم
            favor_7.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //پین علاقه مندي 141
        if (countPref.getInt("fav_141", 0) > 0) {
            //سالم
            favor_8.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            //ناسالم
            favor_8.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //پین علاقه مندي 142
        if (countPref.getInt("fav_142", 0) > 0) {
            //سالم
            favor_9.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            //ناسالم
            favor_9.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //پین علاقه مندي 143
        if (countPref.getInt("fav_143", 0) > 0) {
            //سالم
            favor_10.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            //ناسالم
            favor_10.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //پین علاقه مندي 144
        if (countPref.getInt("fav_144", 0) > 0) {
            //سالم
            favor_11.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            //ناسالم
            favor_11.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //پین علاقه مندي 145
        if (countPref.getInt("fav_145", 0) > 0) {
            //سالم
            favor_12.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            //ناسالم
            favor_12.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //پین علاقه مندي 146
        if (countPref.getInt("fav_146", 0) > 0) {
            //سالم
            favor_13.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            //ناسالم
            favor_13.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //پین علاقه مندي 147
        if (countPref.getInt("fav_147", 0) > 0) {
            //سالم
            favor_14.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            //ناسالم
            favor_14.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //پین علاقه مندي 148
        if (countPref.getInt("fav_148", 0) > 0) {
            //سالم
            favor_148.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            //ناسالم
            favor_148.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        //پین علاقه مندي 149
        if (countPref.getInt("fav_149", 0) > 0) {
            //سالم
            favor_149.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            //ناسالم
            favor_149.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        // Each lesson button opens its own activity, Subject_134 for lesson_134 and so on up to
        // Subject_149 for lesson_149; this activity is not finished when a lesson opens.
        GoToNewActivity = (Button) findViewById(R.id.lesson_134);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // SeasonFour.this is needed because a bare this inside the anonymous listener
                // would be the listener object, not a Context.
                Intent intent = new Intent(SeasonFour.this, Subject_134.class);
                // setFlags replaces all existing flags, so it has to come before addFlags; if the
                // two calls were swapped, FLAG_ACTIVITY_NEW_TASK would be wiped out.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // startActivity returns at once; the overridePendingTransition call that follows
                // applies to this switch, and with both animation ids 0 no animation is shown on
                // either side.
                startActivity(intent);

                // disable the animation
                overridePendingTransition(0, 0);
            }
        });

        // Same pattern for lesson 135; every button through lesson_149 differs only in its button
        // id and target class.
        GoToNewActivity = (Button) findViewById(R.id.lesson_135);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonFour.this, Subject_135.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // disable the animation
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_136);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonFour.this, Subject_136.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // disable the animation
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_137);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonFour.this, Subject_137.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // disable the animation
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_138);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonFour.this, Subject_138.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // disable the animation
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_139);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonFour.this, Subject_139.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // disable the animation
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_140);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonFour.this, Subject_140.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // disable the animation
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_141);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonFour.this, Subject_141.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // disable the animation
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_142);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonFour.this, Subject_142.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // disable the animation
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_143);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonFour.this, Subject_143.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // disable the animation
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_144);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonFour.this, Subject_144.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // disable the animation
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_145);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonFour.this, Subject_145.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // disable the animation
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_146);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonFour.this, Subject_146.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // disable the animation
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_147);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonFour.this, Subject_147.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // disable the animation
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_148);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonFour.this, Subject_148.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // disable the animation
                overridePendingTransition(0, 0);
            }
        });

        // Last lesson button; after this line the GoToNewActivity field keeps referring to
        // lesson_149.
        GoToNewActivity = (Button) findViewById(R.id.lesson_149);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonFour.this, Subject_149.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

                // disable the animation
                overridePendingTransition(0, 0);
            }
        });


    }


    //This part recall main activity by pressing back button
    @Override
    public void onBackPressed() {
        // The base class by default finishes this activity here; starting another activity
        // afterwards still works while it is finishing, so back closes this screen and opens
        // SecondMainActivity.
        super.onBackPressed();
        Intent i =new Intent(SeasonFour.this, SecondMainActivity.class);
        // setFlags must come first here too, because it overwrites; the two addFlags calls then
        // add NO_ANIMATION and NEW_TASK to it.
        i.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        // Suppresses the transition for this finish-and-start pair, matching the lesson buttons.
        overridePendingTransition(0, 0);
    }



    //This part creates the option menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared menu_main resource into the toolbar; returning true makes the menu
        // visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled id returns true so the base class does not also process it; ids not listed
        // fall through to the default branch.
        switch (item.getItemId()) {

            // Search, question, about_us, contact and stt each start their screen and then finish
            // this one, so this activity leaves the back stack in those cases.
            case R.id.itemSearch:
                Intent intent = new Intent(this, Search.class);
                startActivity(intent);
                finish();
                return true;

            case R.id.question:
                Intent intentPorseman = new Intent(this, Porsesh.class);
                startActivity(intentPorseman);
                finish();
                return true;

            case R.id.about_us:
                Intent intentAboutUs = new Intent(this, About_us.class);
                startActivity(intentAboutUs);
                finish();
                return true;

            case R.id.contact:
                Intent intentContqctUs = new Intent(this, Contact.class);
                startActivity(intentContqctUs);
                finish();
                return true;

            case R.id.idea_1:

                // Opens the store listing through the market: scheme with this app's package id;
                // the same id is repeated in the web fallback below, so both must change together.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                // ACTION_VIEW lets the system pick whichever installed app claims the market:
                // scheme.
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // To count with Play market backstack, After pressing back button,
                // to taken back to our application, we need to add following flags to intent.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

                // startActivity throws ActivityNotFoundException when no installed app handles the
                // market: URI, and the catch retries with the web address of the same listing.
                // This case does not call finish, so this screen stays open behind the store.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // The fallback is a plain ACTION_VIEW on an http URL, opened by whichever app
                    // handles web links.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }

                // Returns true after either branch has run, marking the item as handled.
                return true;

            // stt opens Courses_main_page and, like the other screen items, finishes this
            // activity.
            case R.id.stt:
                Intent intentSTT = new Intent(this, Courses_main_page.class);
                startActivity(intentSTT);
                finish();
                return true;

            // This only brings up the home screen. This activity is not finished and stays in its
            // task, and its wake lock is released when it pauses.
            case R.id.exit:
                // ACTION_MAIN with CATEGORY_HOME resolves to the device's home screen launcher.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                // NEW_TASK starts the home activity in its own task rather than in this app's
                // task.
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;

            default:
                // Lets the base class handle any item this switch does not list.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so every view inflated by setContentView goes through ViewPump's
        // wrapped inflation; passing newBase unwrapped would bypass it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Right after onCreate the lock is still held, so nothing happens. After a pause it was
        // released, or after 20 minutes it lapsed on its own, and in both cases a fresh 20-minute
        // lock is taken. For example, paused at minute 5 and resumed at minute 8, the screen is
        // then kept on until minute 28.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(1200000);
        }
    }

    @Override
    protected void onPause() {
        // Releasing a lock that is not held throws a RuntimeException, so isHeld is checked first;
        // because onResume only acquires when not held, at most one acquisition is outstanding and
        // a single release clears it.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // The lock is released before super.onPause, so the screen stops being kept on as soon as
        // the activity leaves the foreground.
        super.onPause();
    }

    /**
     * Normally onPause has already released the lock by the time this runs, so the guarded release
     * below usually does nothing.
     */
    @Override
    public void onDestroy() {
        // The lock may already have been released by its timeout
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // super.onDestroy is called last, after the wake lock has been dealt with.
        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
