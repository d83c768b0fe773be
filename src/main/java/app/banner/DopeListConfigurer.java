/*
 * Fills a product-selection state from a list of home dope items. Each item becomes an adapter
 * item model that creates a home section card, binds it through a per-item DopeItemBuilderLambda,
 * and clears its cache on unbind. The finished list goes into the state's delegated items
 * property. A NavigateToProductLambda built from the navigator goes into the second delegated
 * property as the icon click listener. Items, presenter and navigator are captured at
 * construction, and each invoke rebuilds the whole list.
 */
package app.banner;

import ui.recycler.MoleculeItemModel;
import app.campaign.ui.ProductSelectionView;
import kotlin.jvm.internal.Intrinsics;
import collections.ListUtils;
import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem;
import app.util.AppUtils;
import app.ui.screens.HomeSectionCard;
import kotlin.jvm.functions.Function1;
import app.home.SelectionHost;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class DopeListConfigurer extends Lambda<Unit> implements Function1<ProductSelectionView.ProductSelectionState, Unit> {
    public final List<BmoneyHomeDopeItem> $items;
    public final SelectionHost $navigator;
    public final ListBuilderPresenter<DopeListView> $presenter;

    public DopeListConfigurer(List<BmoneyHomeDopeItem> list, ListBuilderPresenter<DopeListView> listBuilderPresenter, SelectionHost selectionHost) {
        super(1);
        this.$items = list;
        this.$presenter = listBuilderPresenter;
        this.$navigator = selectionHost;
    }

    @Override
    public Unit invoke(ProductSelectionView.ProductSelectionState $this$newItem) {
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        List<BmoneyHomeDopeItem> list = this.$items;
        ListBuilderPresenter<DopeListView> listBuilderPresenter = this.$presenter;
        // Capacity comes from ListUtils.collectionSizeOrDefault with 10 as the default. An empty
        // source still produces an empty list, which is written to the state.
        ArrayList arrayList = new ArrayList(ListUtils.collectionSizeOrDefault(list, 10));
        Iterator<BmoneyHomeDopeItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            // The per-item builder is given both the item and the presenter, so each card is
            // configured from its own data.
            DopeItemBuilderLambda dopeItemConfigurer = new DopeItemBuilderLambda(iterator.next(), listBuilderPresenter);
            // Every model uses the same key, the HomeSectionCard class hash, so all items share
            // one type key.
            int hashCode = HomeSectionCard.class.hashCode();
            MoleculeItemModel adapterItem = new MoleculeItemModel<>(hashCode, new CreateHomeSectionLambda());
            adapterItem.withBinder(new ItemForwarder3(dopeItemConfigurer));
            // The unbinder is the shared ClearCacheBlock, so unbinding needs no per-item state.
            adapterItem.withUnbinder(ClearCacheBlock.INSTANCE);
            arrayList.add(adapterItem);
        }
        // Index 0 of the delegated-properties array belongs to the items delegate and index 1 to
        // the icon click listener. Each index must match the delegate field passed beside it.
        AppUtils.setDelegateValue($this$newItem.items$delegate, ProductSelectionView.ProductSelectionState.$$delegatedProperties[0], arrayList);
        NavigateToProductLambda navigateToProductLambda = new NavigateToProductLambda(this.$navigator);
        AppUtils.setDelegateValue($this$newItem.iconClickListener$delegate, ProductSelectionView.ProductSelectionState.$$delegatedProperties[1], navigateToProductLambda);
        return Unit.INSTANCE;
    }
}
