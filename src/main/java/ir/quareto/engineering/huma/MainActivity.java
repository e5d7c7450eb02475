/*
 * Serves as the home page. Its two buttons start the course list and ThirdMainActivity. Its
 * options menu handles the same items with the same targets as the course list page, so the two
 * menus must be changed together.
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
 * The app's home page and launcher: opens the course list and the introduction page.
 */
public class MainActivity extends AppCompatActivity {

    Button GoToNewActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // One button field is reused. Each listener is attached before the field is reassigned, so
        // both buttons keep their own handlers.
        GoToNewActivity = (Button) findViewById(R.id.courses_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, Courses_main_page.class));
            }
        });

        // After this assignment the field refers to the intro button, and nothing reads it later.
        GoToNewActivity = (Button) findViewById(R.id.intro_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, ThirdMainActivity.class));
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true makes the menu_main items appear in the toolbar.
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

            // Exit only shows the launcher's home screen. This activity stays alive in its task
            // and is not finished.
            case  R.id.exit:
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                return  true;

            case  R.id.itemSearch:
                startActivity(new Intent(this,Search.class));
                return  true;

            // The store app's market scheme is tried first. An ActivityNotFoundException falls
            // back to the same listing as a web page, and NO_HISTORY keeps the store screen off
            // the back stack.
            case  R.id.idea_1:
                Intent goToMarket = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id="+"ir.quareto.engineering.huma"));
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

            // From the home page this opens the course list, the same screen as the courses
            // button.
            case  R.id.stt:
                startActivity(new Intent(this,Courses_main_page.class));
                return  true;

            default:
                // Unmatched items, such as the home/up item, go to the superclass.
                return  super.onOptionsItemSelected(item);
        }
    }
}
