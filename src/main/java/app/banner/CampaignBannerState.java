/*
 * Screen-trackable state contract for two loadable values, a campaign entry point and an investor
 * profile. Each value is wrapped in DataState and has a getter and a setter.
 */
package app.banner;

import app.analytics.bmoney.ScreenTrackable;
import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.quadenex.android.lib.tungku.data.BmoneyPartnerCampaignEntryPoint;

public interface CampaignBannerState extends ScreenTrackable {
    DataState<BmoneyPartnerCampaignEntryPoint> getCampaignEntryPoint();

    DataState<BmoneyInvestorProfile> getInvestorProfile2();

    void setCampaignEntryPoint(DataState<BmoneyPartnerCampaignEntryPoint> campaignEntryPoint);

    void setInvestorProfile2(DataState<BmoneyInvestorProfile> investorProfile2);
}
