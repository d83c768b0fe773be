/*
 * Text-change callback for the RT field: it stores the new value in the view model's state as a
 * FieldValidationResult without an error, writes it through the rt preference delegate, and
 * refreshes the state only when an error was present before.
 */
package app.kyc.form2;

import androidx.recyclerview.widget.RecyclerView;
import validation.FieldValidationResult;
import kotlin.Unit;
import analytics.UserPreferences;
import app.ui.Component;

public final class RtInputListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final RecyclerView $recyclerView;
   public final ActionsHolder<KycInvestorState2> $actionsHolder;

   public RtInputListener(RecyclerView recyclerView, ActionsHolder<KycInvestorState2> actionsHolder) {
      super(2);
      this.$recyclerView = recyclerView;
      this.$actionsHolder = actionsHolder;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      Component component = (Component) o;
      String value = (String) o1;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(component, "$noName_0");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      // No work is done while the RecyclerView is computing a layout, so such edits leave state,
      // preferences and the refresh untouched.
      if (!this.$recyclerView.isComputingLayout()) {
         AddressSelectionViewModel viewModel = this.$actionsHolder.actions;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
         // Taken before setRt, since the replacement result carries a null error.
         Integer previousError = (Integer) ((KycInvestorState2) viewModel.getState()).getRt().errorRes;
         ((KycInvestorState2) viewModel.getState()).setRt(new FieldValidationResult(value, (Integer) null, 2));
         UserPreferences prefs = viewModel.userPref;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
         prefs.rt$delegate.setValue(prefs, UserPreferences.$$delegatedProperties[52], value);
         // Example: a field that showed an error refreshes on the next edit; one without an error
         // only stores state and preference.
         if (previousError != null) {
            viewModel.refresh(viewModel.getState());
         }
      }
      return Unit.INSTANCE;
   }
}
