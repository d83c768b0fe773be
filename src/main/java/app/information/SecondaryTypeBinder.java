/*
 * Sets the icon size of an EmptyStateView item to x4. RenderInformation binds it, through
 * ActionWrapper, to the placeholder shown when the hint is blank.
 */
package app.information;

import app.emptystate.EmptyStateView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.Spacing;

public final class SecondaryTypeBinder extends Lambda implements Function1 {
    /**
     * Captures nothing, so one shared instance serves every bind.
     */
    public static final SecondaryTypeBinder INSTANCE = new SecondaryTypeBinder();

    public SecondaryTypeBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) obj;
        Intrinsics.checkNotNullParameter(iconItemBuilder, "$this$newItem");
        // This row uses x4, while the headline placeholder's TypeItemBinder uses x16.
        iconItemBuilder.setIconSize(Spacing.x4);
        return Unit.INSTANCE;
    }
}
