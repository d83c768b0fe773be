/*
 * Mutable state for the home screen: one DataState per section, each starting as Loading, plus a
 * product, a timestamp, a loaded flag and fixed screen info. It implements many small section
 * interfaces, and each one reads and writes its own field through the overridden accessors, so
 * sections share this object without touching each other's data. The field a method touches is
 * decided by the code, not the method name: setSummary writes detailState and setGrowth writes
 * summaryState, so check the body before rewiring one.
 */
package app.home2;

import app.analytics.bmoney.ScreenInfo;
import app.analytics.bmoney.ScreenTrackable;
import app.banner.ArticleListSource;
import app.banner.BannerListView;
import app.banner.BannerSectionView;
import app.banner.CampaignBannerState;
import app.banner.DopeItemState;
import app.banner.DopeListView;
import app.banner.InvestorProfileView;
import app.banner.PortfolioModel;
import app.banner.TopProductCallback;
import app.model.PromoCard;
import app.state.DataState;
import app.state.GeneralPortfoliosSnapshot;
import app.state.PortfoliosSnapshot;
import checkout.subscription.CheckoutState;

import com.quadenex.android.lib.tungku.data.BmoneyArticle;
import com.quadenex.android.lib.tungku.data.BmoneyBanner;
import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.quadenex.android.lib.tungku.data.BmoneyPartnerCampaignEntryPoint;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.quadenex.android.lib.tungku.data.BmoneyPromoKyc;
import com.quadenex.android.lib.tungku.data.BmoneyTopProductHome;

import java.util.List;

public final class HomeScreenState implements
    DopeItemState,
    InvestorProfileView,
    PortfolioModel,
    DopeListView,
    ArticleListSource,
    BannerListView,
    CampaignBannerState,
    BannerSectionView,
    TopProductCallback,
    CheckoutState,
    ScreenTrackable {

    /**
     * Created once with the same name for both arguments; getScreenName and getReferrerScreen read
     * it, and setReferrerScreen changes it in place while the final reference stays the same.
     */
    public final ScreenInfo pageInfo = new ScreenInfo("bmoney_homepage_page", "bmoney_homepage_page");
    public long timestamp;

    /**
     * A fresh state reports every DataState section as Loading until that section's setter is
     * called.
     */
    public DataState<PortfoliosSnapshot> summaryState = new DataState.Loading();
    public DataState<GeneralPortfoliosSnapshot> detailState = new DataState.Loading();

    public DataState<List<BmoneyHomeDopeItem>> dopeItemsState = new DataState.Loading();

    public DataState<BmoneyInvestorProfile> profileState = new DataState.Loading();
    public DataState<BmoneyPromoKyc> promoKycState = new DataState.Loading();

    /**
     * Starts true, unlike the Loading sections; setEnabled writes it and isLoaded reads it.
     */
    public boolean loaded = true;

    public DataState<List<BmoneyBanner>> bannersState = new DataState.Loading();

    public DataState<BmoneyPartnerCampaignEntryPoint> campaignEntryState = new DataState.Loading();

    /**
     * Three fields share the type DataState<BmoneyInvestorProfile>: profileState goes through
     * setInvestorProfile3 and investorProfileFlow, profileRefreshState through the 2 pair, and
     * investorState through setInvestorProfile and getInvestorProfile.
     */
    public DataState<BmoneyInvestorProfile> profileRefreshState = new DataState.Loading();

    /**
     * A second banner list: loadBanners writes here and getSecondaryBannersState reads it, while
     * setBannersState writes bannersState.
     */
    public DataState<List<BmoneyBanner>> secondaryBannersState  = new DataState.Loading();

    public DataState<List<BmoneyTopProductHome>> topProductsState  = new DataState.Loading();
    /**
     * Not wrapped in DataState; it starts as an empty BmoneyProduct, and setProduct replaces it
     * without a null check.
     */
    public BmoneyProduct product  = new BmoneyProduct();
    public DataState<BmoneyInvestorProfile> investorState  = new DataState.Loading();

    public DataState<List<BmoneyArticle>> articlesState = new DataState.Loading();
    /**
     * Has no accessor here; FetchPopUpContinuation reads the field directly and shows its pop-up
     * only on Success.
     */
    public DataState<PromoCard> torlaTroState = new DataState.Loading();

    public DataState<List<BmoneyArticle>> getArticlesState() {
        return articlesState;
    }

    @Override
    public String getReferrerScreen() {
        return this.pageInfo.referrerScreen;
    }

    @Override
    public void setReferrerScreen(String s) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "<set-?>");
        // The null check comes first, so a null referrer throws and leaves pageInfo unchanged.
        pageInfo.setReferrerScreen(s);
    }

    @Override
    public void setSummary(DataState<GeneralPortfoliosSnapshot> state)
    {
        // Stores without a null check, unlike most setters here, so null can be stored and later
        // returned by getSummary.
        this.detailState = state;
    }

    @Override
    public void setCampaignEntryPoint(DataState<BmoneyPartnerCampaignEntryPoint> state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        campaignEntryState = state;
    }

    @Override
    public void setDopeItemsState(DataState<List<BmoneyHomeDopeItem>> state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        dopeItemsState = state;
    }

    @Override
    public void setInvestorProfile(DataState<BmoneyInvestorProfile> state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        investorState = state;
    }

    @Override
    public void loadArticles(DataState<List<BmoneyArticle>> state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        articlesState = state;
    }

    @Override
    public void setProduct(BmoneyProduct state) {
        // No null check, so getProduct may return null after a null is stored here.
        product = state;
    }

    @Override
    public BmoneyProduct getProduct() {
        return product;
    }

    @Override
    public void setTimestamp(long l) {
        // Plain store of the value; nothing here checks whether it is older or newer than the
        // current one.
        timestamp = l;
    }

    @Override
    public void setInvestorProfile2(DataState<BmoneyInvestorProfile> state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        profileRefreshState = state;
    }

    @Override
    public void setGrowth(DataState<PortfoliosSnapshot> state) {
        // Writes summaryState, the field getGrowth returns; it is also unchecked, like setSummary.
        summaryState = state;
    }

    @Override
    public void setBannersState(DataState<List<BmoneyBanner>> state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        bannersState = state;
    }

    @Override
    public void setPromoKyc(DataState<BmoneyPromoKyc> state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        promoKycState = state;
    }

    @Override
    public void loadBanners(DataState<List<BmoneyBanner>> state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        // Despite the method name, this is the setter for secondaryBannersState, not for
        // bannersState.
        secondaryBannersState = state;
    }

    @Override
    public void setInvestorProfile3(DataState<BmoneyInvestorProfile> state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "<set-?>");
        profileState = state;
    }

    public DataState<List<BmoneyBanner>> getSecondaryBannersState() {
        return secondaryBannersState;
    }



    @Override
    public void setEnabled(boolean state) {
        loaded = state;
    }

    @Override
    public DataState<PortfoliosSnapshot> getGrowth() {
        return summaryState;
    }

    @Override
    public DataState<GeneralPortfoliosSnapshot> getSummary()  {
        return detailState;
    }

    public DataState<List<BmoneyBanner>> getBannersState() {
        return bannersState;
    }

    @Override
    public DataState<BmoneyPromoKyc> promoKycFlow() {
        return promoKycState;
    }

    @Override
    public DataState<BmoneyInvestorProfile> getInvestorProfile() {
        return investorState;
    }

    @Override
    public DataState<BmoneyInvestorProfile> investorProfileFlow() {
        return profileState;
    }

    @Override
    public DataState<BmoneyInvestorProfile> getInvestorProfile2() {
        return profileRefreshState;
    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public DataState<BmoneyPartnerCampaignEntryPoint> getCampaignEntryPoint() {
        return campaignEntryState;
    }

    public DataState<List<BmoneyTopProductHome>> getTopProductsState() {
        return topProductsState;
    }

    @Override
    public void onTopProducts(DataState<List<BmoneyTopProductHome>> state) {
        // Stores without a null check, like setGrowth and setSummary.
        topProductsState = state;
    }

    @Override
    public String getRiskText() {
        // Delegates to the CheckoutState helper getSubtitle with this object, so the text depends
        // on whatever that helper reads from the state.
        return CheckoutState.CheckoutStateHelpers.getSubtitle(this);
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String getScreenName() {
        return pageInfo.screenName;
    }
}
