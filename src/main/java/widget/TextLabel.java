/*
 * An AppCompatTextView with two constructors, one for code and one for layout inflation with
 * attributes, adding no behaviour.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text view inside buttons and labels.
 */
public class TextLabel extends AppCompatTextView {
    public TextLabel(Context context) {
        super(context);
    }

    public TextLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
