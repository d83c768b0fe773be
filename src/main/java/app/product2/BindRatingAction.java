/*
 * Callback that prepares a new icon item in an empty-state view by setting its spacing to
 * Spacing.x16. It captures nothing, so the one static instance can be shared by every use.
 */
package app.product2;

import app.emptystate.EmptyStateView;
import app.ui.Spacing;
import kotlin.Unit;

public final class BindRatingAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BindRatingAction instance = new BindRatingAction();

    public BindRatingAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((EmptyStateView.IconItemBuilder) obj, "$this$newItem");
        ((EmptyStateView.IconItemBuilder) obj).setSpacing(Spacing.x16);
        return Unit.INSTANCE;
    }
}
