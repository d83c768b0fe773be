/*
 * Pay button handler for the checkout detail dialog, installed by BindPaymentSummaryItem as
 * buttonOnClick.
 */
package checkout.subscription2;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.sheet2.Sheet;

public final class PayNowClick extends Lambda implements Function1 {
    public final CheckoutDetailFragment screen;

    public PayNowClick(final CheckoutDetailFragment screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        (this.screen).requestCode = 8804;
        // The request code is stored on the fragment just before this call, so it is already set
        // when dismiss runs. ConfirmPaymentClick dismisses without setting it.
        Sheet.SheetHelpers.dismiss(this.screen);
        return Unit.INSTANCE;
    }
}
