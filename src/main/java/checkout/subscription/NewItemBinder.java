/*
 * Styles an icon item in an empty state view with x8 spacing and the ICON background color. It has
 * no fields, so the single INSTANCE is reused.
 */
package checkout.subscription;

import app.emptystate.EmptyStateView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.sticky.ActionKeys;
import app.ui.Spacing;

public final class NewItemBinder extends Lambda implements Function1 {
    public static final NewItemBinder INSTANCE = new NewItemBinder();

    public NewItemBinder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) obj;
        Intrinsics.checkNotNullParameter(iconItemBuilder, "$this$newItem");
        // Spacing is set through its setter, while the background color is assigned straight to
        // the builder's field.
        iconItemBuilder.setSpacing(Spacing.x8);
        iconItemBuilder.backgroundColor = ActionKeys.ICON;
        return Unit.INSTANCE;
    }
}
