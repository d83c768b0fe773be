/*
 * Stateless builder callback that gives an EmptyStateView icon item x16 spacing. It holds no
 * fields, so a single shared INSTANCE serves every call.
 */
package app.identity.upload;

import app.emptystate.EmptyStateView;
import app.ui.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetItemLambda3 extends Lambda<Unit> implements Function1<EmptyStateView.IconItemBuilder, Unit> {
    public static final ResetItemLambda3 INSTANCE = new ResetItemLambda3();

    public ResetItemLambda3() {
        super(1);
    }

    @Override
    public Unit invoke(EmptyStateView.IconItemBuilder $this$newItem) {
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        // Only the spacing is set here; the item's other settings are left as they were.
        $this$newItem.setSpacing(Spacing.x16);
        return Unit.INSTANCE;
    }
}
