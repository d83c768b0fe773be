/*
 * Holds the screen state for a fund filter and checkout flow: the chosen filter, the search query,
 * the selected types, the sort, the loaded products, the filter details and the investor profile.
 * Fields marked Saved are persisted through PersistentState. The three DataState fields start as
 * Loading and the fund list starts empty. It meets the CheckoutState and ScreenTrackable contracts
 * by delegating screen name and referrer to one ScreenInfo and by exposing the selected product
 * and the investor profile.
 */
package app.fund.list;

import app.analytics.bmoney.ScreenInfo;
import app.analytics.bmoney.ScreenTrackable;
import app.product.ProductInfoHolder;
import app.state.DataState;
import checkout.subscription.CheckoutState;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.quadenex.android.lib.tungku.data.BmoneyProductFilterDetails;
import persistence.PersistentState;
import persist.Saved;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FundFilterViewModel implements PersistentState, CheckoutState, ScreenTrackable {
    @Saved
    public ProductInfoHolder selectedFilter;

    @Saved
    public String savedFundType;

    @Saved
    public String savedSortKey;

    /**
     * Created with two empty strings; setReferrerScreen changes this object in place, so the same
     * instance is kept for the life of the state.
     */
    public final ScreenInfo screenInfo = new ScreenInfo("", "");

    @Saved
    public String searchQuery = "";

    @Saved
    public ArrayList<String> selectedTypes = new ArrayList<>();

    /**
     * Not marked Saved, so after restoration this starts again as an empty list.
     */
    public ArrayList<FundItem> funds = new ArrayList<>();

    @Saved
    public String sortType = "";

    /**
     * These three fields are not marked Saved, so after restoration they start again at Loading.
     */
    public DataState<List<BmoneyProduct>> productsState = new DataState.Loading<>();
    public DataState<BmoneyProductFilterDetails> filterDetailsState = new DataState.Loading<>();
    public DataState<BmoneyInvestorProfile> investorProfile = new DataState.Loading<>();

    @Saved
    public BmoneyProduct selectedProduct = new BmoneyProduct();

    /**
     * Copied from screenInfo.screenName once, during construction; later changes to screenInfo do
     * not reach this field, and getRiskText returns this copy.
     */
    public final String tag = screenInfo.screenName;

    @Override
    public String getReferrerScreen() {
        return this.screenInfo.referrerScreen;
    }

    @Override
    public String getScreenName() {
        return this.screenInfo.screenName;
    }

    @Override
    public DataState<BmoneyInvestorProfile> getInvestorProfile() {
        return this.investorProfile;
    }

    @Override
    public BmoneyProduct getProduct() {
        return this.selectedProduct;
    }

    @Override
    public String getRiskText() {
        return this.tag;
    }

    @Override
    public void setInvestorProfile(DataState<BmoneyInvestorProfile> dataState) {
        // Rejects null, so investorProfile always holds some DataState.
        Intrinsics.checkNotNullParameter(dataState, "<set-?>");
        this.investorProfile = dataState;
    }

    @Override
    public void setProduct(BmoneyProduct bmoneyProduct) {
        // Stores the value as given, with no null check.
        this.selectedProduct = bmoneyProduct;
    }

    @Override
    public void setReferrerScreen(String referrerScreen) {
        Intrinsics.checkNotNullParameter(referrerScreen, "<set-?>");
        this.screenInfo.setReferrerScreen(referrerScreen);
    }
}
