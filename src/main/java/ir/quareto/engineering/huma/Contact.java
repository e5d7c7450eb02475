/*
 * Shows a contact page whose two buttons each open a web page through an ACTION_VIEW intent, which
 * whatever browser or app claims the address handles. One button field is reused for both buttons.
 */
package ir.quareto.engineering.huma;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * How to reach the lecturer, opened from the options menu: his site and his Instagram page, the
 * addresses the lesson screens open.
 */
public class Contact extends AppCompatActivity {

    Button GoToNewActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        GoToNewActivity = (Button) findViewById(R.id.site_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://lecturer.example/")));
            }
        });

        // The site button's listener is already attached, so reassigning the field leaves it
        // working. After onCreate the field holds the Instagram button.
        GoToNewActivity = (Button) findViewById(R.id.instagram_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example.account/")));
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping here, before any view exists, lets ViewPump intercept inflation for the whole
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
