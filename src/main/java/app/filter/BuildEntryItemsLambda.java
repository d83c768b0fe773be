/*
 * Fills a carousel with one row per filter entry of a single filter key. Each entry gets a
 * FilterItemBinder holding the entry, the sheet and the key, wrapped into a list item model. The
 * finished list replaces the carousel's items in one call.
 */
package app.filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import carousel.base.CarouselView;
import app.dropdown.HighContrastSelectionBlock;
import app.dropdown.HintComponent;
import ui.recycler.MoleculeItemModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BuildEntryItemsLambda extends Lambda implements Function1 {
    public final FilterSheet fragment;
    public final List<FilterEntry> entries;
    public final String filterKey;

    @Override
    public Object invoke(Object obj) {
        HintComponent.HintState hintState = (HintComponent.HintState) obj;
        Intrinsics.checkNotNullParameter(hintState, "$this$newItem");
        CarouselView.CarouselState carouselState = hintState.hintModel;

        final Iterable entries = this.entries;
        final String filterKey = this.filterKey;
        final FilterSheet sheet = this.fragment;
        int i = FilterSheet.ZERO;
        Objects.requireNonNull(sheet);

        ArrayList<MoleculeItemModel<?>> list = new ArrayList<>();
        for (Object obj2 : entries) {
            final FilterEntry entry2 = (FilterEntry) obj2;
            final FilterItemBinder binder = new FilterItemBinder(entry2, sheet, filterKey);
            // Every row uses the same view type key, the hash of HighContrastSelectionBlock's
            // class, so all rows share one kind of view.
            final int hashCode = HighContrastSelectionBlock.class.hashCode();
            final SheetFactory factory = new SheetFactory();
            final MoleculeItemModel moleculeItemModel = new MoleculeItemModel<>(hashCode, factory);

            moleculeItemModel.withBinder(new ApplyConfigBlockAlt(binder));
            moleculeItemModel.withUnbinder(ResetFilterLambda.INSTANCE);
            // The entry name is the row identifier, so two entries with the same name get the same
            // identifier.
            moleculeItemModel.withIdentifier(entry2.name);
            list.add(moleculeItemModel);
        }
        // An empty entries list still sets an empty item list, which clears any rows shown before.
        carouselState.setItems(list);

        // Sets the orientation back to 0 (across) after each rebuild.
        hintState.hintModel.setOrientation(0);
        return Unit.INSTANCE;
    }

    public BuildEntryItemsLambda(FilterSheet filterSheet, List<FilterEntry> list, String str) {
        super(1);
        this.fragment = filterSheet;
        this.entries = list;
        this.filterKey = str;
    }
}
