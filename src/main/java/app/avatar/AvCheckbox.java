/*
 * Gives a checkbox a button image built as a state list of avatar-style drawables loaded from
 * resources. Both createState and newState hand out this class's own state holder.
 */
package app.avatar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.quadenex.android.R;

import app.cache.ui.ViewStateHelper;
import app.imageloader.StateColors;
import app.imageloader.UiUtils;
import app.input.CheckboxDelegate;

import kotlin.Pair;

public final class AvCheckbox extends CheckboxDelegate{

    /**
     * Adds no members of its own and only gives this checkbox a distinct state type.
     */
    public static final class CheckboxStateHolder extends CheckboxState{}

    @Override
    public CheckboxState createState() {
        return new CheckboxStateHolder();
    }

    /**
     * Builds a fresh holder on each call, exactly as createState does, so no holder instance is
     * shared between callers.
     */
    public CheckboxState newState() {
        return new CheckboxStateHolder();
    }

    public AvCheckbox(Context context) {
        super(context);
        // Each drawable comes from its own load call, even where two entries name the same
        // resource, such as bg and bgUnselected.
        Drawable bg = UiUtils.loadDrawableWithOptions(context, R.drawable.ic_checkboxav_default, null, null, null, 14);
        Drawable bgUnselected = UiUtils.loadDrawableWithOptions(context, R.drawable.ic_checkboxav_default, null, null, null, 14);
        Drawable bgSelected = UiUtils.loadDrawableWithOptions(context, R.drawable.ic_checkboxav_checked_selected, null, null, null, 14);
        Drawable bgDisabled = UiUtils.loadDrawableWithOptions(context, R.drawable.ic_checkboxav_default_disabled, null, null, null, 14);
        Drawable bgSelectedDisabled = UiUtils.loadDrawableWithOptions(context, R.drawable.ic_checkboxav_checked_disabled, null, null, null, 14);
        Drawable bgPressed = UiUtils.loadDrawableWithOptions(context, R.drawable.ic_checkboxav_checked_selected, null, null, null, 14);
        Drawable bgUnpressed = UiUtils.loadDrawableWithOptions(context, R.drawable.ic_checkboxav_checked_disabled, null, null, null, 14);

        // A StateListDrawable shows the first entry whose state set matches the view's current
        // states, and a negated attribute means that state must be absent. The order of these
        // pairs therefore decides which image wins when several sets match. The closing empty set
        // matches every state, so bg is the fallback.
        StateListDrawable coba = ViewStateHelper.createStateListDrawable(new Pair<>(StateColors.enabledStates, bg),
                new Pair<>(StateColors.disabledStates, bgUnselected),
                new Pair<>(new int[]{android.R.attr.state_checked, android.R.attr.state_enabled}, bgSelected),
                new Pair<>(StateColors.disabledAltStates, bgDisabled),
                new Pair<>(new int[]{android.R.attr.state_checked, -android.R.attr.state_enabled}, bgSelectedDisabled),
                new Pair<>(StateColors.pressedStates, bgPressed),
                new Pair<>(StateColors.unpressedStates, bgUnpressed),
                new Pair<>(new int[]{}, bg));
        // With the background cleared, the state-list button drawable is the checkbox's only
        // visual.
        checkbox.setBackground(null);
        checkbox.setButtonDrawable(coba);
    }

}
