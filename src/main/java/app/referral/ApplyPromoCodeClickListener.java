/*
 * Click handler on the referral screen. It records a download tracking event, then asks the
 * presenter to copy the promo code held in the share data.
 */
package app.referral;

import android.view.View;

import app.analytics.bmoney.TrackingEvent;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyPromoCodeClickListener extends Lambda implements Function1 {
    public final ReferralFragment fragment;
    public final ReferralShareData referralData;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The presenter must be a ReferralActions. Any other type fails this cast with a
        // ClassCastException before anything is tracked.
        ReferralActions referralActions = (ReferralActions) fragment.getPresenter();
        String str = referralData.promoCode;
        Intrinsics.checkNotNullParameter(str, "code");
        // Tracking runs before the copy action is queued, so the event is already logged if
        // runOnFragment throws.
        referralActions.getTracker().trackUndangTeman(TrackingEvent.ReferralDownloadEvent.INSTANCE);
        referralActions.runOnFragment(new CopyCodeAction(str));
        return Unit.INSTANCE;
    }

    public ApplyPromoCodeClickListener(ReferralFragment referralFragment, ReferralShareData referralShareData) {
        super(1);
        this.fragment = referralFragment;
        this.referralData = referralShareData;
    }
}
