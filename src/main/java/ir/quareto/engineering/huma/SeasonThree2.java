/*
 * Builds a screen of twenty numbered items, 61 through 80. Each item has a justified text block, a
 * picture inside a container, a favourite toggle button and a button that opens that item's
 * Subject_N activity. All stored state lives in the app-private "Read_lessons" preferences file.
 * key_N values are only read, in onCreate, to choose active or inactive artwork. fav_N values are
 * read at startup to restore each toggle and are flipped between 0 and 1 by that toggle's click
 * handler. A timed screen-dim wake lock is taken in onCreate and coordinated across onPause,
 * onResume and onDestroy, which release it only when it is held; Back returns to SeasonThree and
 * the options menu leads to other screens or the store listing.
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

public class SeasonThree2 extends AppCompatActivity {

    /**
     * Timed screen-dim wake lock taken in onCreate, released in onPause and taken again in
     * onResume, and released in onDestroy if still held. Each new instance, such as after a
     * configuration change, creates and holds its own lock.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Reassigned once per lesson button in onCreate, so after onCreate it refers to the lesson_80
     * button. Each listener is attached to its view before the field moves on, so earlier buttons
     * keep working even though the field no longer points at them.
     */
    Button GoToNewActivity;
    /**
     * Reassigned twenty times in onCreate and left pointing at the tex_80 view. No other method of
     * this class reads it, so it acts only as a scratch reference during setup.
     */
    JustifiedTextView txtJustify;

    /**
     * Runs every setup step synchronously before the first frame: layout, wake lock, toolbar,
     * twenty text views, twenty favourite toggles and their restored state, active or inactive
     * artwork per item, and twenty navigation buttons. Every findViewById cast assumes
     * activity_season_three2 defines that id with the matching view type; a missing id yields null
     * and the next call on it throws.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The AppCompat superclass must initialise first, because setContentView and
        // setSupportActionBar below rely on the delegate it creates.
        super.onCreate(savedInstanceState);
        // Inflation goes through the base context wrapped in attachBaseContext, so ViewPump's
        // inflation pipeline applies to every view in this layout.
        setContentView(R.layout.activity_season_three2);

        //for keeping screen on
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The tag only labels the lock in system diagnostics. This lock level keeps the screen on
        // but lets it dim, so it does not hold full brightness.
        mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // 20 * 60 * 1000 = 1,200,000 ms, and the L suffix makes it the long that acquire(timeout)
        // takes. When the timeout passes the system drops the lock on its own, which is why every
        // later release is guarded by isHeld.
        mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        // Installing the layout's Toolbar as the support action bar is what gives
        // onCreateOptionsMenu a bar to inflate its items into.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the bar wrapping the toolbar installed just above, and the
        // home area is switched on for it.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);

        // The font is read from the APK assets once, and the same Typeface object is handed to all
        // twenty text views. createFromAsset throws a RuntimeException if the path, including its
        // spaces, does not match an asset exactly, which would abort onCreate before anything else
        // is set up.
        Typeface Fonttxtjus = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");
        // Each of the twenty blocks from here to tex_80 pairs view id tex_N with the string
        // resource of the same number and applies identical size, typeface and spacing. Adding or
        // removing an item means editing this run and also the toggle, picture, container, key,
        // fav and lesson blocks that carry the same number.
        txtJustify = (JustifiedTextView) findViewById(R.id.tex_61);
        txtJustify.setText(getString(R.string.S61ُ));
        // The size goes in as a unit plus a value: 16 with TypedValue.COMPLEX_UNIT_SP, the
        // scaled-pixel unit that Android ties to the user's font-size setting.
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        // Spacing is a bare 10 with no unit argument. Every block uses the same value, so changing
        // it in one block only would make that item's lines look different from its neighbours.
        txtJustify.setLineSpacing(10);


        // Only the field is repointed here. The tex_61 view keeps its text and style, because
        // those settings were applied to the view itself, not to the field.
        txtJustify = (JustifiedTextView) findViewById(R.id.tex_62);
        txtJustify.setText(getString(R.string.S62ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_63);
        txtJustify.setText(getString(R.string.S63ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_64);
        txtJustify.setText(getString(R.string.S64ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_65);
        txtJustify.setText(getString(R.string.S65ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_66);
        txtJustify.setText(getString(R.string.S66ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_67);
        txtJustify.setText(getString(R.string.S67ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_68);
        txtJustify.setText(getString(R.string.S68ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_69);
        txtJustify.setText(getString(R.string.S69ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        // Same setup for tex_70. The number in the view id and in the string resource name must
        // match, or an item would show another item's text.
        txtJustify = (JustifiedTextView) findViewById(R.id.tex_70);
        txtJustify.setText(getString(R.string.S70ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_71);
        txtJustify.setText(getString(R.string.S71ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_72);
        txtJustify.setText(getString(R.string.S72ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_73);
        txtJustify.setText(getString(R.string.S73ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_74);
        txtJustify.setText(getString(R.string.S74ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_75);
        txtJustify.setText(getString(R.string.S75ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_76);
        txtJustify.setText(getString(R.string.S76ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_77);
        txtJustify.setText(getString(R.string.S77ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_78);
        txtJustify.setText(getString(R.string.S78ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        txtJustify = (JustifiedTextView) findViewById(R.id.tex_79);
        txtJustify.setText(getString(R.string.S79ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);

        // Last text block; the ids, strings, toggles, pictures, containers and lessons all stop at
        // 80 together.
        txtJustify = (JustifiedTextView) findViewById(R.id.tex_80);
        txtJustify.setText(getString(R.string.S80ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(Fonttxtjus);
        txtJustify.setLineSpacing(10);


        // All twenty toggles are looked up first and declared final, so the anonymous click
        // listeners below can capture them. Each listener repaints its own captured button, not
        // the view passed to onClick.
        final ImageButton favorite61 = (ImageButton) findViewById(R.id.favor_61);
        final ImageButton favorite62 = (ImageButton) findViewById(R.id.favor_62);
        final ImageButton favorite63 = (ImageButton) findViewById(R.id.favor_63);
        final ImageButton favorite64 = (ImageButton) findViewById(R.id.favor_64);
        final ImageButton favorite65 = (ImageButton) findViewById(R.id.favor_65);
        final ImageButton favorite66 = (ImageButton) findViewById(R.id.favor_66);
        final ImageButton favorite67 = (ImageButton) findViewById(R.id.favor_67);
        final ImageButton favorite68 = (ImageButton) findViewById(R.id.favor_68);
        final ImageButton favorite69 = (ImageButton) findViewById(R.id.favor_69);
        final ImageButton favorite70 = (ImageButton) findViewById(R.id.favor_70);
        final ImageButton favorite71 = (ImageButton) findViewById(R.id.favor_71);
        final ImageButton favorite72 = (ImageButton) findViewById(R.id.favor_72);
        final ImageButton favorite73 = (ImageButton) findViewById(R.id.favor_73);
        final ImageButton favorite74 = (ImageButton) findViewById(R.id.favor_74);
        final ImageButton favorite75 = (ImageButton) findViewById(R.id.favor_75);
        final ImageButton favorite76 = (ImageButton) findViewById(R.id.favor_76);
        final ImageButton favorite77 = (ImageButton) findViewById(R.id.favor_77);
        final ImageButton favorite78 = (ImageButton) findViewById(R.id.favor_78);
        final ImageButton favorite79 = (ImageButton) findViewById(R.id.favor_79);
        final ImageButton favorite80 = (ImageButton) findViewById(R.id.favor_80);


        // Each handler from here to favorite80 repeats one pattern with its own fav_N key. The key
        // read, the key written and the button repainted must carry the same number, or a tap
        // would flip one item's stored flag while repainting another item's icon.
        favorite61.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Every read and write on this screen uses the
                // same "Read_lessons" file, so the key names must stay identical here and in the
                // restore code further down.
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                // The default of 0 makes a missing key count as "not a favourite", so on a fresh
                // install the first tap takes this branch. Example: fav_61 absent → read 0 → write
                // 1 and show favor.
                if (sharedPreferences.getInt("fav_61", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background. The restore checks further down therefore see the new value the
                    // next time this screen is created in the same process, even if the disk write
                    // has not finished.
                    editor.putInt("fav_61", 1).apply();
                    // The icon is changed together with the stored value, so it already matches
                    // what the restore block below will show when the screen is next created.
                    favorite61.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    // Any stored value other than 0 lands here and is reset to 0. Example: fav_61
                    // = 1 → write 0 and show favor_1, so repeated taps alternate 0, 1, 0.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_61", 0).apply();
                    favorite61.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        favorite62.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Preferences are fetched on each tap instead of being cached in a field. Within
                // one process getSharedPreferences returns the same instance for the same name, so
                // each call costs a lookup rather than a file read.
                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                // Second-tap trace for item 62: an earlier tap stored 1, so getInt returns 1 and
                // the else branch writes 0 and shows favor_1; a third tap starts the cycle again.
                if (sharedPreferences.getInt("fav_62", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_62", 1).apply();
                    favorite62.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_62", 0).apply();
                    favorite62.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        // favorite63 can be captured because it is a final local, and the listener keeps that
        // reference for as long as the button holds the listener.
        favorite63.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                // Example: fav_63 stored as 0 by an earlier untoggle behaves exactly like a
                // missing key, so this branch turns the favourite back on.
                if (sharedPreferences.getInt("fav_63", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_63", 1).apply();
                    favorite63.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_63", 0).apply();
                    favorite63.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        favorite64.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                // The application context and the activity context resolve to the same file for
                // the same name and mode, so these writes and the restore in onCreate share data.
                if (sharedPreferences.getInt("fav_64", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_64", 1).apply();
                    favorite64.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_64", 0).apply();
                    favorite64.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        favorite65.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                // MODE_PRIVATE keeps the file readable and writable only by this app's own user
                // id.
                if (sharedPreferences.getInt("fav_65", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_65", 1).apply();
                    favorite65.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_65", 0).apply();
                    favorite65.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        favorite66.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                // Click callbacks run on the main thread one at a time, and apply() updates memory
                // before returning. Two quick taps on this toggle therefore see each other's
                // writes and end back at the starting value.
                if (sharedPreferences.getInt("fav_66", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_66", 1).apply();
                    favorite66.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_66", 0).apply();
                    favorite66.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        favorite67.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (sharedPreferences.getInt("fav_67", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_67", 1).apply();
                    favorite67.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_67", 0).apply();
                    favorite67.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        favorite68.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                // Whichever branch runs, the stored value ends as exactly 0 or 1 after a tap, even
                // if the key held some other number before.
                if (sharedPreferences.getInt("fav_68", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_68", 1).apply();
                    favorite68.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_68", 0).apply();
                    favorite68.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        favorite69.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (sharedPreferences.getInt("fav_69", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_69", 1).apply();
                    favorite69.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_69", 0).apply();
                    favorite69.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        favorite70.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                // Example: fav_70 = 1 → not 0 → else branch → write 0 and repaint favorite70 with
                // favor_1.
                if (sharedPreferences.getInt("fav_70", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_70", 1).apply();
                    favorite70.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_70", 0).apply();
                    favorite70.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        favorite71.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (sharedPreferences.getInt("fav_71", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_71", 1).apply();
                    favorite71.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_71", 0).apply();
                    favorite71.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favorite72.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (sharedPreferences.getInt("fav_72", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_72", 1).apply();
                    favorite72.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_72", 0).apply();
                    favorite72.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        favorite73.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (sharedPreferences.getInt("fav_73", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_73", 1).apply();
                    favorite73.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_73", 0).apply();
                    favorite73.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        favorite74.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (sharedPreferences.getInt("fav_74", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_74", 1).apply();
                    favorite74.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_74", 0).apply();
                    favorite74.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        favorite75.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (sharedPreferences.getInt("fav_75", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_75", 1).apply();
                    favorite75.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_75", 0).apply();
                    favorite75.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        favorite76.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (sharedPreferences.getInt("fav_76", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_76", 1).apply();
                    favorite76.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_76", 0).apply();
                    favorite76.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        favorite77.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                // Example: fav_77 absent on first use → getInt gives 0 → write 1 and repaint with
                // favor.
                if (sharedPreferences.getInt("fav_77", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_77", 1).apply();
                    favorite77.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_77", 0).apply();
                    favorite77.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        favorite78.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (sharedPreferences.getInt("fav_78", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_78", 1).apply();
                    favorite78.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_78", 0).apply();
                    favorite78.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        favorite79.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (sharedPreferences.getInt("fav_79", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_79", 1).apply();
                    favorite79.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_79", 0).apply();
                    favorite79.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        // Last toggle handler. The fav restore checks below cover the same 61 to 80 range, so both
        // runs must be extended together.
        favorite80.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
                if (sharedPreferences.getInt("fav_80", 0) == 0) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_80", 1).apply();
                    favorite80.setBackground(getResources().getDrawable(R.drawable.favor));
                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt("fav_80", 0).apply();
                    favorite80.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Pictures and their containers are looked up only to set their initial drawables below.
        // No listener reads them, so they are used once during onCreate.
        final ImageView picture61 = (ImageView) findViewById(R.id.pic_61);
        final ImageView picture62 = (ImageView) findViewById(R.id.pic_62);
        final ImageView picture63 = (ImageView) findViewById(R.id.pic_63);
        final ImageView picture64 = (ImageView) findViewById(R.id.pic_64);
        final ImageView picture65 = (ImageView) findViewById(R.id.pic_65);
        final ImageView picture66 = (ImageView) findViewById(R.id.pic_66);
        final ImageView picture67 = (ImageView) findViewById(R.id.pic_67);
        final ImageView picture68 = (ImageView) findViewById(R.id.pic_68);
        final ImageView picture69 = (ImageView) findViewById(R.id.pic_69);
        final ImageView picture70 = (ImageView) findViewById(R.id.pic_70);
        final ImageView picture71 = (ImageView) findViewById(R.id.pic_71);
        final ImageView picture72 = (ImageView) findViewById(R.id.pic_72);
        final ImageView picture73 = (ImageView) findViewById(R.id.pic_73);
        final ImageView picture74 = (ImageView) findViewById(R.id.pic_74);
        final ImageView picture75 = (ImageView) findViewById(R.id.pic_75);
        final ImageView picture76 = (ImageView) findViewById(R.id.pic_76);
        final ImageView picture77 = (ImageView) findViewById(R.id.pic_77);
        final ImageView picture78 = (ImageView) findViewById(R.id.pic_78);
        final ImageView picture79 = (ImageView) findViewById(R.id.pic_79);
        final ImageView picture80 = (ImageView) findViewById(R.id.pic_80);

        // Each salam_N container wraps one item, and its background is swapped below together with
        // the image of the picture carrying the same number.
        final LinearLayout salam61 = (LinearLayout) findViewById(R.id.salam_61);
        final LinearLayout salam62 = (LinearLayout) findViewById(R.id.salam_62);
        final LinearLayout salam63 = (LinearLayout) findViewById(R.id.salam_63);
        final LinearLayout salam64 = (LinearLayout) findViewById(R.id.salam_64);
        final LinearLayout salam65 = (LinearLayout) findViewById(R.id.salam_65);
        final LinearLayout salam66 = (LinearLayout) findViewById(R.id.salam_66);
        final LinearLayout salam67 = (LinearLayout) findViewById(R.id.salam_67);
        final LinearLayout salam68 = (LinearLayout) findViewById(R.id.salam_68);
        final LinearLayout salam69 = (LinearLayout) findViewById(R.id.salam_69);
        final LinearLayout salam70 = (LinearLayout) findViewById(R.id.salam_70);
        final LinearLayout salam71 = (LinearLayout) findViewById(R.id.salam_71);
        final LinearLayout salam72 = (LinearLayout) findViewById(R.id.salam_72);
        final LinearLayout salam73 = (LinearLayout) findViewById(R.id.salam_73);
        final LinearLayout salam74 = (LinearLayout) findViewById(R.id.salam_74);
        final LinearLayout salam75 = (LinearLayout) findViewById(R.id.salam_75);
        final LinearLayout salam76 = (LinearLayout) findViewById(R.id.salam_76);
        final LinearLayout salam77 = (LinearLayout) findViewById(R.id.salam_77);
        final LinearLayout salam78 = (LinearLayout) findViewById(R.id.salam_78);
        final LinearLayout salam79 = (LinearLayout) findViewById(R.id.salam_79);
        final LinearLayout salam80 = (LinearLayout) findViewById(R.id.salam_80);


        // One preferences instance serves all forty checks below, twenty key_N reads and twenty
        // fav_N reads from the same file the toggle handlers write to.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);
        sharedPreferences.edit().apply();
        // No code in this class writes key_N, so this screen cannot change an item's active look
        // by itself. Example: key_61 = 3 → 3 > 0 → season_two background and a61 image; key_61
        // absent → 0 → deactive_box and a61_1.
        if (sharedPreferences.getInt("key_61", 0) > 0) {
            salam61.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture61.setImageDrawable(getResources().getDrawable(R.drawable.a61));
        } else {
            // Both the container background and the picture are set in each branch. Editing one
            // branch without the other would leave an item half in the active style and half in
            // the inactive one.
            salam61.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture61.setImageDrawable(getResources().getDrawable(R.drawable.a61_1));
        }
        // Only strictly positive values count as active, so a stored 0 or a negative number both
        // show deactive_box and a62_1.
        if (sharedPreferences.getInt("key_62", 0) > 0) {
            salam62.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture62.setImageDrawable(getResources().getDrawable(R.drawable.a62));
        } else {
            salam62.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture62.setImageDrawable(getResources().getDrawable(R.drawable.a62_1));
        }

        if (sharedPreferences.getInt("key_63", 0) > 0) {
            salam63.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture63.setImageDrawable(getResources().getDrawable(R.drawable.a63));
        } else {
            salam63.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture63.setImageDrawable(getResources().getDrawable(R.drawable.a63_1));
        }
        if (sharedPreferences.getInt("key_64", 0) > 0) {
            salam64.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture64.setImageDrawable(getResources().getDrawable(R.drawable.a64));
        } else {
            salam64.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture64.setImageDrawable(getResources().getDrawable(R.drawable.a64_1));
        }

        // Same test for item 65. Each item needs its own pair of images, a65 and a65_1, in the
        // drawable resources, or resource lookup fails here.
        if (sharedPreferences.getInt("key_65", 0) > 0) {
            salam65.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture65.setImageDrawable(getResources().getDrawable(R.drawable.a65));
        } else {
            salam65.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture65.setImageDrawable(getResources().getDrawable(R.drawable.a65_1));
        }
        if (sharedPreferences.getInt("key_66", 0) > 0) {
            salam66.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture66.setImageDrawable(getResources().getDrawable(R.drawable.a66));
        } else {
            salam66.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture66.setImageDrawable(getResources().getDrawable(R.drawable.a66_1));
        }

        if (sharedPreferences.getInt("key_67", 0) > 0) {
            salam67.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture67.setImageDrawable(getResources().getDrawable(R.drawable.a67));
        } else {
            salam67.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture67.setImageDrawable(getResources().getDrawable(R.drawable.a67_1));
        }
        if (sharedPreferences.getInt("key_68", 0) > 0) {
            salam68.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture68.setImageDrawable(getResources().getDrawable(R.drawable.a68));
        } else {
            salam68.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture68.setImageDrawable(getResources().getDrawable(R.drawable.a68_1));
        }

        if (sharedPreferences.getInt("key_69", 0) > 0) {
            salam69.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture69.setImageDrawable(getResources().getDrawable(R.drawable.a69));
        } else {
            salam69.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture69.setImageDrawable(getResources().getDrawable(R.drawable.a69_1));
        }
        if (sharedPreferences.getInt("key_70", 0) > 0) {
            salam70.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture70.setImageDrawable(getResources().getDrawable(R.drawable.a70));
        } else {
            salam70.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture70.setImageDrawable(getResources().getDrawable(R.drawable.a70_1));
        }

        // Example: key_71 = 1 → season_two and a71; key_71 = 0 → deactive_box and a71_1.
        if (sharedPreferences.getInt("key_71", 0) > 0) {
            salam71.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture71.setImageDrawable(getResources().getDrawable(R.drawable.a71));
        } else {
            salam71.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture71.setImageDrawable(getResources().getDrawable(R.drawable.a71_1));
        }
        if (sharedPreferences.getInt("key_72", 0) > 0) {
            salam72.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture72.setImageDrawable(getResources().getDrawable(R.drawable.a72));
        } else {
            salam72.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture72.setImageDrawable(getResources().getDrawable(R.drawable.a72_1));
        }

        if (sharedPreferences.getInt("key_73", 0) > 0) {
            salam73.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture73.setImageDrawable(getResources().getDrawable(R.drawable.a73));
        } else {
            salam73.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture73.setImageDrawable(getResources().getDrawable(R.drawable.a73_1));
        }
        if (sharedPreferences.getInt("key_74", 0) > 0) {
            salam74.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture74.setImageDrawable(getResources().getDrawable(R.drawable.a74));
        } else {
            salam74.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture74.setImageDrawable(getResources().getDrawable(R.drawable.a74_1));
        }

        if (sharedPreferences.getInt("key_75", 0) > 0) {
            salam75.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture75.setImageDrawable(getResources().getDrawable(R.drawable.a75));
        } else {
            salam75.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture75.setImageDrawable(getResources().getDrawable(R.drawable.a75_1));
        }
        if (sharedPreferences.getInt("key_76", 0) > 0) {
            salam76.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture76.setImageDrawable(getResources().getDrawable(R.drawable.a76));
        } else {
            salam76.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture76.setImageDrawable(getResources().getDrawable(R.drawable.a76_1));
        }

        // These checks run once, in onCreate. A change to key_77 made while this activity stays
        // alive is not reflected until a new instance is created.
        if (sharedPreferences.getInt("key_77", 0) > 0) {
            salam77.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture77.setImageDrawable(getResources().getDrawable(R.drawable.a77));
        } else {
            salam77.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture77.setImageDrawable(getResources().getDrawable(R.drawable.a77_1));
        }
        if (sharedPreferences.getInt("key_78", 0) > 0) {
            salam78.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture78.setImageDrawable(getResources().getDrawable(R.drawable.a78));
        } else {
            salam78.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture78.setImageDrawable(getResources().getDrawable(R.drawable.a78_1));
        }

        if (sharedPreferences.getInt("key_79", 0) > 0) {
            salam79.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture79.setImageDrawable(getResources().getDrawable(R.drawable.a79));
        } else {
            salam79.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture79.setImageDrawable(getResources().getDrawable(R.drawable.a79_1));
        }
        // Last of the twenty key checks; after it every container and picture shows one of its two
        // looks.
        if (sharedPreferences.getInt("key_80", 0) > 0) {
            salam80.setBackground(getResources().getDrawable(R.drawable.season_two));
            picture80.setImageDrawable(getResources().getDrawable(R.drawable.a80));
        } else {
            salam80.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            picture80.setImageDrawable(getResources().getDrawable(R.drawable.a80_1));
        }
        // Restores each toggle from fav_N using the same default of 0 as the click handlers. This
        // is what makes a favourite marked earlier still show favor after the screen is recreated,
        // because the layout does not remember a background set at runtime.
        if (sharedPreferences.getInt("fav_61", 0) > 0) {
            favorite61.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite61.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // This test is > 0 while the handlers test == 0. For the values 0 and 1 that the handlers
        // write, both agree: 1 shows favor, and 0 or a missing key shows favor_1.
        if (sharedPreferences.getInt("fav_62", 0) > 0) {
            favorite62.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite62.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        if (sharedPreferences.getInt("fav_63", 0) > 0) {
            favorite63.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite63.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        if (sharedPreferences.getInt("fav_64", 0) > 0) {
            favorite64.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite64.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Example: fav_65 = 1 from an earlier tap → favor, so the next tap on favorite65 takes the
        // handler's else branch and turns it off.
        if (sharedPreferences.getInt("fav_65", 0) > 0) {
            favorite65.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite65.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (sharedPreferences.getInt("fav_66", 0) > 0) {
            favorite66.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite66.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (sharedPreferences.getInt("fav_67", 0) > 0) {
            favorite67.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite67.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (sharedPreferences.getInt("fav_68", 0) > 0) {
            favorite68.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite68.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (sharedPreferences.getInt("fav_69", 0) > 0) {
            favorite69.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite69.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (sharedPreferences.getInt("fav_70", 0) > 0) {
            favorite70.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite70.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (sharedPreferences.getInt("fav_71", 0) > 0) {
            favorite71.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite71.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Example: fav_72 never written → default 0 → favor_1, matching the handler's first-tap
        // path.
        if (sharedPreferences.getInt("fav_72", 0) > 0) {
            favorite72.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite72.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (sharedPreferences.getInt("fav_73", 0) > 0) {
            favorite73.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite73.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (sharedPreferences.getInt("fav_74", 0) > 0) {
            favorite74.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite74.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (sharedPreferences.getInt("fav_75", 0) > 0) {
            favorite75.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite75.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (sharedPreferences.getInt("fav_76", 0) > 0) {
            favorite76.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite76.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (sharedPreferences.getInt("fav_77", 0) > 0) {
            favorite77.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite77.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (sharedPreferences.getInt("fav_78", 0) > 0) {
            favorite78.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite78.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        if (sharedPreferences.getInt("fav_79", 0) > 0) {
            favorite79.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite79.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }
        // Last restore check; after it every toggle's icon reflects its stored flag before any tap
        // can arrive.
        if (sharedPreferences.getInt("fav_80", 0) > 0) {
            favorite80.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favorite80.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Each of the twenty lesson buttons from here opens the Subject activity with the same
        // number, so the button id, the class literal and the number must all match.
        GoToNewActivity = (Button) findViewById(R.id.lesson_61);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // An explicit class target skips intent resolution. The class must be declared in
                // the manifest, or startActivity throws ActivityNotFoundException.
                Intent myIntent = new Intent(SeasonThree2.this, Subject_61.class);
                // setFlags replaces all flags, so it has to come before addFlags. Swapping the two
                // calls would silently drop FLAG_ACTIVITY_NEW_TASK.
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // This activity is not finished here, so it stays on its task's stack while
                // Subject_61 is shown.
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Starting the next screen moves this one to onPause, which releases the wake lock
                // until onResume takes it again.
                startActivity(myIntent);
                // A transition of 0, 0 right after startActivity suppresses the switch animation.
                // It has effect only when called immediately after startActivity or finish, as
                // here.
                overridePendingTransition(0, 0);
            }
        });


        // Same launch for lesson 62. The listener needs nothing from onCreate's locals because the
        // target class is a literal.
        GoToNewActivity = (Button) findViewById(R.id.lesson_62);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_62.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_63);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_63.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_64);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_64.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_65);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_65.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_66);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_66.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_67);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_67.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_68);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_68.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_69);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_69.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        // Same launch for lesson 70, with the same flag order and transition override as the
        // others.
        GoToNewActivity = (Button) findViewById(R.id.lesson_70);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_70.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_71);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_71.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_72);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_72.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_73);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_73.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_74);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_74.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        // Same launch for lesson 75. Any change to the flags must be repeated in all twenty blocks
        // to keep navigation consistent.
        GoToNewActivity = (Button) findViewById(R.id.lesson_75);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_75.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_76);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_76.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_77);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_77.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_78);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_78.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        GoToNewActivity = (Button) findViewById(R.id.lesson_79);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_79.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }
        });


        // Last navigation button; after this block GoToNewActivity keeps the lesson_80 button.
        GoToNewActivity = (Button) findViewById(R.id.lesson_80);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent myIntent = new Intent(SeasonThree2.this, Subject_80.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(myIntent);
                overridePendingTransition(0, 0);
            }

        });


    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first and finishes this activity when there is nothing
        // else for it to pop. startActivity below still works after finishing has been requested.
        super.onBackPressed();
        // setFlags comes first for the same reason as in the lesson buttons.
        // FLAG_ACTIVITY_FORWARD_RESULT hands this activity's reply target to SeasonThree, so any
        // caller waiting for a result from this screen gets it from SeasonThree instead.
        startActivity(new Intent(this, SeasonThree.class).setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK));
        // Suppresses the animation for the return to SeasonThree, matching the lesson launches.
        overridePendingTransition(0, 0);
    }

    /**
     * The items are inflated into the toolbar installed in onCreate, and returning true is what
     * makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Each handled case returns true to consume the click. Contact, About_us, Search,
     * Courses_main_page and Porsesh also finish this activity, so Back from those screens does not
     * come here. The store and exit cases leave it alive.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Menu item ids are compile-time constants in this module, which is why they can be used
        // as switch labels.
        switch (item.getItemId()) {
            case R.id.idea_1:
                // The market scheme opens an installed store app directly. The id in the URI is
                // the same string as this class's Java package.
                Uri marketUri1 = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent marketIntent1 = new Intent(Intent.ACTION_VIEW, marketUri1);
                // NO_HISTORY drops the store page from the back stack once the user leaves it.
                // NEW_DOCUMENT with MULTIPLE_TASK opens it as its own entry in recents instead of
                // inside this task.
                marketIntent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // On a device with no app for the market scheme, startActivity throws
                // ActivityNotFoundException, which selects the web fallback.
                try {
                    startActivity(marketIntent1);
                } catch (ActivityNotFoundException e) {
                    // The fallback opens the same listing as a web page in whatever app handles
                    // http links, without the document flags of the first attempt.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));

                }

                // Reached after either the store app or the web fallback has been started.
                return true;

            case R.id.contact:
                // An in-app screen opens, and the following finish() closes this one so Back from
                // it does not return here.
                Intent intent = new Intent(this, Contact.class);
                startActivity(intent);
                // finish() after startActivity lets the new screen come up before this one is torn
                // down; onPause and onDestroy then run and drop the wake lock.
                finish();
                return true;

            case R.id.about_us:
                // Same open-then-finish pattern as contact.
                Intent ee = new Intent(this, About_us.class);
                startActivity(ee);
                finish();
                return true;

            case R.id.itemSearch:
                // Same open-then-finish pattern, for Search.
                Intent eS = new Intent(this, Search.class);
                startActivity(eS);
                finish();
                return true;

            case R.id.stt:
                // Same open-then-finish pattern, for Courses_main_page.
                Intent st = new Intent(this, Courses_main_page.class);
                startActivity(st);
                finish();
                return true;

            // Sends the device home screen to the front without finishing this activity. This
            // screen stays alive in the background; its wake lock is released in onPause.
            case R.id.exit: {
                // ACTION_MAIN with CATEGORY_HOME resolves to the launcher. FLAG_ACTIVITY_NEW_TASK
                // is required because the home screen lives in its own task.
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                // Consumed without finishing, so returning to the app brings this screen back
                // through onResume, which reacquires the lock.
                return true;
            }

            case R.id.question:
                // Same open-then-finish pattern, for Porsesh.
                Intent porsesh = new Intent(this, Porsesh.class);
                startActivity(porsesh);
                finish();
                return true;

            default:
                // Ids not listed above go to the default handling, which returns false when it
                // does nothing with them.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs before onCreate, when the activity receives its base context.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before onCreate, lets ViewPump intercept every view inflated by
        // setContentView. Wrapping later would not affect views that were already created.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * On first start onCreate has just acquired the lock, so isHeld is true and nothing happens.
     * After a return from another screen, onPause has released it, so it is taken again with a
     * fresh 20-minute timeout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Wake locks are reference-counted by default, so acquiring while already held would add a
        // second count that needs a second release. This check keeps the count at one.
        if (!mWakeLock.isHeld()) {
            mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
        }
    }

    /**
     * Releasing on pause lets the screen time out normally while another activity, such as a
     * Subject screen, is in front.
     */
    @Override
    protected void onPause() {
        // Releasing a reference-counted lock that is not held throws a RuntimeException. The lock
        // can already be free here if its 20-minute timeout has passed.
        if (mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // the timed wake lock may already have been released by its timeout
        if (mWakeLock.isHeld()) {
            // In the usual sequence onPause has already released the lock, so this check often
            // finds it free and skips the release.
            mWakeLock.release();
        }
        super.onDestroy();
    }

}
