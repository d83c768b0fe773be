/*
 * Builds a FullEmptyStateView for the given Context and returns it. Spacing.x32 is the only
 * padding value passed explicitly; the other padding arguments are left to setPadding's defaults.
 */
package app.switching;

import android.content.Context;

import app.ui.Component;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.components.FullEmptyStateView;

public final class StyledDialogFactory extends Lambda implements Function1 {

    public StyledDialogFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        Context context = (Context) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        FullEmptyStateView fullEmptyStateView = new FullEmptyStateView(context);
        Component.setPadding$default(fullEmptyStateView, null, Spacing.x32, null, null, 13, null);
        return fullEmptyStateView;
    }
}
