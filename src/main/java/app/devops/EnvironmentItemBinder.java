/*
 * Configures a text field state as the environment number input. It sets the label and
 * placeholder, limits input to numbers, and installs an EnvironmentValueChangeHandler that writes
 * typed numbers into the fragment's presenter state.
 */
package app.devops;

import app.dropdown.TextFieldBase;
import app.dropdown.TextFieldMV;
import app.util.AppUtils;
import kotlin.Unit;

public final class EnvironmentItemBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EnvironmentConfig.DevOpsFragment fragment;

    public EnvironmentItemBinder(EnvironmentConfig.DevOpsFragment devOpsFragment) {
        super(1);
        this.fragment = devOpsFragment;
    }

    @Override
    public Object invoke(Object p1) {
        TextFieldBase.State state = (TextFieldMV.MvState) p1;
        kotlin.reflect.KMutableProperty0 label = state.labelDelegate;
        // Index 2 is paired with labelDelegate and index 4 with placeholderDelegate. Each delegate
        // must be given its own matching KProperty from this array.
        kotlin.reflect.KProperty[] properties = TextFieldBase.State.$$delegatedProperties;
        AppUtils.setDelegateValue(label, properties[2], "Environment");
        AppUtils.setDelegateValue(state.placeholderDelegate, properties[4], "Type Environment number");
        // 2 is Android's InputType.TYPE_CLASS_NUMBER, so the field takes numeric input.
        state.setInputType(2);
        state.onTextChanged = new EnvironmentValueChangeHandler(this.fragment);
        return Unit.INSTANCE;
    }
}
