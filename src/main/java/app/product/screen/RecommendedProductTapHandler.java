/*
 * Click callback that forwards its captured BmoneyProduct to ProductListPresenter.openProduct.
 * RecommendedProductItemBinder sets it as a row's onClick.
 */
package app.product.screen;

import android.view.View;

import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecommendedProductTapHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ProductSearchFragment screen;
    /**
     * The product opened on every tap; fixed at construction.
     */
    public final BmoneyProduct $product;

    public RecommendedProductTapHandler(ProductSearchFragment productSearchFragment, BmoneyProduct bmoneyProduct) {
        super(1);
        this.screen = productSearchFragment;
        this.$product = bmoneyProduct;
    }


    @Override
    public Unit invoke(View view) {
        invoke2(view);
        return Unit.INSTANCE;
    }


    /**
     * The view argument is null-checked but not used. The presenter cast throws a
     * ClassCastException if the screen's presenter is of another type.
     */
    public void invoke2(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ((ProductListPresenter) this.screen.getPresenter()).openProduct(this.$product);
    }
}
