/*
 * Passes a FragmentActivity to switchEnvironment on the captured EnvironmentPresenter and returns
 * Unit.
 */
package app.devops;

import kotlin.Unit;

public final class FragmentForwarder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The presenter that performs the switch; it is held for the lambda's whole life.
     */
    public final EnvironmentConfig.EnvironmentPresenter $owner;

    public FragmentForwarder(EnvironmentConfig.EnvironmentPresenter environmentPresenter) {
        super(1);
        this.$owner = environmentPresenter;
    }

    @Override
    public Object invoke(Object o) {
        androidx.fragment.app.FragmentActivity target = (androidx.fragment.app.FragmentActivity) o;
        // A null activity throws here, so switchEnvironment is never called with null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "it");
        this.$owner.switchEnvironment(target);
        return Unit.INSTANCE;
    }
}
