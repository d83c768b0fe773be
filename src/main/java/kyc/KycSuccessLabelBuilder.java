/*
 * Fills a text item's state for the KYC success screen: gravity is set to 1, and the text is set
 * to the success info string read through the fragment.
 */
package kyc;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.image.LoadingTextContainer;
import app.image.PlainTextWidget;
import kotlin.jvm.internal.Intrinsics;
import com.quadenex.android.R;
import kotlin.Unit;

public final class KycSuccessLabelBuilder extends Lambda implements Function1 {
    public final KycRiskFragment fragment;

    public KycSuccessLabelBuilder(KycRiskFragment kycRiskFragment) {
        super(1);
        this.fragment = kycRiskFragment;
    }

    @Override
    public Object invoke(Object obj) {
        PlainTextWidget.PlainTextState textState = (LoadingTextContainer.LoadingTextState) obj;
        Intrinsics.checkNotNullParameter(textState, "$this$newItem");
        textState.gravity = 1;
        // getString needs the fragment to be attached to a context; if it is not, Fragment throws
        // IllegalStateException.
        textState.text = this.fragment.getString(R.string.label_info_kyc_success);
        return Unit.INSTANCE;
    }
}
