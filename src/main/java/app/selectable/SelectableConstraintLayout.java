/*
 * Adds no behaviour of its own; it only gives the selectable field a ConstraintHolder type of its
 * own, built from a context.
 */
package app.selectable;

import android.content.Context;

import app.card.ConstraintHolder;

/**
 * Constraint container of a selectable field (app/dropdown's DropdownLayout): a ConstraintHolder
 * whose children are placed by a ConstraintSet.
 */
public class SelectableConstraintLayout extends ConstraintHolder {

    public SelectableConstraintLayout(Context context) {
        super(context);
    }
}
