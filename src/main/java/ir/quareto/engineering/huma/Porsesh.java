/*
 * Shows a searchable list of the strings in the search1 array. Each edit to the styled search box
 * filters the list adapter. The base context is wrapped for ViewPump so that view inflation in
 * this screen passes through it.
 */
package ir.quareto.engineering.huma;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.rengwuxian.materialedittext.MaterialEditText;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

public class Porsesh extends AppCompatActivity {

    private ListView lv;
    MaterialEditText inputSearch;
    ArrayList<HashMap<String, String>> productList;
    ArrayAdapter<String> adapter;
    TextView sub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.porsesh);
        //substitution of font
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/B Morvarid_Sanobar.ttf");
        // The list shows these strings in array order until the user types a filter.
        String[] Page = getResources().getStringArray(R.array.search1);
        lv = (ListView) findViewById(R.id.list_view);
        inputSearch = (MaterialEditText) findViewById(R.id.inputSearch);
        //substitution of font
        inputSearch.setTypeface(tf);
        inputSearch.setTextColor(getResources().getColor(R.color.porsesh));
        inputSearch.setHelperTextColor(getResources().getColor(R.color.porsesh));
        inputSearch.setUnderlineColor(getResources().getColor(R.color.porsesh));
        inputSearch.setHelperTextColor(getResources().getColor(R.color.porsesh));
        inputSearch.setHintTextColor(getResources().getColor(R.color.black));
        inputSearch.setBackgroundColor(getResources().getColor(R.color.grey));
        // Each string is bound into the question_name TextView of a list_item_1 row, and the array
        // order becomes the row order.
        adapter = new ArrayAdapter<String>(Porsesh.this, R.layout.list_item_1, R.id.question_name, Page);
        lv.setAdapter(adapter);
        inputSearch.addTextChangedListener(new TextWatcher() {

            // ArrayAdapter's filter runs in the background and keeps items whose text, or any
            // space-separated word in it, starts with the typed text, ignoring case; for example,
            // "ab" keeps "Abc" and "x abd". Clearing the box restores every item.
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // When user changed the Text
                Porsesh.this.adapter.getFilter().filter(cs);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
            }
        });
    }

    //for viewpump
    @Override
    protected void attachBaseContext(Context newBase) {
        // The context must be wrapped before super receives it, so that ViewPump can take part in
        // inflating this activity's views, including the font handling.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
