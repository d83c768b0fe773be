/*
 * Configures an EmptyStateView.IconItemBuilder by setting its spacing to Spacing.x16. It captures
 * nothing, so the single INSTANCE is reused for every item.
 */
package app.cache.ui;

import kotlin.jvm.internal.Lambda;
import app.emptystate.EmptyStateView;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SubmitButtonFactory extends Lambda implements Function1 {

    public static final SubmitButtonFactory INSTANCE = new SubmitButtonFactory();

    @Override
    public Object invoke(Object obj) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) obj;
        Intrinsics.checkNotNullParameter(iconItemBuilder, "$this$newItem");
        // Only spacing is set; every other property keeps the builder's own value.
        iconItemBuilder.setSpacing(Spacing.x16);
        return Unit.INSTANCE;
    }

    public SubmitButtonFactory() {
        super(1);
    }
}
