/*
 * Header primary-action handler for PaymentMethodListSheet, installed by SetupPaymentSheetHeader.
 * Unlike RequestPaymentAction, it sets no request code; it only null-checks the view and passes
 * the sheet to Sheet.SheetHelpers.dismiss.
 */
package checkout.subscription2;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.sheet2.Sheet;

public final class DismissSheetClickTwo extends Lambda implements Function1 {
    public final PaymentMethodListSheet screen;

    public DismissSheetClickTwo(final PaymentMethodListSheet screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        Sheet.SheetHelpers.dismiss(this.screen);
        return Unit.INSTANCE;
    }
}
