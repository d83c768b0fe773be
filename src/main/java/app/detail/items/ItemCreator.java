/*
 * Checks that the item list and spacing are non-null, using the given labels in the failure
 * message, then returns a ViewTypeSetter built from x32 alone.
 */
package app.detail.items;

import java.util.ArrayList;

import app.product.list.ViewTypeSetter;
import app.ui.Spacing;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCreator {
    /**
     * items and spacing are only checked, never stored.
     */
    public static ViewTypeSetter createItem(ArrayList items, String itemsName, Spacing spacing, String spacingName, int x32) {
        Intrinsics.checkNotNullParameter(items, itemsName);
        Intrinsics.checkNotNullParameter(spacing, spacingName);
        return new ViewTypeSetter(x32);
    }
}
