package ir.quareto.engineering.huma;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

// A TextView that shows its text justified. The lesson screens call setTypeFace and
// setLineSpacing(int) on it; everything else is TextView's own.
public class JustifiedTextView extends AppCompatTextView {

    public JustifiedTextView(Context context) {
        super(context);
        justify();
    }

    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        justify();
    }

    private void justify() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }

    public void setTypeFace(Typeface typeface) {
        setTypeface(typeface);
    }

    // Extra space between lines, in sp like the text sizes the callers set (10 or 15).
    public void setLineSpacing(int spacing) {
        setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spacing,
                getResources().getDisplayMetrics()), 1f);
    }
}
