package app.devops;

import kotlin.Unit;

import app.ui.StatefulContainerComponent;

public final class ResetStateLambda3 extends mk.i_2 implements lk.l_2 {
    public static final ResetStateLambda3 instance = new ResetStateLambda3();

    public ResetStateLambda3() {
        super(1);
    }

    /**
     * Singleton reset that clears the component's state. It is identical to the other numbered
     * ResetStateLambda classes.
     */
    @Override
    public Object k(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        rg.f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
