/*
 * Click handler for the use-method button, created by BindPaymentMethodItem.
 */
package checkout.subscription2;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.sheet2.Sheet;

public final class RequestPaymentAction extends Lambda implements Function1 {
    public final PaymentMethodListSheet screen;

    public RequestPaymentAction(final PaymentMethodListSheet screen) {
        super(1);
        this.screen = screen;
    }

    @Override
    public Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        (this.screen).requestCode = 8801;
        // The request code is stored on the sheet just before this call, so it is already in place
        // when dismiss runs. DismissSheetClickTwo dismisses the same sheet without setting one.
        Sheet.SheetHelpers.dismiss(this.screen);
        return Unit.INSTANCE;
    }
}
