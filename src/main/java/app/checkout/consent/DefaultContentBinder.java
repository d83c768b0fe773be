package app.checkout.consent;

import app.sticky.ActionKeys;
import kotlin.Unit;
import ui.components.SeparatorLineView;

/**
 * Shared single instance that colours a separator line with the divider colour.
 */
public final class DefaultContentBinder extends mk.i_2 implements lk.l_2 {
    public static final DefaultContentBinder INSTANCE = new DefaultContentBinder();

    public DefaultContentBinder() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        SeparatorLineView.SeparatorLineModel model = (SeparatorLineView.SeparatorLineModel) o;
        rg.f_2.k(model, "$this$newItem");
        model.color = ActionKeys.DIVIDER;
        return Unit.INSTANCE;
    }
}
