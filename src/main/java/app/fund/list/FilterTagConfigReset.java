package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Stateless, so the shared instance can be reused; invoking it clears the state of the container
 * it receives.
 */
public final class FilterTagConfigReset extends mk.i_2 implements lk.l_2 {

    public static final FilterTagConfigReset instance = new FilterTagConfigReset();

    public FilterTagConfigReset() {
        super(1);
    }

    @Override
    public Object k(Object obj) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) obj;
        rg.f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
