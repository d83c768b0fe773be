/*
 * Configures the payment method sheet header. It sets the title from a string resource and makes a
 * DismissSheetClickTwo, bound to the same PaymentMethodListSheet, the primary action. A new
 * handler object is created on each invocation.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.sheet2.SheetHeader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SetupPaymentSheetHeader extends Lambda implements Function1 {
    public final PaymentMethodListSheet screen;

    public SetupPaymentSheetHeader(final PaymentMethodListSheet screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(final Object o) {
        final SheetHeader sheetHeader = (SheetHeader) o;
        Intrinsics.checkNotNullParameter(sheetHeader, "$this$setSheetHeader");
        sheetHeader.title = screen.getString(com.quadenex.android.R.string.checkoutScreen_title_payment_method_sheet);
        sheetHeader.onPrimaryAction = new DismissSheetClickTwo(screen);
        return Unit.INSTANCE;
    }
}
