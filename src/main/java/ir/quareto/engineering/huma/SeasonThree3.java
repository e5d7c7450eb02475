/*
 * Builds a screen of twenty numbered entries, 81 through 100, and ties each one to the same
 * "Read_lessons" preference file. onCreate fills twenty justified text views with their string
 * resources and one shared font. It then attaches a toggle to each favourite button that writes an
 * fav_N integer of 0 or 1, and reads key_N and fav_N for every entry to pick the active or
 * inactive look of its box, picture and favourite button. Each lesson button opens its own
 * activity without animation, and the back key and the options menu lead to other screens. A
 * screen-dim wake lock is taken in onCreate and kept in step by onResume, onPause and onDestroy.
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
 * Activity whose setup all happens in onCreate. The views it looks up there are kept in local
 * final variables, not fields, so that the anonymous click listeners can capture them and change
 * their own button's background later.
 */
public class SeasonThree3 extends AppCompatActivity {
    /**
     * Reassigned for each of the twenty lesson buttons in onCreate, so after setup it refers to
     * the last one looked up, lesson_100. None of the click listeners reads this field, so
     * overwriting it does not change which activity an earlier button opens.
     */
    Button GoToNewActivity;
    /**
     * Reused the same way for the twenty text views: each block overwrites it before configuring
     * the next view, so it ends on tex_100 once onCreate returns. Nothing else in this class reads
     * it afterwards.
     */
    JustifiedTextView txtJustify;
    /**
     * Acquired with a timeout in onCreate, released in onPause and acquired again in onResume,
     * and released in onDestroy only if it is still held.
     */
    protected PowerManager.WakeLock mWakeLock;

    /**
     * Runs the whole setup in a fixed order: layout, wake lock, toolbar, texts, favourite
     * listeners, the state read from preferences, then the lesson buttons. That state is read only
     * here, so a change another screen makes to key_N or fav_N appears only when this activity is
     * created again, not when it merely resumes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; without the inflated layout each lookup would
        // return null and the first call on that view would throw a NullPointerException.
        setContentView(R.layout.activity_season_three3);

        // The service is fetched once and used only to build the wake lock; it stays a local and
        // is not kept in a field.
        final PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);

        // A screen-dim lock keeps the display on, possibly dimmed, while held, so the page does
        // not go dark from the screen timeout during reading. Such locks are reference counted by
        // default, which is why the lifecycle methods below check isHeld before acquiring or
        // releasing.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // The timeout is 20 × 60 × 1000 = 1,200,000 milliseconds; the L suffix makes the product a
        // long to match the acquire parameter. Once that time passes the system drops the lock by
        // itself, even if the activity is still in front.
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The layout's toolbar becomes the action bar, which is where onCreateOptionsMenu later
        // places the menu_main items.
        setSupportActionBar(toolbar);

        ActionBar bar = getSupportActionBar();
        // Only turns on display of the bar's home area; no up navigation is enabled here, and
        // onOptionsItemSelected has no case for a home tap.
        bar.setDisplayShowHomeEnabled(true);

        // The font file is loaded from assets once and the same Typeface object is handed to all
        // twenty text views below. createFromAsset throws if the asset path cannot be found, which
        // would end onCreate before any view is configured.
        Typeface bfont = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        // Each of the twenty text blocks applies the same four settings to one view: its matching
        // string resource, a 16 sp size, the shared font and a line spacing of 10. Numbering runs
        // in step, so tex_81 gets the 81 string and so on up to tex_100. Sizes in sp scale with
        // the user's system font-size setting.
        txtJustify = findViewById(R.id.tex_81);
        txtJustify.setText(getString(R.string.S81ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        // Overwriting txtJustify is harmless here because the previous view is fully configured
        // and keeps its settings; nothing holds on to the field itself.
        txtJustify = findViewById(R.id.tex_82);
        txtJustify.setText(getString(R.string.S82ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_83);
        txtJustify.setText(getString(R.string.S83ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_84);
        txtJustify.setText(getString(R.string.S84ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_85);
        txtJustify.setText(getString(R.string.S85ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_86);
        txtJustify.setText(getString(R.string.S86ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_87);
        txtJustify.setText(getString(R.string.S87ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_88);
        txtJustify.setText(getString(R.string.S88ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_89);
        txtJustify.setText(getString(R.string.S89ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_90);
        txtJustify.setText(getString(R.string.S90ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_91);
        txtJustify.setText(getString(R.string.S91ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_92);
        txtJustify.setText(getString(R.string.S92ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_93);
        txtJustify.setText(getString(R.string.S93ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_94);
        txtJustify.setText(getString(R.string.S94ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_95);
        txtJustify.setText(getString(R.string.S95ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_96);
        txtJustify.setText(getString(R.string.S96ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_97);
        txtJustify.setText(getString(R.string.S97ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_98);
        txtJustify.setText(getString(R.string.S98ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_99);
        txtJustify.setText(getString(R.string.S99ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        // Last text block. Another entry would need a block of this same form, and its id must
        // exist in activity_season_three3 or findViewById returns null and setText throws.
        txtJustify = findViewById(R.id.tex_100);
        txtJustify.setText(getString(R.string.S100ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(bfont);
        txtJustify.setLineSpacing(10);

        // The favourite buttons are numbered from 1 while their ids run from 81, so favor_i uses
        // id favor_(80+i): favor_1 is favor_81, favor_5 is favor_85, favor_20 is favor_100. They
        // are final because each listener below captures its own button to change its background.
        final ImageButton favor_1 = findViewById(R.id.favor_81);
        final ImageButton favor_2 = findViewById(R.id.favor_82);
        final ImageButton favor_3 = findViewById(R.id.favor_83);
        final ImageButton favor_4 = findViewById(R.id.favor_84);
        final ImageButton favor_5 = findViewById(R.id.favor_85);
        final ImageButton favor_6 = findViewById(R.id.favor_86);
        final ImageButton favor_7 = findViewById(R.id.favor_87);
        final ImageButton favor_8 = findViewById(R.id.favor_88);
        final ImageButton favor_9 = findViewById(R.id.favor_89);
        final ImageButton favor_10 = findViewById(R.id.favor_90);
        final ImageButton favor_11 = findViewById(R.id.favor_91);
        final ImageButton favor_12 = findViewById(R.id.favor_92);
        final ImageButton favor_13 = findViewById(R.id.favor_93);
        final ImageButton favor_14 = findViewById(R.id.favor_94);
        final ImageButton favor_15 = findViewById(R.id.favor_95);
        final ImageButton favor_16 = findViewById(R.id.favor_96);
        final ImageButton favor_17 = findViewById(R.id.favor_97);
        final ImageButton favor_18 = findViewById(R.id.favor_98);
        final ImageButton favor_19 = findViewById(R.id.favor_99);
        final ImageButton favor_20 = findViewById(R.id.favor_100);

        // Each favourite listener toggles one integer in "Read_lessons" and updates its own button
        // at once. With fav_81 absent or 0, a tap stores 1 and shows the favor drawable; any other
        // stored value counts as marked, so a tap stores 0 and shows favor_1. Two taps in a row
        // bring the entry back to where it started.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference object is looked up on each click instead of being captured once;
                // the platform keeps one instance per file name in the process, so this returns
                // the same cached object rather than reloading from disk.
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                // Default 0 makes an entry that was never touched read as not marked, the same
                // default the restore code later in onCreate uses.
                int mark = options.getInt("fav_81", 0);
                // Equality with 0 decides the branch here, while the restore code tests greater
                // than 0; for 0 and 1, the only values this listener writes, both tests give the
                // same answer.
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_81", 1);
                    // apply updates the in-memory values at once and writes to disk in the
                    // background, so a second quick tap already sees the new value. It returns
                    // nothing, so a failed disk write is not reported here.
                    editor.apply();
                    // The background is changed after saving, so the button shows what is now
                    // stored: favor for marked, favor_1 for unmarked, the same pairing used when
                    // state is restored.
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    // Reached for any nonzero value, so the entry is reset straight to 0 rather
                    // than counted down.
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_81", 0);
                    editor.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Same toggle for entry 82, and likewise for each listener after it. The key string and
        // the captured button must stay paired; a mismatch would flip one entry's stored mark
        // while changing another button's look.
        favor_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_82", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_82", 1);
                    editor.apply();
                    favor_2.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_82", 0);
                    editor.apply();
                    favor_2.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Entry 83 follows the pattern: favor_3 with key fav_83, 80 added to the button number.
        favor_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_83", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_83", 1);
                    editor.apply();
                    favor_3.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_83", 0);
                    editor.apply();
                    favor_3.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_84", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_84", 1);
                    editor.apply();
                    favor_4.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_84", 0);
                    editor.apply();
                    favor_4.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_85", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_85", 1);
                    editor.apply();
                    favor_5.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_85", 0);
                    editor.apply();
                    favor_5.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_86", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_86", 1);
                    editor.apply();
                    favor_6.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_86", 0);
                    editor.apply();
                    favor_6.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_87", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_87", 1);
                    editor.apply();
                    favor_7.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_87", 0);
                    editor.apply();
                    favor_7.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_88", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_88", 1);
                    editor.apply();
                    favor_8.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_88", 0);
                    editor.apply();
                    favor_8.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_89", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_89", 1);
                    editor.apply();
                    favor_9.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_89", 0);
                    editor.apply();
                    favor_9.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Entry 90 is favor_10 with key fav_90; from here the button number has two digits and the
        // key stays two digits until fav_100.
        favor_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_90", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_90", 1);
                    editor.apply();
                    favor_10.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_90", 0);
                    editor.apply();
                    favor_10.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_91", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_91", 1);
                    editor.apply();
                    favor_11.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_91", 0);
                    editor.apply();
                    favor_11.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_92", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_92", 1);
                    editor.apply();
                    favor_12.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_92", 0);
                    editor.apply();
                    favor_12.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_93", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_93", 1);
                    editor.apply();
                    favor_13.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_93", 0);
                    editor.apply();
                    favor_13.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_94", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_94", 1);
                    editor.apply();
                    favor_14.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_94", 0);
                    editor.apply();
                    favor_14.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_95", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_95", 1);
                    editor.apply();
                    favor_15.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_95", 0);
                    editor.apply();
                    favor_15.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_96", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_96", 1);
                    editor.apply();
                    favor_16.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_96", 0);
                    editor.apply();
                    favor_16.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_97", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_97", 1);
                    editor.apply();
                    favor_17.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_97", 0);
                    editor.apply();
                    favor_17.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_98", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_98", 1);
                    editor.apply();
                    favor_18.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_98", 0);
                    editor.apply();
                    favor_18.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_99", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_99", 1);
                    editor.apply();
                    favor_19.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_99", 0);
                    editor.apply();
                    favor_19.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Last toggle, for entry 100 with key fav_100. Any code reading these marks has to use the
        // same "Read_lessons" file name and the exact key strings, since lookups match strings
        // exactly.
        favor_20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences options = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int mark = options.getInt("fav_100", 0);
                if (mark == 0) {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_100", 1);
                    editor.apply();
                    favor_20.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = options.edit();
                    editor.putInt("fav_100", 0);
                    editor.apply();
                    favor_20.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Pictures for the twenty entries, named by the entry number itself (a81 to a100) rather
        // than counted from 1 like the favourite buttons; each gets one of two drawables according
        // to its key_N value below.
        final ImageView a81 = findViewById(R.id.pic_81);
        final ImageView a82 = findViewById(R.id.pic_82);
        final ImageView a83 = findViewById(R.id.pic_83);
        final ImageView a84 = findViewById(R.id.pic_84);
        final ImageView a85 = findViewById(R.id.pic_85);
        final ImageView a86 = findViewById(R.id.pic_86);
        final ImageView a87 = findViewById(R.id.pic_87);
        final ImageView a88 = findViewById(R.id.pic_88);
        final ImageView a89 = findViewById(R.id.pic_89);
        final ImageView a90 = findViewById(R.id.pic_90);
        final ImageView a91 = findViewById(R.id.pic_91);
        final ImageView a92 = findViewById(R.id.pic_92);
        final ImageView a93 = findViewById(R.id.pic_93);
        final ImageView a94 = findViewById(R.id.pic_94);
        final ImageView a95 = findViewById(R.id.pic_95);
        final ImageView a96 = findViewById(R.id.pic_96);
        final ImageView a97 = findViewById(R.id.pic_97);
        final ImageView a98 = findViewById(R.id.pic_98);
        final ImageView a99 = findViewById(R.id.pic_99);
        final ImageView a100 = findViewById(R.id.pic_100);

        // Containers for the same twenty entries; their background is switched between the active
        // and inactive box in step with the picture inside them.
        final LinearLayout lr81 = findViewById(R.id.salam_81);
        final LinearLayout lr82 = findViewById(R.id.salam_82);
        final LinearLayout lr83 = findViewById(R.id.salam_83);
        final LinearLayout lr84 = findViewById(R.id.salam_84);
        final LinearLayout lr85 = findViewById(R.id.salam_85);
        final LinearLayout lr86 = findViewById(R.id.salam_86);
        final LinearLayout lr87 = findViewById(R.id.salam_87);
        final LinearLayout lr88 = findViewById(R.id.salam_88);
        final LinearLayout lr89 = findViewById(R.id.salam_89);
        final LinearLayout lr90 = findViewById(R.id.salam_90);
        final LinearLayout lr91 = findViewById(R.id.salam_91);
        final LinearLayout lr92 = findViewById(R.id.salam_92);
        final LinearLayout lr93 = findViewById(R.id.salam_93);
        final LinearLayout lr94 = findViewById(R.id.salam_94);
        final LinearLayout lr95 = findViewById(R.id.salam_95);
        final LinearLayout lr96 = findViewById(R.id.salam_96);
        final LinearLayout lr97 = findViewById(R.id.salam_97);
        final LinearLayout lr98 = findViewById(R.id.salam_98);
        final LinearLayout lr99 = findViewById(R.id.salam_99);
        final LinearLayout lr100 = findViewById(R.id.salam_100);

        // This is the same "Read_lessons" file that the favourite
        // handlers read and write.
        SharedPreferences sharedPreferences = this.getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.apply();
        // key_N is only read in this class, never written, so its value depends on what else in
        // the app stores under that key. Any value above 0 counts as active; missing, 0 or
        // negative counts as inactive. For example key_81 = 3 gives the season_two box and the a81
        // picture, while a missing key_81 gives deactive_box and a81_1.
        int timesRunned = sharedPreferences.getInt("key_81", 0);
        // Only whether the value is above 0 matters, so values of 1 and of 50 produce the same
        // look.
        if (timesRunned > 0) {
            // Active look: the season_two box background together with the plain a81 picture.
            lr81.setBackground(getResources().getDrawable(R.drawable.season_two));
            a81.setImageDrawable(getResources().getDrawable(R.drawable.a81));
        } else {
            // Inactive look: deactive_box with the _1 variant of the picture. Both branches set
            // both views, so neither keeps whatever the layout declared for it.
            lr81.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a81.setImageDrawable(getResources().getDrawable(R.drawable.a81_1));
        }

        // The same test is repeated for each following entry. Because the variable is reused, each
        // block must read its own key before testing, or it would repeat the previous entry's
        // result.
        timesRunned = sharedPreferences.getInt("key_82", 0);
        if (timesRunned > 0) {
            lr82.setBackground(getResources().getDrawable(R.drawable.season_two));
            a82.setImageDrawable(getResources().getDrawable(R.drawable.a82));
        } else {
            lr82.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a82.setImageDrawable(getResources().getDrawable(R.drawable.a82_1));
        }

        timesRunned = sharedPreferences.getInt("key_83", 0);
        if (timesRunned > 0) {
            lr83.setBackground(getResources().getDrawable(R.drawable.season_two));
            a83.setImageDrawable(getResources().getDrawable(R.drawable.a83));
        } else {
            lr83.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a83.setImageDrawable(getResources().getDrawable(R.drawable.a83_1));
        }

        timesRunned = sharedPreferences.getInt("key_84", 0);
        if (timesRunned > 0) {
            lr84.setBackground(getResources().getDrawable(R.drawable.season_two));
            a84.setImageDrawable(getResources().getDrawable(R.drawable.a84));
        } else {
            lr84.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a84.setImageDrawable(getResources().getDrawable(R.drawable.a84_1));
        }

        timesRunned = sharedPreferences.getInt("key_85", 0);
        if (timesRunned > 0) {
            lr85.setBackground(getResources().getDrawable(R.drawable.season_two));
            a85.setImageDrawable(getResources().getDrawable(R.drawable.a85));
        } else {
            lr85.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a85.setImageDrawable(getResources().getDrawable(R.drawable.a85_1));
        }

        timesRunned = sharedPreferences.getInt("key_86", 0);
        if (timesRunned > 0) {
            lr86.setBackground(getResources().getDrawable(R.drawable.season_two));
            a86.setImageDrawable(getResources().getDrawable(R.drawable.a86));
        } else {
            lr86.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a86.setImageDrawable(getResources().getDrawable(R.drawable.a86_1));
        }

        timesRunned = sharedPreferences.getInt("key_87", 0);
        if (timesRunned > 0) {
            lr87.setBackground(getResources().getDrawable(R.drawable.season_two));
            a87.setImageDrawable(getResources().getDrawable(R.drawable.a87));
        } else {
            lr87.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a87.setImageDrawable(getResources().getDrawable(R.drawable.a87_1));
        }

        timesRunned = sharedPreferences.getInt("key_88", 0);
        if (timesRunned > 0) {
            lr88.setBackground(getResources().getDrawable(R.drawable.season_two));
            a88.setImageDrawable(getResources().getDrawable(R.drawable.a88));
        } else {
            lr88.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a88.setImageDrawable(getResources().getDrawable(R.drawable.a88_1));
        }

        timesRunned = sharedPreferences.getInt("key_89", 0);
        if (timesRunned > 0) {
            lr89.setBackground(getResources().getDrawable(R.drawable.season_two));
            a89.setImageDrawable(getResources().getDrawable(R.drawable.a89));
        } else {
            lr89.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a89.setImageDrawable(getResources().getDrawable(R.drawable.a89_1));
        }

        timesRunned = sharedPreferences.getInt("key_90", 0);
        if (timesRunned > 0) {
            lr90.setBackground(getResources().getDrawable(R.drawable.season_two));
            a90.setImageDrawable(getResources().getDrawable(R.drawable.a90));
        } else {
            lr90.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a90.setImageDrawable(getResources().getDrawable(R.drawable.a90_1));
        }

        timesRunned = sharedPreferences.getInt("key_91", 0);
        if (timesRunned > 0) {
            lr91.setBackground(getResources().getDrawable(R.drawable.season_two));
            a91.setImageDrawable(getResources().getDrawable(R.drawable.a91));
        } else {
            lr91.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a91.setImageDrawable(getResources().getDrawable(R.drawable.a91_1));
        }

        timesRunned = sharedPreferences.getInt("key_92", 0);
        if (timesRunned > 0) {
            lr92.setBackground(getResources().getDrawable(R.drawable.season_two));
            a92.setImageDrawable(getResources().getDrawable(R.drawable.a92));
        } else {
            lr92.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a92.setImageDrawable(getResources().getDrawable(R.drawable.a92_1));
        }

        timesRunned = sharedPreferences.getInt("key_93", 0);
        if (timesRunned > 0) {
            lr93.setBackground(getResources().getDrawable(R.drawable.season_two));
            a93.setImageDrawable(getResources().getDrawable(R.drawable.a93));
        } else {
            lr93.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a93.setImageDrawable(getResources().getDrawable(R.drawable.a93_1));
        }

        timesRunned = sharedPreferences.getInt("key_94", 0);
        if (timesRunned > 0) {
            lr94.setBackground(getResources().getDrawable(R.drawable.season_two));
            a94.setImageDrawable(getResources().getDrawable(R.drawable.a94));
        } else {
            lr94.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a94.setImageDrawable(getResources().getDrawable(R.drawable.a94_1));
        }

        timesRunned = sharedPreferences.getInt("key_95", 0);
        if (timesRunned > 0) {
            lr95.setBackground(getResources().getDrawable(R.drawable.season_two));
            a95.setImageDrawable(getResources().getDrawable(R.drawable.a95));
        } else {
            lr95.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a95.setImageDrawable(getResources().getDrawable(R.drawable.a95_1));
        }

        timesRunned = sharedPreferences.getInt("key_96", 0);
        if (timesRunned > 0) {
            lr96.setBackground(getResources().getDrawable(R.drawable.season_two));
            a96.setImageDrawable(getResources().getDrawable(R.drawable.a96));
        } else {
            lr96.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a96.setImageDrawable(getResources().getDrawable(R.drawable.a96_1));
        }

        timesRunned = sharedPreferences.getInt("key_97", 0);
        if (timesRunned > 0) {
            lr97.setBackground(getResources().getDrawable(R.drawable.season_two));
            a97.setImageDrawable(getResources().getDrawable(R.drawable.a97));
        } else {
            lr97.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a97.setImageDrawable(getResources().getDrawable(R.drawable.a97_1));
        }

        timesRunned = sharedPreferences.getInt("key_98", 0);
        if (timesRunned > 0) {
            lr98.setBackground(getResources().getDrawable(R.drawable.season_two));
            a98.setImageDrawable(getResources().getDrawable(R.drawable.a98));
        } else {
            lr98.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a98.setImageDrawable(getResources().getDrawable(R.drawable.a98_1));
        }

        timesRunned = sharedPreferences.getInt("key_99", 0);
        if (timesRunned > 0) {
            lr99.setBackground(getResources().getDrawable(R.drawable.season_two));
            a99.setImageDrawable(getResources().getDrawable(R.drawable.a99));
        } else {
            lr99.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a99.setImageDrawable(getResources().getDrawable(R.drawable.a99_1));
        }

        // Last progress block, entry 100; after it the same variable is reused for the favourite
        // marks.
        timesRunned = sharedPreferences.getInt("key_100", 0);
        if (timesRunned > 0) {
            lr100.setBackground(getResources().getDrawable(R.drawable.season_two));
            a100.setImageDrawable(getResources().getDrawable(R.drawable.a100));
        } else {
            lr100.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            a100.setImageDrawable(getResources().getDrawable(R.drawable.a100_1));
        }

        // Restores each favourite button from fav_N so its look matches what earlier taps stored.
        // This runs after the listeners are attached but still inside onCreate on the main thread,
        // before any tap can be delivered, so it cannot interleave with a toggle. The buttons
        // again map as favor_i to fav_(80+i).
        timesRunned = sharedPreferences.getInt("fav_81", 0);
        // Greater than 0 marks the entry; for example fav_90 = 1 gives favor_10 the favor
        // drawable, and a missing fav_90 leaves it on favor_1.
        if (timesRunned > 0) {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_82", 0);
        if (timesRunned > 0) {
            favor_2.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_2.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_83", 0);
        if (timesRunned > 0) {
            favor_3.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_3.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_84", 0);
        if (timesRunned > 0) {
            favor_4.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_4.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_85", 0);
        if (timesRunned > 0) {
            favor_5.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_5.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_86", 0);
        if (timesRunned > 0) {
            favor_6.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_6.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_87", 0);
        if (timesRunned > 0) {
            favor_7.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_7.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_88", 0);
        if (timesRunned > 0) {
            favor_8.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_8.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_89", 0);
        if (timesRunned > 0) {
            favor_9.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_9.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_90", 0);
        if (timesRunned > 0) {
            favor_10.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_10.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_91", 0);
        if (timesRunned > 0) {
            favor_11.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_11.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_92", 0);
        if (timesRunned > 0) {
            favor_12.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_12.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_93", 0);
        if (timesRunned > 0) {
            favor_13.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_13.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_94", 0);
        if (timesRunned > 0) {
            favor_14.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_14.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_95", 0);
        if (timesRunned > 0) {
            favor_15.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_15.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_96", 0);
        if (timesRunned > 0) {
            favor_16.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_16.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_97", 0);
        if (timesRunned > 0) {
            favor_17.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_17.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_98", 0);
        if (timesRunned > 0) {
            favor_18.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_18.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        timesRunned = sharedPreferences.getInt("fav_99", 0);
        if (timesRunned > 0) {
            favor_19.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_19.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Last restore, using the same key, button and drawable pairing as the listener for
        // favor_20.
        timesRunned = sharedPreferences.getInt("fav_100", 0);
        if (timesRunned > 0) {
            favor_20.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_20.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Each lesson button opens a different activity, Subject_81 through Subject_100, matching
        // its id number. The field is overwritten for every button, but each listener builds its
        // intent from its own fixed class, so the mapping stays correct.
        this.GoToNewActivity = findViewById(R.id.lesson_81);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // SeasonThree3.this is needed because a plain this inside the anonymous listener
                // would be the listener, not a Context.
                Intent intent = new Intent(SeasonThree3.this, Subject_81.class);
                // setFlags clears any earlier flags and sets NO_ANIMATION, then addFlags ORs in
                // NEW_TASK, so the intent ends with both. NO_ANIMATION asks the system to skip the
                // launch transition.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // NEW_TASK is not required when starting from an activity; with the default task
                // affinity the started activity still joins this app's existing task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This activity is not finished after the launch, so it stays on the back stack
                // beneath the opened activity and is resumed when that one closes.
                SeasonThree3.this.startActivity(intent);
                // Passing 0 for both enter and exit animations makes the switch instant, matching
                // the NO_ANIMATION flag.
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });

        // Same launch for entry 82 and each one after it; only the button id and target class
        // change.
        this.GoToNewActivity = findViewById(R.id.lesson_82);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_82.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_83);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_83.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_84);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_84.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_85);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_85.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_86);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_86.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_87);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_87.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_88);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_88.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_89);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_89.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_90);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_90.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_91);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_91.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_92);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_92.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_93);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_93.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_94);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_94.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_95);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_95.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_96);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_96.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_97);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_97.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_98);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_98.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        this.GoToNewActivity = findViewById(R.id.lesson_99);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_99.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
        // Last lesson button; from here on GoToNewActivity keeps referring to lesson_100.
        this.GoToNewActivity = findViewById(R.id.lesson_100);
        this.GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(SeasonThree3.this, Subject_100.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SeasonThree3.this.startActivity(intent);
                SeasonThree3.this.overridePendingTransition(0, 0);
            }
        });
    }

    /**
     * Back first lets the superclass handle the key, which normally finishes this activity, then
     * explicitly opens SeasonThree, so the user lands there whatever was below this screen on the
     * stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // With no clear-top or single-top flag, this intent by default creates a fresh SeasonThree
        // instance instead of returning to one already on the stack.
        Intent intent = new Intent(SeasonThree3.this, SeasonThree.class);
        // FORWARD_RESULT hands this activity's result target on to SeasonThree. setFlags comes
        // first so the two addFlags calls below add to it rather than being wiped.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SeasonThree3.this.startActivity(intent);
        // Zero animations make the return as instant as the lesson launches.
        SeasonThree3.this.overridePendingTransition(0, 0);
    }

    /**
     * Inflates menu_main into the toolbar that onCreate set as the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the menu appear; false would hide it.
        return true;
    }

    /**
     * Handles the menu items. Most branches start another screen and then finish this one, so
     * pressing back there does not come back here; exit and the store link leave this activity
     * running.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Switching on resource ids works because in an application module the R.id fields are
        // compile-time constants.
        switch (item.getItemId()) {
            case R.id.stt:
                startActivity(new Intent(this, Courses_main_page.class));
                // finish after startActivity removes this screen, so Courses_main_page takes its
                // place on the back stack.
                finish();
                return true;
            case R.id.exit:
                // Exit sends the home intent, which brings up the launcher. This activity is not
                // finished; it stays in its task in the background, where onPause has already
                // released the wake lock.
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                return true;
            case R.id.about_us:
                startActivity(new Intent(this, About_us.class));
                // Same replace-and-finish pattern as the first item, here for About_us.
                finish();
                return true;
            case R.id.question:
                startActivity(new Intent(this, Porsesh.class));
                // Same replace-and-finish pattern, for Porsesh.
                finish();
                return true;
            case R.id.itemSearch:
                startActivity(new Intent(this, Search.class));
                // Same replace-and-finish pattern, for Search.
                finish();
                return true;
            case R.id.idea_1:
                // The market scheme, pointed at this app's own package id, is handled by installed
                // store apps and opens this app's own listing.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY drops the store screen once the user leaves it, and NEW_DOCUMENT with
                // MULTIPLE_TASK open it as a separate entry in recents rather than inside this
                // task.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // market scheme, which is what sends control to the fallback.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Fallback opens the same listing as a web page in whatever app handles http
                    // links; it carries none of the flags set on the first intent.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                // True is returned on both paths because the item was handled; this activity keeps
                // running behind the store page.
                return true;
            case R.id.contact:
                // Same replace-and-finish pattern, for Contact.
                startActivity(new Intent(this, Contact.class));
                finish();
                return true;
        }


        // Items not matched above go to the superclass, which returns false for ids it does not
        // know.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before anything else uses it, so the interceptors registered with
        // ViewPump take part in inflating every view of this screen, including the layout set in
        // onCreate.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * On the first start onCreate has just acquired the lock, so isHeld is true and nothing
     * happens. After a pause, or after the 20-minute timeout ran out, a fresh timed lock is taken.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!mWakeLock.isHeld()) {
            // Starts the full 1,200,000 ms timeout again, so each return to the screen grants
            // another 20 minutes of keeping the display on.
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
    }

    /**
     * Releases the lock whenever the screen leaves the foreground, so it cannot keep the display
     * on while another app or the launcher is in front.
     */
    @Override
    protected void onPause() {
        // Since the lock is reference counted, acquiring only when not held and releasing only
        // when held keeps its count at zero or one, so a single release always frees it.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // The superclass call comes after the lock is dealt with, so the release happens even if
        // the framework's own pause work follows.
        super.onPause();
    }

    /**
     * Final cleanup; onPause runs before onDestroy, so the lock is normally already free by now
     * and this release is skipped.
     */
    @Override
    public void onDestroy() {
        // The timed lock may already have expired; releasing it again would throw
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        // super.onDestroy comes last, after the lock check.
        super.onDestroy();

    }
}
