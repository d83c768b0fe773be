/*
 * Configuration block for an icon item builder that sets x2 spacing and the compact icon layout
 * mode and returns Unit. It differs from OpenItemConfigAction only in these two values, which
 * there are x4 and regular. The argument must be a non-null IconItemBuilder.
 */
package app.banner;

import kotlin.jvm.internal.Lambda;
import app.emptystate.EmptyStateView.IconItemBuilder;
import app.sticky.ActionKeys;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NewItemConfigAction extends Lambda implements Function1 {
    public static final NewItemConfigAction INSTANCE = new NewItemConfigAction();

    @Override
    public Object invoke(Object obj) {
        IconItemBuilder $this$newItem = (IconItemBuilder) obj;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        $this$newItem.setSpacing(Spacing.x2);
        $this$newItem.layoutMode = ActionKeys.ICON_COMPACT;
        return Unit.INSTANCE;
    }

    public NewItemConfigAction() {
        super(1);
    }
}
