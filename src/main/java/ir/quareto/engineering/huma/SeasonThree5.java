/*
 * Builds a lesson list screen for lessons 121 to 133 in one long onCreate, then leaves the rest to
 * click listeners and lifecycle callbacks. onCreate inflates the layout, takes a screen wake lock,
 * sets up the toolbar and the lesson texts, and reads the "Read_lessons" preferences once to style
 * each lesson's box, picture and favourite button. Favourite listeners read and write those same
 * preferences on every tap, while lesson buttons and menu items only start other activities. The
 * wake lock field is the one piece of state shared across methods: onStop and onDestroy release it
 * when it is held, and onRestart takes it again.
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
 * Lists lessons 121 to 133. Each lesson has a justified text, a box and picture whose look follows
 * key_1xx, a favourite toggle stored as fav_1xx, and a button that opens Subject_1xx. All of this
 * state lives in the "Read_lessons" preferences. The screen is kept on, dimmed, for at most 20
 * minutes while the activity is visible.
 */
public class SeasonThree5 extends AppCompatActivity {

    /**
     * Reused as a scratch reference while each of the thirteen text views is configured in turn,
     * so after onCreate it points at tex_133; no other shown code reads it.
     */
    JustifiedTextView txtJustify;
    /**
     * Created with a timeout in onCreate, released in onStop and onDestroy only if still held, and
     * acquired again in onRestart.
     */
    protected PowerManager.WakeLock mWakeLock;

    /**
     * Also reused: it is reassigned to each lesson button in turn and ends on lesson_133. The
     * listeners do not read this field, so reassigning it does not change what an earlier button
     * opens.
     */
    Button GoToNewActivity;

    /**
     * Runs once per activity instance, in a fixed order: the layout must be inflated before any
     * findViewById call, the toolbar must be installed before getSupportActionBar is used, and the
     * favourite buttons must be found before their listeners and their startup styling refer to
     * them. All styling from preferences happens here and nowhere else, so values changed while
     * this screen is stopped are not shown until the activity is created again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout defining ids tex_121..tex_133,
        // favor_121..favor_133, pic_121..pic_133, salam_121..salam_133 and lesson_121..lesson_133;
        // a missing id yields null and the next call on it throws a NullPointerException.
        setContentView(R.layout.activity_season_three5);

        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // A wake lock from newWakeLock is reference counted by default, so each acquire must be
        // matched by exactly one release. Releasing one that is not held throws, which is why
        // every release below is guarded by isHeld.
        this.mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // 20 * 60 * 1000L is 1,200,000 milliseconds, and the L suffix makes the product a long as
        // acquire expects. When that time runs out the system drops the lock on its own, and
        // isHeld then returns false.
        this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar cannot return null here because the toolbar was installed as the
        // action bar on the line before.
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The font is loaded from assets once and the same Typeface object is shared by all
        // thirteen text views. If the asset file is not found, createFromAsset throws a
        // RuntimeException and the screen fails to open.
        Typeface TF = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");


        // Lesson 121's text block; the same five calls repeat for 122 through 133, each with only
        // the view id and string resource changed. Adding a lesson means copying this block
        // together with its favourite, picture, box and button blocks, and keeping the number the
        // same in every id, string, preference key and Subject class.
        txtJustify = (JustifiedTextView) findViewById(R.id.tex_121);
        txtJustify.setText(getString(R.string.S121ُ));
        // set the text size for the TextView
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(TF);
        txtJustify.setLineSpacing(10);


        txtJustify = (JustifiedTextView) findViewById(R.id.tex_122);
        txtJustify.setText(getString(R.string.S122ُ));
        // set the text size for the TextView
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(TF);
        txtJustify.setLineSpacing(10);


        txtJustify = (JustifiedTextView) findViewById(R.id.tex_123);
        txtJustify.setText(getString(R.string.S123ُ));
        // set the text size for the TextView
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(TF);
        txtJustify.setLineSpacing(10);


        txtJustify = (JustifiedTextView) findViewById(R.id.tex_124);
        txtJustify.setText(getString(R.string.S124ُ));
        // set the text size for the TextView
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(TF);
        txtJustify.setLineSpacing(10);


        txtJustify = (JustifiedTextView) findViewById(R.id.tex_125);
        txtJustify.setText(getString(R.string.S125ُ));
        // set the text size for the TextView
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(TF);
        txtJustify.setLineSpacing(10);


        txtJustify = (JustifiedTextView) findViewById(R.id.tex_126);
        txtJustify.setText(getString(R.string.S126ُ));
        // set the text size for the TextView
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(TF);
        txtJustify.setLineSpacing(10);


        txtJustify = (JustifiedTextView) findViewById(R.id.tex_127);
        txtJustify.setText(getString(R.string.S127ُ));
        // set the text size for the TextView
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(TF);
        txtJustify.setLineSpacing(10);


        txtJustify = (JustifiedTextView) findViewById(R.id.tex_128);
        txtJustify.setText(getString(R.string.S128ُ));
        // set the text size for the TextView
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(TF);
        txtJustify.setLineSpacing(10);


        txtJustify = (JustifiedTextView) findViewById(R.id.tex_129);
        txtJustify.setText(getString(R.string.S129ُ));
        // set the text size for the TextView
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(TF);
        txtJustify.setLineSpacing(10);


        txtJustify = (JustifiedTextView) findViewById(R.id.tex_130);
        txtJustify.setText(getString(R.string.S130ُ));
        // set the text size for the TextView
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(TF);
        txtJustify.setLineSpacing(10);


        txtJustify = (JustifiedTextView) findViewById(R.id.tex_131);
        txtJustify.setText(getString(R.string.S131ُ));
        // set the text size for the TextView
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(TF);
        txtJustify.setLineSpacing(10);


        txtJustify = (JustifiedTextView) findViewById(R.id.tex_132);
        txtJustify.setText(getString(R.string.S132ُ));
        // set the text size for the TextView
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(TF);
        txtJustify.setLineSpacing(10);


        txtJustify = (JustifiedTextView) findViewById(R.id.tex_133);
        txtJustify.setText(getString(R.string.S133ُ));
        // set the text size for the TextView
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(TF);
        txtJustify.setLineSpacing(10);

        // Declared final so the anonymous listeners below can capture them. The numbering is
        // offset by 120 from the lesson numbers: favor_1 goes with favor_121 and fav_121, and
        // favor_13 goes with favor_133 and fav_133.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_121);
        final ImageButton favor_2 = (ImageButton) findViewById(R.id.favor_122);
        final ImageButton favor_3 = (ImageButton) findViewById(R.id.favor_123);
        final ImageButton favor_4 = (ImageButton) findViewById(R.id.favor_124);
        final ImageButton favor_5 = (ImageButton) findViewById(R.id.favor_125);
        final ImageButton favor_6 = (ImageButton) findViewById(R.id.favor_126);
        final ImageButton favor_7 = (ImageButton) findViewById(R.id.favor_127);
        final ImageButton favor_8 = (ImageButton) findViewById(R.id.favor_128);
        final ImageButton favor_9 = (ImageButton) findViewById(R.id.favor_129);
        final ImageButton favor_10 = (ImageButton) findViewById(R.id.favor_130);
        final ImageButton favor_11 = (ImageButton) findViewById(R.id.favor_131);
        final ImageButton favor_12 = (ImageButton) findViewById(R.id.favor_132);
        final ImageButton favor_13 = (ImageButton) findViewById(R.id.favor_133);

        // Toggles the favourite flag for lesson 121 and restyles only this button. Tracing two
        // taps from a fresh install: fav_121 is absent and reads 0, so 1 is written and the favor
        // drawable is shown; the next tap reads 1, so 0 is written and favor_1 is shown.
        favor_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // Opens the same named preferences file that onCreate reads, through the
                // application context, so the startup styling and the toggle see the same values.
                SharedPreferences prefs = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

                // The default of 0 covers a lesson that has never been toggled, so a first tap
                // always turns the flag on.
                int Val = prefs.getInt("fav_121", 0);
                // Only an exact 0 counts as off here; any other stored value, such as 2, is reset
                // to 0 by the tap and the button is shown as off.
                if (Val == 0) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_121", 1);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so a quick second tap already reads the new value.
                    edit.apply();
                    // The favor drawable marks "on" and favor_1 marks "off", the same pairing the
                    // startup styling uses further down. If one of them is changed, both places
                    // need the change.
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));}
                else
                {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_121", 0);
                    edit.apply();
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // Same toggle as favor_1, keyed fav_122 and restyling favor_2. Each listener hard-codes
        // its own key and button, so renaming a key means editing both the listener and the
        // matching startup block.
        favor_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                SharedPreferences prefs = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

                int Val = prefs.getInt("fav_122", 0);
                if (Val == 0) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_122", 1);
                    edit.apply();
                    favor_2.setBackground(getResources().getDrawable(R.drawable.favor));}
                else
                {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_122", 0);
                    edit.apply();
                    favor_2.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        favor_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                SharedPreferences prefs = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

                int Val = prefs.getInt("fav_123", 0);
                if (Val == 0) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_123", 1);
                    edit.apply();
                    favor_3.setBackground(getResources().getDrawable(R.drawable.favor));}
                else
                {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_123", 0);
                    edit.apply();
                    favor_3.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });
        // Lesson 124's toggle; the pattern continues unchanged through favor_13 and fav_133.
        favor_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                SharedPreferences prefs = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

                int Val = prefs.getInt("fav_124", 0);
                if (Val == 0) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_124", 1);
                    edit.apply();
                    favor_4.setBackground(getResources().getDrawable(R.drawable.favor));}
                else
                {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_124", 0);
                    edit.apply();
                    favor_4.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                SharedPreferences prefs = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

                int Val = prefs.getInt("fav_125", 0);
                if (Val == 0) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_125", 1);
                    edit.apply();
                    favor_5.setBackground(getResources().getDrawable(R.drawable.favor));}
                else
                {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_125", 0);
                    edit.apply();
                    favor_5.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                SharedPreferences prefs = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

                int Val = prefs.getInt("fav_126", 0);
                if (Val == 0) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_126", 1);
                    edit.apply();
                    favor_6.setBackground(getResources().getDrawable(R.drawable.favor));}
                else
                {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_126", 0);
                    edit.apply();
                    favor_6.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                SharedPreferences prefs = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

                int Val = prefs.getInt("fav_127", 0);
                if (Val == 0) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_127", 1);
                    edit.apply();
                    favor_7.setBackground(getResources().getDrawable(R.drawable.favor));}
                else
                {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_127", 0);
                    edit.apply();
                    favor_7.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                SharedPreferences prefs = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

                int Val = prefs.getInt("fav_128", 0);
                if (Val == 0) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_128", 1);
                    edit.apply();
                    favor_8.setBackground(getResources().getDrawable(R.drawable.favor));}
                else
                {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_128", 0);
                    edit.apply();
                    favor_8.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                SharedPreferences prefs = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

                int Val = prefs.getInt("fav_129", 0);
                if (Val == 0) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_129", 1);
                    edit.apply();
                    favor_9.setBackground(getResources().getDrawable(R.drawable.favor));}
                else
                {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_129", 0);
                    edit.apply();
                    favor_9.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                SharedPreferences prefs = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

                int Val = prefs.getInt("fav_130", 0);
                if (Val == 0) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_130", 1);
                    edit.apply();
                    favor_10.setBackground(getResources().getDrawable(R.drawable.favor));}
                else
                {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_130", 0);
                    edit.apply();
                    favor_10.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                SharedPreferences prefs = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

                int Val = prefs.getInt("fav_131", 0);
                if (Val == 0) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_131", 1);
                    edit.apply();
                    favor_11.setBackground(getResources().getDrawable(R.drawable.favor));}
                else
                {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_131", 0);
                    edit.apply();
                    favor_11.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        favor_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                SharedPreferences prefs = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

                int Val = prefs.getInt("fav_132", 0);
                if (Val == 0) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_132", 1);
                    edit.apply();
                    favor_12.setBackground(getResources().getDrawable(R.drawable.favor));}
                else
                {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_132", 0);
                    edit.apply();
                    favor_12.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });

        // The last toggle, for lesson 133. There is no shared helper, so any change to the toggle
        // rule has to be repeated in all thirteen listeners.
        favor_13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                SharedPreferences prefs = getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);

                int Val = prefs.getInt("fav_133", 0);
                if (Val == 0) {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_133", 1);
                    edit.apply();
                    favor_13.setBackground(getResources().getDrawable(R.drawable.favor));}
                else
                {
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putInt("fav_133", 0);
                    edit.apply();
                    favor_13.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }
            }
        });


        // Pictures for lessons 121 to 133. They are styled only once, further down, from each
        // lesson's key_ value.
        ImageView pic121 = (ImageView) findViewById(R.id.pic_121);
        ImageView pic122 = (ImageView) findViewById(R.id.pic_122);
        ImageView pic123 = (ImageView) findViewById(R.id.pic_123);
        ImageView pic124 = (ImageView) findViewById(R.id.pic_124);
        ImageView pic125 = (ImageView) findViewById(R.id.pic_125);
        ImageView pic126 = (ImageView) findViewById(R.id.pic_126);
        ImageView pic127 = (ImageView) findViewById(R.id.pic_127);
        ImageView pic128 = (ImageView) findViewById(R.id.pic_128);
        ImageView pic129 = (ImageView) findViewById(R.id.pic_129);
        ImageView pic130 = (ImageView) findViewById(R.id.pic_130);
        ImageView pic131 = (ImageView) findViewById(R.id.pic_131);
        ImageView pic132 = (ImageView) findViewById(R.id.pic_132);
        ImageView pic133 = (ImageView) findViewById(R.id.pic_133);

        // The box layouts around each lesson. Each one gets its background from the same key_
        // value that picks its picture, so a box and its picture always change look together.
        LinearLayout salam121 = (LinearLayout) findViewById(R.id.salam_121);
        LinearLayout salam122 = (LinearLayout) findViewById(R.id.salam_122);
        LinearLayout salam123 = (LinearLayout) findViewById(R.id.salam_123);
        LinearLayout salam124 = (LinearLayout) findViewById(R.id.salam_124);
        LinearLayout salam125 = (LinearLayout) findViewById(R.id.salam_125);
        LinearLayout salam126 = (LinearLayout) findViewById(R.id.salam_126);
        LinearLayout salam127 = (LinearLayout) findViewById(R.id.salam_127);
        LinearLayout salam128 = (LinearLayout) findViewById(R.id.salam_128);
        LinearLayout salam129 = (LinearLayout) findViewById(R.id.salam_129);
        LinearLayout salam130 = (LinearLayout) findViewById(R.id.salam_130);
        LinearLayout salam131 = (LinearLayout) findViewById(R.id.salam_131);
        LinearLayout salam132 = (LinearLayout) findViewById(R.id.salam_132);
        LinearLayout salam133 = (LinearLayout) findViewById(R.id.salam_133);

        // Read once for all the startup styling below; these values are not observed afterwards,
        // so later writes do not restyle this screen while it stays open.
        SharedPreferences prefs = this.getApplicationContext().getSharedPreferences("Read_lessons", MODE_PRIVATE);


        SharedPreferences.Editor edit = prefs.edit();
        edit.apply();

        // A missing key_121 reads as 0. Any positive value gives the season_two box and picture
        // a121, and 0 or a negative value gives deactive_box and picture a121_1. For example,
        // key_121 = 1 shows the active look, while no key at all shows the inactive look.
        int associate_121 = prefs.getInt("key_121", 0);
        if(associate_121 > 0) {

            salam121.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic121.setImageDrawable(getResources().getDrawable(R.drawable.a121));
        }
        else
        {
            salam121.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic121.setImageDrawable(getResources().getDrawable(R.drawable.a121_1));
        };

        // Same rule for lesson 122. The drawables follow a fixed pattern, a1xx for the positive
        // case and a1xx_1 otherwise, so each new lesson needs both drawables.
        int associate_122 = prefs.getInt("key_122", 0);
        if(associate_122 > 0) {

            salam122.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic122.setImageDrawable(getResources().getDrawable(R.drawable.a122));
        }
        else
        {
            salam122.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic122.setImageDrawable(getResources().getDrawable(R.drawable.a122_1));
        };

        int associate_123 = prefs.getInt("key_123", 0);
        if(associate_123 > 0) {

            salam123.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic123.setImageDrawable(getResources().getDrawable(R.drawable.a123));
        }
        else
        {
            salam123.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic123.setImageDrawable(getResources().getDrawable(R.drawable.a123_1));
        };

        int associate_124 = prefs.getInt("key_124", 0);
        if(associate_124 > 0) {

            salam124.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic124.setImageDrawable(getResources().getDrawable(R.drawable.a124));
        }
        else
        {
            salam124.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic124.setImageDrawable(getResources().getDrawable(R.drawable.a124_1));
        };

        int associate_125 = prefs.getInt("key_125", 0);
        if(associate_125 > 0) {

            salam125.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic125.setImageDrawable(getResources().getDrawable(R.drawable.a125));
        }
        else
        {
            salam125.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic125.setImageDrawable(getResources().getDrawable(R.drawable.a125_1));
        };

        int associate_126 = prefs.getInt("key_126", 0);
        if(associate_126 > 0) {

            salam126.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic126.setImageDrawable(getResources().getDrawable(R.drawable.a126));
        }
        else
        {
            salam126.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic126.setImageDrawable(getResources().getDrawable(R.drawable.a126_1));
        };

        int associate_127 = prefs.getInt("key_127", 0);
        if(associate_127 > 0) {

            salam127.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic127.setImageDrawable(getResources().getDrawable(R.drawable.a127));
        }
        else
        {
            salam127.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic127.setImageDrawable(getResources().getDrawable(R.drawable.a127_1));
        };

        int associate_128 = prefs.getInt("key_128", 0);
        if(associate_128 > 0) {

            salam128.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic128.setImageDrawable(getResources().getDrawable(R.drawable.a128));
        }
        else
        {
            salam128.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic128.setImageDrawable(getResources().getDrawable(R.drawable.a128_1));
        };

        int associate_129 = prefs.getInt("key_129", 0);
        if(associate_129 > 0) {

            salam129.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic129.setImageDrawable(getResources().getDrawable(R.drawable.a129));
        }
        else
        {
            salam129.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic129.setImageDrawable(getResources().getDrawable(R.drawable.a129_1));
        };

        int associate_130 = prefs.getInt("key_130", 0);
        if(associate_130 > 0) {

            salam130.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic130.setImageDrawable(getResources().getDrawable(R.drawable.a130));
        }
        else
        {
            salam130.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic130.setImageDrawable(getResources().getDrawable(R.drawable.a130_1));
        };

        int associate_131 = prefs.getInt("key_131", 0);
        if(associate_131 > 0) {

            salam131.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic131.setImageDrawable(getResources().getDrawable(R.drawable.a131));
        }
        else
        {
            salam131.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic131.setImageDrawable(getResources().getDrawable(R.drawable.a131_1));
        };

        int associate_132 = prefs.getInt("key_132", 0);
        if(associate_132 > 0) {

            salam132.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic132.setImageDrawable(getResources().getDrawable(R.drawable.a132));
        }
        else
        {
            salam132.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic132.setImageDrawable(getResources().getDrawable(R.drawable.a132_1));
        };

        // Last box and picture block. From here on only the favourite buttons remain to be styled.
        int associate_133 = prefs.getInt("key_133", 0);
        if(associate_133 > 0) {

            salam133.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic133.setImageDrawable(getResources().getDrawable(R.drawable.a133));
        }
        else
        {
            salam133.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic133.setImageDrawable(getResources().getDrawable(R.drawable.a133_1));
        };

        // Startup look for lesson 121's favourite. It uses "greater than 0" as on, and the toggle
        // above writes only 0 or 1, so for those values the two agree: 1 shows favor and 0 or a
        // missing key shows favor_1.
        int favor_121 = prefs.getInt("fav_121", 0);
        if(favor_121 > 0) {

            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
        {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        int favor_122 = prefs.getInt("fav_122", 0);
        if(favor_122 > 0) {

            favor_2.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
        {
            favor_2.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        int favor_123 = prefs.getInt("fav_123", 0);
        if(favor_123 > 0) {

            favor_3.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
        {
            favor_3.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        int favor_124 = prefs.getInt("fav_124", 0);
        if(favor_124 > 0) {

            favor_4.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
        {
            favor_4.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        int favor_125 = prefs.getInt("fav_125", 0);
        if(favor_125 > 0) {

            favor_5.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
        {
            favor_5.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        int favor_126 = prefs.getInt("fav_126", 0);
        if(favor_126 > 0) {

            favor_6.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
        {
            favor_6.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        int favor_127 = prefs.getInt("fav_127", 0);
        if(favor_127 > 0) {

            favor_7.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
        {
            favor_7.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        int favor_128 = prefs.getInt("fav_128", 0);
        if(favor_128 > 0) {

            favor_8.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
        {
            favor_8.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        int favor_129 = prefs.getInt("fav_129", 0);
        if(favor_129 > 0) {

            favor_9.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
        {
            favor_9.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        int favor_130 = prefs.getInt("fav_130", 0);
        if(favor_130 > 0) {

            favor_10.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
        {
            favor_10.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        int favor_131 = prefs.getInt("fav_131", 0);
        if(favor_131 > 0) {

            favor_11.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
        {
            favor_11.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Favourite styling for lesson 132; lesson 133 follows with the same rule.
        int favor_132 = prefs.getInt("fav_132", 0);
        if(favor_132 > 0) {

            favor_12.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
        {
            favor_12.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        int favor_133 = prefs.getInt("fav_133", 0);
        if(favor_133 > 0) {

            favor_13.setBackground(getResources().getDrawable(R.drawable.favor));
        }
        else
        {
            favor_13.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        // Lesson buttons. Each listener names its target activity as a class literal, so the reuse
        // of the GoToNewActivity field does not affect which Subject screen a button opens.
        GoToNewActivity = (Button) findViewById(R.id.lesson_121);

        // set a onclick listener for when the button gets clicked
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start new list activity
                Intent intent = new Intent(SeasonThree5.this,Subject_121.class);
                // setFlags replaces any flags already on the intent, so it comes before addFlags.
                // Calling addFlags first would have its flag wiped out.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                // The intent starts the Subject activity with the new-task flag added on top of
                // the no-animation flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This activity is not finished here, so it stays behind the Subject screen. Its
                // onStop then releases the wake lock, and returning to it runs onRestart.
                startActivity(intent);
                // Passing 0 for both animations turns off the enter and exit transition. It has to
                // be called right after startActivity to apply to that transition.
                overridePendingTransition(0, 0);
            }
        });

        // Same launcher for lesson 122 and Subject_122; the remaining buttons differ only in view
        // id and target class.
        GoToNewActivity = (Button) findViewById(R.id.lesson_122);

        // set a onclick listener for when the button gets clicked
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start new list activity
                Intent intent = new Intent(SeasonThree5.this,Subject_122.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_123);

        // set a onclick listener for when the button gets clicked
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start new list activity
                Intent intent = new Intent(SeasonThree5.this,Subject_123.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_124);

        // set a onclick listener for when the button gets clicked
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start new list activity
                Intent intent = new Intent(SeasonThree5.this,Subject_124.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_125);

        // set a onclick listener for when the button gets clicked
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start new list activity
                Intent intent = new Intent(SeasonThree5.this,Subject_125.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_126);

        // set a onclick listener for when the button gets clicked
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start new list activity
                Intent intent = new Intent(SeasonThree5.this,Subject_126.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_127);

        // set a onclick listener for when the button gets clicked
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start new list activity
                Intent intent = new Intent(SeasonThree5.this,Subject_127.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_128);

        // set a onclick listener for when the button gets clicked
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start new list activity
                Intent intent = new Intent(SeasonThree5.this,Subject_128.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_129);

        // set a onclick listener for when the button gets clicked
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start new list activity
                Intent intent = new Intent(SeasonThree5.this,Subject_129.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_130);

        // set a onclick listener for when the button gets clicked
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start new list activity
                Intent intent = new Intent(SeasonThree5.this,Subject_130.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_131);

        // set a onclick listener for when the button gets clicked
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start new list activity
                Intent intent = new Intent(SeasonThree5.this,Subject_131.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        GoToNewActivity = (Button) findViewById(R.id.lesson_132);

        // set a onclick listener for when the button gets clicked
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start new list activity
                Intent intent = new Intent(SeasonThree5.this,Subject_132.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });

        // Last lesson launcher. Lessons beyond 133 would need a new button in the layout and a new
        // block here.
        GoToNewActivity = (Button) findViewById(R.id.lesson_133);

        // set a onclick listener for when the button gets clicked
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start new list activity
                Intent intent = new Intent(SeasonThree5.this,Subject_133.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        });



    }



    /**
     * Runs the default back handling first and then opens SeasonThree with no transition
     * animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(SeasonThree5.this, SeasonThree.class);
        // setFlags is called before the two addFlags calls for the same reason as in the lesson
        // launchers: calling it later would drop the flags already added.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(0, 0);
    }


    /**
     * Returning true lets the inflated menu_main items be shown in the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Every matched case returns true to mark the item as handled, and unknown ids fall through to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Handle item selection
        switch (item.getItemId()) {
            // Starts the search screen and finishes this one. Finishing leads to onStop and
            // onDestroy, where the wake lock is released if it is still held.
            case R.id.itemSearch:
                startActivity(new Intent(this, Search.class));
                finish();
                return true;

            // Opens the courses main page and finishes this screen, so back navigation does not
            // return here.
            case R.id.stt:
                startActivity(new Intent(this, Courses_main_page.class));
                finish();

                return true;

            // Opens the question screen; like the other navigation items, it closes this activity
            // after starting the next one.
            case R.id.question:
                startActivity(new Intent(this, Porsesh.class));
                finish();
                return true;

            // Opens the about screen and finishes this activity.
            case R.id.about_us:
                startActivity(new Intent(this, About_us.class));
                finish();
                return true;

            // Opens the contact screen and finishes this activity.
            case R.id.contact:
                startActivity(new Intent(this, Contact.class));
                finish();
                return true;

            // Unlike the other navigation items, this one does not finish the activity, so the
            // lesson list is still there after leaving the store.
            case R.id.idea_1:
                // The market scheme is handled by an installed app store when one exists. If no
                // app can handle it, startActivity throws, which the catch below handles.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // These flags open the store in its own document task and keep it out of this
                // task's history, so pressing back from it returns to this screen.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // Fallback when no activity handles the market URI: the same app page is
                    // opened as a web address, which a browser can handle.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }

                // The store case is reported as handled whichever of the two intents was started.
                return true;

            // Exit only brings the home screen forward. This activity is not finished, but its wake
            // lock is released in onStop.
            case R.id.exit:
                // Sends the home screen to the front. Unlike the navigation cases, this case never
                // calls finish.
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(a);
                return true;

            default:
                // Items not handled above, such as the toolbar's own items, get the default
                // handling.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump before the activity uses it, so layouts inflated in
        // onCreate go through ViewPump's interceptors. This must happen here because the base
        // context is attached before onCreate runs.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    /**
     * After a normal stop the lock has already been released in onStop, so the isHeld check
     * usually skips the release. It runs only if the activity is destroyed while the lock is still
     * held.
     */
    @Override
    public void onDestroy() {
        // the lock may already have timed out
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        // The superclass call comes after the release so the lock is handled while the activity
        // still exists.
        super.onDestroy();
    }

    /**
     * Releases the lock whenever the screen leaves view, so the screen stays on only while this
     * activity is visible.
     */
    @Override
    protected void onStop() {
        // isHeld is false once the 20-minute timeout has passed, and an unguarded release of a
        // reference-counted lock that is not held would throw.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        super.onStop();
    }

    /**
     * Runs only after onStop, which has already brought the lock count back to zero, so this
     * acquire leaves it at one. Each return to the screen starts a fresh 1,200,000 ms window.
     */
    @Override
    protected void onRestart() {
        // The superclass call runs before the lock is taken again. onRestart restores only the
        // lock: the favourite, box and picture styling done in onCreate is not refreshed on
        // return.
        super.onRestart();
        // Uses the same 20-minute timeout as onCreate, so the screen is kept on for the same
        // length of time after every return.
        this.mWakeLock.acquire(20 * 60 * 1000L /*20 minutes*/);
    }

}
