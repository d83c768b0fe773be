/*
 * Fills the referral sheet's title text item from offerReferralSheet_title with gravity 1,
 * matching ContentItemConfigurator, which sets the content item the same way from a different
 * string.
 */
package app.referral2;

import kotlin.jvm.internal.Lambda;
import app.image.LoadingTextContainer;
import app.image.PlainTextWidget;
import com.quadenex.android.R;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TitleItemConfigurator extends Lambda implements Function1 {
    public final ReferralSheetFragment fragment;

    public TitleItemConfigurator(ReferralSheetFragment referralSheetFragment) {
        super(1);
        this.fragment = referralSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-LoadingTextState argument fails this cast, and null is stopped by the check on the
        // next line.
        PlainTextWidget.PlainTextState plainTextState = (LoadingTextContainer.LoadingTextState) obj;
        Intrinsics.checkNotNullParameter(plainTextState, "$this$newItem");
        // getString needs the fragment attached, so this runs only while the sheet has a context.
        plainTextState.text = this.fragment.getString(R.string.offerReferralSheet_title);
        plainTextState.gravity = 1;
        return Unit.INSTANCE;
    }
}
