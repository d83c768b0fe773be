/*
 * Binds InvestorPickerInit to the investment objective field, so the sheet's title shows the
 * current value and its pick comes back under 105.
 */
package app.kyc.form2;

import android.content.Context;

import java.util.List;

import com.quadenex.android.R;
import validation.FieldValidationResult;

/** Fills the investment objective picker sheet (request code 105). */
public final class InvestmentObjectiveInitializer extends InvestorPickerInit {
    public InvestmentObjectiveInitializer(List<String> list, KycInvestorState kycInvestorState, Context context) {
        // 105 keeps this pick apart from the income and experience pickers' 103 and 106 when it
        // returns.
        super(list, kycInvestorState, context, R.string.title_draggable_select_investment_objective, 105);
    }

    @Override
    FieldValidationResult field() {
        return model.getInvestmentObjective();
    }
}
