/*
 * Fills a hint's list model with two rows for the filter results: a filter row bound from the sort
 * state's active filters and a sort row bound from the sort state itself. Both rows use the
 * TagWithIconView class hash as their type key but make their views with different factories:
 * ToolbarFactory for the first and FundListViewFactory for the second.
 */
package app.fund.list;

import java.util.List;

import app.dropdown.HintComponent;
import app.ui.block.TagWithIconView;
import ui.components.ListComponentView;
import kotlin.Unit;
import ui.recycler.MoleculeItemModel;

public final class ProductItemsBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FilterResultFragment filterResultFragment;
    public final SortState sortState;

    public ProductItemsBinder(FilterResultFragment filterResultFragment, SortState sortState) {
        super(1);
        this.filterResultFragment = filterResultFragment;
        this.sortState = sortState;
    }

    @Override
    public final Object invoke(Object obj) {
        HintComponent.HintState hintState = (HintComponent.HintState) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hintState, "$this$newItem");
        ListComponentView.ListComponentModel newState = hintState.hintModel;
        MoleculeItemModel[] items = new MoleculeItemModel[2];
        // The filter row gets only the activeFilters list, read when this function runs, while the
        // sort row gets the whole SortState.
        List<String> values = this.sortState.activeFilters;
        FilterItemBinder filterItemBuilder = new FilterItemBinder(this.filterResultFragment, values);
        MoleculeItemModel filterItem = new MoleculeItemModel<>(TagWithIconView.class.hashCode(), new ToolbarFactory());
        filterItem.withBinder(new SortTagConfigForwarder(filterItemBuilder));
        // Each row pairs a binder that wraps its builder with a shared unbinder instance.
        filterItem.withUnbinder(SortTagConfigReset.instance);
        items[0] = filterItem;
        SortItemBuilder performanceItemBuilder = new SortItemBuilder(this.filterResultFragment, this.sortState);
        MoleculeItemModel performanceItem = new MoleculeItemModel<>(TagWithIconView.class.hashCode(), new FundListViewFactory());
        performanceItem.withBinder(new ListApply(performanceItemBuilder));
        performanceItem.withUnbinder(ListBuild.instance);
        items[1] = performanceItem;
        // Array order carries into the list: the filter row comes first and the sort row second.
        newState.setItems((java.util.List) kotlin.collections.CollectionsKt.listOf(items));
        return Unit.INSTANCE;
    }
}
