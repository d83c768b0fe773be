package kyc;

import app.emptystate.EmptyStateView;
import kotlin.Unit;
import app.ui.Spacing;

public final class EmptyStateItemSetter extends mk.i_2 implements lk.l_2 {
    public static final EmptyStateItemSetter INSTANCE = new EmptyStateItemSetter();

    public EmptyStateItemSetter() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        EmptyStateView.IconItemBuilder iconItemBuilder = (EmptyStateView.IconItemBuilder) o;
        iconItemBuilder.setSpacing(Spacing.x16);
        return Unit.INSTANCE;
    }
}
