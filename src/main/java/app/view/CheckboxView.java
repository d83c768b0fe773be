/*
 * Checkbox that adds an indeterminate flag to the usual checked state and turns the mix of
 * enabled, checked, pressed and indeterminate into extra drawable states taken from StateColors.
 * Changing the flag refreshes the drawable state, which calls back into onCreateDrawableState.
 * Every call to setChecked clears the flag first, so checking or unchecking always drops the
 * indeterminate look. Clicks are refused while the view is disabled or not clickable.
 */
package app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import app.imageloader.StateColors;

import androidx.appcompat.widget.AppCompatCheckBox;

import component.Styleables;

public class CheckboxView extends AppCompatCheckBox {

    public boolean indeterminate;

    // attrs is ignored; bit 4 of defaultsMask selects the default style attribute
    public CheckboxView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        // Styled attributes are read with a null attribute set, so only the theme can supply the
        // indeterminate value.
        TypedArray typedArray = context.obtainStyledAttributes(null, Styleables.CheckboxViewBase);
        try {
            // The field is still false here, so false is the default when the theme gives no
            // value.
            setIndeterminate(typedArray.getBoolean(0, indeterminate));
        } finally {
            typedArray.recycle();
        }
    }

    public final boolean getIndeterminate() {
        return indeterminate;
    }

    public final void setIndeterminate(boolean indeterminate) {
        if (this.indeterminate != indeterminate) {
            this.indeterminate = indeterminate;
            refreshDrawableState();
        }
    }

    @Override
    public boolean performClick() {
        if (!isEnabled() || !isClickable()) {
            return false;
        }

        return super.performClick();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Five extra slots are reserved so that mergeDrawableStates has room to append one of the
        // state sets below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 5);
        // Only unchecked combinations add states, and a checked box keeps just the base states. An
        // unchecked, disabled, pressed box that is not indeterminate lands in the
        // uncheckedDisabled branch, because that branch does not test pressing.
        if (isEnabled() && !isChecked() && !isPressed() && !indeterminate) {
            mergeDrawableStates(drawableState, StateColors.uncheckedEnabled);
        } else if (isEnabled() && !isChecked() && isPressed() && !indeterminate) {
            mergeDrawableStates(drawableState, StateColors.uncheckedPressed);
        } else if (!isEnabled() && !isChecked() && !indeterminate) {
            mergeDrawableStates(drawableState, StateColors.uncheckedDisabled);
        } else if (isEnabled() && !isChecked() && indeterminate) {
            mergeDrawableStates(drawableState, StateColors.indeterminateEnabled);
        } else if (!isEnabled() && !isChecked() && indeterminate) {
            mergeDrawableStates(drawableState, StateColors.indeterminateDisabled);
        }

        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        setIndeterminate(false);
        super.setChecked(checked);
    }
}
