/*
 * Handles the continue click. It checks that the free-text answer is filled, records an error and
 * a scroll target when it is blank, then schedules SubmitFormAction on the fragment and publishes
 * the state.
 */
package app.kyc.form3;

import com.quadenex.android.R;

import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import validation.FieldValidationResult;

public final class SubmitClickHandler extends Lambda implements Function1 {
   public final KycInvestorFormFragment $fragment;

   @Override
   public Object invoke(Object target) {
      KycInvestorViewModel viewModel = (KycInvestorViewModel) this.$fragment.getPresenter();
      KycInvestorFormState state = (KycInvestorFormState) viewModel.state;
      // Clearing the id first keeps a scroll target left by an earlier blank submit from blocking
      // a later valid one.
      state.recordId = null;
      String text = state.validation.getText();
      FieldValidationResult result;
      // Blank covers null, empty or whitespace only, so "  " takes the error branch and sets
      // recordId to 17.
      if (text == null || StringsKt.isBlank(text)) {
         KycInvestorFormState current = (KycInvestorFormState) viewModel.state;
         if (current.recordId == null) {
            // id of the list item to scroll to instead of submitting
            current.recordId = 17L;
         }

         result = new FieldValidationResult(state.validation.getText(), Integer.valueOf(R.string.error_empty_text_field));
      } else {
         result = new FieldValidationResult(state.validation.getText(), (Integer) null, 2);
      }

      state.setValue(result);
      // SubmitFormAction reads recordId: null means submit, and any other id means scroll to that
      // item.
      viewModel.dispatch(new SubmitFormAction(viewModel));
      viewModel.update((KycInvestorFormState) viewModel.state);
      return Unit.INSTANCE;
   }

   public SubmitClickHandler(KycInvestorFormFragment fragment) {
      super(1);
      this.$fragment = fragment;
   }
}
