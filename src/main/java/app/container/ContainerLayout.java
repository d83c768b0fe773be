/*
 * Adds nothing to ConstraintHolder: it passes the context on and inherits the full-width
 * ConstraintLayout root.
 */
package app.container;

import android.content.Context;

import app.card.ConstraintHolder;

/**
 * The constraint container that molecules build their children in.
 */
public class ContainerLayout extends ConstraintHolder {
    public ContainerLayout(Context context) {
        super(context);
    }
}
