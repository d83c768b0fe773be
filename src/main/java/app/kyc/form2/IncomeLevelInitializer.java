/*
 * Binds InvestorPickerInit to the income level field, so the sheet's title shows the current
 * income level and its pick comes back under 103.
 */
package app.kyc.form2;

import android.content.Context;

import java.util.List;

import com.quadenex.android.R;
import validation.FieldValidationResult;

/** Fills the income level picker sheet (request code 103). */
public final class IncomeLevelInitializer extends InvestorPickerInit {
    public IncomeLevelInitializer(List<String> list, KycInvestorState kycInvestorState, Context context) {
        // 103 keeps this pick apart from the investment pickers' 105 and 106 when it returns.
        super(list, kycInvestorState, context, R.string.title_draggable_select_income_level, 103);
    }

    @Override
    FieldValidationResult field() {
        return model.getIncomeLevel();
    }
}
