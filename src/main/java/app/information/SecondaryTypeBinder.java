package app.information;

import app.emptystate.EmptyStateView;
import kotlin.Unit;
import lk.l_2;
import app.coroutines.i_2;
import rg.f_2;
import app.ui.Spacing;

/**
 * Styles the EmptyStateView that stands in for a missing hint, using a small x4 icon size.
 */
public final class SecondaryTypeBinder extends i_2 implements l_2 {
    public static final SecondaryTypeBinder INSTANCE = new SecondaryTypeBinder();

    public SecondaryTypeBinder() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) obj;
        f_2.k(iconItemBuilder, "$this$newItem");
        // Kept smaller than the x16 used for a missing headline.
        iconItemBuilder.setIconSize(Spacing.x4);
        return Unit.INSTANCE;
    }
}
