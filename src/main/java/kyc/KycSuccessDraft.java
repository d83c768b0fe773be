package kyc;

import draft.Draftable;
import persist.Persisted;
import app.analytics.bmoney.ScreenTrackable;

/**
 * Persisted draft for the success screen, holding the risk profile and referrer.
 */
public final class KycSuccessDraft implements Draftable, ScreenTrackable {
    @Persisted
    public String riskProfile;
    @Persisted
    public String referrer = "";

    @Override
    public String getReferrerScreen() {
        return this.referrer;
    }

    @Override
    public void setReferrerScreen(String referrer) {
        this.referrer = referrer;
    }

    @Override
    public String getScreenName() {
        // Fixed screen name used for tracking.
        return "bmoney_kyc_succeed_page";
    }
}
