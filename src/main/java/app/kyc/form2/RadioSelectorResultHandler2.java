/*
 * View model for the investor KYC form that receives choices made in a draggable radio-selector
 * list and checks the typed personal fields. onEvent writes each picked string into the matching
 * state field, saves it to UserPreferences and renders. validate sets either an error resource or
 * a no-error result on the KTP, e-mail, mother's name and heir name fields, then publishes the
 * state. viewOf gives other classes, such as CheckKtpLengthAction, the current state typed as
 * KycInvestorState.
 */
package app.kyc.form2;

import com.quadenex.android.R;
import app.files.EmailValidator;
import analytics.UserPreferences;
import app.ui2.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import navigation.NavigationEvent;
import validation.FieldValidationResult;

public final class RadioSelectorResultHandler2<S extends KycInvestorState> extends BaseViewModel<S> {
    /**
     * Preference store that each picked value is copied into; a null pick is stored as an empty
     * string.
     */
    public final UserPreferences userPref;

    public RadioSelectorResultHandler2(UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPref");
        this.userPref = userPreferences;
    }

    @Override
    public void onEvent(NavigationEvent navigationEvent) {
        // Only the radio selector list's result carrying 8801 is handled; every other event passes
        // through untouched.
        if (navigationEvent.matches("radio_selector_list_draggable", 8801)) {
            String string = navigationEvent.getBundle().getString("selected_radio_selector_list_draggable");
            // The request code selects the field: 100 heir relation, 101 education, 102
            // occupation, 103 income level, 104 source of fund, 105 investment objective and 106
            // investment experience. Any other code is ignored, with no render.
            switch (navigationEvent.getBundle().getInt("request_code_radio_selector_list")) {
                // Each case follows the same order. It first replaces the field with the picked
                // value in the no-error form that validate uses for a passing field, then stores
                // the value, then renders, so render sees the new value.
                case 100:
                    ((KycInvestorState) getState()).setHeirRelation(new FieldValidationResult(string, (Integer) null, 2));
                    UserPreferences userPreferences = this.userPref;
                    // The state keeps a null pick as null, while the preference receives ""
                    // instead.
                    String value = string == null ? "" : string;
                    Objects.requireNonNull(userPreferences);
                    userPreferences.heirRelations$delegate.setValue(userPreferences, UserPreferences.$$delegatedProperties[39], value);
                    render(getState());
                    break;
                case 101:
                    ((KycInvestorState) getState()).setEducation(new FieldValidationResult(string, (Integer) null, 2));
                    this.userPref.setLatestEducation(string == null ? "" : string);
                    render(getState());
                    break;
                case 102:
                    ((KycInvestorState) getState()).setOccupation(new FieldValidationResult(string, (Integer) null, 2));
                    UserPreferences userPreferences2 = this.userPref;
                    String value2 = string == null ? "" : string;
                    Objects.requireNonNull(userPreferences2);
                    userPreferences2.occupation$delegate.setValue(userPreferences2, UserPreferences.$$delegatedProperties[41], value2);
                    render(getState());
                    break;
                case 103:
                    ((KycInvestorState) getState()).setIncomeLevel(new FieldValidationResult(string, (Integer) null, 2));
                    this.userPref.setIncomeLevel(string == null ? "" : string);
                    render(getState());
                    break;
                case 104:
                    ((KycInvestorState) getState()).setSourceOfFund(new FieldValidationResult(string, (Integer) null, 2));
                    this.userPref.setSourceOfFund(string == null ? "" : string);
                    render(getState());
                    break;
                case 105:
                    ((KycInvestorState) getState()).setInvestmentObjective(new FieldValidationResult(string, (Integer) null, 2));
                    UserPreferences userPreferences3 = this.userPref;
                    String value3 = string == null ? "" : string;
                    Objects.requireNonNull(userPreferences3);
                    userPreferences3.investmentObjective$delegate.setValue(userPreferences3, UserPreferences.$$delegatedProperties[44], value3);
                    render(getState());
                    break;
                case 106:
                    ((KycInvestorState) getState()).setInvestmentExperience(new FieldValidationResult(string, (Integer) null, 2));
                    UserPreferences userPreferences4 = this.userPref;
                    String value4 = string == null ? "" : string;
                    Objects.requireNonNull(userPreferences4);
                    userPreferences4.investmentExperience$delegate.setValue(userPreferences4, UserPreferences.$$delegatedProperties[45], value4);
                    render(getState());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Static accessor for the current state; CheckKtpLengthAction uses it to read and replace the
     * KTP field.
     */
    public static final KycInvestorState viewOf(RadioSelectorResultHandler2 radioSelectorResultHandler2) {
        return (KycInvestorState) radioSelectorResultHandler2.getState();
    }

    /**
     * Checks the section's typed fields as the form's continue check does (KTP of 16 digits, a
     * well-formed e-mail, the mother's and heir's names filled), then publishes the state.
     */
    public final void validate(S state) {
        // Length is counted on the raw value, so only exactly 16 characters pass. A value of 15 or
        // 17 characters gets error_length_input_ktp, and surrounding spaces count toward the
        // length. A blank or null value gets error_empty_text_field before length is considered.
        String ktp = state.getKtp().getValue();
        state.setKtp(ktp == null || ktp.trim().isEmpty() ? new FieldValidationResult(ktp, R.string.error_empty_text_field)
                : ktp.length() != 16 ? new FieldValidationResult(ktp, R.string.error_length_input_ktp) : new FieldValidationResult(ktp, null, 2));
        // The e-mail check runs in the same order, blank first, so a blank or null value never
        // reaches EmailValidator.isValid.
        String email = state.getEmail().getValue();
        state.setEmail(email == null || email.trim().isEmpty() ? new FieldValidationResult(email, R.string.error_empty_text_field)
                : !EmailValidator.isValid(email) ? new FieldValidationResult(email, R.string.error_format_input_email) : new FieldValidationResult(email, null, 2));
        // Both name fields only need some non-blank text; filled decides.
        state.setMotherName(filled(state.getMotherName()));
        state.setHeirNameState(filled(state.getHeirNameState()));
        // Publication happens once, after all four fields have been replaced, so it carries every
        // result together.
        publish(state);
    }

    /**
     * Returns an empty-field error when the field or its value is null or only whitespace, and the
     * no-error form otherwise. The value is kept untrimmed either way; a null field yields a
     * result holding null.
     */
    private static FieldValidationResult filled(FieldValidationResult field) {
        String value = field == null ? null : field.getValue();
        return value == null || value.trim().isEmpty() ? new FieldValidationResult(value, R.string.error_empty_text_field) : new FieldValidationResult(value, null, 2);
    }
}
