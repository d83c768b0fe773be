/*
 * Validates the KYC investor form when continue is tapped. It resets the state's timestamp, then
 * checks nine fields in a fixed order and writes a FieldValidationResult for each back into the
 * shared KycFormState. Each result holds the field text plus an error string resource, or a null
 * error when the check passed. Failing checks use ids 10 to 14 and 21 to 24. Afterwards the submit
 * action is sent to the fragment and the updated state is published.
 */
package kyc;

import android.view.View;
import app.files.EmailValidator;
import validation.FieldValidationResult;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ReviseFormValidator extends Lambda implements Function1 {
    public final KycFormFragment screen;

    public ReviseFormValidator(KycFormFragment kycFormFragment) {
        super(1);
        this.screen = kycFormFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        KycInvestorDataFormActions kycInvestorDataFormActions = (KycInvestorDataFormActions) this.screen.getPresenter();
        KycFormState state = (KycFormState) kycInvestorDataFormActions.state;
        // Cleared first, ahead of every setStartTimeIfAbsent call below.
        state.timestamp = null;
        // Each invalid field reports its item id so the form can jump to the first error
        String fieldB = state.getIncome().getText();
        // A null or whitespace-only value gets the empty-field error and id 10.
        if (fieldB == null || StringsKt.isBlank(fieldB)) {
            state.setFundingSource2(new FieldValidationResult(fieldB, Integer.valueOf(R.string.error_empty_text_field)));
            kycInvestorDataFormActions.setStartTimeIfAbsent(10L);
        } else if (fieldB.length() == 16) {
            state.setFundingSource2(new FieldValidationResult(fieldB, (Integer) null, 2));
        } else {
            // A length failure records id 10, the same id as the empty case.
            state.setFundingSource2(new FieldValidationResult(fieldB, Integer.valueOf(R.string.error_length_input_ktp)));
            kycInvestorDataFormActions.setStartTimeIfAbsent(10L);
        }
        String fieldC = state.getOccupation().getText();
        if (fieldC == null || StringsKt.isBlank(fieldC)) {
            state.setSourceOfWealth(new FieldValidationResult(fieldC, Integer.valueOf(R.string.error_empty_text_field)));
            kycInvestorDataFormActions.setStartTimeIfAbsent(11L);
        } else if (EmailValidator.isValid(fieldC)) {
            state.setSourceOfWealth(new FieldValidationResult(fieldC, (Integer) null, 2));
        } else {
            state.setSourceOfWealth(new FieldValidationResult(fieldC, Integer.valueOf(R.string.error_format_input_email)));
            kycInvestorDataFormActions.setStartTimeIfAbsent(11L);
        }
        // From here on, each result is built into a local and stored once after its if/else.
        FieldValidationResult fieldDResult;
        String fieldD = state.getSourceOfWealth().getText();
        // Fields checked only for blankness follow one pattern: blank records the id and an
        // empty-field error, otherwise the result has no error.
        if (fieldD == null || StringsKt.isBlank(fieldD)) {
            kycInvestorDataFormActions.setStartTimeIfAbsent(12L);
            fieldDResult = new FieldValidationResult(state.getSourceOfWealth().getText(), Integer.valueOf(R.string.error_empty_text_field));
        } else {
            fieldDResult = new FieldValidationResult(state.getSourceOfWealth().getText(), (Integer) null, 2);
        }
        state.setIncome(fieldDResult);
        FieldValidationResult fieldEResult;
        String fieldE = state.getLatestEducation().getText();
        if (fieldE == null || StringsKt.isBlank(fieldE)) {
            kycInvestorDataFormActions.setStartTimeIfAbsent(13L);
            fieldEResult = new FieldValidationResult(state.getLatestEducation().getText(), Integer.valueOf(R.string.error_empty_text_field));
        } else {
            fieldEResult = new FieldValidationResult(state.getLatestEducation().getText(), (Integer) null, 2);
        }
        state.setLatestEducation(fieldEResult);
        FieldValidationResult fieldFResult;
        String fieldF = state.getFundingSource2().getText();
        if (fieldF == null || StringsKt.isBlank(fieldF)) {
            kycInvestorDataFormActions.setStartTimeIfAbsent(14L);
            fieldFResult = new FieldValidationResult(state.getFundingSource2().getText(), Integer.valueOf(R.string.error_empty_text_field));
        } else {
            fieldFResult = new FieldValidationResult(state.getFundingSource2().getText(), (Integer) null, 2);
        }
        state.setOccupation(fieldFResult);
        FieldValidationResult fieldHResult;
        String fieldH = state.getCountry().getText();
        // Ids jump from 14 to 21 here; each id is passed as a Long.
        if (fieldH == null || StringsKt.isBlank(fieldH)) {
            kycInvestorDataFormActions.setStartTimeIfAbsent(21L);
            fieldHResult = new FieldValidationResult(state.getCountry().getText(), Integer.valueOf(R.string.error_empty_text_field));
        } else {
            fieldHResult = new FieldValidationResult(state.getCountry().getText(), (Integer) null, 2);
        }
        state.setCountry(fieldHResult);
        FieldValidationResult fieldIResult;
        String fieldI = state.getSourceOfFunds().getText();
        if (fieldI == null || StringsKt.isBlank(fieldI)) {
            kycInvestorDataFormActions.setStartTimeIfAbsent(22L);
            fieldIResult = new FieldValidationResult(state.getSourceOfFunds().getText(), Integer.valueOf(R.string.error_empty_text_field));
        } else {
            fieldIResult = new FieldValidationResult(state.getSourceOfFunds().getText(), (Integer) null, 2);
        }
        state.setSourceOfFunds(fieldIResult);
        FieldValidationResult fieldJResult;
        String fieldJ = state.getEmploymentStatus().getText();
        if (fieldJ == null || StringsKt.isBlank(fieldJ)) {
            kycInvestorDataFormActions.setStartTimeIfAbsent(23L);
            fieldJResult = new FieldValidationResult(state.getEmploymentStatus().getText(), Integer.valueOf(R.string.error_empty_text_field));
        } else {
            fieldJResult = new FieldValidationResult(state.getEmploymentStatus().getText(), (Integer) null, 2);
        }
        state.setEmploymentStatus(fieldJResult);
        FieldValidationResult fieldKResult;
        String fieldK = state.getFundingSource().getText();
        if (fieldK == null || StringsKt.isBlank(fieldK)) {
            kycInvestorDataFormActions.setStartTimeIfAbsent(24L);
            fieldKResult = new FieldValidationResult(state.getFundingSource().getText(), Integer.valueOf(R.string.error_empty_text_field));
        } else if (fieldK.length() > 20) {
            kycInvestorDataFormActions.setStartTimeIfAbsent(24L);
            fieldKResult = new FieldValidationResult(state.getFundingSource().getText(), Integer.valueOf(R.string.error_length_input_branch_bank));
        } else {
            fieldKResult = new FieldValidationResult(state.getFundingSource().getText(), (Integer) null, 2);
        }
        state.setFundingSource(fieldKResult);
        // Runs on every tap, including when some checks failed; the submit action receives the
        // presenter, not the check results.
        kycInvestorDataFormActions.runOnFragment((Function1) new SubmitRegistrationAction2(kycInvestorDataFormActions));
        // The edited state is published after the fragment action is handed over, so the screen
        // redraws with every field result in one update.
        kycInvestorDataFormActions.setState(state);
        return Unit.INSTANCE;
    }

}
