package app.devops;

import kotlin.Unit;

import app.ui.StatefulContainerComponent;

public final class ResetStateLambda2 extends mk.i_2 implements lk.l_2 {
    public static final ResetStateLambda2 instance = new ResetStateLambda2();

    public ResetStateLambda2() {
        super(1);
    }

    /**
     * Shared singleton that clears the passed component's state. It behaves the same as
     * ResetStateLambda.
     */
    @Override
    public Object k(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        rg.f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
