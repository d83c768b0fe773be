/*
 * State of the KYC onboarding screen. Only fields marked @Saved are flagged for persistence; the
 * three DataState results for availabilities, promo and profile are not. availabilitiesResult
 * starts Idle, which FetchAvailabilitiesResultHandler ignores until a Success or Error arrives.
 */
package kyc;

import com.quadenex.android.lib.tungku.data.BmoneyPromoKyc;
import com.quadenex.android.lib.tungku.data.InquiryBukareksaAvailabilitiesData;
import persistence.PersistentState;
import persist.Saved;
import app.model.PromoCard;
import app.state.DataState;
import app.analytics.bmoney.ScreenTrackable;

public final class KycOnboardingState implements PersistentState, ScreenTrackable {
    /**
     * Read by FetchAvailabilitiesResultHandler, which acts only on Success and Error.
     */
    public DataState<InquiryBukareksaAvailabilitiesData> availabilitiesResult;
    @Saved
    public boolean hasBonusCode;
    @Saved
    public long lastSavedAt;
    /**
     * Forwarded either to the linking sheet as referenceCode or to the KYC stepper as its session
     * id.
     */
    @Saved
    public String sessionId;
    @Saved
    public boolean promoExpired;
    @Saved
    public String claimMessage = "";
    @Saved
    public String referrer = "";
    /**
     * The promo result starts Loading while the profile result below starts Idle.
     */
    public DataState<BmoneyPromoKyc> promoResult = new DataState.Loading();
    @Saved
    public String emailAddress = "";
    public DataState<PromoCard> profileResult = new DataState.Idle();

    public KycOnboardingState() {
        this.availabilitiesResult = new DataState.Idle();
        // The promo card stays hidden until a fetched promo with time left shows it.
        this.promoExpired = true;
    }

    /**
     * The screen that opened this one.
     */
    @Override
    public String getReferrerScreen() {
        return this.referrer;
    }

    @Override
    public String getScreenName() {
        // The same name is passed as the referrer when this screen launches the KYC stepper.
        return "bmoney_kyc_onboarding_page";
    }

    @Override
    public void setReferrerScreen(String str) {
        this.referrer = str;
    }
}
