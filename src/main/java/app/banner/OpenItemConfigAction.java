/*
 * Configuration block for an icon item builder that sets x4 spacing and the regular icon layout
 * mode and returns Unit. It is the wider counterpart of NewItemConfigAction, which uses x2 and
 * compact. A null or wrongly typed argument throws.
 */
package app.banner;

import kotlin.jvm.internal.Lambda;
import app.emptystate.EmptyStateView.IconItemBuilder;
import app.sticky.ActionKeys;
import app.ui.Spacing;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OpenItemConfigAction extends Lambda implements Function1 {
    public static final OpenItemConfigAction INSTANCE = new OpenItemConfigAction();

    @Override
    public Object invoke(Object obj) {
        IconItemBuilder $this$newItem = (IconItemBuilder) obj;
        Intrinsics.checkNotNullParameter($this$newItem, "$this$newItem");
        $this$newItem.setSpacing(Spacing.x4);
        $this$newItem.layoutMode = ActionKeys.ICON_REGULAR;
        return Unit.INSTANCE;
    }

    public OpenItemConfigAction() {
        super(1);
    }
}
