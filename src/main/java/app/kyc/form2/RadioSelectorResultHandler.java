/*
 * Extends BaseViewModel over any state type implementing KycInvestorView and writes results back
 * through getState() and publish. There are two paths. onEvent reacts to the picker result and
 * touches only the bank name. validate rebuilds all four bank fields through checked and publishes
 * once.
 */
package app.kyc.form2;

import analytics.UserPreferences;
import app.ui2.BaseViewModel;
import com.quadenex.android.R;
import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationEvent;
import validation.FieldValidationResult;

/**
 * Bank section of the KYC detail form: applies the bank picked from the draggable list (request
 * code 112) to the state and the preferences, and checks the four bank fields.
 */
public final class RadioSelectorResultHandler<S extends KycInvestorView> extends BaseViewModel<S> {
    public final UserPreferences userPref;

    public RadioSelectorResultHandler(UserPreferences userPreferences) {
        // A null preferences object fails here, at construction.
        Intrinsics.checkNotNullParameter(userPreferences, "userPref");
        this.userPref = userPreferences;
    }

    @Override
    public void onEvent(NavigationEvent navigationEvent) {
        // Both the route match and request code 112 are needed; picks from other sheets on the
        // same route are ignored.
        if (navigationEvent.matches("radio_selector_list_draggable", 8801)
                && navigationEvent.getBundle().getInt("request_code_radio_selector_list") == 112) {
            String bank = navigationEvent.getBundle().getString("selected_radio_selector_list_draggable");
            getState().setBankName(new FieldValidationResult(bank, null, 2));
            // A null pick stays null in the state but is saved as an empty string in the
            // preferences.
            this.userPref.setBankName(bank == null ? "" : bank);
            publish(getState());
        }
    }

    /**
     * Marks each empty bank field as required and a branch name longer than 20 characters as
     * invalid; a filled field loses its error. Publishes the state.
     */
    public final void validate(S state) {
        // A limit of 0 means no length check; only the branch has one.
        state.setBankName(checked(state.getBankName(), 0));
        state.setAccountNumber(checked(state.getAccountNumber(), 0));
        state.setAccountHolder(checked(state.getAccountHolder(), 0));
        state.setBankBranch(checked(state.getBankBranch(), 20));
        publish(state);
    }

    /**
     * Example: a null field or "" gives the empty-field error, "Main Street Branch Office" (25
     * characters) with limit 20 gives the length error, and any other value comes back with no
     * error.
     */
    private static FieldValidationResult checked(FieldValidationResult field, int maxLength) {
        String value = field == null ? null : field.getValue();
        if (value == null || value.length() == 0) {
            return new FieldValidationResult(value, R.string.error_empty_text_field);
        }
        if (maxLength > 0 && value.length() > maxLength) {
            return new FieldValidationResult(value, R.string.error_length_input_branch_bank);
        }
        return new FieldValidationResult(value, null, 2);
    }
}
