/*
 * Sets up the referral screen's header text item. The title comes from the fragment's string
 * resources and is limited to a single line.
 */
package app.referral;

import com.quadenex.android.R;

import app.image.LoadingTextContainer;
import app.image.PlainTextWidget;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralHeaderConfigurator extends Lambda implements Function1 {
    public final ReferralFragment fragment;

    @Override
    public Object invoke(Object obj) {
        // The item is cast to LoadingTextState but written through the PlainTextState type, whose
        // text and maxLines fields are set below.
        PlainTextWidget.PlainTextState loadingTextState = (LoadingTextContainer.LoadingTextState) obj;
        Intrinsics.checkNotNullParameter(loadingTextState, "$this$newItem");
        // The title is read through getString at call time, so the fragment must be attached or
        // getString throws.
        loadingTextState.text = fragment.getString(R.string.referralScreen_header_title);
        loadingTextState.maxLines = 1;
        return Unit.INSTANCE;
    }

    public ReferralHeaderConfigurator(ReferralFragment referralFragment) {
        super(1);
        this.fragment = referralFragment;
    }
}
