/*
 * Builds a screen of 22 lesson entries whose look is kept partly in a private preferences file
 * named Read_lessons. On creation it asks for the phone-state permission when it is missing, takes
 * a screen-dim wake lock, makes sure a fixed folder exists under external storage, and fills 22
 * justified text views with one shared font. It then sets each entry's box, picture and favorite
 * button from the stored integers key_1 to key_22 and fav_1 to fav_22. Each favorite button flips
 * its fav_N value between 0 and 1, each lesson button opens its own Subject_N activity, and the
 * menu and back key lead to other screens. The wake lock is released whenever the screen pauses
 * and taken again when it resumes, each time for at most twenty minutes.
 */
package ir.quareto.engineering.huma;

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
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

/**
 * The 22 entries exist only as layout views and as integers in the Read_lessons file, so an index
 * N has to line up across the view ids (tex_N, favor_N, pic_N, salam_N, lesson_N), the string SN,
 * the key_N and fav_N keys and the Subject_N class; one mismatched suffix makes an entry show or
 * toggle another entry's state.
 */
public class SeasonOne extends AppCompatActivity {
    /**
     * Reassigned to each of the 22 lesson buttons in turn while their listeners are attached, so
     * after onCreate it refers to the lesson_22 button; no listener reads it, because each one
     * names its own target class.
     */
    Button GoToNewActivity;
    /**
     * Reused the same way for all 22 text views; each view is fully set up before the field moves
     * on, so after onCreate it holds only the tex_22 view.
     */
    JustifiedTextView txtJustify;
    /**
     * Sent with the READ_PHONE_STATE request and handed back to onRequestPermissionsResult, which
     * only forwards it to the superclass, so the user's answer changes nothing in this activity.
     */
    private static final int PHONE_STATE_REQUEST_CODE = 124;
    /**
     * Created and acquired in onCreate, released in onPause, acquired again in onResume and
     * released in onDestroy if still held.
     */
    protected PowerManager.WakeLock mWakeLock;

    /**
     * Runs its steps in a fixed order: layout first, then the permission request, wake lock and
     * folder, then text, favorite handlers, the stored-state pass and the lesson buttons. The
     * handlers are attached before the stored-state pass, but clicks are only dispatched after
     * onCreate returns, so the pass always paints the buttons before any click can change them.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before every findViewById below; without the inflated layout those lookups
        // return null and the first setter called on one throws NullPointerException.
        setContentView(R.layout.activity_season_one);

        // requestPermissions shows the system dialog and returns at once, so the rest of onCreate
        // runs whether or not the user has answered, and none of it depends on the answer. When
        // the permission is already granted no dialog appears.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_PHONE_STATE")
                != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted, request it
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_PHONE_STATE"}, PHONE_STATE_REQUEST_CODE);
        }
        // The lock is kept in the field rather than a local so onPause, onResume and onDestroy all
        // act on this same object.
        final PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, possibly dimmed, while held. Locks from
        // newWakeLock are reference counted by default, which is why every later acquire and
        // release is guarded by isHeld instead of being called unconditionally.
        mWakeLock = powerManager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The timeout is in milliseconds: 1200000 / 1000 = 1200 seconds, and 1200 / 60 = 20
        // minutes. When it runs out the system drops the lock by itself and isHeld turns false, so
        // the release paths have to cope with a lock that is no longer held.
        mWakeLock.acquire(1200000);

        // Root of shared external storage; the folder below is formed by appending text to its
        // absolute path, so the appended text has to keep its leading separator.
        File nomedia_1 = Environment.getExternalStorageDirectory();
        // The appended part is a fixed relative path of two folder levels written as Unicode
        // escapes; changing any escape gives a different folder on the device.
        File nomedia_2 = new File(nomedia_1.getAbsolutePath() + "/\u0647\u0645\u0627\u06cc \u0645\u0647\u0646\u062f\u0633\u06cc \u0627\u06cc\u0631\u0627\u0646/\u062d\u0642\u0648\u0642 \u0645\u0647\u0646\u062f\u0633\u06cc");
        // exists is checked first so mkdirs only runs when the folder is missing; mkdirs also
        // creates the first level when neither level exists yet.
        boolean report = nomedia_2.exists();
        if (!report) {
            // Its boolean result is not read, so if creation fails onCreate simply goes on; the
            // folder is not used again anywhere in this activity.
            nomedia_2.mkdirs();
        }

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes this toolbar the action bar, which is where onCreateOptionsMenu later puts the
        // menu_main items; getSupportActionBar then returns the bar for it.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Only changes what the bar shows; onOptionsItemSelected has no case for a home id, so any
        // such selection would fall to its default branch.
        actionBar.setDisplayShowHomeEnabled(true);
        // Loaded once from the assets and shared by all 22 text views; createFromAsset throws if
        // the file is missing, which would end onCreate before any view is filled.
        final Typeface Font_Type = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        // JustifiedTextView is a view type from this same package. The four settings applied here
        // (text, 16 sp, the shared typeface, spacing 10) repeat unchanged for tex_2 to tex_22,
        // always pairing view tex_N with string SN.
        txtJustify = (JustifiedTextView) findViewById(R.id.tex_1);
        txtJustify.setText(getString(R.string.S1ُ));
        // COMPLEX_UNIT_SP follows the user's font-size setting, so this is 16 sp, not 16 pixels;
        // at a font scale of 1.5 on a density of 2 it comes to 16 × 1.5 × 2 = 48 pixels.
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The same Typeface object goes to every text view; giving one block a different font
        // means loading a second Typeface rather than changing this one.
        txtJustify.setTypeFace(Font_Type);
        // The value 10 is passed to the custom view as is; its unit is decided inside
        // JustifiedTextView, not here.
        txtJustify.setLineSpacing(10);

        // From here on the field is overwritten for each block, so each earlier view keeps its
        // settings only because they were applied before the reassignment.
        txtJustify = (JustifiedTextView) findViewById(R.id.tex_2);
        txtJustify.setText(getString(R.string.S2ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_3);
        txtJustify.setText(getString(R.string.S3ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_4);
        txtJustify.setText(getString(R.string.S4ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_5);
        txtJustify.setText(getString(R.string.S5ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_6);
        txtJustify.setText(getString(R.string.S6ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_7);
        txtJustify.setText(getString(R.string.S7ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_8);
        txtJustify.setText(getString(R.string.S8ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_9);
        txtJustify.setText(getString(R.string.S9ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_10);
        txtJustify.setText(getString(R.string.S10ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_11);
        txtJustify.setText(getString(R.string.S11ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_12);
        txtJustify.setText(getString(R.string.S12ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_13);
        txtJustify.setText(getString(R.string.S13ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        // Nothing depends on the order of these blocks; each block touches only its own view and
        // string, so they can be reordered or removed one by one.
        txtJustify = (JustifiedTextView) findViewById(R.id.tex_14);
        txtJustify.setText(getString(R.string.S14ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_15);
        txtJustify.setText(getString(R.string.S15ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_16);
        txtJustify.setText(getString(R.string.S16ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_17);
        txtJustify.setText(getString(R.string.S17ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_18);
        txtJustify.setText(getString(R.string.S18ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_19);
        txtJustify.setText(getString(R.string.S19ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_20);
        txtJustify.setText(getString(R.string.S20ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_21);
        txtJustify.setText(getString(R.string.S21ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        // Last text block. A further entry needs an id in this activity's layout; an id that only
        // exists in some other layout still compiles, but findViewById returns null here and
        // setText throws.
        txtJustify = (JustifiedTextView) findViewById(R.id.tex_22);
        txtJustify.setText(getString(R.string.S22ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Font_Type);
        txtJustify.setLineSpacing(10);

        // Declared final so the anonymous listeners below can capture them; each listener changes
        // only the background of the button it captured and the fav_N key with the same number.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_1),
                favor_2 = (ImageButton) findViewById(R.id.favor_2),
                favor_3 = (ImageButton) findViewById(R.id.favor_3),
                favor_4 = (ImageButton) findViewById(R.id.favor_4),
                favor_5 = (ImageButton) findViewById(R.id.favor_5),
                favor_6 = (ImageButton) findViewById(R.id.favor_6),
                favor_7 = (ImageButton) findViewById(R.id.favor_7),
                favor_8 = (ImageButton) findViewById(R.id.favor_8),
                favor_9 = (ImageButton) findViewById(R.id.favor_9),
                favor_10 = (ImageButton) findViewById(R.id.favor_10),
                favor_11 = (ImageButton) findViewById(R.id.favor_11),
                favor_12 = (ImageButton) findViewById(R.id.favor_12),
                favor_13 = (ImageButton) findViewById(R.id.favor_13),
                favor_14 = (ImageButton) findViewById(R.id.favor_14),
                favor_15 = (ImageButton) findViewById(R.id.favor_15),
                favor_16 = (ImageButton) findViewById(R.id.favor_16),
                favor_17 = (ImageButton) findViewById(R.id.favor_17),
                favor_18 = (ImageButton) findViewById(R.id.favor_18),
                favor_19 = (ImageButton) findViewById(R.id.favor_19),
                favor_20 = (ImageButton) findViewById(R.id.favor_20),
                favor_21 = (ImageButton) findViewById(R.id.favor_21),
                favor_22 = (ImageButton) findViewById(R.id.favor_22);

        // Each favorite handler follows one rule: read fav_N with default 0; if it is 0, store 1
        // and show favor, otherwise store 0 and show favor_1. On a fresh install the missing key
        // reads as 0, so the first click stores 1 and shows favor, and the second reads 1, stores
        // 0 and shows favor_1.
        favor_1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The application context gives the same
                // SharedPreferences instance for the same name, so these handlers and the startup
                // pass share one map.
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                // The test here is == 0 while the startup pass tests > 0. For the 0 and 1 these
                // handlers write, both agree; a stored negative value would show the unset look at
                // startup, and the first click would write 0 and keep that look, so a second click
                // is needed to set it.
                if (slotNo.getInt("fav_1", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_1", 1);
                    // apply updates the shared in-memory map at once and writes to disk in the
                    // background, so the next click, or the startup pass when this activity is
                    // created again in the same process, already reads the new value.
                    slotEditor_1.apply();
                    // The background changes right after the write, so the button's look matches
                    // the value just stored; the drawable is fetched again on every click.
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    // Reached for 1 and for any other non-zero value, all of which are reset to 0.
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_1", 0);
                    slotEditor_1.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Same toggle as favor_1, bound to fav_2. Between the 22 copies only the key string and
        // the captured button differ, so a typo in either makes a button flip another entry's
        // value or repaint another button.
        favor_2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_2", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_2", 1);
                    slotEditor_1.apply();
                    favor_2.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_2", 0);
                    slotEditor_1.apply();
                    favor_2.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_3", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_3", 1);
                    slotEditor_1.apply();
                    favor_3.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_3", 0);
                    slotEditor_1.apply();
                    favor_3.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_4", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_4", 1);
                    slotEditor_1.apply();
                    favor_4.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_4", 0);
                    slotEditor_1.apply();
                    favor_4.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_5", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_5", 1);
                    slotEditor_1.apply();
                    favor_5.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_5", 0);
                    slotEditor_1.apply();
                    favor_5.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_6.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_6", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_6", 1);
                    slotEditor_1.apply();
                    favor_6.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_6", 0);
                    slotEditor_1.apply();
                    favor_6.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_7.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_7", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_7", 1);
                    slotEditor_1.apply();
                    favor_7.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_7", 0);
                    slotEditor_1.apply();
                    favor_7.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_8.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_8", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_8", 1);
                    slotEditor_1.apply();
                    favor_8.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_8", 0);
                    slotEditor_1.apply();
                    favor_8.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_9", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_9", 1);
                    slotEditor_1.apply();
                    favor_9.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_9", 0);
                    slotEditor_1.apply();
                    favor_9.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_10", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_10", 1);
                    slotEditor_1.apply();
                    favor_10.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_10", 0);
                    slotEditor_1.apply();
                    favor_10.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_11.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_11", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_11", 1);
                    slotEditor_1.apply();
                    favor_11.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_11", 0);
                    slotEditor_1.apply();
                    favor_11.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_12.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_12", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_12", 1);
                    slotEditor_1.apply();
                    favor_12.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_12", 0);
                    slotEditor_1.apply();
                    favor_12.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_13.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_13", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_13", 1);
                    slotEditor_1.apply();
                    favor_13.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_13", 0);
                    slotEditor_1.apply();
                    favor_13.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_14.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_14", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_14", 1);
                    slotEditor_1.apply();
                    favor_14.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_14", 0);
                    slotEditor_1.apply();
                    favor_14.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_15.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_15", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_15", 1);
                    slotEditor_1.apply();
                    favor_15.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_15", 0);
                    slotEditor_1.apply();
                    favor_15.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_16.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_16", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_16", 1);
                    slotEditor_1.apply();
                    favor_16.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_16", 0);
                    slotEditor_1.apply();
                    favor_16.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_17.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_17", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_17", 1);
                    slotEditor_1.apply();
                    favor_17.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_17", 0);
                    slotEditor_1.apply();
                    favor_17.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_18.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_18", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_18", 1);
                    slotEditor_1.apply();
                    favor_18.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_18", 0);
                    slotEditor_1.apply();
                    favor_18.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_19.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_19", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_19", 1);
                    slotEditor_1.apply();
                    favor_19.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_19", 0);
                    slotEditor_1.apply();
                    favor_19.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_20.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_20", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_20", 1);
                    slotEditor_1.apply();
                    favor_20.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_20", 0);
                    slotEditor_1.apply();
                    favor_20.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_21.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_21", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_21", 1);
                    slotEditor_1.apply();
                    favor_21.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_21", 0);
                    slotEditor_1.apply();
                    favor_21.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Last copy of the toggle; the fav_ keys stop at fav_22, matching the 22 checks in the
        // startup pass below.
        favor_22.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (slotNo.getInt("fav_22", 0) == 0) {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_22", 1);
                    slotEditor_1.apply();
                    favor_22.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor slotEditor_1 = slotNo.edit();
                    slotEditor_1.putInt("fav_22", 0);
                    slotEditor_1.apply();
                    favor_22.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Pictures for the 22 entries; each picN gets one of two drawables for its index, chosen
        // from key_N in the pass below.
        final ImageView pic1 = (ImageView) findViewById(R.id.pic_1),
                pic2 = (ImageView) findViewById(R.id.pic_2),
                pic3 = (ImageView) findViewById(R.id.pic_3),
                pic4 = (ImageView) findViewById(R.id.pic_4),
                pic5 = (ImageView) findViewById(R.id.pic_5),
                pic6 = (ImageView) findViewById(R.id.pic_6),
                pic7 = (ImageView) findViewById(R.id.pic_7),
                pic8 = (ImageView) findViewById(R.id.pic_8),
                pic9 = (ImageView) findViewById(R.id.pic_9),
                pic10 = (ImageView) findViewById(R.id.pic_10),
                pic11 = (ImageView) findViewById(R.id.pic_11),
                pic12 = (ImageView) findViewById(R.id.pic_12),
                pic13 = (ImageView) findViewById(R.id.pic_13),
                pic14 = (ImageView) findViewById(R.id.pic_14),
                pic15 = (ImageView) findViewById(R.id.pic_15),
                pic16 = (ImageView) findViewById(R.id.pic_16),
                pic17 = (ImageView) findViewById(R.id.pic_17),
                pic18 = (ImageView) findViewById(R.id.pic_18),
                pic19 = (ImageView) findViewById(R.id.pic_19),
                pic20 = (ImageView) findViewById(R.id.pic_20),
                pic21 = (ImageView) findViewById(R.id.pic_21),
                pic22 = (ImageView) findViewById(R.id.pic_22);

        // Row containers whose background shows the entry's state; like picN, each salamN is
        // driven only by key_N.
        final LinearLayout salam1 = (LinearLayout) findViewById(R.id.salam_1),
                salam2 = (LinearLayout) findViewById(R.id.salam_2),
                salam3 = (LinearLayout) findViewById(R.id.salam_3),
                salam4 = (LinearLayout) findViewById(R.id.salam_4),
                salam5 = (LinearLayout) findViewById(R.id.salam_5),
                salam6 = (LinearLayout) findViewById(R.id.salam_6),
                salam7 = (LinearLayout) findViewById(R.id.salam_7),
                salam8 = (LinearLayout) findViewById(R.id.salam_8),
                salam9 = (LinearLayout) findViewById(R.id.salam_9),
                salam10 = (LinearLayout) findViewById(R.id.salam_10),
                salam11 = (LinearLayout) findViewById(R.id.salam_11),
                salam12 = (LinearLayout) findViewById(R.id.salam_12),
                salam13 = (LinearLayout) findViewById(R.id.salam_13),
                salam14 = (LinearLayout) findViewById(R.id.salam_14),
                salam15 = (LinearLayout) findViewById(R.id.salam_15),
                salam16 = (LinearLayout) findViewById(R.id.salam_16),
                salam17 = (LinearLayout) findViewById(R.id.salam_17),
                salam18 = (LinearLayout) findViewById(R.id.salam_18),
                salam19 = (LinearLayout) findViewById(R.id.salam_19),
                salam20 = (LinearLayout) findViewById(R.id.salam_20),
                salam21 = (LinearLayout) findViewById(R.id.salam_21),
                salam22 = (LinearLayout) findViewById(R.id.salam_22);


        // Same file the favorite handlers use; this one instance is read for all 44 keys below.
        SharedPreferences slotNo = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor slotEditor_1 = slotNo.edit();
        slotEditor_1.apply();

        // Rule for every key_N check: a value above 0 gives the season_two box and the plain
        // picture, while 0, a negative value or a missing key (read as the default 0) gives the
        // deactive_box box and the picture with the _1 suffix. Nothing in this activity writes
        // key_N, and onResume does not repeat this pass, so a change made while this screen stays
        // alive only shows after it is created again.
        if (slotNo.getInt("key_1", 0) > 0) {
            salam1.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic1.setImageDrawable(getResources().getDrawable(R.drawable.a1));
        } else {
            salam1.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic1.setImageDrawable(getResources().getDrawable(R.drawable.a1_1));
        }
        // The two drawables of a pair share the entry's number, the plain name for the active look
        // and the _1 name for the inactive one; swapping the branches would invert every entry's
        // look.
        if (slotNo.getInt("key_2", 0) > 0) {
            salam2.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic2.setImageDrawable(getResources().getDrawable(R.drawable.a2));
        } else {
            salam2.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic2.setImageDrawable(getResources().getDrawable(R.drawable.a2_1));
        }
        if (slotNo.getInt("key_3", 0) > 0) {
            salam3.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic3.setImageDrawable(getResources().getDrawable(R.drawable.a3));
        } else {
            salam3.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic3.setImageDrawable(getResources().getDrawable(R.drawable.a3_1));
        }
        if (slotNo.getInt("key_4", 0) > 0) {
            salam4.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic4.setImageDrawable(getResources().getDrawable(R.drawable.a4));
        } else {
            salam4.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic4.setImageDrawable(getResources().getDrawable(R.drawable.a4_1));
        }
        if (slotNo.getInt("key_5", 0) > 0) {
            salam5.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic5.setImageDrawable(getResources().getDrawable(R.drawable.a5));
        } else {
            salam5.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic5.setImageDrawable(getResources().getDrawable(R.drawable.a5_1));
        }
        if (slotNo.getInt("key_6", 0) > 0) {
            salam6.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic6.setImageDrawable(getResources().getDrawable(R.drawable.a6));
        } else {
            salam6.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic6.setImageDrawable(getResources().getDrawable(R.drawable.a6_1));
        }
        if (slotNo.getInt("key_7", 0) > 0) {
            salam7.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic7.setImageDrawable(getResources().getDrawable(R.drawable.a7));
        } else {
            salam7.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic7.setImageDrawable(getResources().getDrawable(R.drawable.a7_1));
        }
        if (slotNo.getInt("key_8", 0) > 0) {
            salam8.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic8.setImageDrawable(getResources().getDrawable(R.drawable.a8));
        } else {
            salam8.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic8.setImageDrawable(getResources().getDrawable(R.drawable.a8_1));
        }
        if (slotNo.getInt("key_9", 0) > 0) {
            salam9.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic9.setImageDrawable(getResources().getDrawable(R.drawable.a9));
        } else {
            salam9.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic9.setImageDrawable(getResources().getDrawable(R.drawable.a9_1));
        }
        if (slotNo.getInt("key_10", 0) > 0) {
            salam10.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic10.setImageDrawable(getResources().getDrawable(R.drawable.a10));
        } else {
            salam10.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic10.setImageDrawable(getResources().getDrawable(R.drawable.a10_1));
        }
        if (slotNo.getInt("key_11", 0) > 0) {
            salam11.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic11.setImageDrawable(getResources().getDrawable(R.drawable.a11));
        } else {
            salam11.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic11.setImageDrawable(getResources().getDrawable(R.drawable.a11_1));
        }
        if (slotNo.getInt("key_12", 0) > 0) {
            salam12.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic12.setImageDrawable(getResources().getDrawable(R.drawable.a12));
        } else {
            salam12.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic12.setImageDrawable(getResources().getDrawable(R.drawable.a12_1));
        }
        if (slotNo.getInt("key_13", 0) > 0) {
            salam13.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic13.setImageDrawable(getResources().getDrawable(R.drawable.a13));
        } else {
            salam13.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic13.setImageDrawable(getResources().getDrawable(R.drawable.a13_1));
        }
        if (slotNo.getInt("key_14", 0) > 0) {
            salam14.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic14.setImageDrawable(getResources().getDrawable(R.drawable.a14));
        } else {
            salam14.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic14.setImageDrawable(getResources().getDrawable(R.drawable.a14_1));
        }
        if (slotNo.getInt("key_15", 0) > 0) {
            salam15.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic15.setImageDrawable(getResources().getDrawable(R.drawable.a15));
        } else {
            salam15.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic15.setImageDrawable(getResources().getDrawable(R.drawable.a15_1));
        }
        if (slotNo.getInt("key_16", 0) > 0) {
            salam16.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic16.setImageDrawable(getResources().getDrawable(R.drawable.a16));
        } else {
            salam16.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic16.setImageDrawable(getResources().getDrawable(R.drawable.a16_1));
        }
        if (slotNo.getInt("key_17", 0) > 0) {
            salam17.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic17.setImageDrawable(getResources().getDrawable(R.drawable.a17));
        } else {
            salam17.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic17.setImageDrawable(getResources().getDrawable(R.drawable.a17_1));
        }
        if (slotNo.getInt("key_18", 0) > 0) {
            salam18.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic18.setImageDrawable(getResources().getDrawable(R.drawable.a18));
        } else {
            salam18.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic18.setImageDrawable(getResources().getDrawable(R.drawable.a18_1));
        }
        if (slotNo.getInt("key_19", 0) > 0) {
            salam19.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic19.setImageDrawable(getResources().getDrawable(R.drawable.a19));
        } else {
            salam19.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic19.setImageDrawable(getResources().getDrawable(R.drawable.a19_1));
        }
        if (slotNo.getInt("key_20", 0) > 0) {
            salam20.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic20.setImageDrawable(getResources().getDrawable(R.drawable.a20));
        } else {
            salam20.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic20.setImageDrawable(getResources().getDrawable(R.drawable.a20_1));
        }
        if (slotNo.getInt("key_21", 0) > 0) {
            salam21.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic21.setImageDrawable(getResources().getDrawable(R.drawable.a21));
        } else {
            salam21.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic21.setImageDrawable(getResources().getDrawable(R.drawable.a21_1));
        }
        // Last key check; both the key_ and fav_ ranges end at 22.
        if (slotNo.getInt("key_22", 0) > 0) {
            salam22.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic22.setImageDrawable(getResources().getDrawable(R.drawable.a22));
        } else {
            salam22.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic22.setImageDrawable(getResources().getDrawable(R.drawable.a22_1));
        }
        // Restores each favorite button from fav_N so it matches what the last click stored: 1
        // shows favor, while 0 or a missing key shows favor_1. Without this pass every button
        // would keep whatever background the layout gave it until first clicked.
        if (slotNo.getInt("fav_1", 0) > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_2", 0) > 0) {
            favor_2.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_2.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_3", 0) > 0) {
            favor_3.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_3.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_4", 0) > 0) {
            favor_4.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_4.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_5", 0) > 0) {
            favor_5.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_5.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_6", 0) > 0) {
            favor_6.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_6.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_7", 0) > 0) {
            favor_7.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_7.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_8", 0) > 0) {
            favor_8.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_8.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_9", 0) > 0) {
            favor_9.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_9.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_10", 0) > 0) {
            favor_10.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_10.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_11", 0) > 0) {
            favor_11.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_11.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_12", 0) > 0) {
            favor_12.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_12.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_13", 0) > 0) {
            favor_13.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_13.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_14", 0) > 0) {
            favor_14.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_14.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_15", 0) > 0) {
            favor_15.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_15.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_16", 0) > 0) {
            favor_16.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_16.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_17", 0) > 0) {
            favor_17.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_17.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_18", 0) > 0) {
            favor_18.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_18.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_19", 0) > 0) {
            favor_19.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_19.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_20", 0) > 0) {
            favor_20.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_20.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_21", 0) > 0) {
            favor_21.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_21.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (slotNo.getInt("fav_22", 0) > 0) {
            favor_22.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_22.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Opens lesson 1. The field is reused for all 22 buttons, which works because each
        // listener is attached before the next reassignment.
        GoToNewActivity = (Button) findViewById(R.id.lesson_1);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The local variable named Intent hides the class name inside this method, so
                // Intent.setFlags and Intent.FLAG_... resolve through the variable; reading static
                // constants through an instance is allowed, and the values are the same.
                Intent Intent = new Intent(SeasonOne.this, Subject_1.class);
                // The order matters: a setFlags call placed after addFlags would overwrite
                // NEW_TASK and leave only its own value.
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // addFlags keeps the FLAG_ACTIVITY_NO_ANIMATION from the line above, so the intent
                // carries both flags. The same holds for every lesson button below and for
                // onBackPressed.
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Starting the lesson does not finish this screen; it stays alive behind the new
                // one, and its wake lock is let go in onPause.
                SeasonOne.this.startActivity(Intent);
                // Called right after startActivity so this particular transition runs with no
                // enter or exit animation, together with the NO_ANIMATION flag.
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_2);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_2.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_3);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_3.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_4);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_4.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_5);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_5.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_6);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_6.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_7);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_7.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_8);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_8.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_9);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_9.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_10);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_10.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_11);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_11.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_12);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_12.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_13);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_13.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_14);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_14.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_15);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_15.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_16);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_16.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_17);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_17.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_18);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_18.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_19);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_19.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_20);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_20.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        GoToNewActivity = (Button) findViewById(R.id.lesson_21);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_21.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
        // Lesson 22 is the last. None of these buttons come from a loop, so a new lesson needs its
        // own button id, its own Subject class and its own copy of this block.
        GoToNewActivity = (Button) findViewById(R.id.lesson_22);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent = new Intent(SeasonOne.this, Subject_22.class);
                Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonOne.this.startActivity(Intent);
                overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * super.onBackPressed runs first and by default finishes this activity; the intent built
     * afterwards still starts, since a finishing activity may start others. The back key therefore
     * always leads to SecondMainActivity through a new start, not back through whatever screen
     * opened this one.
     */
    public void onBackPressed() { //back to the mainpage
        super.onBackPressed();
        final Intent Intent = new Intent(SeasonOne.this, SecondMainActivity.class);
        Intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SeasonOne.this.startActivity(Intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Returning true is what makes the inflated menu show; returning false would hide it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Dispatches on the selected item's id. Five of the seven handled ids start a screen and then
     * call finish, so this activity is destroyed and onDestroy lets go of the lock; the store link
     * and the exit item leave it alive.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.idea_1:
                // The market scheme is opened by an installed store app; the id in the query
                // matches this code's package name.
                Uri uriUrl = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent uri = new Intent(Intent.ACTION_VIEW, uriUrl);
                // NO_HISTORY keeps the store screen out of the history once the user leaves it,
                // and NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task each time
                // instead of reusing an earlier one.
                uri.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // When no installed app handles the market scheme, startActivity throws
                // ActivityNotFoundException and the catch opens the same listing as a web page in
                // a browser, with no extra flags.
                try {
                    startActivity(uri);
                } catch (ActivityNotFoundException e) { //if playmarket not install go to website
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                // Tells the framework the selection was handled; this activity is not finished for
                // this item.
                return true;
            case R.id.question:
                // Each screen from here on is started first and then this activity is finished, so
                // back from the new screen does not return here and onDestroy runs for this one.
                Intent porsesh = new Intent(this, Porsesh.class);
                startActivity(porsesh);
                finish();
                return true;
            case R.id.stt:
                Intent stt = new Intent(this, Courses_main_page.class);
                startActivity(stt);
                finish();
                return true;
            case R.id.about_us:
                Intent about_us = new Intent(this, About_us.class);
                startActivity(about_us);
                finish();
                return true;
            case R.id.contact:
                Intent contact = new Intent(this, Contact.class);
                startActivity(contact);
                finish();
                return true;
            case R.id.itemSearch:
                // Search follows the same start-then-finish pattern as the four cases before it.
                Intent search = new Intent(this, Search.class);
                startActivity(search);
                finish();
                return true;
            // Only brings the home screen to the front. This activity is not finished, so it stays
            // in its task; its wake lock is released in onPause.
            case R.id.exit:
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                // The home screen lives in a task of its own, so the intent carries NEW_TASK;
                // setFlags replaces nothing here, since the intent is new.
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;
            default:
                // Ids not handled above go to the superclass, which returns false for items it
                // does not know.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs before onCreate, so wrapping the base context here lets ViewPump intercept the
     * inflation done by setContentView and every later inflation in this activity; wrapping later
     * would miss the layout.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void onDestroy() {
        // Releases the lock if it is still held. Paths that leave this activity alive, such as
        // the exit menu item, already released it in onPause.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        super.onDestroy();
    }

    /**
     * Runs after onCreate on the first start too; the lock onCreate took is still held then, so
     * the check skips a second acquire that would raise its count to 2 and need two releases.
     * After a pause or an expired timeout it takes the lock again for another 20 minutes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(1200000);
        }
    }

    /**
     * Releasing here means no lock is held while another screen, such as a lesson or the home
     * screen, is in front; the next onResume takes it again, and the check avoids a throwing
     * release once the timeout has already dropped it.
     */
    @Override
    protected void onPause() {
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        super.onPause();
    }

    /**
     * Only forwards to the superclass; the grant or denial of the READ_PHONE_STATE request sent
     * with code 124 in onCreate is not acted on in this activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
