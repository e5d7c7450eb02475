/*
 * Opens lesson, course-home and season screens under Robolectric and checks what they store in the
 * Read_lessons preferences, what their buttons, menu items and back key start, which text and
 * favourite marks they show, and how the picture switch fills the slider. open clears the
 * activities a screen starts while opening, so started returns only what a later click caused.
 * Clicks on navigation buttons and the back key are wrapped in ExitGuard.run.
 */
package ir.quareto.engineering.huma;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.daimajia.slider.library.SliderLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LessonsFirstHalfTest {

    /** Opens the screen; forgets what it started while opening (storage permission requests). */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Permission requests made during setup would otherwise be the first thing
        // getNextStartedActivity returns.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private static SharedPreferences readLessons() {
        // The preferences file the lesson screens write their read and favourite flags to;
        // Robolectric resets app state between tests, so each test starts with it empty.
        return RuntimeEnvironment.getApplication().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
    }

    private static String started(Activity activity) {
        // getNextStartedActivity removes the oldest start it returns, so each call consumes one;
        // if nothing was started it returns null and this throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String clickAndGetStarted(Activity activity, int viewId) {
        ExitGuard.run(() -> activity.findViewById(viewId).performClick());
        return started(activity);
    }

    private static String text(Activity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    private static int background(View view) {
        // Compares drawables by the resource id they were created from, which needs no real
        // pixels.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void openingALessonMarksItReadAndTheCourseHomeCountsIt() {
        open(Subject_5.class);
        // A default of 0 makes a missing key fail the assertion.
        assertEquals(1, readLessons().getInt("key_5", 0));
        assertEquals(5, readLessons().getInt("class_num", 0));

        SecondMainActivity home = open(SecondMainActivity.class);
        // Only the ending of each counter is checked, so the label text in front of it does not
        // matter.
        assertTrue(text(home, R.id.check).endsWith(" 1"));
        assertTrue(text(home, R.id.check_1).endsWith(" 0"));
    }

    @Test
    public void lessonsShowTheirOwnTextBlocks() {
        Subject_5 lesson = open(Subject_5.class);
        assertEquals(lesson.getString(R.string.class_5_1), text(lesson, R.id.txt2));
        assertEquals(lesson.getString(R.string.class_5_5), text(lesson, R.id.txt6));

        Subject_63 lesson63 = open(Subject_63.class);
        assertEquals(lesson63.getString(R.string.class_63_8), text(lesson63, R.id.txt8));
    }

    @Test
    public void favouriteMarkTogglesAndIsKept() {
        Subject_5 lesson = open(Subject_5.class);
        View mark = lesson.findViewById(R.id.favor_1);
        assertEquals(R.drawable.favor_1, background(mark));
        mark.performClick();
        assertEquals(1, readLessons().getInt("fav_5", 0));
        assertEquals(R.drawable.favor, background(mark));

        View markAgain = open(Subject_5.class).findViewById(R.id.favor_1);
        assertEquals(R.drawable.favor, background(markAgain));
        markAgain.performClick();
        assertEquals(0, readLessons().getInt("fav_5", 1));
        assertEquals(R.drawable.favor_1, background(markAgain));
    }

    @Test
    public void switchShowsOrHidesTheSliderPictures() {
        Subject_5 lesson = open(Subject_5.class);
        SliderLayout slider = lesson.findViewById(R.id.slider);
        SwitchCompat pictures = lesson.findViewById(R.id.mySwitch);
        // Off by default, the current slide has no URL; checking the switch switches the slides to
        // http URLs, and unchecking brings back slides without one.
        assertNull(slider.getCurrentSlider().getUrl());

        pictures.setChecked(true);
        assertTrue(slider.getCurrentSlider().getUrl().startsWith("http://"));
        pictures.setChecked(false);
        assertNull(slider.getCurrentSlider().getUrl());
    }

    @Test
    public void navigationButtonsAndBackOpenTheirScreens() {
        Subject_5 lesson = open(Subject_5.class);
        // Each click starts one screen and clickAndGetStarted consumes it, so every assertion sees
        // only its own start.
        assertEquals(Subject_6.class.getName(), clickAndGetStarted(lesson, R.id.next_button));
        assertEquals(Subject_4.class.getName(), clickAndGetStarted(lesson, R.id.back_button));
        assertEquals(MainActivity.class.getName(), clickAndGetStarted(lesson, R.id.home_button));
        assertEquals(ThirdMainActivity.class.getName(), clickAndGetStarted(lesson, R.id.inter_button));
        ExitGuard.run(lesson::onBackPressed);
        assertEquals(SeasonOne.class.getName(), started(lesson));

        // Lesson 1 has no earlier lesson, so back is refused with a toast and nothing is started.
        Subject_1 first = open(Subject_1.class);
        first.findViewById(R.id.back_button).performClick();
        assertNull(shadowOf(first).getNextStartedActivity());
        assertEquals(" دکمه برگشت در این جلسه غیر فعال است ", ShadowToast.getTextOfLatestToast());

        Subject_27 lesson27 = open(Subject_27.class);
        // A second lesson checks that the neighbours follow its own number, not fixed screens.
        assertEquals(Subject_26.class.getName(), clickAndGetStarted(lesson27, R.id.back_button));
        assertEquals(Subject_28.class.getName(), clickAndGetStarted(lesson27, R.id.next_button));
    }

    @Test
    public void sharingCarriesTheLessonsTextAndLinksOpenInstagramAndTheLecturersSite() {
        Subject_5 lesson = open(Subject_5.class);
        lesson.findViewById(R.id.Share_Button).performClick();
        Intent chooser = shadowOf(lesson).getNextStartedActivity();
        // The share button starts a chooser; the actual send intent is carried in its EXTRA_INTENT
        // extra.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("(جلسه 5 "));

        lesson.findViewById(R.id.sms_button).performClick();
        Intent sms = shadowOf(lesson).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").contains("(جلسه5)"));

        lesson.findViewById(R.id.instagram).performClick();
        assertEquals("www.instagram.com", shadowOf(lesson).getNextStartedActivity().getData().getHost());
        lesson.findViewById(R.id.razavi).performClick();
        assertEquals("teacher-site.example", shadowOf(lesson).getNextStartedActivity().getData().getHost());
    }

    @Test
    public void optionsMenuOpensItsScreens() {
        Subject_5 lesson = open(Subject_5.class);
        // Idled first so work posted during setup has run before any menu item is clicked.
        shadowOf(getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(lesson);
        // items and screens are parallel arrays: item i must start screen i.
        int[] items = {R.id.stt, R.id.itemSearch, R.id.question, R.id.contact, R.id.about_us};
        Class<?>[] screens = {Courses_main_page.class, Search.class, Porsesh.class, Contact.class, About_us.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(shadow.clickMenuItem(items[i]));
            assertEquals(screens[i].getName(), started(lesson));
        }
        // These two start intents without a target class, so they are checked by data and category
        // instead.
        shadow.clickMenuItem(R.id.idea_1);
        assertEquals("market://details?id=ir.quareto.engineering.huma",
                shadow.getNextStartedActivity().getDataString());
        shadow.clickMenuItem(R.id.exit);
        assertTrue(shadow.getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void newLessonOpensFromItsSeasonAndIsMarkedRead() {
        SeasonThree1 season = open(SeasonThree1.class);
        season.findViewById(R.id.lesson_53).performClick();
        Intent intent = shadowOf(season).getNextStartedActivity();
        assertEquals(Subject_53.class.getName(), intent.getComponent().getClassName());

        // Built with the season's intent, so the lesson gets the same extras a real tap would give
        // it.
        Subject_53 lesson = Robolectric.buildActivity(Subject_53.class, intent).setup().get();
        shadowOf(lesson).clearNextStartedActivities();
        assertEquals(1, readLessons().getInt("key_53", 0));
        assertEquals(Subject_54.class.getName(), clickAndGetStarted(lesson, R.id.next_button));
        assertEquals(Subject_52.class.getName(), clickAndGetStarted(lesson, R.id.back_button));
    }
}
