/*
 * Sets an IconItemBuilder's spacing to Spacing.x16 and changes nothing else.
 */
package app.identity.upload;

import app.emptystate.EmptyStateView.IconItemBuilder;
import app.ui.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultSpacingBinder extends Lambda implements Function1 {
    /**
     * No fields, so this single instance can be applied to every item.
     */
    public static final DefaultSpacingBinder instance = new DefaultSpacingBinder();

    public DefaultSpacingBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-IconItemBuilder argument fails this cast, and null fails the check after it.
        IconItemBuilder newItem = (IconItemBuilder) p1;
        Intrinsics.checkNotNullParameter(newItem, "$this$newItem");
        newItem.setSpacing(Spacing.x16);
        return Unit.INSTANCE;
    }
}
