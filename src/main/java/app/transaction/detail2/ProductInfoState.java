/*
 * Binder block for a plain-text row that sets the row's text to the payment-method string from
 * SubscriptionDetailFragment2's resources.
 */
package app.transaction.detail2;

import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.image.PlainTextWidget;

public final class ProductInfoState extends Lambda implements Function1 {
    public final SubscriptionDetailFragment2 this$0;

    public ProductInfoState(SubscriptionDetailFragment2 subscriptionDetailFragment2) {
        super(1);
        this.this$0 = subscriptionDetailFragment2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PlainTextWidget.PlainTextState plainTextState = (PlainTextWidget.PlainTextState) obj;
        Intrinsics.checkNotNullParameter(plainTextState, "$this$newItem");
        // The string is read through the fragment at bind time, so the fragment must be attached
        // then. The text follows the current locale's resources.
        plainTextState.text = this.this$0.getString(R.string.virtualAccountInstructionScreen_payment_method);
        return Unit.INSTANCE;
    }
}
