/*
 * State of the claim screen: the entered code, the progress of the claim as a DataState, and the
 * page info used for screen tracking.
 */
package app.torlatro;

import app.analytics.bmoney.ScreenInfo;
import app.analytics.bmoney.ScreenTrackable;
import app.model.PromoCard;
import persist.Saved;
import persistence.PersistentState;
import app.state.DataState;

public final class TorlaTroState implements PersistentState, ScreenTrackable {
    /**
     * Screen tracking reads and writes the referrer through this object; its screen name is also
     * passed to the pop-up as the referrer.
     */
    public final ScreenInfo page = new ScreenInfo("bmoney_claim_bonus_page", "");
    /**
     * Starts Idle; ClaimButtonClick sets Loading, and the form's loading flag is true only in that
     * state.
     */
    public DataState<PromoCard> claimResult = new DataState.Idle<>();
    @Saved
    public String code = "";

    @Override
    public String getReferrerScreen() {
        return page.referrerScreen;
    }

    @Override
    public String getScreenName() {
        return page.screenName;
    }

    @Override
    public void setReferrerScreen(String referrer) {
        page.setReferrerScreen(referrer);
    }
}
