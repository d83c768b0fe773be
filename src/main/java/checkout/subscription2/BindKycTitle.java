/*
 * Fills a plain-text item's state with the KYC sheet title: the payment method's type string when
 * set, else a title resource from the NeedKycFragment, and caps the text at two lines.
 */
package checkout.subscription2;

import kotlin.jvm.internal.Lambda;
import app.image.PlainTextWidget;
import app.image.TextWidget;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BindKycTitle extends Lambda implements Function1 {
    public final PaymentMethodState model;
    public final NeedKycFragment screen;

    public BindKycTitle(final PaymentMethodState model, final NeedKycFragment screen) {
        super(1);
        this.model = model;
        this.screen = screen;
    }

    @Override
    public Object invoke(final Object o) {
        final PlainTextWidget.PlainTextState plainTextState = (PlainTextWidget.PlainTextState) o;
        Intrinsics.checkNotNullParameter(plainTextState, "$this$newItem");
        final String type = model.type;
        String s;
        // Only null falls back to the resource; an empty type string is shown as an empty title.
        if (type == null) {
            s = screen.getString(com.quadenex.android.R.string.title_need_kyc_draggable);
        } else {
            s = type;
        }
        plainTextState.text = s;
        plainTextState.maxLines = 2;
        return Unit.INSTANCE;
    }
}
