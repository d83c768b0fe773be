package app.devops;

import kotlin.Unit;

import app.ui.StatefulContainerComponent;

public final class ResetStateLambda4 extends mk.i_2 implements lk.l_2 {
    public static final ResetStateLambda4 instance = new ResetStateLambda4();

    public ResetStateLambda4() {
        super(1);
    }

    /**
     * Singleton that clears the component's state. It matches ResetStateLambda and the other
     * numbered copies exactly.
     */
    @Override
    public Object k(Object o) {
        StatefulContainerComponent statefulContainerComponent = (StatefulContainerComponent) o;
        rg.f_2.k(statefulContainerComponent, "it");
        statefulContainerComponent.clearState();
        return Unit.INSTANCE;
    }
}
