/*
 * Initializer for an EmptyStateView icon item that only sets its spacing to Spacing.x16 and leaves
 * every other setting unchanged.
 */
package app.kyc.form;

import app.emptystate.EmptyStateView;
import app.ui.Spacing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionItemInit extends Lambda implements Function1 {
    /**
     * One shared object serves every item, because invoke reads and writes only its argument and
     * keeps no fields.
     */
    public static final ActionItemInit INSTANCE = new ActionItemInit();

    @Override
    public Object invoke(Object receiver) {
        EmptyStateView.IconItemBuilder $this$newItem = (EmptyStateView.IconItemBuilder) receiver;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        $this$newItem.setSpacing(Spacing.x16);
        return Unit.INSTANCE;
    }

    public ActionItemInit() {
      super(1);
    }
}
