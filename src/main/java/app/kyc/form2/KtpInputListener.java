/*
 * Text-change callback for the KTP field: it stores each new value in the handler's state as a
 * FieldValidationResult with no error, saves it as the KTP number in user preferences, and
 * refreshes the state when the condition below holds.
 */
package app.kyc.form2;

import androidx.recyclerview.widget.RecyclerView;
import com.quadenex.android.R;
import validation.FieldValidationResult;
import kotlin.Unit;
import app.ui.Component;

public final class KtpInputListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   public final RecyclerView $recyclerView;
   public final ActionPresenter<KycInvestorState> $actionPresenter;

   public KtpInputListener(RecyclerView recyclerView, ActionPresenter<KycInvestorState> actionPresenter) {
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
      // Changes reported while the RecyclerView is computing a layout are dropped entirely: no
      // state write, no preference write and no refresh.
      if (!this.$recyclerView.isComputingLayout()) {
         RadioSelectorResultHandler2 handler = this.$actionPresenter.actions;
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
         // Read before setKtp replaces the result, because the new result has a null error and the
         // old one would be lost.
         Integer previousError = (Integer) ((KycInvestorState) handler.getState()).getKtp().errorRes;
         ((KycInvestorState) handler.getState()).setKtp(new FieldValidationResult(value, (Integer) null, 2));
         handler.userPref.setKtpNumber(value);
         // Revalidate once an empty-field error can be cleared or all 16 digits are entered
         if (previousError != null && previousError.intValue() == R.string.error_empty_text_field && !kotlin.text.StringsKt.isBlank(value)
               || value.length() == 16) {
            handler.refresh(handler.getState());
         }
      }
      return Unit.INSTANCE;
   }
}
