/*
 * Singleton bind step for the identity spacer item: it sets x16 spacing on the EmptyStateView
 * builder it receives, and throws first if the builder is null.
 */
package app.details;

import app.emptystate.EmptyStateView;
import kotlin.Unit;
import app.ui.Spacing;

public final class SectionHeaderSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SectionHeaderSetter INSTANCE = new SectionHeaderSetter();

    public SectionHeaderSetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconItemBuilder, "$this$newItem");
        iconItemBuilder.setSpacing(Spacing.x16);
        return Unit.INSTANCE;
    }
}
