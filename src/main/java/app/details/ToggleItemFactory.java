/*
 * Builds one two-option radio row tied to a single flag in the info checks of a FormState. The row
 * title is the label. Option one shows the title text and is checked when the flag at index is
 * true. Option two shows the description and is checked when the flag is false. Each option's
 * listener writes the flag back through the holder's actions.
 */
package app.details;

import kotlin.Unit;
import kyc.overlay.RadioOverlay;
import app.ui.selection.RadioItem;

public final class ToggleItemFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String $label;
    public final boolean $isEnabled;
    public final FormState $options;
    public final int $index;
    public final String $title;
    public final PersonalInfoActionsHolder<FormState> owner;
    public final String $description;

    public ToggleItemFactory(String str, boolean z, FormState formState, int i, String str2, PersonalInfoActionsHolder<FormState> personalInfoActionsHolder, String str3) {
        super(1);
        this.$label = str;
        this.$isEnabled = z;
        this.$options = formState;
        this.$index = i;
        this.$title = str2;
        this.owner = personalInfoActionsHolder;
        this.$description = str3;
    }

    @Override
    public Object invoke(Object obj) {
        RadioOverlay.RadioRowBuilder toggleItemState = (RadioOverlay.RadioRowBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(toggleItemState, "$this$newItem");
        toggleItemState.setTitle(this.$label);
        RadioItem.RadioItemState radioOn = toggleItemState.optionOne;
        FormState formState = this.$options;
        int i = this.$index;
        String str = this.$title;
        PersonalInfoActionsHolder<FormState> personalInfoActionsHolder = this.owner;
        // The same index reads the flag for both options, so exactly one option starts checked.
        // For flags [true, false] and index 1, option one starts unchecked and option two checked.
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        radioOn.checked = formState.getInfoChecks()[i];
        radioOn.text = str;
        radioOn.onCheckedChange = new ItemSelectedListener(personalInfoActionsHolder, i);
        RadioItem.RadioItemState radioOff = toggleItemState.optionTwo;
        FormState formState2 = this.$options;
        int i2 = this.$index;
        String str2 = this.$description;
        PersonalInfoActionsHolder<FormState> personalInfoActionsHolder2 = this.owner;
        radioOff.checked = !formState2.getInfoChecks()[i2];
        radioOff.text = str2;
        radioOff.onCheckedChange = new ItemDeselectedListener(personalInfoActionsHolder2, i2);
        // required follows the isEnabled argument, not the flag value.
        toggleItemState.required = this.$isEnabled;
        return Unit.INSTANCE;
    }
}
