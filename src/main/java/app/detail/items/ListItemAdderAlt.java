/*
 * Sets the unbinder on one item, adds a second item to the list, and returns a SpaceSetter built
 * from the spacing.
 */
package app.detail.items;

import java.util.List;

import app.product.list.ClearCardAction;
import app.product.list.SpaceSetter;
import app.ui.Spacing;
import ui.recycler.MoleculeItemModel;

public final class ListItemAdderAlt {
    public static SpaceSetter addItemToListAlt(MoleculeItemModel moleculeItemModel, ClearCardAction clearCardAction, List list, MoleculeItemModel item, Spacing spacing) {
        moleculeItemModel.withUnbinder(clearCardAction);
        // The list must be mutable, or add throws.
        list.add(item);
        return new SpaceSetter(spacing);
    }
}
