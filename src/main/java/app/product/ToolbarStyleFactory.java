/*
 * Creates a CellActionView for a context, the view whose CellState ProductItemBinder fills. It
 * sets margins of x16, x0, x16 and x16 in the order setMargins takes them, so only the second side
 * has no gap.
 */
package app.product;

import android.content.Context;
import app.dialog.CellActionView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToolbarStyleFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Component cellActionView = new CellActionView(context);
        Spacing spacing = Spacing.x16;
        cellActionView.setMargins(spacing, Spacing.x0, spacing, spacing);
        return cellActionView;
    }

    public ToolbarStyleFactory() {
        super(1);
    }
}
