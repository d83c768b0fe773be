/*
 * Fills a text item's state with the KYC success title, read through the fragment, and sets
 * gravity to 1, returning Unit.
 */
package kyc;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.image.LoadingTextContainer;
import app.image.PlainTextWidget;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.R;
import kotlin.Unit;

public final class KycSuccessTitleBuilder extends Lambda implements Function1 {
    public final KycRiskFragment fragment;

    public KycSuccessTitleBuilder(KycRiskFragment kycRiskFragment) {
        super(1);
        this.fragment = kycRiskFragment;
    }

    @Override
    public Object invoke(Object obj) {
        PlainTextWidget.PlainTextState textState = (LoadingTextContainer.LoadingTextState) obj;
        Intrinsics.checkNotNullParameter(textState, "$this$newItem");
        textState.gravity = 1;
        // The string is resolved through the fragment, which must still be attached, or Fragment
        // throws IllegalStateException.
        textState.text = this.fragment.getString(R.string.title_kyc_success);
        return Unit.INSTANCE;
    }
}
