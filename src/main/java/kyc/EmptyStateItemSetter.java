/*
 * Singleton lambda applied to an EmptyStateView.IconItemBuilder. It sets only the builder's
 * spacing, to Spacing.x16, and returns Unit.
 */
package kyc;

import app.emptystate.EmptyStateView;
import kotlin.Unit;
import app.ui.Spacing;

public final class EmptyStateItemSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Stateless, so one instance is shared.
     */
    public static final EmptyStateItemSetter INSTANCE = new EmptyStateItemSetter();

    public EmptyStateItemSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) o;
        iconItemBuilder.setSpacing(Spacing.x16);
        return Unit.INSTANCE;
    }
}
