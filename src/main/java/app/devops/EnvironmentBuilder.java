/*
 * View model scoped to DevOpsPasswordFragment; it only forwards the initial DevOpsPasswordState to
 * ScopedViewModel.
 */
package app.devops;

import app.actions.ScopedViewModel;

public final class EnvironmentBuilder extends ScopedViewModel<DevOpsPasswordFragment, EnvironmentBuilder, DevOpsPasswordState> {
   public EnvironmentBuilder(DevOpsPasswordState state) {
      super(state);
   }
}
