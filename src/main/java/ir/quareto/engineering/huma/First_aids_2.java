/*
 * Shows the second page of the series: the same three-image slider, six justified text blocks and
 * four buttons. Unlike the first page, back returns to First_aids_1, and next moves on to
 * First_aids_3. Every button that leaves starts its target as the root of a cleared task and then
 * finishes this activity. The options menu, the slider setup and the ViewPump-wrapped context all
 * work as in First_aids_1, so a change to one of them has to be made in both classes.
 */
package ir.quareto.engineering.huma;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.TextSliderView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class First_aids_2 extends AppCompatActivity {
    /**
     * Points at each text block in turn and ends on aids_2_6. It is only used during onCreate.
     */
    JustifiedTextView txtJustify;
    ImageButton GoToNewActivity;
    /**
     * Set before DataSlider runs, because DataSlider adds its slides through this field.
     */
    SliderLayout sliderLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_aids_2);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
        }
        sliderLayout=(SliderLayout)findViewById(R.id.slider);

        // Placed after the slider lookup, since the method needs sliderLayout to be non-null.
        DataSlider();

        // One font instance is loaded from assets and shared by all six blocks.
        Typeface lotus = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        // Each block gets its string resource, 22 scaled pixels, the shared font and a line
        // spacing of 15. A new block needs its own group of these four calls.
        txtJustify = (JustifiedTextView) findViewById(R.id.aids_2_1);
        txtJustify.setText(getString(R.string.aids_2_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.aids_2_2);
        txtJustify.setText(getString(R.string.aids_2_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.aids_2_3);
        txtJustify.setText(getString(R.string.aids_2_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.aids_2_4);
        txtJustify.setText(getString(R.string.aids_2_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.aids_2_5);
        txtJustify.setText(getString(R.string.aids_2_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.aids_2_6);
        txtJustify.setText(getString(R.string.aids_2_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        // Next opens First_aids_3, which only inflates its layout and wires no buttons of its own.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(First_aids_2.this, First_aids_3.class);
                // NEW_TASK with CLEAR_TASK empties the current task so the target becomes its
                // root. NO_HISTORY keeps the target off the stack once the user moves on from it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                First_aids_2.this.startActivity(intent);
                // Follows startActivity so the switch fades in place of using the default
                // animation.
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                First_aids_2.this.finish();
            }
        });

        // Back opens First_aids_1 as a new instance in a cleared task, so its onCreate runs again
        // and its slider reloads the remote images.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(First_aids_2.this, First_aids_1.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                First_aids_2.this.startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                First_aids_2.this.finish();
            }
        });

        // Home goes to MainActivity with the same flags, then finishes this page.
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(First_aids_2.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                First_aids_2.this.startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                First_aids_2.this.finish();
                First_aids_2.this.finish();
            }
        });

        // Goes to ThirdMainActivity in a fresh task, the same way the home button does for
        // MainActivity.
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(First_aids_2.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                First_aids_2.this.startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                First_aids_2.this.finish();
                First_aids_2.this.finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the same menu_main items as First_aids_1. Returning true lets the menu show.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Handled cases return true. Anything else falls through to the superclass.
            case R.id.idea_1:
                Intent intent2 = new Intent (Intent.ACTION_EDIT);
                // The details URI is sent to one app package only, so no chooser of other apps is
                // offered.
                intent2.setData(Uri.parse("bazaar://details?id=ir.quareto.engineering.huma"));
                intent2.setPackage("com.farsitel.bazaar");
                startActivity(intent2);
                return true;
            // This case and the next four start their screen plainly and finish this page, so
            // coming back from them does not reopen it.
            case R.id.about_us:
                Intent intent3 = new Intent(First_aids_2.this, About_us.class);
                startActivity(intent3);
                First_aids_2.this.finish();
                return true;
            case R.id.contact:
                Intent intent4 = new Intent(First_aids_2.this,Contact.class);
                startActivity(intent4);
                First_aids_2.this.finish();
                return true;
            case R.id.stt:
                Intent intent5 = new Intent(First_aids_2.this,Courses_main_page.class);
                startActivity(intent5);
                First_aids_2.this.finish();
                return true;
            case R.id.question:
                Intent intent6 = new Intent(First_aids_2.this,Porsesh.class);
                startActivity(intent6);
                First_aids_2.this.finish();
                return true;
            case R.id.itemSearch:
                Intent intent7 = new Intent(First_aids_2.this,Search.class);
                startActivity(intent7);
                First_aids_2.this.finish();
                return true;
            // Sends the launcher's home screen to the front without finishing this activity.
            case R.id.exit:
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapped before super stores the context, so ViewPump sees every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }



    /**
     * Adds three image-only slides from remote URLs in a fixed order, the same images First_aids_1
     * shows.
     */
    private void DataSlider(){
        TextSliderView textSliderView1=new TextSliderView(this);
        TextSliderView textSliderView2=new TextSliderView(this);
        TextSliderView textSliderView3=new TextSliderView(this);

        textSliderView1.image("http://s8.picofile.com/file/8350499800/w1.jpg");
        textSliderView2.image("http://s9.picofile.com/file/8349546618/w2.jpg");
        textSliderView3.image("http://s8.picofile.com/file/8349569934/w3.jpg");

        sliderLayout.addSlider(textSliderView1);
        sliderLayout.addSlider(textSliderView2);
        sliderLayout.addSlider(textSliderView3);
        // Each slide stays 4000 ms before the slider moves on automatically.
        sliderLayout.setDuration(4000);




    }



}
