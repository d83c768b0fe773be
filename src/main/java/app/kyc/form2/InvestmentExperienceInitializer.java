/*
 * Binds InvestorPickerInit to the investment experience field, so the sheet's title shows the
 * current value and its pick comes back under 106.
 */
package app.kyc.form2;

import android.content.Context;

import java.util.List;

import com.quadenex.android.R;
import validation.FieldValidationResult;

/** Fills the investment experience picker sheet (request code 106). */
public final class InvestmentExperienceInitializer extends InvestorPickerInit {
    public InvestmentExperienceInitializer(List<String> list, KycInvestorState kycInvestorState, Context context) {
        // 106 keeps this pick apart from the income and objective pickers' 103 and 105 when it
        // returns.
        super(list, kycInvestorState, context, R.string.title_draggable_select_investment_experience, 106);
    }

    @Override
    FieldValidationResult field() {
        return model.getInvestmentExperience();
    }
}
