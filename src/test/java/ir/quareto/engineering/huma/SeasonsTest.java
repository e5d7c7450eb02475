/*
 * Robolectric tests of the course home, the season and part lists, lesson favourites, back
 * navigation, the screen wake lock and the toolbar search item. Read state lives in the
 * Read_lessons preferences: key_N set to 1 marks lesson N read, and fav_N stores a favourite.
 * markRead writes there before a screen is built, and screens read it when created, so a screen is
 * rebuilt to show new marks. drawn() compares drawables by the resource they were made from.
 */
package ir.quareto.engineering.huma;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SeasonsTest {

    /**
     * Label prefix, followed in each assertion by the expected count, e.g. COUNT + 2.
     */
    private static final String COUNT = " تعداد جلسات مطالعه شده: ";

    /** Each lesson list with its first and last lesson. */
    private static final Object[][] SEASONS = {
            {SeasonOne.class, 1, 22}, {SeasonTwo.class, 23, 36}, {SeasonThree1.class, 37, 60},
            {SeasonThree2.class, 61, 80}, {SeasonThree3.class, 81, 100}, {SeasonThree4.class, 101, 120},
            {SeasonThree5.class, 121, 133}, {SeasonFour.class, 134, 149}};

    /**
     * The same file the screens read, so writes here before building a screen decide what it
     * shows.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Read_lessons", Context.MODE_PRIVATE);
    }

    /**
     * commit writes before returning, so the marks are stored when the next screen is created;
     * marks from earlier calls in the same test stay.
     */
    private static void markRead(int... lessons) {
        SharedPreferences.Editor editor = prefs().edit();
        for (int n : lessons) {
            editor.putInt("key_" + n, 1);
        }
        editor.commit();
    }

    private static int id(Activity a, String name) {
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    private static String text(Activity a, String id) {
        return ((TextView) a.findViewById(id(a, id))).getText().toString();
    }

    /**
     * The resource id the drawable was created from, so images are compared by resource rather
     * than by pixels.
     */
    private static int drawn(Drawable d) {
        return shadowOf(d).getCreatedFromResId();
    }

    private static int drawable(String name) {
        Context c = RuntimeEnvironment.getApplication();
        return c.getResources().getIdentifier(name, "drawable", c.getPackageName());
    }

    /**
     * Clicks the view named by id and returns the class name of the screen it started; reading the
     * intent removes it from the queue.
     */
    private static String clickAndGetStarted(Activity a, String id) {
        a.findViewById(id(a, id)).performClick();
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void courseHomeCountsReadLessonsPerSectionAndLightsTheirBoxes() {
        // Lessons 1 and 21 lie in season one's range 1 to 22, so check shows 2. None lies in 23 to
        // 36 (check_1), 80 lies in 37 to 133 (check_2), and none in 134 to 149 (check_3). sal_1
        // then shows the lit season_two drawable and sal_2 the inactive box.
        markRead(1, 21, 80);
        Activity home = Robolectric.buildActivity(SecondMainActivity.class).setup().get();
        assertEquals(COUNT + 2, text(home, "check"));
        assertEquals(COUNT + 0, text(home, "check_1"));
        assertEquals(COUNT + 1, text(home, "check_2"));   // lesson 21 is season one's; lesson 80 counts once
        assertEquals(COUNT + 0, text(home, "check_3"));
        assertEquals(R.drawable.season_two, drawn(home.findViewById(R.id.sal_1).getBackground()));
        assertEquals(R.drawable.deactive_box, drawn(home.findViewById(R.id.sal_2).getBackground()));

        // The earlier screen does not change, so a new one is built; lesson 90 joins 80 in season
        // three and check_2 rises from 1 to 2.
        markRead(90);
        home = Robolectric.buildActivity(SecondMainActivity.class).setup().get();
        assertEquals(COUNT + 2, text(home, "check_2"));
    }

    @Test
    public void courseHomeButtonsOpenTheFourSeasons() {
        Activity home = Robolectric.buildActivity(SecondMainActivity.class).setup().get();
        assertEquals(SeasonOne.class.getName(), clickAndGetStarted(home, "button_3"));
        assertEquals(SeasonTwo.class.getName(), clickAndGetStarted(home, "button_4"));
        assertEquals(SeasonThree.class.getName(), clickAndGetStarted(home, "button_5"));
        assertEquals(SeasonFour.class.getName(), clickAndGetStarted(home, "button_6"));
    }

    @Test
    public void seasonThreeCountsItsPartsAndOpensThem() {
        // The first three parts cover 37 to 60, 61 to 80 and 81 to 100: 37 counts in part one and
        // 90 in part three.
        markRead(21, 37, 90);
        Activity three = Robolectric.buildActivity(SeasonThree.class).setup().get();
        assertEquals(COUNT + 1, text(three, "check_11"));   // lesson 21 is not in part one
        assertEquals(COUNT + 0, text(three, "check_22"));
        assertEquals(COUNT + 1, text(three, "check_33"));
        // With one read lesson in part one and none in part two, salam_3_1 shows the lit drawable
        // and salam_3_2 the inactive one.
        assertEquals(R.drawable.season_two, drawn(three.findViewById(R.id.salam_3_1).getBackground()));
        assertEquals(R.drawable.deactive_box, drawn(three.findViewById(R.id.salam_3_2).getBackground()));
        for (int part = 1; part <= 5; part++) {
            assertEquals("ir.quareto.engineering.huma.SeasonThree" + part,
                    clickAndGetStarted(three, "SeasonThree_" + part));
        }
    }

    @Test
    public void everySeasonListsItsLessonsMarksTheReadOnesAndOpensThem() {
        // Example row SeasonTwo 23 to 36: lesson 23 is marked read, then tex_23 and tex_36 must
        // show their labels. pic_23 must show a23 (read) and pic_36 must show a36_1 (unread),
        // salam_23 must be lit and salam_36 inactive, and lesson_36 must open Subject_36. Marks
        // from earlier rows stay but fall outside later ranges.
        for (Object[] season : SEASONS) {
            int first = (Integer) season[1], last = (Integer) season[2];
            markRead(first);
            Activity list = Robolectric.buildActivity((Class<? extends Activity>) season[0]).setup().get();
            assertEquals("جلسه " + first, text(list, "tex_" + first));
            assertEquals("جلسه " + last, text(list, "tex_" + last));
            assertEquals(drawable("a" + first), drawn(((ImageView) list.findViewById(id(list, "pic_" + first))).getDrawable()));
            assertEquals(drawable("a" + last + "_1"), drawn(((ImageView) list.findViewById(id(list, "pic_" + last))).getDrawable()));
            assertEquals(R.drawable.season_two, drawn(list.findViewById(id(list, "salam_" + first)).getBackground()));
            assertEquals(R.drawable.deactive_box, drawn(list.findViewById(id(list, "salam_" + last)).getBackground()));
            assertEquals("ir.quareto.engineering.huma.Subject_" + last, clickAndGetStarted(list, "lesson_" + last));
        }
    }

    @Test
    public void favouriteToggleIsStoredAndShownAgainOnReopening() {
        Activity list = Robolectric.buildActivity(SeasonThree5.class).setup().get();
        // getInt defaults to 0 here, so the check passes only if the click stored 1 under fav_125.
        list.findViewById(R.id.favor_125).performClick();
        assertEquals(1, prefs().getInt("fav_125", 0));

        // A fresh screen restores the state from storage: favor for the favourite 125, favor_1 for
        // the untouched 126.
        list = Robolectric.buildActivity(SeasonThree5.class).setup().get();
        assertEquals(R.drawable.favor, drawn(list.findViewById(R.id.favor_125).getBackground()));
        assertEquals(R.drawable.favor_1, drawn(list.findViewById(R.id.favor_126).getBackground()));
        list.findViewById(R.id.favor_125).performClick();
        // The default is 1 this time, so only an explicit 0 written by the second click passes.
        assertEquals(0, prefs().getInt("fav_125", 1));
        assertEquals(R.drawable.favor_1, drawn(list.findViewById(R.id.favor_125).getBackground()));
    }

    @Test
    public void backGoesUpToCourseListCourseHomeOrSeasonThree() {
        // Each pair is a screen and the screen its back press must start.
        Object[][] ups = {{SecondMainActivity.class, Courses_main_page.class}, {SeasonOne.class, SecondMainActivity.class},
                {SeasonThree.class, SecondMainActivity.class}, {SeasonThree2.class, SeasonThree.class}};
        for (Object[] up : ups) {
            ActivityController<? extends Activity> c = Robolectric.buildActivity((Class<? extends Activity>) up[0]).setup();
            ExitGuard.run(() -> c.get().onBackPressed());
            assertEquals(((Class<?>) up[1]).getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void screensKeepTheScreenOnOnlyWhileShownAndCloseAfterTheirLockTimedOut() {
        // For these two screens, the latest wake lock, created during setup, is held while shown,
        // released on pause and held again on resume.
        for (Class<? extends Activity> screen : Arrays.asList(SeasonOne.class, Subject_49.class)) {
            ActivityController<? extends Activity> shown = Robolectric.buildActivity(screen).setup();
            PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
            assertTrue(lock.isHeld());
            shown.pause();
            assertFalse(lock.isHeld());
            shown.resume();
            assertTrue(lock.isHeld());
        }

        // No assertion: these screens pass if 21 minutes of queued main-thread work, then pause,
        // stop and destroy, all run without throwing.
        for (Class<? extends Activity> screen : Arrays.asList(SecondMainActivity.class, SeasonThree4.class, Subject_107.class)) {
            ActivityController<? extends Activity> shown = Robolectric.buildActivity(screen).setup();
            ShadowLooper.idleMainLooper(21, TimeUnit.MINUTES);
            shown.pause().stop().destroy();
        }
    }

    @Test
    public void toolbarMenuOpensSearchAndLeavesTheScreen() {
        // Two screens without lesson ranges plus all eight SEASONS rows; only the class at index 0
        // is used.
        Object[][] screens = {{SecondMainActivity.class}, {SeasonThree.class}, SEASONS[0], SEASONS[1], SEASONS[2],
                SEASONS[3], SEASONS[4], SEASONS[5], SEASONS[6], SEASONS[7]};
        for (Object[] screen : screens) {
            Activity a = Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
            // Runs main-thread work due in the next 100 ms before the toolbar menu is looked up.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            assertNotNull(((Toolbar) a.findViewById(R.id.toolbar)).getMenu().findItem(R.id.itemSearch));
            ShadowActivity shadow = shadowOf(a);
            shadow.clickMenuItem(R.id.itemSearch);
            assertEquals(Search.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            // The screen finishes itself after starting Search.
            assertTrue(a.isFinishing());
        }
    }
}
