/*
 * Adapts applyEnvironment to a one-argument Kotlin function that receives the activity.
 */
package app.devops;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Run on the environment screen's activity after Reset chose the first environment: saves that
 * environment and starts the app again.
 */
public final class ResetEnvironmentAction extends Lambda implements Function1 {
    public final EnvironmentConfig.EnvironmentPresenter presenter;

    public ResetEnvironmentAction(EnvironmentConfig.EnvironmentPresenter presenter) {
        // The 1 is the arity of the Kotlin function this lambda implements.
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object activity) {
        // The argument must be a FragmentActivity, or the cast throws ClassCastException before
        // anything is saved.
        presenter.applyEnvironment((FragmentActivity) activity);
        return Unit.INSTANCE;
    }
}
