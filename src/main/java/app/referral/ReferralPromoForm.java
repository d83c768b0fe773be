/*
 * State for the referral promo screen. It holds the share data passed in as an argument, the
 * screen-tracking names kept in a ScreenInfo, and two data results for the investor profile and
 * the promo referral code. The ScreenTrackable accessors all delegate to that ScreenInfo.
 */
package app.referral;

import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.quadenex.android.lib.tungku.data.BmoneyPromoReferralCode;

import app.analytics.bmoney.ScreenInfo;
import app.analytics.bmoney.ScreenTrackable;
import app.arguments.Argument;
import persistence.PersistentState;
import app.state.DataState;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralPromoForm implements PersistentState, ScreenTrackable {
    @Argument
    public ReferralShareData arguments;

    public final ScreenInfo formState = new ScreenInfo("", "");
    /**
     * Both results start as Loading and stay that way until another DataState is assigned to the
     * field.
     */
    public DataState<BmoneyInvestorProfile> investorProfileResult = new DataState.Loading<>();
    public DataState<BmoneyPromoReferralCode> promoCodeResult = new DataState.Loading<>();

    @Override
    public String getReferrerScreen() {
        return this.formState.referrerScreen;
    }

    @Override
    public String getScreenName() {
        return this.formState.screenName;
    }

    @Override
    public void setReferrerScreen(String str) {
        // A null referrer screen throws here and leaves formState unchanged.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.formState.setReferrerScreen(str);
    }
}
