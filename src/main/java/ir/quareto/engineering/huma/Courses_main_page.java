/*
 * Presents the course list. onCreate passes fifteen button ids to open, and each one starts the
 * law course or a first-aid screen. The options menu routes to the about, contact, search and
 * question pages, to this same page, to the home screen, or to the app's store listing. One shared
 * button field is only a lookup slot; each listener holds its own target.
 */
package ir.quareto.engineering.huma;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * The course list: opens the engineering-law course and the first-aid section, with a button for
 * each first-aid page that no other page opens.
 */
public class Courses_main_page extends AppCompatActivity {

    Button GoToNewActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.courses_main_page);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        open(R.id.course_law, SecondMainActivity.class);
        open(R.id.first_aids, First_aids_1.class);
        open(R.id.first_aids_page_4, First_aids_4.class);
        open(R.id.first_aids_page_5, First_aids_5.class);
        open(R.id.first_aids_page_6, First_aids_6.class);
        open(R.id.first_aids_page_7, First_aids_7.class);
        open(R.id.first_aids_page_8, First_aids_8.class);
        open(R.id.first_aids_page_9, First_aids_9.class);
        open(R.id.first_aids_page_10, First_aids_10.class);
        open(R.id.first_aids_page_11, First_aids_11.class);
        open(R.id.first_aids_page_12, First_aids_12.class);
        open(R.id.first_aids_page_13, First_aids_13.class);
        open(R.id.first_aids_page_14, First_aids_14.class);
        open(R.id.first_aids_page_15, First_aids_15.class);
        open(R.id.first_aids_page_16, First_aids_16.class);
    }

    /**
     * Finds the button by id and attaches a listener that starts screen from this activity. screen
     * is final so the anonymous listener can capture it, and each call keeps its own target even
     * though the field is overwritten by the next call.
     */
    private void open(int buttonId, final Class<?> screen) {
        GoToNewActivity = (Button) findViewById(buttonId);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Courses_main_page.this, screen));
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true makes the inflated menu_main items visible in the toolbar.
        getMenuInflater().inflate(R.menu.menu_main,menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case  R.id.about_us:
                startActivity(new Intent(this,About_us.class));
                return  true;

            case  R.id.contact:
                startActivity(new Intent(this,Contact.class));
                return  true;

            // Exit only brings the launcher's home screen to the front. This activity is not
            // finished and stays in its task.
            case  R.id.exit:
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                // NEW_TASK lets the home activity come forward in its own task instead of being
                // stacked on this one.
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return  true;

            case  R.id.itemSearch:
                startActivity(new Intent(this,Search.class));
                return  true;

            // The market scheme is tried first. If no installed app handles it, startActivity
            // throws ActivityNotFoundException, and the same listing opens as a web page instead.
            case  R.id.idea_1:
                Intent goToMarket = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id="+"ir.quareto.engineering.huma"));
                // NO_HISTORY keeps the store screen off the back stack. NEW_DOCUMENT with
                // MULTIPLE_TASK opens it as a separate task each time.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + "ir.quareto.engineering.huma")));
                }
                return  true;

            case  R.id.question:
                startActivity(new Intent(this,Porsesh.class));
                return  true;

            // This starts another copy of this same page on top of the current one rather than
            // reusing it.
            case  R.id.stt:
                startActivity(new Intent(this,Courses_main_page.class));
                return  true;

            default:
                // Any item not matched above, such as the home/up item, is passed to the
                // superclass.
                return  super.onOptionsItemSelected(item);
        }
    }
}
