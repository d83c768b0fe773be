/*
 * Fills a product header state with rows built from the home items, and sets the header's search
 * text from a string resource. It runs as a one-argument function on the header state and reads
 * the fragment and item list given at construction. Items are grouped by index into rows of four,
 * and each row becomes a list model whose view is a CategoryRowView. Each row is bound through
 * FundItemBinder wrapped in SearchItemBinderA, and ResetListenerA clears it on unbind.
 */
package app.product;

import app.product.ui.CategoryRowView;
import app.product.ui.ProductHeaderView;
import app.util.AppUtils;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyHomeDopeItem;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.recycler.MoleculeItemModel;

public final class HomeDopeSectionBinder extends Lambda implements Function1 {
    public final ProductFragment fragment;
    public final List<BmoneyHomeDopeItem> homeItems;

    @Override
    public Object invoke(Object obj) {
        ProductHeaderView.ProductHeaderState productHeaderState = (ProductHeaderView.ProductHeaderState) obj;
        Intrinsics.checkNotNullParameter(productHeaderState, "$this$newItem");
        ProductFragment productFragment = this.fragment;
        List<BmoneyHomeDopeItem> list = this.homeItems;
        int i = ProductFragment.NO_VALUE;
        Objects.requireNonNull(productFragment);
        // withIndex pairs each item with its position, so the row number can be computed from the
        // index.
        Iterable withIndex = kotlin.collections.CollectionsKt.withIndex(list);
        // Group the indexed items into rows of four
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        Iterator it = ((IndexingIterable) withIndex).iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) it;
            if (!indexingIterator.hasNext()) {
                break;
            }
            Object next = indexingIterator.next();
            // Row number is the index divided by four with integer division: indexes 0 to 3 go to
            // row 0 and 4 to 7 to row 1, so ten items give rows of 4, 4 and 2.
            Integer valueOf = ((IndexedValue) next).getIndex() / 4;
            Object obj2 = linkedHashMap.get(valueOf);
            // The first item of a row creates that row's list. LinkedHashMap keeps rows in
            // first-seen order, which follows item order.
            if (obj2 == null) {
                obj2 = new ArrayList<>();
                linkedHashMap.put(valueOf, obj2);
            }
            ((List) obj2).add(next);
        }
        ArrayList arrayList = new ArrayList<>();
        // One list model is built per row, so an empty item list yields no rows and an empty items
        // list on the header.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            FundItemBinder fundItemBinder = new FundItemBinder(entry, productFragment);
            // CategoryRowView's class hash goes with HomeItemViewFactory, which creates that same
            // view type.
            int hashCode = CategoryRowView.class.hashCode();
            MoleculeItemModel moleculeItemModel = new MoleculeItemModel<>(hashCode, new HomeItemViewFactory());
            // On bind, the row's container gets FundItemBinder for this entry as its content; on
            // unbind, ResetListenerA clears it.
            moleculeItemModel.withBinder(new SearchItemBinderA(fundItemBinder));
            moleculeItemModel.withUnbinder(ResetListenerA.INSTANCE);
            arrayList.add(moleculeItemModel);
        }
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        // PROPERTIES index 0 pairs with the items delegate and index 1 with searchText;
        // ProductSearchBinder uses the same pairing.
        AppUtils.setDelegateValue(productHeaderState.items, ProductHeaderView.ProductHeaderState.PROPERTIES[0], arrayList);
        String string = this.fragment.getString(R.string.productScreen_search_product);
        AppUtils.setDelegateValue(productHeaderState.searchText, ProductHeaderView.ProductHeaderState.PROPERTIES[1], string);
        return Unit.INSTANCE;
    }

    public HomeDopeSectionBinder(ProductFragment productFragment, List<BmoneyHomeDopeItem> list) {
        super(1);
        this.fragment = productFragment;
        this.homeItems = list;
    }
}
