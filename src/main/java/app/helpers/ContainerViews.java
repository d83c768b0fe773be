/*
 * Checks that context is not null, throwing a NullPointerException that names paramName, then
 * builds a VerticalHolder from viewContext.
 */
package app.helpers;

import android.content.Context;
import android.widget.LinearLayout;

import app.card.VerticalHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * The linear container that the transaction detail's countdown and loading rows line their
 * children up in (LinearLayout params, weights); it runs across, as a LinearLayout does.
 */
public final class ContainerViews {
    private ContainerViews() {
    }

    public static VerticalHolder create(Context context, String paramName, Context viewContext) {
        Intrinsics.checkNotNullParameter(context, paramName);
        VerticalHolder holder = new VerticalHolder(viewContext);
        // Set after construction, so it replaces whatever orientation VerticalHolder starts with.
        holder.recycler.setOrientation(LinearLayout.HORIZONTAL);
        return holder;
    }
}
