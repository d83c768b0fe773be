/*
 * Gives a radio button a fixed id and a button image chosen from a state list of avatar-style
 * drawables, based on the checked, pressed and enabled states. Both createState and newState hand
 * out this class's own state holder.
 */
package app.avatar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.quadenex.android.R;

import app.cache.ui.ViewStateHelper;
import app.imageloader.UiUtils;
import app.input.RadioDelegate;

import kotlin.Pair;

public final class AvRadioButton extends RadioDelegate {
    public static final class RadioButtonStateHolder extends RadioState{}

    @Override
    public RadioState createState(){
        return new RadioButtonStateHolder();
    }

    /**
     * Builds a fresh holder on each call, the same as createState.
     */
    public RadioState newState(){
        return new RadioButtonStateHolder();
    }

    public AvRadioButton(Context context) {
        super(context);
        setId2(R.id.radioButtonAV);
        Drawable bgPressed = UiUtils.loadDrawableWithOptions(context, R.drawable.ic_radiobuttonav_default, null, null, null, 14);
        Drawable bgUnpressed = UiUtils.loadDrawableWithOptions(context, R.drawable.ic_radiobuttonav_default, null, null, null, 14);
        Drawable selected = UiUtils.loadDrawableWithOptions(context, R.drawable.ic_radiobuttonav_selected, null, null, null, 14);
        Drawable unselectedDisabled = UiUtils.loadDrawableWithOptions(context, R.drawable.ic_radiobuttonav_default_disabled, null, null, null, 14);
        Drawable selectedDisabled = UiUtils.loadDrawableWithOptions(context, R.drawable.ic_radiobuttonav_selected_disabled, null, null, null, 14);

        // The first matching state set wins, and a negated attribute requires that state to be
        // absent. For a checked, enabled, pressed button, the first three entries fail because
        // they need it unchecked, and the fourth gives selected. For an unchecked, disabled,
        // unpressed button, entries one to three fail on enabled or pressed, entries four and five
        // need it checked, and the sixth gives unselectedDisabled. The empty set at the end
        // catches anything left over.
        StateListDrawable coba = ViewStateHelper.createStateListDrawable(
                new Pair<>(new int[]{-android.R.attr.state_checked,-android.R.attr.state_pressed, android.R.attr.state_enabled}, bgPressed),
                new Pair<>(new int[]{-android.R.attr.state_checked,android.R.attr.state_pressed, android.R.attr.state_enabled}, bgUnpressed),
                new Pair<>(new int[]{-android.R.attr.state_checked,android.R.attr.state_pressed, -android.R.attr.state_enabled}, unselectedDisabled),
                new Pair<>(new int[]{android.R.attr.state_checked, android.R.attr.state_enabled}, selected),
                new Pair<>(new int[]{android.R.attr.state_checked, -android.R.attr.state_enabled}, selectedDisabled),
                new Pair<>(new int[]{-android.R.attr.state_checked, -android.R.attr.state_enabled}, unselectedDisabled),
                new Pair<>(new int[]{}, bgPressed));
        // With the background cleared, only the state-list button drawable is drawn.
        radio.setBackground(null);
        radio.setButtonDrawable(coba);
    }
}
