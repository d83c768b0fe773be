/*
 * Singleton bind step for the selfie spacer item: it sets x16 spacing on the EmptyStateView
 * builder it receives, and throws first if the builder is null.
 */
package app.details;

import app.emptystate.EmptyStateView;
import kotlin.Unit;
import app.ui.Spacing;

public final class SelfieSectionHeaderSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SelfieSectionHeaderSetter INSTANCE = new SelfieSectionHeaderSetter();

    public SelfieSectionHeaderSetter() {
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
