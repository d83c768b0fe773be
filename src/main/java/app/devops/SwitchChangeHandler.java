/*
 * Bound function reference on an EnvironmentPresenter, labelled as its switch-change listener,
 * that copies the switch state into both the presenter's state and its queue switch.
 */
package app.devops;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SwitchChangeHandler extends FunctionReferenceImpl implements Function1 {
   public SwitchChangeHandler(EnvironmentConfig.EnvironmentPresenter viewModel) {
      super(1, viewModel, EnvironmentConfig.EnvironmentPresenter.class, "onEventTrackerQueueSwitchChangeListener", "onEventTrackerQueueSwitchChangeListener(Z)V", 0);
   }

   public Object invoke(Object checked) {
      // Unboxes the Boolean; a null argument throws here.
      this.invoke(((Boolean) checked).booleanValue());
      return Unit.INSTANCE;
   }

   public final void invoke(boolean checked) {
      EnvironmentConfig.EnvironmentState state = (EnvironmentConfig.EnvironmentState)((EnvironmentConfig.EnvironmentPresenter)this.receiver).state;
      // forceDisableQueue and queueSwitch.enabled both take checked, so turning the switch on sets
      // both to true and turning it off sets both to false.
      state.forceDisableQueue = checked;
      EnvironmentConfig.EnvironmentPresenter viewModel = (EnvironmentConfig.EnvironmentPresenter)this.receiver;
      viewModel.queueSwitch.enabled = checked;
   }
}
