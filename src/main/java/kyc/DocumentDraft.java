package kyc;

import persistence.PersistentState;
import persist.Saved;
import app.analytics.bmoney.ScreenTrackable;

/**
 * Saved draft for the document form: confirmation flag, photo path, referrer and current step.
 */
public final class DocumentDraft implements PersistentState, ScreenTrackable {
    @Saved
    public boolean confirmed;
    @Saved
    public String photoPath;
    @Saved
    public String referrer = "";
    /**
     * Steps start at 1 and go up to the stepper's count of 4.
     */
    @Saved
    public int step = 1;

    /** The onboarding session the KYC steps belong to; the pages get it with the referrer. */
    @Saved
    public String sessionId;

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
        // Returns an empty name for this screen.
        return "";
    }
}
