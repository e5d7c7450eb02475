/*
 * Shows the first page of a paged series of screens: an image slider, twelve justified text blocks
 * taken from string resources, and four buttons for paging and leaving. onCreate must call
 * setContentView first, because every view lookup, the slider setup in DataSlider and all listener
 * wiring need the inflated layout. The forward, home and other-screen buttons each start their
 * target as the root of a cleared task and then finish this activity, so no earlier page stays
 * behind. The back button only shows a message. The options menu and the ViewPump-wrapped context
 * match those of First_aids_2.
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.TextSliderView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class First_aids_1 extends AppCompatActivity {
    /**
     * Reused for each text block in turn, so after onCreate it only points at the last block set
     * up, aids_1_12.
     */
    JustifiedTextView txtJustify;
    /**
     * Also reused for each of the four buttons. Each listener is attached before the field moves
     * on, so only the last lookup stays stored.
     */
    ImageButton GoToNewActivity;
    /**
     * Must be assigned before DataSlider runs, since DataSlider adds its slides through this
     * field.
     */
    SliderLayout sliderLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_aids_1);
        // The layout's toolbar becomes the support action bar. getSupportActionBar returns it
        // below, and onCreateOptionsMenu puts its items there.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));


        // The home icon is only enabled on API level 19 or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayShowHomeEnabled(true);
        }
        sliderLayout=(SliderLayout)findViewById(R.id.slider);

        // Called after sliderLayout is found, because calling it earlier would dereference a null
        // field.
        DataSlider();

        // Loaded once and shared by all twelve text blocks, so the assets are not read again for
        // each one.
        Typeface lotus = Typeface.createFromAsset(getAssets(), "fonts/B Lotus Bold_Sanobar.ttf");

        // Each block repeats the same four steps: the string resource with the matching name, 22
        // scaled pixels, the shared font, and a line spacing of 15. There is no shared helper, so
        // changing the look means editing every group.
        txtJustify = (JustifiedTextView) findViewById(R.id.aids_1_1);
        txtJustify.setText(getString(R.string.aids_1_1));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.aids_1_2);
        txtJustify.setText(getString(R.string.aids_1_2));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.aids_1_3);
        txtJustify.setText(getString(R.string.aids_1_3));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.aids_1_4);
        txtJustify.setText(getString(R.string.aids_1_4));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.aids_1_5);
        txtJustify.setText(getString(R.string.aids_1_5));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.aids_1_6);
        txtJustify.setText(getString(R.string.aids_1_6));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.aids_1_7);
        txtJustify.setText(getString(R.string.aids_1_7));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.aids_1_8);
        txtJustify.setText(getString(R.string.aids_1_8));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.aids_1_9);
        txtJustify.setText(getString(R.string.aids_1_9));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.aids_1_10);
        txtJustify.setText(getString(R.string.aids_1_10));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.aids_1_11);
        txtJustify.setText(getString(R.string.aids_1_11));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        txtJustify = (JustifiedTextView) findViewById(R.id.aids_1_12);
        txtJustify.setText(getString(R.string.aids_1_12));
        txtJustify.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        txtJustify.setTypeFace(lotus);
        txtJustify.setLineSpacing(15);

        // Forward moves to First_aids_2.
        GoToNewActivity = (ImageButton) findViewById(R.id.next_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(First_aids_1.this, First_aids_2.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
                // First_aids_2 becomes its root. NO_HISTORY drops First_aids_2 from the stack as
                // soon as the user moves on from it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                First_aids_1.this.startActivity(intent);
                // Called right after startActivity so the switch uses fades in place of the
                // default transition.
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                // Finishing here means the system back key cannot reopen this page.
                First_aids_1.this.finish();
            }
        });

        // The first page has no previous page, so back only shows a short toast and stays on this
        // screen.
        GoToNewActivity = (ImageButton) findViewById(R.id.back_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(First_aids_1.this," دکمه برگشت در این جلسه غیر فعال است " , Toast.LENGTH_SHORT).show();
            }
        });

        // Home returns to MainActivity with the same task-clearing flags as the forward button.
        GoToNewActivity = (ImageButton) findViewById(R.id.home_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(First_aids_1.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                First_aids_1.this.startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                First_aids_1.this.finish();
                First_aids_1.this.finish();
            }
        });

        // Sends the user to ThirdMainActivity in a fresh task, the same way the home button does
        // for MainActivity.
        GoToNewActivity = (ImageButton) findViewById(R.id.inter_button);
        GoToNewActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(First_aids_1.this, ThirdMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                First_aids_1.this.startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
                First_aids_1.this.finish();
                First_aids_1.this.finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Fills the toolbar with the items of menu_main. Returning true lets the menu show.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Each case returns true to mark the item as handled. Items that match no case go to
            // the superclass.
            case R.id.idea_1:
                // An edit intent on the app's details URI, limited by setPackage to a single
                // package, so no other app is offered to handle it.
                Intent intent2 = new Intent (Intent.ACTION_EDIT);
                intent2.setData(Uri.parse("bazaar://details?id=ir.quareto.engineering.huma"));
                intent2.setPackage("com.farsitel.bazaar");
                startActivity(intent2);
                return true;
            case R.id.about_us:
                // This case and the next three start their screen with a plain intent and finish
                // this activity, so closing those screens does not come back here.
                Intent intent3 = new Intent(First_aids_1.this, About_us.class);
                startActivity(intent3);
                First_aids_1.this.finish();
                return true;
            case R.id.contact:
                Intent intent4 = new Intent(First_aids_1.this,Contact.class);
                startActivity(intent4);
                First_aids_1.this.finish();
                return true;
            case R.id.stt:
                Intent intent5 = new Intent(First_aids_1.this,Courses_main_page.class);
                startActivity(intent5);
                First_aids_1.this.finish();
                return true;
            case R.id.question:
                Intent intent6 = new Intent(First_aids_1.this,Porsesh.class);
                startActivity(intent6);
                First_aids_1.this.finish();
                return true;
            case R.id.itemSearch:
                Intent intent7 = new Intent(First_aids_1.this,Search.class);
                startActivity(intent7);
                First_aids_1.this.finish();
                return true;
            case R.id.exit:
                // Brings up the launcher's home screen. This activity is not finished and stays in
                // its task.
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
        // The base context is wrapped before super stores it, so ViewPump can intercept the views
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }



    /**
     * Builds three image-only slides from remote URLs and adds them in order, so they cycle as
     * first, second, third.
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
        // 4000 ms between automatic slide changes.
        sliderLayout.setDuration(4000);




    }



}
