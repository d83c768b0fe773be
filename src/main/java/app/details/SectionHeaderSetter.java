package app.details;

import app.emptystate.EmptyStateView;
import kotlin.Unit;
import app.ui.Spacing;

/**
 * Sets 16 spacing on the identity section's empty-state row.
 */
public final class SectionHeaderSetter extends mk.i_2 implements lk.l_2 {
    public static final SectionHeaderSetter INSTANCE = new SectionHeaderSetter();

    public SectionHeaderSetter() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) obj;
        rg.f_2.k(iconItemBuilder, "$this$newItem");
        iconItemBuilder.setSpacing(Spacing.x16);
        return Unit.INSTANCE;
    }
}
