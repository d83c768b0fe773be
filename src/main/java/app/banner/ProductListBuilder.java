/*
 * Fills a HintComponent.HintState with one product card per product. Each card is a
 * MoleculeItemModel keyed by the SimpleProductCardView class hash and built by TileViewFactory. It
 * is bound through ItemForwarder2 wrapping a ProductItemConfigAction for that product, the context
 * and the section. ProductPageResetAction clears it on unbind. The list and an x8 spacing are then
 * set on the hint model.
 */
package app.banner;

import android.content.Context;

import app.campaign.ui.SimpleProductCardView;
import app.dropdown.HintComponent;
import app.ui.Spacing;
import ui.recycler.MoleculeItemModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListBuilder extends Lambda implements Function1 {
    public final List<ProductItem> products;
    public final ProductListState<TopProductCallback> section;
    public final Context context;

    public ProductListBuilder(List<ProductItem> products, ProductListState<TopProductCallback> section, Context context) {
        super(1);
        this.products = products;
        this.section = section;
        this.context = context;
    }

    @Override
    public Object invoke(Object p1) {
        HintComponent.HintState state = ((HintComponent.HintState)p1);
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        // This list is the one given to the hint model. With no products it stays empty and is
        // still set.
        ArrayList items = new ArrayList<>();
        Iterable productList = products;
        ProductListState<TopProductCallback> listSection = section;
        Context itemContext = context;
        // the boolean results are collected but not used
        ArrayList results = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(productList, 10));
        for (ProductItem product : (Iterable<ProductItem>) productList) {
            // Each product gets its own config action, which captures that product together with
            // the shared context and section.
            ProductItemConfigAction configAction = new ProductItemConfigAction(product, itemContext, listSection);
            int hashCode = SimpleProductCardView.class.hashCode();
            MoleculeItemModel itemModel = new MoleculeItemModel<>(hashCode, new TileViewFactory());
            itemModel.withBinder(new ItemForwarder2(configAction));
            itemModel.withUnbinder(ProductPageResetAction.instance);
            results.add(Boolean.valueOf(items.add(itemModel)));
        }
        // The items are set first, then the spacing is set to x8 on the same hint model.
        state.hintModel.setItems(items);
        state.hintModel.setSpacingMode(Spacing.x8);
        return Unit.INSTANCE;
    }
}
