/*
 * Robolectric tests build the app's screens, click their buttons, menu items or list rows, and
 * check which activity each action started. Helpers read the started class name from the
 * activity's shadow. They check that numbered text views match their string resources, looked up
 * by name. They also drive the search fields by typing and idling loopers until the adapter filter
 * publishes. The cases cover the first-aid pages, lesson search and its back navigation, and
 * filtering of the question list.
 */
package ir.quareto.engineering.huma;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rengwuxian.materialedittext.MaterialEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirstAidSearchTest {

    private static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so repeated calls after successive
        // clicks each see only the newest start; with no start recorded it returns null and
        // getComponent throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String clickAndGetStarted(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        return started(activity);
    }

    /**
     * Views and strings share the name aids_<first>_<i>, so first=1 and count=12 check aids_1_1
     * through aids_1_12; a missing name yields id 0 and the lookup fails the test.
     */
    private static void assertBlocksShown(Activity page, int first, int count) {
        for (int i = 1; i <= count; i++) {
            String name = "aids_" + first + "_" + i;
            int id = page.getResources().getIdentifier(name, "id", page.getPackageName());
            int text = page.getResources().getIdentifier(name, "string", page.getPackageName());
            assertEquals(page.getString(text), ((TextView) page.findViewById(id)).getText().toString());
        }
    }

    /** Types into the screen's search field and lets ArrayAdapter's filter publish its result. */
    private static ListView type(Activity screen, String text) {
        ((MaterialEditText) screen.findViewById(R.id.inputSearch)).setText(text);
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();  // the filter's own thread, then the main looper publishes
        }
        // The main looper is idled once more so any result the filter thread posted during the
        // loop above is delivered before the list is read.
        shadowOf(getMainLooper()).idle();
        return screen.findViewById(R.id.list_view);
    }

    @Test
    public void firstAidPagesShowTheirBlocksAndNavigate() throws Exception {
        First_aids_1 page1 = Robolectric.buildActivity(First_aids_1.class).setup().get();
        assertBlocksShown(page1, 1, 12);
        assertEquals(First_aids_2.class.getName(), clickAndGetStarted(page1, R.id.next_button));
        assertEquals(MainActivity.class.getName(), clickAndGetStarted(page1, R.id.home_button));
        assertEquals(ThirdMainActivity.class.getName(), clickAndGetStarted(page1, R.id.inter_button));
        // clickMenuItem sends the item through the activity's onOptionsItemSelected, as a real
        // menu tap would.
        shadowOf(page1).clickMenuItem(R.id.itemSearch);
        assertEquals(Search.class.getName(), started(page1));

        First_aids_2 page2 = Robolectric.buildActivity(First_aids_2.class).setup().get();
        assertBlocksShown(page2, 2, 6);
        assertEquals(First_aids_3.class.getName(), clickAndGetStarted(page2, R.id.next_button));
        assertEquals(First_aids_1.class.getName(), clickAndGetStarted(page2, R.id.back_button));

        // Pages 3 to 16 are loaded by class name, and each must show its aids_page_<n> heading
        // exactly once.
        for (int n = 3; n <= 16; n++) {
            @SuppressWarnings("unchecked")
            Class<? extends AppCompatActivity> c = (Class<? extends AppCompatActivity>)
                    Class.forName("ir.quareto.engineering.huma.First_aids_" + n);
            AppCompatActivity page = Robolectric.buildActivity(c).setup().get();
            int heading = page.getResources().getIdentifier("aids_page_" + n, "string", page.getPackageName());
            ArrayList<View> found = new ArrayList<>();
            // The flag matches any view whose text contains the heading, so a count of one also
            // rules out a second view repeating it.
            page.getWindow().getDecorView().findViewsWithText(found, page.getString(heading),
                    View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, found.size());
        }
    }

    @Test
    public void searchNarrowedByLessonNumberOpensThatLesson() {
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        ListView list = type(search, "149");
        // Typing 149 must leave a single row, and clicking position 0 of that filtered list must
        // open Subject_149 rather than the first lesson.
        assertEquals(1, list.getCount());
        list.performItemClick(null, 0, 0);
        assertEquals(Subject_149.class.getName(), started(search));
    }

    @Test
    public void searchMatchingNothingListsNothing() {
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        // Before any typing, all 149 entries are listed, and a term found in no entry empties the
        // list.
        assertEquals(149, ((ListView) search.findViewById(R.id.list_view)).getCount());
        assertEquals(0, type(search, "ناموجود").getCount());
    }

    @Test
    public void searchBackGoesHome() {
        Search search = Robolectric.buildActivity(Search.class).setup().get();
        search.onBackPressed();
        assertEquals(MainActivity.class.getName(), started(search));
    }

    @Test
    public void questionListNarrowsAsTheUserTypes() {
        Porsesh porsesh = Robolectric.buildActivity(Porsesh.class).setup().get();
        String[] questions = porsesh.getResources().getStringArray(R.array.search1);
        // Typing 3 leaves one question, the third array entry at index 2, and clearing the field
        // restores the full array length.
        ListView list = type(porsesh, "3");
        assertEquals(1, list.getCount());
        assertEquals(questions[2], list.getItemAtPosition(0));
        assertEquals(questions.length, type(porsesh, "").getCount());
    }
}
