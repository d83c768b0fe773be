/*
 * Fills a SimpleProductView.ProductState from one BmoneyProduct, writing its fund name, fund type
 * text and investment manager logo through the state's delegates. It also sets a tap that opens
 * that product through the presenter. Apart from the handler class it installs, it does the same
 * work as ProductItemBinder.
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

public final class RecommendedProductItemBinder extends Lambda<Unit> implements Function1<SimpleProductView.ProductState, Unit> {
    /**
     * The captured product; the same instance is passed on to RecommendedProductTapHandler.
     */
    public final BmoneyProduct $product;
    public final ProductSearchFragment screen;

    public RecommendedProductItemBinder(BmoneyProduct bmoneyProduct, ProductSearchFragment productSearchFragment) {
        super(1);
        this.$product = bmoneyProduct;
        this.screen = productSearchFragment;
    }


    @Override
    public Unit invoke(SimpleProductView.ProductState productState) {
        invoke2(productState);
        return Unit.INSTANCE;
    }


    public void invoke2(SimpleProductView.ProductState $this$newItem) {
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        String fundName = this.$product.getFundName();
        // properties is indexed by position: 0 for the name, 1 for the label, 2 for the image.
        KProperty[] kPropertyArr = SimpleProductView.ProductState.properties;
        AppUtils.setDelegateValue($this$newItem.productName, kPropertyArr[0], fundName);
        AppUtils.setDelegateValue($this$newItem.productLabel, kPropertyArr[1], this.$product.getFundTypeText());
        AppUtils.setDelegateValue($this$newItem.productImage, kPropertyArr[2], new DrawableWrapper(this.$product.getInvestmentManager().getLogo()));
        $this$newItem.onClick = new RecommendedProductTapHandler(this.screen, this.$product);
    }
}
