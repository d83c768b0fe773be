/*
 * Fills a hint's list model with exactly two row items. Both rows use the TagWithIconView class
 * hash as their type key and ToolbarFactory to make their views. The first row is bound by
 * FilterItemBuilder2 and the second by PerformanceItemBuilder, and both builders get the same
 * listing fragment and list state. Each row pairs a binder that forwards to its builder with a
 * shared reset unbinder.
 */
package app.fund.list;

import app.dropdown.HintComponent;
import app.ui.block.TagWithIconView;
import ui.components.ListComponentView;
import kotlin.Unit;
import ui.recycler.MoleculeItemModel;

public final class DetailItemsBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProductListingFragment listingFragment;
    public final FundListState listState;

    public DetailItemsBuilder(ProductListingFragment productListingFragment, FundListState fundListState) {
        super(1);
        this.listingFragment = productListingFragment;
        this.listState = fundListState;
    }

    @Override
    public final Object invoke(Object obj) {
        HintComponent.HintState hintState = (HintComponent.HintState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hintState, "$this$newItem");
        // The two items built below reach this model through the setItems call at the end.
        ListComponentView.ListComponentModel newState = hintState.hintModel;
        MoleculeItemModel[] items = new MoleculeItemModel[2];
        FilterItemBuilder2 listingItemBuilder = new FilterItemBuilder2(this.listingFragment, this.listState);
        // The type key is the class hash, so both rows carry the same value.
        MoleculeItemModel listingItem = new MoleculeItemModel<>(TagWithIconView.class.hashCode(), new ToolbarFactory());
        listingItem.withBinder(new ListingTagConfigForwarder(listingItemBuilder));
        // The unbinder is a shared instance, while a new binder is made for each row around that
        // row's builder.
        listingItem.withUnbinder(ListingTagConfigReset.instance);
        items[0] = listingItem;
        PerformanceItemBuilder fundItemBuilder = new PerformanceItemBuilder(this.listingFragment, this.listState);
        MoleculeItemModel fundItem = new MoleculeItemModel<>(TagWithIconView.class.hashCode(), new ToolbarFactory());
        fundItem.withBinder(new FundRowConfigForwarder(fundItemBuilder));
        fundItem.withUnbinder(FundRowConfigReset.instance);
        items[1] = fundItem;
        // listOf keeps the array order, so the listing row comes first and the fund row second.
        newState.setItems((java.util.List) kotlin.collections.CollectionsKt.listOf(items));
        return Unit.INSTANCE;
    }
}
