/*
 * Builds a screen of twenty items numbered 101 to 120. Each item has a justified text block, a
 * picture, a container, a favourite toggle button and a button that opens the Subject_1NN screen
 * with the same number. Per-item state lives in the private preferences file "Read_lessons":
 * "key_1NN" values are only read here and choose each container's background and picture, while
 * "fav_1NN" values are read at start-up and switched between 0 and 1 by the toggle buttons.
 * onCreate does all view wiring in a fixed order, and the other lifecycle callbacks only manage a
 * screen-dim wake lock that onCreate creates. The options menu and the back key lead to other
 * screens, and attachBaseContext routes view inflation through ViewPump.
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
 * The wake-lock handling depends on the lifecycle order: attachBaseContext, then onCreate, then
 * onStart, with an onStop and a later onStart pairing up each time the screen is hidden and shown
 * again, and onDestroy last. The instance holds no state beyond its views, the reused text-view
 * field and the lock, so recreating the activity rebuilds the favourite and activation styling
 * from the preferences file.
 */
public class SeasonThree4 extends AppCompatActivity {

    /**
     * Reassigned twenty times in onCreate, once per lesson button, so after onCreate it refers
     * only to the lesson_120 button. The earlier buttons keep working because each listener builds
     * its intent from SeasonThree4.this and its own Subject class, never from this field.
     */
    Button GoToNewActivity;

    /**
     * Created and acquired in onCreate, released in onStop, acquired again in onStart, and
     * released in onDestroy if still held. There is one lock per activity instance.
     */
    protected PowerManager.WakeLock mWakeLock;
    /**
     * Scratch reference reused for each of the twenty text views; after onCreate it points at
     * tex_120. Reassigning it does not undo earlier setup, since every call configures the view
     * object it currently refers to, not the field.
     */
    JustifiedTextView txtJustify;

    /**
     * Runs once per activity instance, before onStart. setContentView must come first because
     * every findViewById below depends on the inflated layout. The toolbar must be installed
     * before getSupportActionBar can return it. The click listeners read final locals, so those
     * locals must be assigned before the anonymous classes that use them are created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call is required first; AppCompatActivity sets up its delegate there, and
        // setSupportActionBar and setContentView go through that delegate.
        super.onCreate(savedInstanceState);
        // Inflates activity_season_three4. The ids looked up below (toolbar, plus tex_, pic_,
        // favor_, salam_ and lesson_ from 101 to 120) must exist in this layout. A missing id
        // makes findViewById return null, and the next call on that view throws a
        // NullPointerException.
        setContentView(R.layout.activity_season_three4);

        // The lock is created here rather than in onStart, so onStart, onStop and onDestroy can
        // assume mWakeLock is non-null; onCreate always runs before any of them.
        final PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // SCREEN_DIM_WAKE_LOCK keeps the screen on, possibly dimmed, while it is held. Wake locks
        // are reference counted by default, which is why onStart and both release paths check
        // isHeld instead of acquiring or releasing unconditionally. The tag string only labels the
        // lock in system diagnostics.
        this.mWakeLock = pm.newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        // A timed acquire of 20 * 60 * 1000 = 1,200,000 ms, after which the system releases the
        // lock by itself even if onStop never runs. The L suffix makes the product a long,
        // matching acquire's parameter. Because the lock is already held when onStart runs right
        // after this, onStart skips its own acquire on the first launch.
        this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);

        // The toolbar from the layout replaces the window's default action bar, which is where
        // onCreateOptionsMenu later places its items.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Returns the toolbar installed just above, wrapped as an ActionBar; it is non-null only
        // because setSupportActionBar has already run.
        ActionBar ab = getSupportActionBar();
        // Turns on the toolbar's home affordance; the click on it, if any, reaches
        // onOptionsItemSelected and falls through to the superclass.
        ab.setDisplayShowHomeEnabled(true);

        // One typeface object is loaded from the assets folder and shared by all twenty text
        // views, so the font file is read once rather than once per view. The path must match the
        // asset's file name exactly, spaces included.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        // Each block from here to tex_120 applies the same four settings to one text view: the
        // string resource for that item number, the shared typeface, a line-spacing argument of
        // 10, and a size of 16 in scaled-pixel units.
        txtJustify = findViewById(R.id.tex_101);
        txtJustify.setText(getString(R.string.S101ُ));
        // COMPLEX_UNIT_SP makes the 16 follow the user's font-size setting; for example, at a font
        // scale of 1.15 the text is drawn at 18.4 scaled pixels' worth of density-independent
        // size.
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        // Text block for item 102. Every block must pair a tex_ id with the string of the same
        // number; a mismatch would show one item's text in another item's slot without any error.
        txtJustify = findViewById(R.id.tex_102);
        txtJustify.setText(getString(R.string.S102ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_103);
        txtJustify.setText(getString(R.string.S103ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_104);
        txtJustify.setText(getString(R.string.S104ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_105);
        txtJustify.setText(getString(R.string.S105ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_106);
        txtJustify.setText(getString(R.string.S106ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_107);
        txtJustify.setText(getString(R.string.S107ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_108);
        txtJustify.setText(getString(R.string.S108ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_109);
        txtJustify.setText(getString(R.string.S109ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        // Changing the size, typeface or spacing of the text means editing each of the twenty
        // groups, because each group sets its values directly instead of through a shared routine.
        txtJustify = findViewById(R.id.tex_110);
        txtJustify.setText(getString(R.string.S110ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_111);
        txtJustify.setText(getString(R.string.S111ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_112);
        txtJustify.setText(getString(R.string.S112ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_113);
        txtJustify.setText(getString(R.string.S113ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_114);
        txtJustify.setText(getString(R.string.S114ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_115);
        txtJustify.setText(getString(R.string.S115ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_116);
        txtJustify.setText(getString(R.string.S116ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_117);
        txtJustify.setText(getString(R.string.S117ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_118);
        txtJustify.setText(getString(R.string.S118ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        txtJustify = findViewById(R.id.tex_119);
        txtJustify.setText(getString(R.string.S119ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        // Last text block. From here on txtJustify stays bound to tex_120 for the rest of the
        // activity's life.
        txtJustify = findViewById(R.id.tex_120);
        txtJustify.setText(getString(R.string.S120ُ));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txtJustify.setTypeFace(typeface);
        txtJustify.setLineSpacing(10);

        // The pictures are only looked up here. They are filled in further down by the activation
        // checks, which choose between a1NN and a1NN_1 for each item.
        final ImageView pic101 = (ImageView) findViewById(R.id.pic_101);
        final ImageView pic102 = (ImageView) findViewById(R.id.pic_102);
        final ImageView pic103 = (ImageView) findViewById(R.id.pic_103);
        final ImageView pic104 = (ImageView) findViewById(R.id.pic_104);
        final ImageView pic105 = (ImageView) findViewById(R.id.pic_105);
        final ImageView pic106 = (ImageView) findViewById(R.id.pic_106);
        final ImageView pic107 = (ImageView) findViewById(R.id.pic_107);
        final ImageView pic108 = (ImageView) findViewById(R.id.pic_108);
        final ImageView pic109 = (ImageView) findViewById(R.id.pic_109);
        final ImageView pic110 = (ImageView) findViewById(R.id.pic_110);
        final ImageView pic111 = (ImageView) findViewById(R.id.pic_111);
        final ImageView pic112 = (ImageView) findViewById(R.id.pic_112);
        final ImageView pic113 = (ImageView) findViewById(R.id.pic_113);
        final ImageView pic114 = (ImageView) findViewById(R.id.pic_114);
        final ImageView pic115 = (ImageView) findViewById(R.id.pic_115);
        final ImageView pic116 = (ImageView) findViewById(R.id.pic_116);
        final ImageView pic117 = (ImageView) findViewById(R.id.pic_117);
        final ImageView pic118 = (ImageView) findViewById(R.id.pic_118);
        final ImageView pic119 = (ImageView) findViewById(R.id.pic_119);
        final ImageView pic120 = (ImageView) findViewById(R.id.pic_120);

        // Variable favor_N maps to view id favor_(100+N) and to preference key "fav_(100+N)". For
        // example, favor_7 is R.id.favor_107 and is stored under "fav_107". They are final because
        // the anonymous click listeners below read them.
        final ImageButton favor_1 = (ImageButton) findViewById(R.id.favor_101);
        final ImageButton favor_2 = (ImageButton) findViewById(R.id.favor_102);
        final ImageButton favor_3 = (ImageButton) findViewById(R.id.favor_103);
        final ImageButton favor_4 = (ImageButton) findViewById(R.id.favor_104);
        final ImageButton favor_5 = (ImageButton) findViewById(R.id.favor_105);
        final ImageButton favor_6 = (ImageButton) findViewById(R.id.favor_106);
        final ImageButton favor_7 = (ImageButton) findViewById(R.id.favor_107);
        final ImageButton favor_8 = (ImageButton) findViewById(R.id.favor_108);
        final ImageButton favor_9 = (ImageButton) findViewById(R.id.favor_109);
        final ImageButton favor_10 = (ImageButton) findViewById(R.id.favor_110);
        final ImageButton favor_11 = (ImageButton) findViewById(R.id.favor_111);
        final ImageButton favor_12 = (ImageButton) findViewById(R.id.favor_112);
        final ImageButton favor_13 = (ImageButton) findViewById(R.id.favor_113);
        final ImageButton favor_14 = (ImageButton) findViewById(R.id.favor_114);
        final ImageButton favor_15 = (ImageButton) findViewById(R.id.favor_115);
        final ImageButton favor_16 = (ImageButton) findViewById(R.id.favor_116);
        final ImageButton favor_17 = (ImageButton) findViewById(R.id.favor_117);
        final ImageButton favor_18 = (ImageButton) findViewById(R.id.favor_118);
        final ImageButton favor_19 = (ImageButton) findViewById(R.id.favor_119);
        final ImageButton favor_20 = (ImageButton) findViewById(R.id.favor_120);

        // Each toggle listener follows one rule: read the stored flag (absent counts as 0), write
        // the opposite value, and set the button background to match. With "fav_101" absent, a
        // first click reads 0, stores 1 and shows favor. The next click reads 1, stores 0 and
        // shows favor_1.
        favor_1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                // The preferences object is fetched on every click instead of being kept in a
                // field. For a given file name the framework returns the same cached instance
                // within a process, so this is a lookup, not a file read. The application context
                // keeps the object independent of this activity.
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                // The default of 0 covers a key that was never written, so on a fresh install
                // every item starts unmarked.
                int s = getPrefs.getInt("fav_101", 0);
                // Only exactly 0 takes this branch; any other stored value, not just 1, is reset
                // to 0 by the else branch. The listeners only ever write 0 or 1, so for those
                // values this agrees with the s > 0 test used at start-up.
                if (s == 0){

                    // A fresh editor is taken for each change; an editor's pending edits only
                    // reach the preferences when apply or commit is called on it.
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_101", 1);
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background. A rapid second click therefore already reads the new value, and
                    // the UI thread does not wait on storage.
                    editor.apply();

                    // The background is changed after the write, so the displayed icon reflects
                    // what was just stored: favor goes with a stored 1, favor_1 with 0, the same
                    // pairing the start-up pass uses.
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_101", 0);
                    editor.apply();

                    // Back to the unmarked state: 0 is stored and favor_1 is shown, the drawable
                    // the start-up pass uses for any value that is not positive.
                    favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        // Same toggle for favor_102 and key "fav_102". Each listener names its own button and its
        // own key, so a copied block with only one of the two changed would make two buttons share
        // one flag or one button drive another's icon.
        favor_2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_102", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_102", 1);
                    editor.apply();

                    favor_2.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_102", 0);
                    editor.apply();

                    favor_2.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        favor_3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_103", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_103", 1);
                    editor.apply();

                    favor_3.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_103", 0);
                    editor.apply();

                    favor_3.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        favor_4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_104", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_104", 1);
                    editor.apply();

                    favor_4.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_104", 0);
                    editor.apply();

                    favor_4.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        favor_5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_105", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_105", 1);
                    editor.apply();

                    favor_5.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_105", 0);
                    editor.apply();

                    favor_5.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        favor_6.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_106", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_106", 1);
                    editor.apply();

                    favor_6.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_106", 0);
                    editor.apply();

                    favor_6.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        favor_7.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_107", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_107", 1);
                    editor.apply();

                    favor_7.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_107", 0);
                    editor.apply();

                    favor_7.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        favor_8.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_108", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_108", 1);
                    editor.apply();

                    favor_8.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_108", 0);
                    editor.apply();

                    favor_8.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        favor_9.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_109", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_109", 1);
                    editor.apply();

                    favor_9.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_109", 0);
                    editor.apply();

                    favor_9.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        // The variable suffixes run 1 to 20 while ids and keys run 101 to 120, so the offset is
        // always 100: favor_10 is stored under "fav_110", not "fav_10".
        favor_10.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_110", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_110", 1);
                    editor.apply();

                    favor_10.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_110", 0);
                    editor.apply();

                    favor_10.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        favor_11.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_111", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_111", 1);
                    editor.apply();

                    favor_11.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_111", 0);
                    editor.apply();

                    favor_11.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        favor_12.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_112", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_112", 1);
                    editor.apply();

                    favor_12.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_112", 0);
                    editor.apply();

                    favor_12.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        favor_13.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_113", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_113", 1);
                    editor.apply();

                    favor_13.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_113", 0);
                    editor.apply();

                    favor_13.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        favor_14.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_114", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_114", 1);
                    editor.apply();

                    favor_14.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_114", 0);
                    editor.apply();

                    favor_14.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        favor_15.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_115", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_115", 1);
                    editor.apply();

                    favor_15.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_115", 0);
                    editor.apply();

                    favor_15.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        favor_16.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_116", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_116", 1);
                    editor.apply();

                    favor_16.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_116", 0);
                    editor.apply();

                    favor_16.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        favor_17.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_117", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_117", 1);
                    editor.apply();

                    favor_17.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_117", 0);
                    editor.apply();

                    favor_17.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        favor_18.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_118", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_118", 1);
                    editor.apply();

                    favor_18.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_118", 0);
                    editor.apply();

                    favor_18.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        favor_19.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_119", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_119", 1);
                    editor.apply();

                    favor_19.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_119", 0);
                    editor.apply();

                    favor_19.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });

        // Last toggle, favor_20 with "fav_120". All twenty write into the same "Read_lessons" file
        // that also holds the "key_1NN" activation values, so clearing that file resets favourites
        // and activation together.
        favor_20.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                SharedPreferences getPrefs;
                getPrefs = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
                int s = getPrefs.getInt("fav_120", 0);
                if (s == 0){

                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_120", 1);
                    editor.apply();

                    favor_20.setBackground(getResources().getDrawable(R.drawable.favor));
                }else {
                    SharedPreferences.Editor editor = getPrefs.edit();

                    editor.putInt("fav_120", 0);
                    editor.apply();

                    favor_20.setBackground(getResources().getDrawable(R.drawable.favor_1));
                }

            }
        });


        //Define Shapes and Layout

        final LinearLayout salam101 = (LinearLayout) findViewById(R.id.salam_101);
        // The salam_ containers receive only a background from the activation checks below; no
        // listener is attached to any of them.
        final LinearLayout salam102 = (LinearLayout) findViewById(R.id.salam_102);
        final LinearLayout salam103 = (LinearLayout) findViewById(R.id.salam_103);
        final LinearLayout salam104 = (LinearLayout) findViewById(R.id.salam_104);
        final LinearLayout salam105 = (LinearLayout) findViewById(R.id.salam_105);
        final LinearLayout salam106 = (LinearLayout) findViewById(R.id.salam_106);
        final LinearLayout salam107 = (LinearLayout) findViewById(R.id.salam_107);
        final LinearLayout salam108 = (LinearLayout) findViewById(R.id.salam_108);
        final LinearLayout salam109 = (LinearLayout) findViewById(R.id.salam_109);
        final LinearLayout salam110 = (LinearLayout) findViewById(R.id.salam_110);
        final LinearLayout salam111 = (LinearLayout) findViewById(R.id.salam_111);
        final LinearLayout salam112 = (LinearLayout) findViewById(R.id.salam_112);
        final LinearLayout salam113 = (LinearLayout) findViewById(R.id.salam_113);
        final LinearLayout salam114 = (LinearLayout) findViewById(R.id.salam_114);
        final LinearLayout salam115 = (LinearLayout) findViewById(R.id.salam_115);
        final LinearLayout salam116 = (LinearLayout) findViewById(R.id.salam_116);
        final LinearLayout salam117 = (LinearLayout) findViewById(R.id.salam_117);
        final LinearLayout salam118 = (LinearLayout) findViewById(R.id.salam_118);
        final LinearLayout salam119 = (LinearLayout) findViewById(R.id.salam_119);
        final LinearLayout salam120 = (LinearLayout) findViewById(R.id.salam_120);

        //Read SharedPreferences;

        SharedPreferences getPrefs2;
        // The same "Read_lessons" file the toggles use. No click can be delivered until onCreate
        // returns, so these reads always see the stored state, not a change made by a listener
        // during setup.
        getPrefs2 = getApplicationContext().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = getPrefs2.edit();
        editor.apply();

        //Read activation for Subjecet_101
        int s = getPrefs2.getInt("key_101", 0);
        // "key_101" is only read in this class. Any positive value selects the season_two
        // background and the a101 picture; zero, a negative value or a missing key selects
        // deactive_box and a101_1. For example, a stored 3 styles the item the same way as 1.
        if (s > 0){
            salam101.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic101.setImageDrawable(getResources().getDrawable(R.drawable.a101));
        }else {
            salam101.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic101.setImageDrawable(getResources().getDrawable(R.drawable.a101_1));
        }

        //Read activation for Subjecet_102
        s = getPrefs2.getInt("key_102", 0);
        // Item 102 follows the same test. Every activation block pairs key_1NN, salam_1NN and a1NN
        // or a1NN_1 with one shared number, and all twenty use the same season_two and
        // deactive_box backgrounds.
        if (s > 0){
            salam102.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic102.setImageDrawable(getResources().getDrawable(R.drawable.a102));
        }else {
            salam102.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic102.setImageDrawable(getResources().getDrawable(R.drawable.a102_1));
        }

        //Read activation for Subjecet_103
        s = getPrefs2.getInt("key_103", 0);
        if (s > 0){
            salam103.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic103.setImageDrawable(getResources().getDrawable(R.drawable.a103));
        }else {
            salam103.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic103.setImageDrawable(getResources().getDrawable(R.drawable.a103_1));
        }

        //Read activation for Subjecet_104
        s = getPrefs2.getInt("key_104", 0);
        if (s > 0){
            salam104.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic104.setImageDrawable(getResources().getDrawable(R.drawable.a104));
        }else {
            salam104.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic104.setImageDrawable(getResources().getDrawable(R.drawable.a104_1));
        }

        //Read activation for Subjecet_105
        s = getPrefs2.getInt("key_105", 0);
        if (s > 0){
            salam105.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic105.setImageDrawable(getResources().getDrawable(R.drawable.a105));
        }else {
            salam105.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic105.setImageDrawable(getResources().getDrawable(R.drawable.a105_1));
        }

        //Read activation for Subjecet_106
        s = getPrefs2.getInt("key_106", 0);
        if (s > 0){
            salam106.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic106.setImageDrawable(getResources().getDrawable(R.drawable.a106));
        }else {
            salam106.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic106.setImageDrawable(getResources().getDrawable(R.drawable.a106_1));
        }

        //Read activation for Subjecet_107
        s = getPrefs2.getInt("key_107", 0);
        if (s > 0){
            salam107.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic107.setImageDrawable(getResources().getDrawable(R.drawable.a107));
        }else {
            salam107.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic107.setImageDrawable(getResources().getDrawable(R.drawable.a107_1));
        }

        //Read activation for Subjecet_108
        s = getPrefs2.getInt("key_108", 0);
        if (s > 0){
            salam108.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic108.setImageDrawable(getResources().getDrawable(R.drawable.a108));
        }else {
            salam108.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic108.setImageDrawable(getResources().getDrawable(R.drawable.a108_1));
        }

        //Read activation for Subjecet_109
        s = getPrefs2.getInt("key_109", 0);
        if (s > 0){
            salam109.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic109.setImageDrawable(getResources().getDrawable(R.drawable.a109));
        }else {
            salam109.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic109.setImageDrawable(getResources().getDrawable(R.drawable.a109_1));
        }

        //Read activation for Subjecet_110
        s = getPrefs2.getInt("key_110", 0);
        // This styling is set only in onCreate, not in onStart or onResume. A value written by
        // another screen while this one is still alive is shown only after this activity is
        // created again.
        if (s > 0){
            salam110.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic110.setImageDrawable(getResources().getDrawable(R.drawable.a110));
        }else {
            salam110.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic110.setImageDrawable(getResources().getDrawable(R.drawable.a110_1));
        }

        //Read activation for Subjecet_111
        s = getPrefs2.getInt("key_111", 0);
        if (s > 0){
            salam111.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic111.setImageDrawable(getResources().getDrawable(R.drawable.a111));
        }else {
            salam111.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic111.setImageDrawable(getResources().getDrawable(R.drawable.a111_1));
        }

        //Read activation for Subjecet_112
        s = getPrefs2.getInt("key_112", 0);
        if (s > 0){
            salam112.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic112.setImageDrawable(getResources().getDrawable(R.drawable.a112));
        }else {
            salam112.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic112.setImageDrawable(getResources().getDrawable(R.drawable.a112_1));
        }

        //Read activation for Subjecet_113
        s = getPrefs2.getInt("key_113", 0);
        if (s > 0){
            salam113.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic113.setImageDrawable(getResources().getDrawable(R.drawable.a113));
        }else {
            salam113.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic113.setImageDrawable(getResources().getDrawable(R.drawable.a113_1));
        }

        //Read activation for Subjecet_114
        s = getPrefs2.getInt("key_114", 0);
        if (s > 0){
            salam114.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic114.setImageDrawable(getResources().getDrawable(R.drawable.a114));
        }else {
            salam114.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic114.setImageDrawable(getResources().getDrawable(R.drawable.a114_1));
        }

        //Read activation for Subjecet_115
        s = getPrefs2.getInt("key_115", 0);
        if (s > 0){
            salam115.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic115.setImageDrawable(getResources().getDrawable(R.drawable.a115));
        }else {
            salam115.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic115.setImageDrawable(getResources().getDrawable(R.drawable.a115_1));
        }

        //Read activation for Subjecet_116
        s = getPrefs2.getInt("key_116", 0);
        if (s > 0){
            salam116.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic116.setImageDrawable(getResources().getDrawable(R.drawable.a116));
        }else {
            salam116.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic116.setImageDrawable(getResources().getDrawable(R.drawable.a116_1));
        }

        //Read activation for Subjecet_117
        s = getPrefs2.getInt("key_117", 0);
        if (s > 0){
            salam117.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic117.setImageDrawable(getResources().getDrawable(R.drawable.a117));
        }else {
            salam117.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic117.setImageDrawable(getResources().getDrawable(R.drawable.a117_1));
        }

        //Read activation for Subjecet_118
        s = getPrefs2.getInt("key_118", 0);
        if (s > 0){
            salam118.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic118.setImageDrawable(getResources().getDrawable(R.drawable.a118));
        }else {
            salam118.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic118.setImageDrawable(getResources().getDrawable(R.drawable.a118_1));
        }

        //Read activation for Subjecet_119
        s = getPrefs2.getInt("key_119", 0);
        if (s > 0){
            salam119.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic119.setImageDrawable(getResources().getDrawable(R.drawable.a119));
        }else {
            salam119.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic119.setImageDrawable(getResources().getDrawable(R.drawable.a119_1));
        }

        //Read activation for Subjecet_120
        s = getPrefs2.getInt("key_120", 0);
        // Last activation check. After it, the local s is reused for the favourite flags, and each
        // block below assigns it before testing it.
        if (s > 0){
            salam120.setBackground(getResources().getDrawable(R.drawable.season_two));
            pic120.setImageDrawable(getResources().getDrawable(R.drawable.a120));
        }else {
            salam120.setBackground(getResources().getDrawable(R.drawable.deactive_box));
            pic120.setImageDrawable(getResources().getDrawable(R.drawable.a120_1));
        }


        //Favor Imagebutton

        s = getPrefs2.getInt("fav_101", 0);
        // Start-up pass over the favourites: s > 0 picks favor, anything else picks favor_1. This
        // is the same pairing the click listeners use, so the icon shown first agrees with the
        // value a click will flip.
        if (s > 0){
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_1.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_102", 0);
        if (s > 0){
            favor_2.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_2.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_103", 0);
        if (s > 0){
            favor_3.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_3.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_104", 0);
        if (s > 0){
            favor_4.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_4.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_105", 0);
        if (s > 0){
            favor_5.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_5.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_106", 0);
        if (s > 0){
            favor_6.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_6.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_107", 0);
        if (s > 0){
            favor_7.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_7.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_108", 0);
        if (s > 0){
            favor_8.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_8.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_109", 0);
        if (s > 0){
            favor_9.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_9.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_110", 0);
        if (s > 0){
            favor_10.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_10.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_111", 0);
        if (s > 0){
            favor_11.setBackground(getResources().getDrawable(R.drawable.favor));
        }else {
            favor_11.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_112", 0);
        if (s > 0) {
            favor_12.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_12.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_113", 0);
        if (s > 0) {
            favor_13.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_13.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_114", 0);
        if (s > 0) {
            favor_14.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_14.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_115", 0);
        if (s > 0) {
            favor_15.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_15.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_116", 0);
        if (s > 0) {
            favor_16.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_16.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_117", 0);
        if (s > 0) {
            favor_17.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_17.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_118", 0);
        if (s > 0) {
            favor_18.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_18.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        s = getPrefs2.getInt("fav_119", 0);
        if (s > 0) {
            favor_19.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_19.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }

        // Last favourite check; after this every favor_ button shows the state stored under its
        // own key.
        s = getPrefs2.getInt("fav_120", 0);
        if (s > 0) {
            favor_20.setBackground(getResources().getDrawable(R.drawable.favor));
        } else {
            favor_20.setBackground(getResources().getDrawable(R.drawable.favor_1));
        }


        //GotoNewActivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_101);
        // Each lesson button from lesson_101 to lesson_120 opens the Subject class with the same
        // number. This activity is not finished here, so its onStop, not onDestroy, is what runs
        // while the subject screen is in front.
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_101.class);
                // setFlags replaces all flags and addFlags then adds NEW_TASK, so the intent
                // carries both. Swapping the two calls would wipe NEW_TASK. NO_ANIMATION on the
                // intent and overridePendingTransition(0, 0) together suppress the transition.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Takes effect only when called right after startActivity. The two zeros mean no
                // enter animation and no exit animation.
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_102);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_102.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_103);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_103.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_104);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_104.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_105);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_105.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_106);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_106.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_107);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_107.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_108);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_108.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_109);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_109.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_110);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_110.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_111);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_111.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_112);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_112.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_113);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_113.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_114);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_114.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_115);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_115.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_116);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_116.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_117);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_117.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_118);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_118.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        GoToNewActivity = (Button)findViewById(R.id.lesson_119);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_119.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

        // Last lesson button, opening Subject_120. After this registration GoToNewActivity keeps
        // this button for the rest of the activity's life.
        GoToNewActivity = (Button)findViewById(R.id.lesson_120);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SeasonThree4.this,Subject_120.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                overridePendingTransition(0,0);
            } // End of onClick(View v)
        }); // End of Gotonewactivity

    }



    /**
     * The superclass call runs first and by default finishes this activity. A SeasonThree screen
     * is then started explicitly, without animation, so going back always leads there rather than
     * to whatever screen was underneath.
     */
    @Override
    public void onBackPressed (){
        super.onBackPressed();
        Intent intent = new Intent(SeasonThree4.this, SeasonThree.class);
        // The same setFlags-then-addFlags order as the lesson buttons, so all three flags end up
        // set on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // With zero enter and exit animations, the switch to SeasonThree happens without a visible
        // transition.
        overridePendingTransition(0,0);
    }

    /**
     * Inflates menu_main into the toolbar installed in onCreate.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu display; false would hide it.
        return true;
    }

    /**
     * Handles the menu entries. Each matched case returns true so the event goes no further, and
     * unmatched ids are handed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.itemSearch:
                // The five navigation entries (Search, Porsesh, About_us, Contact and
                // Courses_main_page) start their screen and then finish this one. This screen is
                // therefore destroyed, and its wake lock is let go in onStop or onDestroy.
                Intent intent0 = new Intent(this, Search.class);
                startActivity(intent0);
                finish();
                return true;
            case R.id.question:
                Intent intent1 = new Intent(this, Porsesh.class);
                startActivity(intent1);
                finish();
                return true;
            case R.id.about_us:
                Intent intent2 = new Intent(this, About_us.class);
                startActivity(intent2);
                finish();
                return true;
            case R.id.contact:
                Intent intent3 = new Intent(this, Contact.class);
                startActivity(intent3);
                finish();
                return true;
            case R.id.stt:
                Intent intent4 = new Intent(this, Courses_main_page.class);
                startActivity(intent4);
                finish();
                return true;

            case R.id.idea_1:
                // The market scheme is handled by an installed store app. The flags open the
                // listing as a separate document in its own task and keep it out of history, so
                // coming back to this app does not land on the store page.
                Uri uri = Uri.parse("market://details?id=ir.quareto.engineering.huma");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                // If no app handles the market scheme, startActivity throws
                // ActivityNotFoundException, and the same listing is then opened as an ordinary
                // web address.
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=ir.quareto.engineering.huma")));
                }
                // This entry does not finish the activity, so the screen is still there when the
                // user returns from the store.
                return true;

            // Sends the user to the home screen by launching the home intent. This activity is not
            // finished, so onDestroy does not run at this point. The wake lock is released in
            // onStop once this screen is no longer visible.
            case R.id.exit:
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return true;

        }

        // Ids not matched above get the default behaviour of the superclass.
        return super.onOptionsItemSelected(item);


    }

    /**
     * Runs before onCreate. The wrapped context must be in place before setContentView, because
     * ViewPump works by intercepting inflation through the context's layout inflater.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Final cleanup. Usually onStop has already released the lock, so isHeld is normally false
     * here.
     */
    @Override
    public void onDestroy() {
        // Releasing a reference-counted wake lock that is not held throws a RuntimeException,
        // hence the check before release.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        super.onDestroy();
    }

    /**
     * Each time the screen becomes visible again after onStop, a new 20-minute (1,200,000 ms)
     * timed hold starts. Trace: onCreate acquires and onStart skips; onStop releases; on return
     * onStart sees isHeld as false and acquires again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Stops a second acquire on the reference-counted lock, which would then need two releases
        // before the screen could turn off. If the timed hold has already expired, isHeld is false
        // and a new hold is taken.
        if (!this.mWakeLock.isHeld()) {
            this.mWakeLock.acquire(20*60*1000L /*20 minutes*/);
        }
    }

    /**
     * Releases the lock as soon as the screen is no longer visible, so the display can time out
     * normally while this activity is in the background.
     */
    @Override
    protected void onStop() {
        // If the 20-minute hold has already expired, isHeld is false and release is skipped, which
        // avoids the exception a release on an unheld lock would throw.
        if (this.mWakeLock.isHeld()) {
            this.mWakeLock.release();
        }
        super.onStop();
    }
}
