/*
 * Builds the item list for the product screen's filter bar and hands it to the hint model. The
 * list always starts with the filter tag. When recommendations exist, a vertical separator
 * follows, then one selection block per recommendation in the given order. Each item pairs a view
 * type key and a view factory with a binder that patches state and an unbinder that clears it.
 */
package app.product;

import app.dropdown.HighContrastSelectionBlock;
import app.dropdown.HintComponent;
import app.dialog.SeparatorView;
import app.ui.Spacing;
import app.ui.block.TagWithIconView;
import ui.recycler.MoleculeItemModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductListInit extends Lambda implements Function1 {
    public final ProductFragment fragment;
    public final String selectedKey;
    public final List<FilterRecommendation> items;

    @Override
    public Object invoke(Object obj) {
        HintComponent.HintState state = (HintComponent.HintState) obj;
        Intrinsics.checkNotNullParameter(state, "$this$newItem");
        // The filter tag is added first, so it always stays at the front of the list.
        List arrayList = new ArrayList();
        // The view class's hashCode serves as the item's view type key, so every tag item shares
        // one key.
        MoleculeItemModel moleculeItemModel = new MoleculeItemModel(TagWithIconView.class.hashCode(), new ShimmerViewFactory());
        moleculeItemModel.withBinder(new SearchItemBinderE(new FilterActionItem(fragment)));
        moleculeItemModel.withUnbinder(SingletonActionC.INSTANCE);

        arrayList.add(moleculeItemModel);
        // With no recommendations the separator is skipped too, leaving only the filter tag; with
        // three recommendations the list holds 1 + 1 + 3 = 5 items.
        if (!this.items.isEmpty()) {
            MoleculeItemModel moleculeItemModel2 = new MoleculeItemModel(SeparatorView.class.hashCode(), new ContextBindingInit());
            moleculeItemModel2.withBinder(new ForwardClickAction(ProductSectionInit.instance));
            moleculeItemModel2.withUnbinder(DismissPanelAction.INSTANCE);
            arrayList.add(moleculeItemModel2);

            Iterable<FilterRecommendation> iterable = this.items;
            ProductFragment productFragment = this.fragment;
            String str = this.selectedKey;
            // Presized to the number of recommendations, or to 10 if the iterable were not a
            // collection.
            List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<FilterRecommendation> it = iterable.iterator();
            while (it.hasNext()) {
                // Each block gets its own model and factory; ProductItemInit compares the selected
                // key when the block is bound.
                MoleculeItemModel moleculeItemModel3 = new MoleculeItemModel(HighContrastSelectionBlock.class.hashCode(), new ProductSectionFactory());
                FilterRecommendation filterRecommendation = it.next();
                moleculeItemModel3.withBinder(new ForwardSelectAction(new ProductItemInit(filterRecommendation, str, productFragment)));
                moleculeItemModel3.withUnbinder(DismissDrawerAction.INSTANCE);
                arrayList2.add(moleculeItemModel3);

            }

            arrayList.addAll(arrayList2);
        }

        // The list is handed over only once it is complete, with Spacing.x8 as the spacing mode.
        state.hintModel.setItems(arrayList);
        state.hintModel.setSpacingMode(Spacing.x8);
        return Unit.INSTANCE;
    }



    public ProductListInit(ProductFragment productFragment, List<FilterRecommendation> list, String str) {
        super(1);
        this.fragment = productFragment;
        this.items = list;
        this.selectedKey = str;
    }
}
