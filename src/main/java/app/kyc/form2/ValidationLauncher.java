/*
 * Two-argument callback that, when its Boolean argument is false, launches a CheckKtpLengthAction
 * coroutine on the presenter's handler with EmptyCoroutineContext and default start; when it is
 * true nothing happens.
 */
package app.kyc.form2;

import kotlin.Unit;
import app.ui.Component;

public final class ValidationLauncher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final ActionPresenter<KycInvestorState> $actionPresenter;

   public ValidationLauncher(ActionPresenter<KycInvestorState> actionPresenter) {
      super(2);
      this.$actionPresenter = actionPresenter;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      Component component = (Component) o;
      // Unboxing the Boolean throws if the second argument is null.
      boolean hasFocus = (Boolean) o1;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "$noName_0");
      if (!hasFocus) {
         RadioSelectorResultHandler2<KycInvestorState> handler = this.$actionPresenter.actions;
         // launch returns at once, so this callback does not wait for the check to finish.
         kotlinx.coroutines.BuildersKt.launch(handler, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckKtpLengthAction(handler, null));
      }
      return Unit.INSTANCE;
   }
}
