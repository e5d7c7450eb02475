/*
 * Lists the subject titles from the search array, filters them as the user types, and opens the
 * matching subject screen on a click. A click reads the title shown on that row and compares it
 * with string resources subject_1 through subject_149. On an equal text it loads the Subject_<n>
 * activity class by name, starts it and finishes this screen. Back goes to MainActivity with no
 * transition animation.
 */
package ir.quareto.engineering.huma;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.rengwuxian.materialedittext.MaterialEditText;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class Search extends Activity {

    private ListView lv;
    MaterialEditText inputSearch;
    ArrayList<HashMap<String, String>> productList;
    ArrayAdapter<String> adapter;
    TextView sub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        //substitution of font
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        String[] Page = getResources().getStringArray(R.array.search);
        lv = (ListView) findViewById(R.id.list_view);
        inputSearch = (MaterialEditText) findViewById(R.id.inputSearch);
        //substitution of font
        inputSearch.setTypeface(tf);
        inputSearch.setTextColor(getResources().getColor(R.color.search));
        inputSearch.setHelperTextColor(getResources().getColor(R.color.search));
        inputSearch.setUnderlineColor(getResources().getColor(R.color.search));
        inputSearch.setHelperTextColor(getResources().getColor(R.color.search));
        inputSearch.setHintTextColor(getResources().getColor(R.color.black));
        inputSearch.setBackgroundColor(getResources().getColor(R.color.grey));
        // Rows use list_item, and each title is written into its subject_name TextView.
        adapter = new ArrayAdapter<String>(Search.this, R.layout.list_item, R.id.subject_name, Page);
        lv.setAdapter(adapter);
        inputSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                Search.this.adapter.getFilter().filter(cs);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // getItemAtPosition reads from the adapter, so after filtering the position refers
                // to the filtered rows and the title is the one the user actually sees.
                String selectedFromList = lv.getItemAtPosition(position).toString();
                // find the subject whose title matches the clicked item and open its page
                for (int i = 1; i < 150; i++) {
                    // The resource name is built from the loop index; for example, i = 7 gives
                    // "subject_7", and a match then opens the class Subject_7.
                    String name = "subject_" + String.valueOf(i);
                    // The string resource is looked up by name at run time, so subject titles can
                    // be added without code changes as long as their number stays below 150.
                    int resID = getResources().getIdentifier(name, "string", getPackageName());
                    String actual = getResources().getString(resID);
                    // The comparison is exact and case-sensitive, so the list entry must be
                    // spelled exactly like the subject_<n> string.
                    if (selectedFromList.equals(actual)) {
                        String className = "ir.quareto.engineering.huma.Subject_" + String.valueOf(i);

                        Class<?> c = null;
                        if (className != null) {
                            try {
                                // The activity class is resolved by its fully qualified name,
                                // which must follow the Subject_<n> pattern in this package.
                                c = Class.forName(className);
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                        Intent intent = new Intent(Search.this, c);
                        startActivity(intent);
                        // This screen is finished after the subject starts, so back from the
                        // subject does not return to the search list.
                        finish();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and MainActivity is then started in its
        // place.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        // setFlags replaces any earlier flags; the two addFlags calls then add no-animation and
        // new-task on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Passing 0 for both animations suppresses the transition, in line with the no-animation
        // flag.
        overridePendingTransition(0, 0);
    }

    //for viewpump
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    //resume
    @Override
    public void onResume() {
        super.onResume();
        // Asks the list to redraw its rows from the adapter's current data each time the screen
        // comes back to the front.
        adapter.notifyDataSetChanged();
    }
}
