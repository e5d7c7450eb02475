/*
 * Robolectric tests of the entry screens. The launcher entry resolves to MainActivity, whose
 * buttons and options menu open the course list, introduction, about and contact screens. The
 * course list opens the course home and the first-aid pages, and the contact screen's two buttons
 * open web addresses. A click only queues an intent that is read back, so each target screen is
 * built separately to test its own buttons.
 */
package ir.quareto.engineering.huma;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainPagesTest {

    /**
     * Clicks the view and returns the class name its started intent targets. Reading the intent
     * removes it, so back-to-back calls on one activity each see only their own click. A click
     * that starts nothing gives a null intent and makes this throw.
     */
    private static String clickAndGetStarted(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void appStartsAtHomePageWhoseButtonsOpenCourseListAndIntroduction() {
        Context context = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so this checks which screen the app opens
        // first.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertEquals(Courses_main_page.class.getName(), clickAndGetStarted(home, R.id.courses_button));
        assertEquals(ThirdMainActivity.class.getName(), clickAndGetStarted(home, R.id.intro_button));
    }

    @Test
    public void courseListOpensCourseHomeAndEveryFirstAidPage() {
        Courses_main_page list = Robolectric.buildActivity(Courses_main_page.class).setup().get();
        assertEquals(SecondMainActivity.class.getName(), clickAndGetStarted(list, R.id.course_law));
        assertEquals(First_aids_1.class.getName(), clickAndGetStarted(list, R.id.first_aids));
        // Pages 4 to 16 (thirteen ids) are found by name; for example, first_aids_page_7 must open
        // First_aids_7. getIdentifier gives 0 for an unknown name, and the lookup then fails.
        for (int page = 4; page <= 16; page++) {
            int id = list.getResources().getIdentifier("first_aids_page_" + page, "id", list.getPackageName());
            assertEquals("ir.quareto.engineering.huma.First_aids_" + page, clickAndGetStarted(list, id));
        }
    }

    @Test
    public void optionsMenuOpensAboutAndContactWhichLinksToTheLecturer() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs pending main-thread work before menu items are clicked.
        shadowOf(getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(home);
        shadow.clickMenuItem(R.id.about_us);
        assertEquals(About_us.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        shadow.clickMenuItem(R.id.contact);
        assertEquals(Contact.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // The menu click only recorded an intent, so Contact is built here to test its own
        // buttons.
        Contact contact = Robolectric.buildActivity(Contact.class).setup().get();
        contact.findViewById(R.id.site_button).performClick();
        assertEquals("http://lecturer.example/", shadowOf(contact).getNextStartedActivity().getDataString());
        contact.findViewById(R.id.instagram_button).performClick();
        assertEquals("https://www.instagram.com/example.account/",
                shadowOf(contact).getNextStartedActivity().getDataString());
    }
}
