/*
 * Click handler that opens a product detail screen for one product. It builds a fresh
 * ProductDetailFragment, seeds its presenter with the product id as text, wraps it for the stored
 * context and shows it.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import kotlin.jvm.internal.Lambda;
import app.fragment.MessageDisplays;
import app.mvi.BaseMviFragment;
import app.product2.ProductDetailActions;
import app.product2.ProductDetailFragment;
import app.product2.ProductDetailPageState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import screens.ComponentFactory;

import java.util.Objects;

public final class ShareProductAction extends Lambda implements Function1 {
    public final Context context;
    public final ProductItem product;
    public final ProductListState<TopProductCallback> store;

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ProductListState<TopProductCallback> productListState = this.store;
        // The long id becomes decimal text, for example 42 becomes "42", and that string is what
        // the presenter receives.
        String valueOf = String.valueOf(this.product.productId);
        // The store is only checked for null; nothing else from it is used here.
        Objects.requireNonNull(productListState);
        BaseMviFragment<ProductDetailFragment, ProductDetailActions, ProductDetailPageState> fragment = new ProductDetailFragment();
        // The state is set before the fragment is wrapped and shown, so the screen starts with
        // this product's id and both flags false.
        fragment.getPresenter().updateState(valueOf, false, false);
        MessageDisplays.show$default(ComponentFactory.build(this.context, fragment), null, 1, null);
        return Unit.INSTANCE;
    }

    public ShareProductAction(ProductListState<TopProductCallback> productListState, Context context, ProductItem productItem) {
        super(1);
        this.store = productListState;
        this.context = context;
        this.product = productItem;
    }
}
