/*
 * Stateless one-argument function that sets the spacing of an EmptyStateView.IconItemBuilder to
 * Spacing.x16. One shared INSTANCE is created in the static initializer and reused, since the
 * object holds no fields.
 */
package app.dashboard.recycler;

import kotlin.jvm.internal.Lambda;
import app.emptystate.EmptyStateView;
import app.ui.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApplyDefaultStyle extends Lambda implements Function1 {
    public static final app.dashboard.recycler.ApplyDefaultStyle INSTANCE;

    public ApplyDefaultStyle() {
        super(1);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        EmptyStateView.IconItemBuilder newItem = (EmptyStateView.IconItemBuilder) o;
        // The builder is the receiver of a newItem block, which is where the parameter label comes
        // from. A null builder throws before any spacing is set.
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.setSpacing(Spacing.x16);
        return Unit.INSTANCE;
    }

    static {
        app.dashboard.recycler.ApplyDefaultStyle applyDefaultStyle = new app.dashboard.recycler.ApplyDefaultStyle();
        INSTANCE = applyDefaultStyle;
    }
}
