/*
 * Handles an edit from a text field. When the RecyclerView is not computing layout, it stores the
 * new text as the form's source-of-funds result with no error and saves it as the bank account in
 * user preferences. It re-renders the state only when that field had an error before the edit.
 */
package app.details;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import validation.FieldValidationResult;
import kotlin.Unit;

public final class BankNameChangeListener extends Lambda implements Function2 {
   public final RecyclerView recyclerView;
   public final BankSectionBuilder<RegistrationFormModel> presenter;

   @Override
   public Object invoke(Object o, Object o1) {
      String value = (String) o1;
      // Edits that arrive while the RecyclerView is computing layout are dropped: neither the
      // state nor the preference changes, and no render happens.
      if (!this.recyclerView.isComputingLayout()) {
         BankSelectorPresenter actions = this.presenter.actions;
         // This must be read before the field is replaced, because the new result always has a
         // null error id.
         Integer previousError = (Integer) ((RegistrationFormModel) actions.getState()).getSourceOfFunds().errorResId;
         ((RegistrationFormModel) actions.getState()).setSourceOfFunds(new FieldValidationResult(value, (Integer) null, 2));
         actions.userPref.setBankAccount(value);
         // Re-run validation only if the field was showing an error before
         if (previousError != null) {
            actions.render(actions.getState());
         }
      }
      return Unit.INSTANCE;
   }

   public BankNameChangeListener(RecyclerView recyclerView, BankSectionBuilder<RegistrationFormModel> presenter) {
      super(2);
      this.recyclerView = recyclerView;
      this.presenter = presenter;
   }
}
