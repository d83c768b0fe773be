/*
 * Click handler for a product card that turns the card's numeric id into a new BmoneyProduct
 * holding that id and hands it to the product router of the list's view model.
 */
package app.banner;

import android.view.View;
import kotlin.jvm.internal.Lambda;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ProductClickAction extends Lambda implements Function1 {
    public final ProductItem product;
    public final ProductListState<TopProductCallback> store;

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ProductHomeViewModel<TopProductCallback> productHomeViewModel = this.store.actions;
        // Only the id is copied into the new product; every other field stays as the no-argument
        // constructor leaves it.
        BmoneyProduct bmoneyProduct = new BmoneyProduct();
        bmoneyProduct.setId(this.product.productId);
        Objects.requireNonNull(productHomeViewModel);
        Intrinsics.checkNotNullParameter(bmoneyProduct, "product");
        ProductSelectListener productSelectListener = productHomeViewModel.productRouter;
        // When no router is set, the click does nothing and still returns Unit.
        if (productSelectListener != null) {
            productSelectListener.onProductSelected(bmoneyProduct);
        }
        return Unit.INSTANCE;
    }

    public ProductClickAction(ProductListState<TopProductCallback> productListState, ProductItem productItem) {
        super(1);
        this.store = productListState;
        this.product = productItem;
    }
}
