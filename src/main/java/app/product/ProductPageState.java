/*
 * Mutable state of the product page, shared by ProductPagePresenter, its callbacks and the
 * checkout and screen-tracking interfaces it implements. Each remotely loaded value is a DataState
 * that starts as Loading; the presenter sets Idle before a fetch and the result after it. Only
 * selectedFilterKey carries @Saved.
 */
package app.product;

import app.analytics.bmoney.ScreenInfo;
import app.analytics.bmoney.ScreenTrackable;
import app.state.DataState;
import checkout.subscription.CheckoutState;
import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem;
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.quadenex.android.lib.tungku.data.BmoneyProductFilter;
import com.quadenex.android.lib.tungku.data.BmoneyProductFilterDetails;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import persistence.PersistentState;
import persist.Saved;

public final class ProductPageState implements PersistentState, CheckoutState, ScreenTrackable {
    public ProductInfoHolder productName;
    /**
     * Screen name is fixed and the referrer starts empty; setReferrerScreen updates it.
     */
    public final ScreenInfo trackingScreen = new ScreenInfo("bmoney_product_page", "");
    public DataState<List<BmoneyHomeDopeItem>> homeItems = new DataState.Loading();
    public DataState<BmoneyProductFilter> filterState = new DataState.Loading();
    public DataState<BmoneyProductFilterDetails> filterDetails = new DataState.Loading();
    public DataState<List<BmoneyProduct>> productList = new DataState.Loading();
    public DataState<BmoneyInvestorProfile> investorProfile = new DataState.Loading();
    public BmoneyProduct product = new BmoneyProduct();
    /**
     * Empty means not yet built; buildRecommendations fills this once and then reuses it.
     */
    public List<FilterRecommendation> recommendations = EmptyList.INSTANCE;
    /**
     * Stays empty until selectFilter stores a key.
     */
    @Saved
    public String selectedFilterKey = "";

    @Override
    public String getReferrerScreen() {
        return this.trackingScreen.referrerScreen;
    }

    @Override
    public String getScreenName() {
        return this.trackingScreen.screenName;
    }

    @Override
    public void setInvestorProfile(DataState<BmoneyInvestorProfile> dataState) {
        Intrinsics.checkNotNullParameter(dataState, "<set-?>");
        this.investorProfile = dataState;
    }

    @Override
    public void setReferrerScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.trackingScreen.setReferrerScreen(str);
    }

    @Override
    public BmoneyProduct getProduct() {
        return this.product;
    }

    @Override
    public void setProduct(BmoneyProduct bmoneyProduct) {
        // Accepts null, unlike setInvestorProfile and setReferrerScreen, which throw on null.
        this.product = bmoneyProduct;
    }

    @Override
    public DataState<BmoneyInvestorProfile> getInvestorProfile() {
        return this.investorProfile;
    }

    @Override
    public String getRiskText() {
        // Risk text is the shared CheckoutState helper's subtitle computed for this state.
        return CheckoutState.CheckoutStateHelpers.getSubtitle(this);
    }
}
