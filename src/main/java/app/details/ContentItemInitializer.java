/*
 * Singleton one-argument function that takes an empty-state icon item builder, sets its spacing to
 * Spacing.x8 and returns Unit; it keeps no state.
 */
package app.details;

import kotlin.jvm.internal.Lambda;
import app.emptystate.EmptyStateView;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ContentItemInitializer extends Lambda implements Function1 {
    /**
     * Holds no fields, so this one shared copy can be reused by every caller.
     */
    public static final ContentItemInitializer INSTANCE = new ContentItemInitializer();

    public ContentItemInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // A builder of any other type fails this cast with ClassCastException.
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) obj;
        Intrinsics.checkNotNullParameter(iconItemBuilder, "$this$newItem");
        iconItemBuilder.setSpacing(Spacing.x8);
        return Unit.INSTANCE;
    }
}
