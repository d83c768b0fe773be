/*
 * Holds the state of the product detail page. The fields marked @Saved (visibility, product, page
 * title and selected position) are the ones annotated for persistence, while both data resources
 * start as Loading and change through setters or direct assignment. Screen-tracking names come
 * from a ScreenInfo built with a fixed page name and an empty second string.
 */
package app.product2;

import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail;

import app.analytics.bmoney.ScreenInfo;
import app.analytics.bmoney.ScreenTrackable;
import app.state.DataState;
import checkout.subscription.CheckoutState;
import kotlin.jvm.internal.Intrinsics;
import persist.Saved;
import persistence.PersistentState;

public final class ProductDetailPageState implements PersistentState, CheckoutState, ScreenTrackable {
    @Saved
    public boolean isVisible = true;
    @Saved
    public BmoneyProduct product = new BmoneyProduct();
    @Saved
    public String pageTitle = "";
    public DataState<BmoneyProductDetail> productResource = new DataState.Loading<>();
    public DataState<BmoneyInvestorProfile> investorProfileResource = new DataState.Loading<>();
    public boolean isRefreshing;
    /**
     * Final, so setReferrerScreen mutates this one ScreenInfo instead of replacing it.
     */
    public final ScreenInfo pageInfo = new ScreenInfo("bmoney_product_detail_page", "");
    @Saved
    public int selectedPosition;
    public boolean useAltPage;

    @Override
    public String getReferrerScreen() {
        return this.pageInfo.referrerScreen;
    }

    @Override
    public String getScreenName() {
        return this.pageInfo.screenName;
    }

    @Override
    public BmoneyProduct getProduct() {
        return this.product;
    }

    @Override
    public DataState<BmoneyInvestorProfile> getInvestorProfile() {
        return this.investorProfileResource;
    }

    @Override
    public String getRiskText() {
        // Returns one of the two ScreenInfo strings, chosen by useAltPage. useAltPage defaults to
        // false, which selects the screen name.
        return this.useAltPage ? this.pageInfo.referrerScreen : this.pageInfo.screenName;
    }

    @Override
    public void setInvestorProfile(DataState<BmoneyInvestorProfile> $set$) {
        Intrinsics.checkNotNullParameter($set$, "<set-?>");
        this.investorProfileResource = $set$;
    }

    @Override
    public void setReferrerScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        // Writes through to the shared ScreenInfo, so getReferrerScreen, and getRiskText when
        // useAltPage is set, return the new value.
        this.pageInfo.setReferrerScreen(str);
    }

    @Override
    public void setProduct(BmoneyProduct bmoneyProduct) {
        this.product = bmoneyProduct;
    }
}
