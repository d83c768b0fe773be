package app.devops;

import kotlin.Unit;

import app.ui.StatefulContainerComponent;

public final class ResetStateLambda5 extends mk.i_2 implements lk.l_2 {
    public static final ResetStateLambda5 instance = new ResetStateLambda5();

    public ResetStateLambda5() {
        super(1);
    }

    /**
     * Singleton that clears the component's state. It is the same body as ResetStateLambda through
     * ResetStateLambda4.
     */
    @Override
    public Object k(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        rg.f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
