package app.fund.list;

import app.ui.StatefulContainerComponent;
import kotlin.Unit;

/**
 * Stateless, so the shared instance can be reused; invoking it clears the state of the container
 * it receives.
 */
public final class ListingTagConfigReset extends mk.i_2 implements lk.l_2 {

    public static final ListingTagConfigReset instance = new ListingTagConfigReset();

    public ListingTagConfigReset() {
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
