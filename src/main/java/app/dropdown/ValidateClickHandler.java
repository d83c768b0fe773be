/*
 * Callback built by VoucherValidatorView.render and handed to the validate button. When invoked
 * with a component, it binds that button to the captured voucher state's button style.
 */
package app.dropdown;

import app.ui.StatefulComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateClickHandler extends Lambda implements Function1 {
    public final VoucherValidatorView.VoucherState $state;
    public final VoucherValidatorView this$0;

    @Override
    public Object invoke(Object it) {
        StatefulComponent it2 = (StatefulComponent) it;
        // The component argument is only null-checked; the button and the state come from the
        // captured fields.
        Intrinsics.checkNotNullParameter(it2, "it");
        this.this$0.validateButton.bindState(this.$state.buttonState);
        return Unit.INSTANCE;
    }

    public ValidateClickHandler(VoucherValidatorView $receiver, VoucherValidatorView.VoucherState $state2) {
        super(1);
        this.this$0 = $receiver;
        this.$state = $state2;
    }
}
