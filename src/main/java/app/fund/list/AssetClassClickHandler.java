/*
 * Click callback for one asset class row that ignores the clicked View and asks the owning
 * ProductListingFragment to show its filter sheet for the captured FundInfo's fundId, passing
 * true.
 */
package app.fund.list;

import android.view.View;
import app.model.FundInfo;
import kotlin.Unit;

public final class AssetClassClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListingFragment $fragment;
    public final FundInfo $assetClass;

    public AssetClassClickHandler(ProductListingFragment productListingFragment, FundInfo fundInfo) {
        super(1);
        this.$fragment = productListingFragment;
        this.$assetClass = fundInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // String.valueOf turns fundId into the String that showFilterSheet takes here.
        this.$fragment.showFilterSheet(String.valueOf(this.$assetClass.fundId), true);
        return Unit.INSTANCE;
    }
}
