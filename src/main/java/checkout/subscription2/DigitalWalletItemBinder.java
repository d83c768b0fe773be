/*
 * Sets a text item to the digital-wallet heading for the payment-method list, using the sheet to
 * resolve the string resource.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.image.PlainTextWidget;
import app.widget.TextItemView;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DigitalWalletItemBinder extends Lambda implements Function1 {
    public final /* synthetic */ PaymentMethodListSheet $presenter;

    public DigitalWalletItemBinder(PaymentMethodListSheet paymentMethodListSheet) {
        super(1);
        $presenter = paymentMethodListSheet;
    }

    @Override
    public Object invoke(Object obj) {
        PlainTextWidget.PlainTextState plainTextState =
              (PlainTextWidget.PlainTextState) obj;
        Intrinsics.checkNotNullParameter(plainTextState, "$this$newItem");
        // getString on the sheet needs it attached to a context. The binder runs when the item
        // binds, not when it is created.
        plainTextState.text = $presenter
              .getString(R.string.checkoutScreen_label_digital_wallet);
        return Unit.INSTANCE;
    }
}
