/*
 * Writes each mother-name edit into the handler's state as an error-free FieldValidationResult,
 * stores it in UserPreferences through the motherName property delegate, and refreshes the state
 * only when the field carried an error before the edit.
 */
package app.kyc.form2;

import androidx.recyclerview.widget.RecyclerView;
import validation.FieldValidationResult;
import kotlin.Unit;
import analytics.UserPreferences;
import app.ui.Component;

public final class MotherNameInputListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final RecyclerView $recyclerView;
   public final ActionPresenter<KycInvestorState> $actionPresenter;

   public MotherNameInputListener(RecyclerView recyclerView, ActionPresenter<KycInvestorState> actionPresenter) {
      super(2);
      this.$recyclerView = recyclerView;
      this.$actionPresenter = actionPresenter;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      Component component = (Component) o;
      String value = (String) o1;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "$noName_0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      // While the RecyclerView is computing a layout the edit is ignored: neither state nor
      // preferences change.
      if (!this.$recyclerView.isComputingLayout()) {
         RadioSelectorResultHandler2 handler = this.$actionPresenter.actions;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
         // Captured before setMotherName, whose new result has no error, so this is the only
         // record of the old one.
         Integer previousError = (Integer) ((KycInvestorState) handler.getState()).getMotherName().errorRes;
         ((KycInvestorState) handler.getState()).setMotherName(new FieldValidationResult(value, (Integer) null, 2));
         UserPreferences prefs = handler.userPref;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
         prefs.motherName$delegate.setValue(prefs, UserPreferences.$$delegatedProperties[37], value);
         // Example: with no earlier error, typing updates state and preferences without a refresh;
         // with an error present, the keystroke also triggers one refresh.
         if (previousError != null) {
            handler.refresh(handler.getState());
         }
      }
      return Unit.INSTANCE;
   }
}
