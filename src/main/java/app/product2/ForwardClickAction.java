package app.product2;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Forwards a click: sets the given listener as the component's click handler.
 */
public final class ForwardClickAction extends mk.i_2 implements lk.l_2 {
    public final /* synthetic */ lk.l_2 listener;

    public ForwardClickAction(lk.l_2 function1) {
        super(1);
        this.listener = function1;
    }

    @Override
    public Object k(Object obj) {
        rg.f_2.k((StatefulContainerComponent) obj, "it");
        ((StatefulContainerComponent) obj).setOnClick(this.listener);
        return Unit.INSTANCE;
    }
}
