/*
 * Click handler used when a product is being picked rather than bought. It records a switching
 * event with the fund name through the presenter's tracker, then finishes the fragment with a
 * result Intent that carries the product id.
 */
package app.product2;

import android.content.Intent;
import android.view.View;

import app.analytics.bmoney.TrackingEvent;
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail;
import java.util.Objects;
import kotlin.Unit;

public final class SelectProductClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ ProductDetailFragment fragment;
    public final /* synthetic */ BmoneyProductDetail product;

    public SelectProductClick(ProductDetailFragment productDetailFragment, BmoneyProductDetail bmoneyProductDetail) {
        super(1);
        this.fragment = productDetailFragment;
        this.product = bmoneyProductDetail;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        ProductDetailFragment productDetailFragment = this.fragment;
        long productId = this.product.getId();
        String fundName = this.product.getFundName();
        // These null checks run before any tracking, so a null fund name throws before an event is
        // recorded or the screen closes.
        Objects.requireNonNull(productDetailFragment);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fundName, "productName");
        ProductDetailActions productDetailActions = (ProductDetailActions) productDetailFragment.getPresenter();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fundName, "productName");
        productDetailActions.tracker.trackSwitching(TrackingEvent.SwitchPickProductEvent.INSTANCE, fundName);
        Intent intent = new Intent();
        // The id is stored as a long extra under key_product_id, so whoever reads the result must
        // use that key and a long getter.
        intent.putExtra("key_product_id", productId);
        productDetailFragment.finishWithResult(intent);
        return Unit.INSTANCE;
    }
}
