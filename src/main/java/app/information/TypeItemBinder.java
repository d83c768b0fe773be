/*
 * Sets the icon size of an EmptyStateView item to x16. RenderInformation binds it to the
 * placeholder row shown when the headline is blank.
 */
package app.information;

import app.emptystate.EmptyStateView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Spacing;

public final class TypeItemBinder extends Lambda implements Function1 {
    /**
     * Stateless, so the one static instance is reused for every bind.
     */
    public static final TypeItemBinder INSTANCE = new TypeItemBinder();

    public TypeItemBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) obj;
        Intrinsics.checkNotNullParameter(iconItemBuilder, "$this$newItem");
        // This row uses x16, while the hint placeholder's SecondaryTypeBinder uses x4.
        iconItemBuilder.setIconSize(Spacing.x16);
        return Unit.INSTANCE;
    }
}
