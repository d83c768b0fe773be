/*
 * Fills a hint component's carousel with one selectable item per filter string of a
 * TransactionListState. Invoked on the HintState being built, it sets orientation 0 and x8 spacing
 * on the carousel. It then maps each filter to a MoleculeItemModel that creates a
 * HighContrastSelectionBlock, binds it through a ConfigForwarder wrapping a BindTabItemAction, and
 * clears it on unbind with ResetAction.
 */
package app.switching;

import collections.ListUtils;
import kotlin.jvm.internal.Lambda;
import app.dropdown.HighContrastSelectionBlock;
import app.dropdown.HintComponent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lists.ListFactory;
import app.ui.Spacing;
import carousel.base.CarouselView;
import java.util.ArrayList;
import kotlin.Unit;
import ui.recycler.MoleculeItemModel;

public final class IdentifierFilterBuilder extends Lambda implements Function1 {
    public final TransactionListState filter;
    public final TransactionListFragment2<?, ?, ?> builder;

    @Override
    public Object invoke(Object item) {
        HintComponent.HintState newItem = (HintComponent.HintState) item;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        CarouselView.CarouselState carouselState = newItem.hintModel;
        TransactionListState filter = this.filter;
        TransactionListFragment2<?, ?, ?> builder = this.builder;
        int index = 0;
        carouselState.setOrientation(0);
        carouselState.setSpacingMode(Spacing.x8);
        Iterable filters = filter.filters;
        ArrayList list = new ArrayList<>(ListUtils.collectionSizeOrDefault(filters, 10));

        for (Object element : filters) {
            int nextIndex = index + 1;
            // index can go negative only through int overflow, and that case is routed to
            // checkIndexOverflow.
            if (index < 0) {
                ListFactory.checkIndexOverflow();
                throw null;
            }

            String value = (String) element;
            BindTabItemAction bindAction = new BindTabItemAction(value, filter, builder);
            // All items get the same type key, which is the hash of HighContrastSelectionBlock's
            // class.
            int hashCode = HighContrastSelectionBlock.class.hashCode();
            MoleculeItemModel itemModel = new MoleculeItemModel(hashCode, new ContextViewFactory());
            itemModel.withBinder(new ConfigForwarder(bindAction));
            itemModel.withUnbinder(ResetAction.instance);
            // The identifier joins position and value. For example, filters ["all","in"] give
            // identifier_filter:0:all and identifier_filter:1:in, so duplicate filter strings
            // still get distinct ids.
            itemModel.withIdentifier("identifier_filter:" + index + ":" + value);
            list.add(itemModel);
            index = nextIndex;
        }

        // The built list replaces the carousel's items in a single call after the loop has
        // finished.
        carouselState.setItems(list);
        return Unit.INSTANCE;
    }

    public IdentifierFilterBuilder(TransactionListState filter, TransactionListFragment2<?, ?, ?> builder) {
        super(1);
        this.filter = filter;
        this.builder = builder;
    }
}
