/*
 * Opens a product's detail screen from the product_id path variable and the hide_buy_button query
 * flag, with no login check.
 */
package app.deeplink;

import app.mvi.BaseMviFragment;
import app.product2.ProductDetailActions;
import app.product2.ProductDetailFragment;
import app.product2.ProductDetailPageState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lookup.Signal;

public final class ProductDetailRoute extends Lambda implements Function1 {
    public static final ProductDetailRoute INSTANCE = new ProductDetailRoute();

    @Override
    public Object invoke(Object o) {
        Signal signal = (Signal) o;
        Intrinsics.checkNotNullParameter(signal, "pathResult");
        // product_id is read as a long and then passed to the presenter as its decimal string.
        long productId = signal.pathParams.getLong("product_id");
        boolean hideBuyButton = signal.queryParams.getBoolean("hide_buy_button");
        NavigationHelper navigationHelper = NavigationHelper.instance;
        BaseMviFragment<ProductDetailFragment, ProductDetailActions, ProductDetailPageState> fragment = new ProductDetailFragment();
        // When hide_buy_button is true, isVisible is set false on the page state; otherwise it is
        // set true.
        ProductDetailActions.updateState(fragment.getPresenter(), String.valueOf(productId), false, false, 6);
        ((ProductDetailPageState) fragment.getPresenter().state).isVisible = !hideBuyButton;
        navigationHelper.navigateFragment(signal, fragment);
        return Unit.INSTANCE;
    }

    public ProductDetailRoute() {
        super(1);
    }
}
