/*
 * Fills a product header state with a single list model that shows an AssetAllocationLegendView.
 * The model is bound with NoopAction as content and cleared by ResetListenerB. The search text
 * comes from the same string resource HomeDopeSectionBinder uses. Unlike that binder, it takes no
 * item list and always yields exactly one row.
 */
package app.product;

import app.product.ui.AssetAllocationLegendView;
import app.product.ui.ProductHeaderView;
import app.util.AppUtils;
import com.quadenex.android.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lists.ListFactory;
import ui.recycler.MoleculeItemModel;

public final class ProductSearchBinder extends Lambda implements Function1 {
    public final ProductFragment fragment;

    @Override
    public Object invoke(Object obj) {
        ProductHeaderView.ProductHeaderState productHeaderState = (ProductHeaderView.ProductHeaderState) obj;
        Intrinsics.checkNotNullParameter(productHeaderState, "$this$newItem");
        // The legend view's class hash goes with ProductCardViewFactory, which builds that view.
        int hashCode = AssetAllocationLegendView.class.hashCode();
        NoopAction noOpAction = NoopAction.INSTANCE;
        MoleculeItemModel moleculeItemModel = new MoleculeItemModel<>(hashCode, new ProductCardViewFactory());
        moleculeItemModel.withBinder(new SearchItemBinderB(noOpAction));
        moleculeItemModel.withUnbinder(ResetListenerB.INSTANCE);
        List list = ListFactory.of(moleculeItemModel);
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // PROPERTIES index 0 pairs with items and index 1 with searchText.
        AppUtils.setDelegateValue(productHeaderState.items, ProductHeaderView.ProductHeaderState.PROPERTIES[0], list);
        String string = this.fragment.getString(R.string.productScreen_search_product);
        AppUtils.setDelegateValue(productHeaderState.searchText, ProductHeaderView.ProductHeaderState.PROPERTIES[1], string);
        return Unit.INSTANCE;
    }

    public ProductSearchBinder(ProductFragment productFragment) {
        super(1);
        this.fragment = productFragment;
    }
}
