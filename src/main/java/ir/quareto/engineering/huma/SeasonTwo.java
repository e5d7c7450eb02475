/*
 * Shows fourteen lesson entries, numbered 23 to 36. Each entry has a justified text block, a
 * favorite toggle button, a picture and container drawn as locked or unlocked, and a button that
 * opens that lesson's own activity. All per-lesson state lives in the private SharedPreferences
 * file "Read_lessons". This activity only reads the key_NN values, to pick active or inactive
 * drawables. It reads the fav_NN values at startup and flips them from the toggle buttons.
 * onCreate also requests phone-state permission, creates a folder under external storage and takes
 * a screen wake lock with a 20-minute timeout, which onStart, onStop and onDestroy keep balanced.
 * The back key and the options menu lead to other screens, and most of those routes finish this
 * one.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

/**
 * Extends AppCompatActivity so the layout's Toolbar can serve as the support action bar. It holds
 * three instance fields, and two of them are only scratch references used while views are wired in
 * onCreate.
 */
public class SeasonTwo extends AppCompatActivity {
    /**
     * Reassigned for each of the fourteen justified text views in onCreate, so once onCreate
     * returns it points at the last one, tex_36. No other method reads it.
     */
    JustifiedTextView txtJustify;
    /**
     * Follows the same reuse pattern as txtJustify: each lesson button is held here only long
     * enough to attach its listener, and the field is left on lesson_36. The listeners never read
     * this field, so reassigning it does not change which lesson a button opens.
     */
    Button GoToNewActivity;
    /**
     * Acquired in onCreate with a timeout, released in onStop, acquired again in onStart, and
     * released in onDestroy if still held. Both ends must stay paired.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Passed with the permission request and returned as requestCode to
     * onRequestPermissionsResult. It only has to be unique among this activity's requests and fit
     * in the lower 16 bits that ActivityCompat accepts, which 124 does.
     */
    private static final int PHONE_STATE_REQUEST_CODE = 124;
    /**
     * Builds the whole screen in one pass: permission request, wake lock, folder, toolbar and
     * text. Then come three blocks that each walk lessons 23 to 36 in order: favorite listeners,
     * drawables chosen from stored preferences, and lesson buttons. The favorite buttons are
     * looked up once into final locals so both their click listeners and the later startup pass
     * can use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView and setSupportActionBar, because AppCompat sets up the
        // delegate those calls go through.
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being inflated first. Called earlier,
        // findViewById would return null and the later method calls would throw
        // NullPointerException.
        setContentView(R.layout.activity_season_two);

//permission
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Runs only when checkSelfPermission reports that the permission is missing, so a user
            // who already granted it sees no dialog. The request is asynchronous: onCreate keeps
            // running while the system dialog is shown, and the answer arrives later through
            // onRequestPermissionsResult with PHONE_STATE_REQUEST_CODE.
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_PHONE_STATE}, PHONE_STATE_REQUEST_CODE);
        }
//wakelock
        final PowerManager pm = (PowerManager)getSystemService(POWER_SERVICE);
        // The lock is kept in mWakeLock so the lifecycle methods at the end of the class check and
        // release this same object. A screen-dim lock keeps the screen on, possibly dimmed, while
        // it is held. Wake locks are reference counted by default, which is why each later acquire
        // is guarded by isHeld.
        mWakeLock = pm.newWakeLock (PowerManager.SCREEN_DIM_WAKE_LOCK , "My Tag");

        // 20 * 60 * 1000L = 1,200,000 milliseconds. The L suffix makes the product a long, the
        // type acquire(long) takes. With a timeout, the system releases the lock by itself when
        // the time runs out, after which isHeld returns false.
        mWakeLock.acquire(20*60*1000L /*20 minutes*/);
//make directory
        File path = Environment.getExternalStorageDirectory();
        // Builds the path by plain string joining: the external storage root, a slash, the first
        // folder name, a slash and the second folder name. The result sits two folder levels below
        // the root.
        File dir = new File(path.getAbsolutePath() + "/".concat("همای مهندسی ایران") + "/".concat("حقوق مهندسی"));
        // An existing folder is left untouched. On an existing path mkdirs would only return false
        // without changing anything.
        if (!dir.exists()) {
            // mkdirs creates the inner folder and any missing outer folder in one call. Its
            // boolean result is not read, so onCreate continues the same way whether or not the
            // folders could be made.
            dir.mkdirs();
        }
//header
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Must come before getSupportActionBar on the next line. Until a toolbar is installed as
        // the support action bar, that getter can return null, and the chained call would throw
        // NullPointerException.
        setSupportActionBar(toolbar);
        // Only changes what the action bar displays. onOptionsItemSelected has no case for the
        // home item, so a tap on it falls to the default branch.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
//font
        Typeface font1=Typeface.createFromAsset(getAssets(),"fonts/B Lotus Bold_Sanobar.ttf");

        // text justification
        txtJustify = findViewById(R.id.tex_23);
        // font1 is created once from the asset and shared by all fourteen text views.
        // createFromAsset throws a RuntimeException when the asset path is not packaged, which
        // would stop onCreate before any lesson is set up. Each block below repeats the same four
        // calls on another view: string SNN goes into view tex_NN, with size 16 sp, font1 and line
        // spacing 10. For example, tex_30 gets S30.
        txtJustify.setText(getString(R.string.S23ُ));
        // COMPLEX_UNIT_SP makes the 16 scale with the user's system font-size setting, unlike
        // plain pixel units.
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(font1);
        // setLineSpacing belongs to JustifiedTextView, and the 10 is passed to it as is. The value
        // is repeated in all fourteen blocks, so changing the spacing means editing every block.
        txtJustify.setLineSpacing(10);
        // Reassigning txtJustify only drops the reference. The tex_23 view keeps the text, size,
        // font and spacing it was just given.
        txtJustify = findViewById(R.id.tex_24);
        txtJustify.setText(getString(R.string.S24ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(10);
        txtJustify = findViewById(R.id.tex_25);
        txtJustify.setText(getString(R.string.S25ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(10);
        txtJustify = findViewById(R.id.tex_26);
        txtJustify.setText(getString(R.string.S26ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(10);
        txtJustify = findViewById(R.id.tex_27);
        txtJustify.setText(getString(R.string.S27ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(10);
        txtJustify = findViewById(R.id.tex_28);
        txtJustify.setText(getString(R.string.S28ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(10);
        txtJustify = findViewById(R.id.tex_29);
        txtJustify.setText(getString(R.string.S29ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(10);
        txtJustify = findViewById(R.id.tex_30);
        txtJustify.setText(getString(R.string.S30ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(10);
        txtJustify = findViewById(R.id.tex_31);
        txtJustify.setText(getString(R.string.S31ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(10);
        txtJustify = findViewById(R.id.tex_32);
        txtJustify.setText(getString(R.string.S32ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(10);
        txtJustify = findViewById(R.id.tex_33);
        txtJustify.setText(getString(R.string.S33ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(10);
        txtJustify = findViewById(R.id.tex_34);
        txtJustify.setText(getString(R.string.S34ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(10);
        txtJustify = findViewById(R.id.tex_35);
        txtJustify.setText(getString(R.string.S35ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(10);
        // The last of the fourteen blocks. From here on, txtJustify refers to tex_36.
        txtJustify = findViewById(R.id.tex_36);
        txtJustify.setText(getString(R.string.S36ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(font1);
        txtJustify.setLineSpacing(10);
//favorite buttons
        final ImageButton favor_1  = (ImageButton) findViewById(R.id.favor_23);
        // Button variables are offset from their view ids: favor_N has id favor_(N+22), so favor_2
        // is favor_24 and favor_14 is favor_36. The same offset ties each button to preference key
        // fav_(N+22), which both its click handler and the startup pass use.
        final ImageButton favor_2  = (ImageButton) findViewById(R.id.favor_24);
        final ImageButton favor_3  = (ImageButton) findViewById(R.id.favor_25);
        final ImageButton favor_4  = (ImageButton) findViewById(R.id.favor_26);
        final ImageButton favor_5  = (ImageButton) findViewById(R.id.favor_27);
        final ImageButton favor_6  = (ImageButton) findViewById(R.id.favor_28);
        final ImageButton favor_7  = (ImageButton) findViewById(R.id.favor_29);
        final ImageButton favor_8  = (ImageButton) findViewById(R.id.favor_30);
        final ImageButton favor_9  = (ImageButton) findViewById(R.id.favor_31);
        final ImageButton favor_10  = (ImageButton) findViewById(R.id.favor_32);
        final ImageButton favor_11  = (ImageButton) findViewById(R.id.favor_33);
        final ImageButton favor_12  = (ImageButton) findViewById(R.id.favor_34);
        final ImageButton favor_13  = (ImageButton) findViewById(R.id.favor_35);
        // All fourteen are final because each anonymous click listener below refers to its own
        // button variable to swap the drawable. A local variable captured by an inner class must
        // be final or effectively final.
        final ImageButton favor_14  = (ImageButton) findViewById(R.id.favor_36);

        // A click toggles lesson 23's favorite. It reads fav_23 from "Read_lessons", where an
        // absent key counts as 0, writes the opposite value and switches the drawable to match.
        // Drawable favor means marked and favor_1 means unmarked, the same pairing the startup
        // pass uses.
        favor_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The file is fetched on every click instead of being kept in a field.
                // getSharedPreferences returns the same cached instance for the same name within
                // the process, so this is only a lookup, and it is the same file onCreate reads.
                SharedPreferences sp = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                // Only 0 counts as unmarked here. A stored 1, or any other nonzero value such as
                // 5, takes the else branch and is cleared to 0, while a missing key behaves like 0
                // and becomes 1.
                int fav = sp.getInt("fav_23", 0);
                if(fav==0)
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_23", 1);
                    // apply updates the in-memory values at once and writes to disk in the
                    // background. A second quick click therefore reads the value just written, not
                    // the old one on disk.
                    spe.apply();
                    // favor pairs with the stored 1. The startup pass maps any value above 0 to
                    // the same drawable, so the marked look survives a restart.
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_23", 0);
                    spe.apply();
                    // Back to favor_1, the unmarked look, matching the stored 0.
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });

        // The same toggle, for favor_2 and key fav_24. If the key here and the key in the startup
        // pass ever differ, the button shows a stale state after a restart.
        favor_2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences sp = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int fav = sp.getInt("fav_24", 0);
                if(fav==0)
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_24", 1);
                    spe.apply();
                    favor_2.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    SharedPreferences.Editor spe = sp.edit();

                    spe.putInt("fav_24", 0);
                    spe.apply();
                    favor_2.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });

        // The same toggle for favor_3, tied to key fav_25 in the shared "Read_lessons" file.
        favor_3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences sp = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int fav = sp.getInt("fav_25", 0);
                if(fav==0)
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_25", 1);
                    spe.apply();
                    favor_3.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    SharedPreferences.Editor spe = sp.edit();

                    spe.putInt("fav_25", 0);
                    spe.apply();
                    favor_3.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });

        // The same toggle for favor_4 and key fav_26. The drawable is set right after the write,
        // so the button never shows a state that was not stored.
        favor_4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences sp = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int fav = sp.getInt("fav_26", 0);
                if(fav==0)
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_26", 1);
                    spe.apply();
                    favor_4.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_26", 0);
                    spe.apply();
                    favor_4.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });

        // The same toggle for favor_5, using key fav_27.
        favor_5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences sp = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int fav = sp.getInt("fav_27", 0);
                if(fav==0)
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_27", 1);
                    spe.apply();
                    favor_5.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_27", 0);
                    spe.apply();
                    favor_5.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });

        // The same toggle for favor_6, using key fav_28.
        favor_6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences sp = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int fav = sp.getInt("fav_28", 0);
                if(fav==0)
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_28", 1);
                    spe.apply();
                    favor_6.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_28", 0);
                    spe.apply();
                    favor_6.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });

        // The same toggle for favor_7, using key fav_29. Example: a first click on a fresh install
        // reads 0, stores 1 and shows favor.
        favor_7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences sp = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int fav = sp.getInt("fav_29", 0);
                if(fav==0)
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_29", 1);
                    spe.apply();
                    favor_7.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_29", 0);
                    spe.apply();
                    favor_7.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });

        // The same toggle for favor_8, using key fav_30.
        favor_8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences sp = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int fav = sp.getInt("fav_30", 0);
                if(fav==0)
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_30", 1);
                    spe.apply();
                    favor_8.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_30", 0);
                    spe.apply();
                    favor_8.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });

        // The same toggle for favor_9, using key fav_31.
        favor_9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences sp = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int fav = sp.getInt("fav_31", 0);
                if(fav==0)
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_31", 1);
                    spe.apply();
                    favor_9.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_31", 0);
                    spe.apply();
                    favor_9.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });

        // The same toggle for favor_10, using key fav_32; favor_10 + 22 = 32, following the offset
        // rule above.
        favor_10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences sp = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int fav = sp.getInt("fav_32", 0);
                if(fav==0)
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_32", 1);
                    spe.apply();
                    favor_10.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_32", 0);
                    spe.apply();
                    favor_10.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });

        // The same toggle for favor_11, using key fav_33.
        favor_11.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences sp = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int fav = sp.getInt("fav_33", 0);
                if(fav==0)
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_33", 1);
                    spe.apply();
                    favor_11.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_33", 0);
                    spe.apply();
                    favor_11.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });

        // The same toggle for favor_12, using key fav_34.
        favor_12.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences sp = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int fav = sp.getInt("fav_34", 0);
                if(fav==0)
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_34", 1);
                    spe.apply();
                    favor_12.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_34", 0);
                    spe.apply();
                    favor_12.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });

        // The same toggle for favor_13, using key fav_35.
        favor_13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences sp = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int fav = sp.getInt("fav_35", 0);
                if(fav==0)
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_35", 1);
                    spe.apply();
                    favor_13.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_35", 0);
                    spe.apply();
                    favor_13.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });

        // The last toggle: favor_14, using key fav_36. Its handler stores nothing besides that
        // key.
        favor_14.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SharedPreferences sp = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                int fav = sp.getInt("fav_36", 0);
                if(fav==0)
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_36", 1);
                    spe.apply();
                    favor_14.setBackground(getResources().getDrawable(R.drawable.favor));
                }
                else
                {
                    SharedPreferences.Editor spe = sp.edit();
                    spe.putInt("fav_36", 0);
                    spe.apply();
                    favor_14.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }


            }
        });

//lessons lock activation
        ImageView logo_23 = (ImageView)findViewById(R.id.pic_23);
        // logo_NN is the picture with id pic_NN for lesson NN. No listener refers to these views,
        // so they are plain locals that are only given a drawable below.
        ImageView logo_24 = (ImageView)findViewById(R.id.pic_24);
        ImageView logo_25 = (ImageView)findViewById(R.id.pic_25);
        ImageView logo_26 = (ImageView)findViewById(R.id.pic_26);
        ImageView logo_27 = (ImageView)findViewById(R.id.pic_27);
        ImageView logo_28 = (ImageView)findViewById(R.id.pic_28);
        ImageView logo_29 = (ImageView)findViewById(R.id.pic_29);
        ImageView logo_30 = (ImageView)findViewById(R.id.pic_30);
        ImageView logo_31 = (ImageView)findViewById(R.id.pic_31);
        ImageView logo_32 = (ImageView)findViewById(R.id.pic_32);
        ImageView logo_33 = (ImageView)findViewById(R.id.pic_33);
        ImageView logo_34 = (ImageView)findViewById(R.id.pic_34);
        ImageView logo_35 = (ImageView)findViewById(R.id.pic_35);
        ImageView logo_36 = (ImageView)findViewById(R.id.pic_36);

        // Each salam_NN layout is lesson NN's container, and it gets its background from key_NN in
        // the checks below.
        final  LinearLayout lesson23 = (LinearLayout) findViewById(R.id.salam_23);
        final  LinearLayout lesson24 = (LinearLayout) findViewById(R.id.salam_24);
        final  LinearLayout lesson25 = (LinearLayout) findViewById(R.id.salam_25);
        final  LinearLayout lesson26 = (LinearLayout) findViewById(R.id.salam_26);
        final  LinearLayout lesson27 = (LinearLayout) findViewById(R.id.salam_27);
        final  LinearLayout lesson28 = (LinearLayout) findViewById(R.id.salam_28);
        final  LinearLayout lesson29 = (LinearLayout) findViewById(R.id.salam_29);
        final  LinearLayout lesson30 = (LinearLayout) findViewById(R.id.salam_30);
        final  LinearLayout lesson31 = (LinearLayout) findViewById(R.id.salam_31);
        final  LinearLayout lesson32 = (LinearLayout) findViewById(R.id.salam_32);
        final  LinearLayout lesson33 = (LinearLayout) findViewById(R.id.salam_33);
        final  LinearLayout lesson34 = (LinearLayout) findViewById(R.id.salam_34);
        final  LinearLayout lesson35 = (LinearLayout) findViewById(R.id.salam_35);
        final  LinearLayout lesson36 = (LinearLayout) findViewById(R.id.salam_36);

        // Lock state and favorites come from the same private file the click handlers write.
        // MODE_PRIVATE limits access to this app's own user id.
        SharedPreferences prefs = this.getApplicationContext().
                getSharedPreferences("Read_lessons", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.apply();
        // A key_NN value above 0 counts as unlocked: the container gets season_two and the picture
        // gets aNN. A value of 0, a missing key or a negative value gives deactive_box and aNN_1.
        // This activity never writes key_NN. Example: with key_30 = 1, lesson30 gets season_two
        // and logo_30 gets a30.
        if (prefs.getInt("key_23", 0) > 0) {
            lesson23.setBackground(getResources().getDrawable(R.drawable.season_two));
            logo_23.setImageDrawable(getResources().getDrawable(R.drawable.a23));} else {
            lesson23.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            logo_23.setImageDrawable(getResources().getDrawable(R.drawable.a23_1));}
        if (prefs.getInt("key_24", 0) > 0) {
            lesson24.setBackground(getResources().getDrawable(R.drawable.season_two));
            logo_24.setImageDrawable(getResources().getDrawable(R.drawable.a24));} else {
            lesson24.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            logo_24.setImageDrawable(getResources().getDrawable(R.drawable.a24_1));}
        // Every block keeps one lesson number throughout. Lesson 25 uses key_25, salam_25 through
        // lesson25, pic_25 through logo_25, and a25 or a25_1.
        if (prefs.getInt("key_25", 0) > 0) {
            lesson25.setBackground(getResources().getDrawable(R.drawable.season_two));
            logo_25.setImageDrawable(getResources().getDrawable(R.drawable.a25));} else {
            lesson25.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            logo_25.setImageDrawable(getResources().getDrawable(R.drawable.a25_1));}
        if (prefs.getInt("key_26", 0) > 0) {
            lesson26.setBackground(getResources().getDrawable(R.drawable.season_two));
            logo_26.setImageDrawable(getResources().getDrawable(R.drawable.a26));} else {
            lesson26.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            logo_26.setImageDrawable(getResources().getDrawable(R.drawable.a26_1));}
        if (prefs.getInt("key_27", 0) > 0) {
            lesson27.setBackground(getResources().getDrawable(R.drawable.season_two));
            logo_27.setImageDrawable(getResources().getDrawable(R.drawable.a27));} else {
            lesson27.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            logo_27.setImageDrawable(getResources().getDrawable(R.drawable.a27_1));}
        if (prefs.getInt("key_28", 0) > 0) {
            lesson28.setBackground(getResources().getDrawable(R.drawable.season_two));
            logo_28.setImageDrawable(getResources().getDrawable(R.drawable.a28));} else {
            lesson28.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            logo_28.setImageDrawable(getResources().getDrawable(R.drawable.a28_1));}
        if (prefs.getInt("key_29", 0) > 0) {
            lesson29.setBackground(getResources().getDrawable(R.drawable.season_two));
            logo_29.setImageDrawable(getResources().getDrawable(R.drawable.a29));} else {
            lesson29.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            logo_29.setImageDrawable(getResources().getDrawable(R.drawable.a29_1));}
        // Lesson 30's block. The check runs once per onCreate, so a key_30 change made while this
        // activity exists shows only after it is created again.
        if (prefs.getInt("key_30", 0) > 0) {
            lesson30.setBackground(getResources().getDrawable(R.drawable.season_two));
            logo_30.setImageDrawable(getResources().getDrawable(R.drawable.a30));} else {
            lesson30.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            logo_30.setImageDrawable(getResources().getDrawable(R.drawable.a30_1));}
        if (prefs.getInt("key_31", 0) > 0) {
            lesson31.setBackground(getResources().getDrawable(R.drawable.season_two));
            logo_31.setImageDrawable(getResources().getDrawable(R.drawable.a31));} else {
            lesson31.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            logo_31.setImageDrawable(getResources().getDrawable(R.drawable.a31_1));}
        if (prefs.getInt("key_32", 0) > 0) {
            lesson32.setBackground(getResources().getDrawable(R.drawable.season_two));
            logo_32.setImageDrawable(getResources().getDrawable(R.drawable.a32));} else {
            lesson32.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            logo_32.setImageDrawable(getResources().getDrawable(R.drawable.a32_1));}
        if (prefs.getInt("key_33", 0) > 0) {
            lesson33.setBackground(getResources().getDrawable(R.drawable.season_two));
            logo_33.setImageDrawable(getResources().getDrawable(R.drawable.a33));} else {
            lesson33.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            logo_33.setImageDrawable(getResources().getDrawable(R.drawable.a33_1));}
        if (prefs.getInt("key_34", 0) > 0) {
            lesson34.setBackground(getResources().getDrawable(R.drawable.season_two));
            logo_34.setImageDrawable(getResources().getDrawable(R.drawable.a34));} else {
            lesson34.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            logo_34.setImageDrawable(getResources().getDrawable(R.drawable.a34_1));}
        if (prefs.getInt("key_35", 0) > 0) {
            lesson35.setBackground(getResources().getDrawable(R.drawable.season_two));
            logo_35.setImageDrawable(getResources().getDrawable(R.drawable.a35));} else {
            lesson35.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            logo_35.setImageDrawable(getResources().getDrawable(R.drawable.a35_1));}
        // The last lock block, for lesson 36. Each of the fourteen lessons gets exactly one of its
        // two looks.
        if (prefs.getInt("key_36", 0) > 0) {
            lesson36.setBackground(getResources().getDrawable(R.drawable.season_two));
            logo_36.setImageDrawable(getResources().getDrawable(R.drawable.a36));} else {
            lesson36.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            logo_36.setImageDrawable(getResources().getDrawable(R.drawable.a36_1));}


//favorite
        if (prefs.getInt("fav_23", 0) > 0) {
            // This check uses > 0, while the click handlers test == 0. For the 0 and 1 the
            // handlers write, the two agree. A negative stored value would show unmarked here, yet
            // a click would take the else branch, write 0 and keep it unmarked.
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        if (prefs.getInt("fav_24", 0) > 0) {
            favor_2.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            favor_2.setBackground(getResources().getDrawable(R.drawable.favor_1));
        if (prefs.getInt("fav_25", 0) > 0) {
            favor_3.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            favor_3.setBackground(getResources().getDrawable(R.drawable.favor_1));
        if (prefs.getInt("fav_26", 0) > 0) {
            favor_4.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            favor_4.setBackground(getResources().getDrawable(R.drawable.favor_1));
        if (prefs.getInt("fav_27", 0) > 0) {
            favor_5.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            favor_5.setBackground(getResources().getDrawable(R.drawable.favor_1));
        if (prefs.getInt("fav_28", 0) > 0) {
            favor_6.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            favor_6.setBackground(getResources().getDrawable(R.drawable.favor_1));
        if (prefs.getInt("fav_29", 0) > 0) {
            favor_7.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            favor_7.setBackground(getResources().getDrawable(R.drawable.favor_1));
        if (prefs.getInt("fav_30", 0) > 0) {
            favor_8.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            favor_8.setBackground(getResources().getDrawable(R.drawable.favor_1));
        if (prefs.getInt("fav_31", 0) > 0) {
            favor_9.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            favor_9.setBackground(getResources().getDrawable(R.drawable.favor_1));
        if (prefs.getInt("fav_32", 0) > 0) {
            favor_10.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            favor_10.setBackground(getResources().getDrawable(R.drawable.favor_1));
        if (prefs.getInt("fav_33", 0) > 0) {
            favor_11.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            favor_11.setBackground(getResources().getDrawable(R.drawable.favor_1));
        if (prefs.getInt("fav_34", 0) > 0) {
            favor_12.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            favor_12.setBackground(getResources().getDrawable(R.drawable.favor_1));
        if (prefs.getInt("fav_35", 0) > 0) {
            favor_13.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            favor_13.setBackground(getResources().getDrawable(R.drawable.favor_1));
        // The last startup check: favor_14 reads fav_36, the same key its click handler toggles.
        if (prefs.getInt("fav_36", 0) > 0) {
            favor_14.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
            favor_14.setBackground(getResources().getDrawable(R.drawable.favor_1));
//lessons
        GoToNewActivity = (Button)findViewById(R.id.lesson_23);
        // Opens lesson 23's own activity, Subject_23. The listener never reads key_23, so it
        // starts the lesson the same way whether the lesson is drawn locked or unlocked. SeasonTwo
        // is not finished and stays below the new screen.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonTwo.this,Subject_23.class);
                // setFlags replaces any earlier flags, then addFlags adds NEW_TASK on top.
                // NO_ANIMATION here and overridePendingTransition(0, 0) below both ask for no
                // transition animation.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Must be called right after startActivity to affect this transition. The two
                // zeros mean no enter animation and no exit animation.
                overridePendingTransition(0, 0);

            }
        });
        // The field is reassigned before each setOnClickListener. The listener attached to
        // lesson_24 keeps its own target class, Subject_24.
        GoToNewActivity= (Button)findViewById(R.id.lesson_24);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonTwo.this,Subject_24.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);

            }
        });
        // lesson_25 opens Subject_25, with the same flags and no animation.
        GoToNewActivity = (Button)findViewById(R.id.lesson_25);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonTwo.this,Subject_25.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);

            }
        });
        // lesson_26 opens Subject_26.
        GoToNewActivity = (Button)findViewById(R.id.lesson_26);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonTwo.this,Subject_26.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);

            }
        });
        // lesson_27 opens Subject_27.
        GoToNewActivity = (Button)findViewById(R.id.lesson_27);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonTwo.this,Subject_27.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);

            }
        });
        // lesson_28 opens Subject_28.
        GoToNewActivity = (Button)findViewById(R.id.lesson_28);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonTwo.this,Subject_28.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);

            }
        });
        // lesson_29 opens Subject_29.
        GoToNewActivity = (Button)findViewById(R.id.lesson_29);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonTwo.this,Subject_29.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);

            }
        });
        // lesson_30 opens Subject_30. Each listener names its class directly, so adding a lesson
        // means adding one more block like this.
        GoToNewActivity = (Button)findViewById(R.id.lesson_30);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonTwo.this,Subject_30.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);

            }
        });
        // lesson_31 opens Subject_31.
        GoToNewActivity = (Button)findViewById(R.id.lesson_31);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonTwo.this,Subject_31.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);

            }
        });
        // lesson_32 opens Subject_32.
        GoToNewActivity = (Button)findViewById(R.id.lesson_32);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonTwo.this,Subject_32.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);

            }
        });
        // lesson_33 opens Subject_33.
        GoToNewActivity = (Button)findViewById(R.id.lesson_33);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonTwo.this,Subject_33.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);

            }
        });
        // lesson_34 opens Subject_34.
        GoToNewActivity = (Button)findViewById(R.id.lesson_34);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonTwo.this,Subject_34.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);

            }
        });
        // lesson_35 opens Subject_35.
        GoToNewActivity = (Button)findViewById(R.id.lesson_35);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonTwo.this,Subject_35.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);

            }
        });
        // The last reassignment: GoToNewActivity stays on lesson_36 after onCreate returns.
        GoToNewActivity= (Button)findViewById(R.id.lesson_36);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(SeasonTwo.this,Subject_36.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);

            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
    /**
     * Replaces plain back navigation with a jump to SecondMainActivity. super.onBackPressed runs
     * first and by default finishes this activity. The new screen is started afterward, which a
     * finishing activity may still do. The wake lock is then released in onStop or onDestroy.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this,SecondMainActivity.class);
        // setFlags with FORWARD_RESULT clears any earlier flags, and the two addFlags calls add
        // NO_ANIMATION and NEW_TASK. FORWARD_RESULT passes this activity's result target on to
        // SecondMainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // As with the lesson buttons, this suppresses the transition and must follow startActivity
        // directly.
        overridePendingTransition(0, 0);
    }
    /**
     * Returning true makes the inflated menu_main items appear. Their ids are handled in
     * onOptionsItemSelected below.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each listed id returns true to mark the selection as consumed. Of the seven cases, the five
     * that open one of this app's screens call finish() afterward, so Back from that screen does
     * not return here. exit and idea_1 leave this activity running.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.exit:
                // Sends the user to the home screen. This activity is not finished, so it stays
                // alive until the system destroys it; its wake lock is released in onStop.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                // ACTION_MAIN with CATEGORY_HOME resolves to the device's home launcher.
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return true;
            case R.id.idea_1:
                // The market: scheme is handled by an installed app store. The id is this app's
                // own package name, so the store opens this app's listing.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
                // NEW_DOCUMENT together with MULTIPLE_TASK opens the store in a separate task
                // rather than on top of this activity.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // When no app handles market: URIs, startActivity throws
                // ActivityNotFoundException. The catch then opens the same listing as a web page
                // with whatever handles web links, and the retry intent carries none of the extra
                // flags.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                return true;

            case R.id.about_us:
                // About_us, Contact, Porsesh, Courses_main_page and Search are all opened the same
                // way: a plain intent with no flags, followed by finish().
                Intent x = new Intent(this, About_us.class);
                startActivity(x);
                // Calling finish after startActivity does not cancel the launch already queued.
                // Because this activity is destroyed, Back from About_us does not return to
                // SeasonTwo.
                finish();
                return true;
            case R.id.contact:
                Intent y = new Intent(this, Contact.class);
                startActivity(y);
                finish();
                return true;
            case R.id.question:
                // Porsesh is opened the same way as About_us and this activity is finished.
                Intent k = new Intent(this, Porsesh.class);
                startActivity(k);
                finish();
                return true;
            case R.id.stt:
                // Courses_main_page is opened the same way, and this activity is finished.
                Intent l = new Intent(this, Courses_main_page.class);
                startActivity(l);
                finish();
                return true;

            case R.id.itemSearch:
                // Search is opened the same way, and this activity is finished.
                Intent i = new Intent(this, Search.class);
                startActivity(i);
                finish();
                return true;
            default:
                // Ids not listed here, including the toolbar home item, go to the superclass,
                // which returns false for items it does not handle.
                return super.onOptionsItemSelected(item);
        }
    }
    /**
     * Runs before onCreate. Wrapping the base context here means the inflater used by
     * setContentView already passes through ViewPump's interceptors. Wrapping any later would miss
     * the layout inflated in onCreate.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * On first launch, onStart runs right after onCreate while the lock from onCreate is still
     * held, and the isHeld check skips a second acquire. A reference-counted lock acquired twice
     * would need two releases, and the single release in onStop would leave it held. When the
     * activity returns after onStop, the lock is free and is taken again with a fresh 20-minute
     * timeout.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
    }

    /**
     * Releasing here, before super.onStop, keeps the screen from staying on while the activity is
     * hidden. The isHeld guard matters because the timed acquire may already have expired, and
     * releasing a reference-counted lock that is not held throws a RuntimeException.
     */
    @Override
    protected void onStop() {
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        super.onStop();
    }

    /**
     * onStop normally runs first and has already released the lock, so this is a second guard. The
     * isHeld check makes it harmless in either case.
     */
    @Override
    public void onDestroy() {
        // the timed wake lock may already have expired
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        super.onDestroy();
    }


}
