/*
 * Click handler for switching environments. If the selected index is below the number of
 * environments, it asks the presenter to switch using the fragment's context; otherwise it shows
 * an "invalid index" toast.
 */
package app.devops;

import android.content.Context;
import android.widget.Toast;
import kotlin.Unit;

public final class InvalidIndexClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EnvironmentConfig.EnvironmentState environmentState;
    public final EnvironmentConfig.DevOpsFragment fragment;

    public InvalidIndexClickListener(EnvironmentConfig.EnvironmentState environmentState, EnvironmentConfig.DevOpsFragment devOpsFragment) {
        super(1);
        this.environmentState = environmentState;
        this.fragment = devOpsFragment;
    }

    @Override
    public Object invoke(Object p1) {
        // Only the upper bound is compared. For example, with 3 environments, index 2 switches and
        // index 3 shows the toast.
        if (this.environmentState.selectedIndex < this.environmentState.environments.size()) {
            EnvironmentConfig.EnvironmentPresenter presenter = this.fragment.getPresenter();
            Context requireContext = this.fragment.requireContext();
            presenter.switchEnvironment(requireContext);
            return Unit.INSTANCE;
        }
        // Duration 0 is Toast.LENGTH_SHORT. The click argument is never read.
        Toast.makeText(this.fragment.requireContext(), "invalid index", 0).show();
        return Unit.INSTANCE;
    }
}
