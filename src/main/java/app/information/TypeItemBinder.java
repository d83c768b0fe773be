package app.information;

import app.emptystate.EmptyStateView;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;
import app.ui.Spacing;

/**
 * Styles the EmptyStateView that stands in for a missing headline, using a 16-step icon size.
 */
public final class TypeItemBinder extends i_2 implements l_2 {
    public static final TypeItemBinder INSTANCE = new TypeItemBinder();

    public TypeItemBinder() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) obj;
        f_2.k(iconItemBuilder, "$this$newItem");
        // The hint spacer uses x4, so the two empty rows differ only in icon size.
        iconItemBuilder.setIconSize(Spacing.x16);
        return Unit.INSTANCE;
    }
}
