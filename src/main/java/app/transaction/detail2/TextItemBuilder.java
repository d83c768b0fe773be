/*
 * Sets an accordion header's state from a PaymentOption: the option's method as the title, at most
 * two title lines, the accent colour, and expanded taken from enabled.
 */
package app.transaction.detail2;

import kotlin.jvm.functions.Function1;
import app.dialog.AccordionHeaderView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.sticky.ActionKeys;

public final class TextItemBuilder extends Lambda implements Function1 {
    public final PaymentOption $source;

    public TextItemBuilder(PaymentOption paymentOption) {
        super(1);
        this.$source = paymentOption;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AccordionHeaderView.AccordionState accordionState = (AccordionHeaderView.AccordionState) obj;
        Intrinsics.checkNotNullParameter(accordionState, "$this$newItem");
        String str = this.$source.method;
        accordionState.titleText.set(str);
        accordionState.setTitleMaxLines(2);
        accordionState.color = ActionKeys.accentColor;
        // An enabled option starts open and a disabled one starts closed.
        accordionState.expanded = this.$source.enabled;
        return Unit.INSTANCE;
    }
}
