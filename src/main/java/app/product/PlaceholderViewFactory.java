/*
 * Builds a new FullEmptyStateView for a Context, pads it with Spacing.x60 and returns it typed as
 * an EmptyStateContainer.
 */
package app.product;

import android.content.Context;

import app.emptystate.EmptyStateContainer;
import ui.components.FullEmptyStateView;
import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderViewFactory extends Lambda implements Function1 {
    @Override
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        EmptyStateContainer emptyStateContainer = new FullEmptyStateView(context);
        // The mask 13 (binary 1101) leaves the first, third and fourth padding arguments at their
        // defaults, so only the second argument, Spacing.x60, is applied.
        Component.setPadding$default(emptyStateContainer, null, Spacing.x60, null, null, 13, null);
        return emptyStateContainer;
    }

    public PlaceholderViewFactory() {
        super(1);
    }
}
