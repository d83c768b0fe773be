/*
 * Click handler for the buy action on a product detail screen. It first records a subscription
 * tracking event, then asks the presenter's navigator to open the buy flow for the captured
 * product.
 */
package app.product2;

import android.view.View;

import app.analytics.bmoney.BmoneyTracker;
import app.analytics.bmoney.TrackingEvent;
import com.quadenex.android.lib.tungku.data.BmoneyProductDetail;
import kotlin.Unit;

public final class BuyProductClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final /* synthetic */ ProductDetailFragment fragment;
    public final /* synthetic */ BmoneyProductDetail product;

    public BuyProductClick(ProductDetailFragment productDetailFragment, BmoneyProductDetail bmoneyProductDetail) {
        super(1);
        this.fragment = productDetailFragment;
        this.product = bmoneyProductDetail;
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        BmoneyTracker bmoneyTracker = this.fragment.tracker;
        // The tracker field is read at click time. If it is still null, Kotlin's
        // uninitialized-property exception is thrown, and neither tracking nor navigation happens.
        if (bmoneyTracker != null) {
            bmoneyTracker.trackSubscription(TrackingEvent.SubsBuyProductDetailEvent.INSTANCE);
            ((ProductDetailActions) this.fragment.getPresenter()).navigator.navigateToBuy(this.product);
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("tracker");
        throw null;
    }
}
