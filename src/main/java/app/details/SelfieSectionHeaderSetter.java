package app.details;

import app.emptystate.EmptyStateView;
import kotlin.Unit;
import app.ui.Spacing;

/**
 * Sets 16 spacing on the selfie section's empty-state row; it mirrors SectionHeaderSetter.
 */
public final class SelfieSectionHeaderSetter extends mk.i_2 implements lk.l_2 {
    public static final SelfieSectionHeaderSetter INSTANCE = new SelfieSectionHeaderSetter();

    public SelfieSectionHeaderSetter() {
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
