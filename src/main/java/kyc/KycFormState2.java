/*
 * Saved form state for the KycNavigationFragment host: bank-proof and selfie flags read by its
 * pager pages, a step counter starting at 1, and label serving as the tracked referrer screen.
 */
package kyc;

import persistence.PersistentState;
import persist.Saved;
import app.analytics.bmoney.ScreenTrackable;

public final class KycFormState2 implements PersistentState, ScreenTrackable {
    @Saved
    public boolean hasBankProof;

    @Saved
    public boolean hasSelfie;

    @Saved
    public String label = "";
    /**
     * FetchAvailabilitiesResultHandler stores the onboarding session id here.
     */
    @Saved
    public String selectedBank;

    @Saved
    public int step = 1;

    @Override
    public String getReferrerScreen() {
        return this.label;
    }

    @Override
    public String getScreenName() {
        return "";
    }

    @Override
    public void setReferrerScreen(String str) {
        this.label = str;
    }
}
