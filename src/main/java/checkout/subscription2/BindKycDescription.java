/*
 * Fills a plain-text item's state with the KYC sheet description: the payment method's label when
 * it is non-null, otherwise a string resource fetched through the NeedKycFragment.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.image.PlainTextWidget;
import app.image.TextWidget;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BindKycDescription extends Lambda implements Function1 {
    public final PaymentMethodState model;
    public final NeedKycFragment screen;

    public BindKycDescription(final PaymentMethodState model, final NeedKycFragment screen) {
        super(1);
        this.model = model;
        this.screen = screen;
    }

    @Override
    public Object invoke(final Object o) {
        final PlainTextWidget.PlainTextState plainTextState = (PlainTextWidget.PlainTextState) o;
        Intrinsics.checkNotNullParameter(plainTextState, "$this$newItem");
        final String label = model.label;
        String s;
        // Only null falls back to the resource; an empty but non-null label is used as is and
        // leaves the text empty.
        if (label == null) {
            s = screen.getString(com.quadenex.android.R.string.description_need_kyc_draggable);
        } else {
            s = label;
        }
        plainTextState.text = s;
        return Unit.INSTANCE;
    }
}
