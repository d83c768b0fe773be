/*
 * Configures the single-action button under the payment method list: a resource title, a
 * RequestPaymentAction bound to the same sheet as its click action, and an enabled flag tied to
 * the virtual account number.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.ui.action.SingleActionView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class BindPaymentMethodItem extends Lambda implements Function1 {
    public final PaymentMethodListSheet screen;
    public final VirtualAccountState state;

    public BindPaymentMethodItem(final PaymentMethodListSheet screen, final VirtualAccountState state) {
        super(1);
        this.screen = screen;
        this.state = state;
    }

    @Override
    public Object invoke(final Object o) {
        final SingleActionView.SingleActionState singleActionState = (SingleActionView.SingleActionState) o;
        Intrinsics.checkNotNullParameter(singleActionState, "$this$newItem");
        singleActionState.title = screen.getString(com.quadenex.android.R.string.checkoutScreen_button_use_method);
        singleActionState.action = new RequestPaymentAction(screen);
        // Blank means empty or whitespace only, so the default empty accountNumber leaves the
        // button disabled until a number is set.
        singleActionState.enabled = !StringsKt.isBlank(state.accountNumber);
        return Unit.INSTANCE;
    }
}
