/*
 * Persists the screen the page was opened from and reports a fixed analytics screen name; the
 * referrer getter and setter read and write the one saved field, which starts empty rather than
 * null.
 */
package kycreview;

import app.analytics.bmoney.ScreenTrackable;
import persist.Saved;
import persistence.PersistentState;

/**
 * Saved state of the four-page KYC form's last page, the review of the entered data: the screen
 * it was reached from.
 */
public final class KycReviewState implements PersistentState, ScreenTrackable {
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
        return "bmoney_review_kyc_page";
    }
}
