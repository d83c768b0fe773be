/*
 * Builds one two-option radio row for the question at a given position. The row title is the
 * label. Option one starts checked when the form's flag at that position is true and option two
 * when it is false, so exactly one starts selected. Each option gets a listener that writes the
 * flag back through the captured holder's actions: true when option one is picked, false when
 * option two is.
 */
package app.details;

import kotlin.jvm.internal.Lambda;
import app.ui.selection.RadioItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kyc.overlay.RadioOverlay;

public final class IncomeRadioItemInitializer extends Lambda implements Function1 {
    public final String $hint;
    public final String $label;
    public final AmountFormState $options;
    /**
     * Index into the form's flag array, shared by both options and both listeners.
     */
    public final int $position;
    public final boolean $required;
    public final String $secondHint;
    /**
     * Holder whose actions receive the flag writes from both listeners.
     */
    public final ImageSpanHolder<AmountFormState> $state;

    public IncomeRadioItemInitializer(String str, boolean z, AmountFormState amountFormState, int i, String str2, ImageSpanHolder<AmountFormState> imageSpanHolder, String str3) {
        super(1);
        this.$label = str;
        this.$required = z;
        this.$options = amountFormState;
        this.$position = i;
        this.$hint = str2;
        this.$state = imageSpanHolder;
        this.$secondHint = str3;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((RadioOverlay.RadioRowBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(RadioOverlay.RadioRowBuilder radioRowBuilder) {
        Intrinsics.checkNotNullParameter(radioRowBuilder, "$this$newItem");
        radioRowBuilder.setTitle(this.$label);
        RadioItem.RadioItemState optionOne = radioRowBuilder.optionOne;
        AmountFormState amountFormState = this.$options;
        int i = this.$position;
        String str = this.$hint;
        ImageSpanHolder<AmountFormState> imageSpanHolder = this.$state;
        // Flags are read by position, so a position outside the array throws
        // ArrayIndexOutOfBoundsException. Example: flags {false, true} with position 1 check
        // option one and leave option two unchecked.
        optionOne.checked = amountFormState.getFatcaChecks()[i];
        optionOne.text = str;
        // Picking option one stores true at this index.
        optionOne.onCheckedChange = new SetCheckedListener(imageSpanHolder, i);
        RadioItem.RadioItemState optionTwo = radioRowBuilder.optionTwo;
        AmountFormState amountFormState2 = this.$options;
        int i2 = this.$position;
        String str2 = this.$secondHint;
        ImageSpanHolder<AmountFormState> imageSpanHolder2 = this.$state;
        // Negating the same flag keeps the pair mutually exclusive at the start.
        optionTwo.checked = !amountFormState2.getFatcaChecks()[i2];
        optionTwo.text = str2;
        // Picking option two stores false at the same index.
        optionTwo.onCheckedChange = new SetUncheckedListener(imageSpanHolder2, i2);
        radioRowBuilder.required = this.$required;
    }
}
