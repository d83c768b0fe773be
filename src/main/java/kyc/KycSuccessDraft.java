/*
 * Saved state of the success screen. Its riskProfile and referrer fields are marked @Saved, and
 * the ScreenTrackable methods expose the referrer and the fixed name "bmoney_kyc_succeed_page".
 */
package kyc;

import persistence.PersistentState;
import persist.Saved;
import app.analytics.bmoney.ScreenTrackable;

/**
 * Saved draft for the success screen, holding the risk profile and referrer.
 */
public final class KycSuccessDraft implements PersistentState, ScreenTrackable {
    @Saved
    public String riskProfile;
    @Saved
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
        return "bmoney_kyc_succeed_page";
    }
}
