/*
 * Inflates the first_aids_7 layout and does nothing else, so no views, listeners or menu are wired
 * in code.
 */
package ir.quareto.engineering.huma;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class First_aids_7 extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_aids_7);

    }


}
