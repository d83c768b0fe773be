/*
 * Contract for a screen-tracked view that holds investor profile and promo KYC data as DataState
 * values, with a getter and a setter for each. It also has a setter for an enabled flag and a
 * readable, writable long timestamp.
 */
package app.banner;

import app.analytics.bmoney.ScreenTrackable;
import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.quadenex.android.lib.tungku.data.BmoneyPromoKyc;

public interface InvestorProfileView extends ScreenTrackable {
    DataState<BmoneyInvestorProfile> investorProfileFlow();

    void setInvestorProfile3(DataState<BmoneyInvestorProfile> dataState);

    void setEnabled(boolean z);

    long getTimestamp();

    void setPromoKyc(DataState<BmoneyPromoKyc> dataState);

    DataState<BmoneyPromoKyc> promoKycFlow();

    void setTimestamp(long j);
}
