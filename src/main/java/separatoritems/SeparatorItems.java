/*
 * A single helper that performs one step of building a separator and returns the binder for the
 * next step.
 */
package separatoritems;

import java.util.List;

import app.ui.Spacing;
import divider.DividerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import separator.SeparatorSpaceBinder;
import ui.recycler.MoleculeItemModel;

/**
 * The steps of adding a separator (a line, then a space) to a list of items.
 */
public final class SeparatorItems {
    private SeparatorItems() {
    }

    /**
     * Gives the line item its unbinder and adds it to the items; returns the binder of the space
     * that follows the line.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static SeparatorSpaceBinder addLineItem(MoleculeItemModel item, Function1<? super DividerView, Unit> unbinder, List items, MoleculeItemModel lineItem, Spacing space) {
        // The unbinder is set on item, while lineItem is the one added to the list. The returned
        // space binder is not applied here; applying it is left to the caller.
        item.withUnbinder(unbinder);
        items.add(lineItem);
        return new SeparatorSpaceBinder(space);
    }
}
