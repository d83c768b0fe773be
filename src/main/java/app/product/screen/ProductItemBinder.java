/*
 * Copies one BmoneyProduct into a SimpleProductView.ProductState: the fund name, the fund type
 * text and the investment manager's logo. It then sets a tap handler that asks the presenter to
 * open that same product.
 */
package app.product.screen;

import app.drawable.DrawableWrapper;
import app.product.ui2.SimpleProductView;
import app.util.AppUtils;
import com.quadenex.android.lib.tungku.data.BmoneyProduct;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ProductItemBinder extends Lambda<Unit> implements Function1<SimpleProductView.ProductState, Unit> {
    /**
     * Read on every bind. The tap handler captures this same object, so a tap opens the product
     * that was shown.
     */
    public final BmoneyProduct product;
    public final ProductSearchFragment screen;

    public ProductItemBinder(BmoneyProduct bmoneyProduct, ProductSearchFragment productSearchFragment) {
        super(1);
        this.product = bmoneyProduct;
        this.screen = productSearchFragment;
    }

    @Override
    public Unit invoke(SimpleProductView.ProductState productState) {
        invoke2(productState);
        return Unit.INSTANCE;
    }


    public void invoke2(SimpleProductView.ProductState $this$newItem) {
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        String fundName = this.product.getFundName();
        // Indices 0, 1 and 2 of properties are paired with productName, productLabel and
        // productImage, in that order.
        KProperty[] kPropertyArr = SimpleProductView.ProductState.properties;
        AppUtils.setDelegateValue($this$newItem.productName, kPropertyArr[0], fundName);
        AppUtils.setDelegateValue($this$newItem.productLabel, kPropertyArr[1], this.product.getFundTypeText());
        AppUtils.setDelegateValue($this$newItem.productImage, kPropertyArr[2], new DrawableWrapper(this.product.getInvestmentManager().getLogo()));
        $this$newItem.onClick = new ProductTapHandler(this.screen, this.product);
    }
}
