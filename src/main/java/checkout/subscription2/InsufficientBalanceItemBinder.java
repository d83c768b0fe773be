/*
 * Configures the warning shown under the dana row when the balance is below the admin fee. It sets
 * the insufficient-balance string and the high-severity callout colours.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.notice.MessageView;
import app.feedback.CalloutView;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class InsufficientBalanceItemBinder extends Lambda implements Function1 {
    public final /* synthetic */ PaymentMethodListSheet $presenter;

    public InsufficientBalanceItemBinder(PaymentMethodListSheet paymentMethodListSheet) {
        super(1);
        $presenter = paymentMethodListSheet;
    }

    @Override
    public Object invoke(Object obj) {
        MessageView.MessageConfig messageConfig =
              (MessageView.MessageConfig) obj;
        Intrinsics.checkNotNullParameter(messageConfig, "$this$newItem");
        // The string is resolved through the sheet at bind time, so the sheet must be attached
        // when the callout row binds.
        messageConfig.text = $presenter
              .getString(R.string.checkoutScreen_content_warning_insufficient_balance);
        messageConfig.setColors(CalloutView.CalloutSeverity.HIGH);
        return Unit.INSTANCE;
    }
}
