/*
 * A radio button built from XML attributes whose performClick does nothing while the button is
 * disabled or not clickable.
 */
package app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The radio button of app.input.RadioDelegate; a disabled or non-clickable one takes no clicks.
 */
public class RadioView extends AppCompatRadioButton {
    public RadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        // The check is needed because CompoundButton.performClick toggles the checked state even
        // on a disabled button. Returning false skips both the toggle and the click listener.
        if (!isEnabled() || !isClickable()) {
            return false;
        }
        return super.performClick();
    }
}
