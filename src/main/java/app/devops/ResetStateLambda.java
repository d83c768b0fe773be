package app.devops;

import kotlin.Unit;

import app.ui.StatefulContainerComponent;

public final class ResetStateLambda extends mk.i_2 implements lk.l_2 {
    public static final ResetStateLambda instance = new ResetStateLambda();

    public ResetStateLambda() {
        super(1);
    }

    /**
     * Shared singleton that clears the passed component's state and returns Unit.
     */
    @Override
    public Object k(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        rg.f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
