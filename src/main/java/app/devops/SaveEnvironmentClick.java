/*
 * Click handler that resets the environment choice: it makes the first entry of the presenter's
 * environment list the selectedEnv, then schedules ResetEnvironmentAction on the activity.
 */
package app.devops;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveEnvironmentClick extends Lambda implements Function1 {
   public final EnvironmentConfig.DevOpsFragment store;

   public SaveEnvironmentClick(EnvironmentConfig.DevOpsFragment screen) {
      super(1);
      this.store = screen;
   }

   public Object invoke(Object view) {
      Intrinsics.checkNotNullParameter((View) view, "it");
      EnvironmentConfig.EnvironmentPresenter viewModel = (EnvironmentConfig.EnvironmentPresenter) this.store.getPresenter();
      EnvironmentConfig.EnvironmentState state = (EnvironmentConfig.EnvironmentState) viewModel.state;
      // An empty environments list makes first throw NoSuchElementException, so the list must hold
      // at least one entry before this runs.
      Environment2 environment = (Environment2) kotlin.collections.CollectionsKt.first(state.environments);
      Intrinsics.checkNotNullParameter(environment, "<set-?>");
      state.selectedEnv = environment;
      viewModel.runOnActivity(new ResetEnvironmentAction(viewModel));
      return Unit.INSTANCE;
   }
}
