/*
 * Sets the given unbinder on one item, appends a second item to the list, and returns a
 * SpaceSetter for the spacing.
 */
package app.detail.items;

import java.util.ArrayList;

import app.product.list.ClearCardAction;
import app.product.list.SpaceSetter;
import app.ui.Spacing;
import ui.recycler.MoleculeItemModel;

public final class ListItemAdder {
    public static SpaceSetter addItemToList(MoleculeItemModel moleculeItemModel, ClearCardAction clearCardAction, ArrayList arrayList, MoleculeItemModel item, Spacing spacing) {
        moleculeItemModel.withUnbinder(clearCardAction);
        // The appended item may differ from the one given the unbinder; the list must accept
        // additions.
        arrayList.add(item);
        return new SpaceSetter(spacing);
    }
}
