/*
 * Robolectric tests of three late lesson screens: the last lesson's three picture sliders and its
 * closing next button, an ordinary lesson's next button, and one lesson's rate menu item. Each
 * test opens its screen through open(), which empties the started-activity queue. After that,
 * getNextStartedActivity sees only what a later click started. pictures() walks a slider and
 * gathers its distinct picture addresses.
 */
package ir.quareto.engineering.huma;

import android.app.Activity;
import android.content.Intent;

import com.daimajia.slider.library.SliderLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the second half of the lessons does beyond the first half's jobs (LessonsFirstHalfTest). */
@RunWith(RobolectricTestRunner.class)
public class LessonsSecondHalfTest {

    /** Opens the screen; forgets what it started while opening (storage permission requests). */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Without this, the first getNextStartedActivity would return an intent queued during
        // setup, and the null checks after a click would fail.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /** The picture addresses a slider shows, slide after slide. */
    private static Set<String> pictures(Activity lesson, int sliderId) {
        SliderLayout slider = lesson.findViewById(sliderId);
        Set<String> urls = new HashSet<>();
        // A set keeps each address once, so 20 steps count a slider's pictures as long as it has
        // at most 20; the largest expected count, 15, is under that bound.
        for (int i = 0; i < 20; i++) {
            urls.add(slider.getCurrentSlider().getUrl());
            slider.moveNextPosition(false);
        }
        return urls;
    }

    @Test
    public void lastLessonFillsEachOfItsSlidersWithItsOwnPicturesAndItsNextButtonStays() {
        Subject_149 lesson = open(Subject_149.class);
        Set<String> first = pictures(lesson, R.id.slider1);
        Set<String> second = pictures(lesson, R.id.slider2);
        Set<String> third = pictures(lesson, R.id.slider);
        // Expected distinct pictures are 3, 15 and 6, and each contains check ties a slider to one
        // of its own pictures.
        assertEquals(3, first.size());
        assertEquals(15, second.size());
        assertEquals(6, third.size());
        assertTrue(first.contains("http://s9.picofile.com/file/8347598018/class149_1.jpg"));
        assertTrue(second.contains("http://s8.picofile.com/file/8349691400/a1.jpg"));
        assertTrue(third.contains("http://s9.picofile.com/file/8349669800/w859.jpg"));

        lesson.findViewById(R.id.next_button).performClick();
        // The last lesson's next button starts no screen; it shows a toast with fixed text
        // instead.
        assertNull(shadowOf(lesson).getNextStartedActivity());
        assertEquals(" پایان سفر چهارم... ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextButtonStartsTheNextLessonOnce() {
        Subject_131 lesson = open(Subject_131.class);
        lesson.findViewById(R.id.next_button).performClick();
        assertEquals(Subject_132.class.getName(), shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removes what it returns, so this second null proves the click
        // queued exactly one start.
        assertNull(shadowOf(lesson).getNextStartedActivity());
    }

    @Test
    public void rateItemOfLesson142OpensTheMarketInItsOwnTask() {
        Subject_142 lesson = open(Subject_142.class);
        // Runs pending main-thread work before the menu item is clicked.
        shadowOf(getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(lesson);
        assertTrue(shadow.clickMenuItem(R.id.idea_1));
        Intent market = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=ir.quareto.engineering.huma", market.getDataString());
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        // Masking the intent's flags with the three wanted bits checks that all three are set
        // while ignoring any other flags it carries; an extra NEW_TASK bit, for example, would
        // still pass.
        assertEquals(flags, market.getFlags() & flags);
    }
}
