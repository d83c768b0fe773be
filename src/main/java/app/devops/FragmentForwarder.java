package app.devops;

import kotlin.Unit;

public final class FragmentForwarder extends mk.i_2 implements lk.l_2 {
    public final EnvironmentConfig.EnvironmentPresenter $owner;

    public FragmentForwarder(EnvironmentConfig.EnvironmentPresenter environmentPresenter) {
        super(1);
        this.$owner = environmentPresenter;
    }

    /**
     * Passes the received fragment to switchEnvironment on the presenter fixed at construction.
     */
    @Override
    public Object k(Object o) {
        androidx.fragment.app.FragmentActivity target = (androidx.fragment.app.FragmentActivity) o;
        rg.f_2.k(target, "it");
        this.$owner.switchEnvironment(target);
        return Unit.INSTANCE;
    }
}
