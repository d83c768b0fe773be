package kyc;

import com.quadenex.android.lib.tungku.data.BmoneyPromoKyc;
import com.quadenex.android.lib.tungku.data.InquiryBukareksaAvailabilitiesData;
import persistence.PersistentState;
import persist.Saved;
import app.model.PromoCard;
import app.state.DataState;
import app.analytics.bmoney.ScreenTrackable;

public final class KycOnboardingState implements PersistentState, ScreenTrackable {
    public DataState<InquiryBukareksaAvailabilitiesData> availabilitiesResult;
    @Saved
    public boolean isSubmitted;
    @Saved
    public long lastSavedAt;
    @Saved
    public String sessionId;
    @Saved
    public boolean showPromo;
    @Saved
    public String referrerTag = "";
    @Saved
    public String sourceTag = "";
    public DataState<BmoneyPromoKyc> promoResult = new DataState.Loading();
    @Saved
    public String emailAddress = "";
    public DataState<PromoCard> profileResult = new DataState.Loading();

    public KycOnboardingState() {
        DataState.Loading loading = new DataState.Loading();
        this.availabilitiesResult = loading;
        // The promo shows by default until something turns it off.
        this.showPromo = true;
    }

    /**
     * The referrer is stored in sourceTag, not referrerTag.
     */
    @Override
    public String getReferrerScreen() {
        return this.sourceTag;
    }

    @Override
    public String getScreenName() {
        return "bmoney_kyc_onboarding_page";
    }

    @Override
    public void setReferrerScreen(String str) {
        this.sourceTag = str;
    }
}
