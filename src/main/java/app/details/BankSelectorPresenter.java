/*
 * Keeps a registration form's bank choice in step with the draggable picker. onEvent stores the
 * picked entry in the state through setCountry, saves it as the bank name in preferences and
 * publishes. The static requirePresenter returns the same state as a RegistrationFormModel, and
 * CheckBranchBankLengthJob uses it for access.
 */
package app.details;

import analytics.UserPreferences;
import navigation.NavigationEvent;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.BaseViewModel;
import validation.FieldValidationResult;

public final class BankSelectorPresenter<S extends RegistrationFormModel> extends BaseViewModel<S> {
    public final UserPreferences userPref;

    public BankSelectorPresenter(UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPref");
        this.userPref = userPreferences;
    }

    @Override
    public void onEvent(NavigationEvent navigationEvent) {
        String str;
        // Only results with request code 103, the value BankInitAction sets, are handled; other
        // results on this route are ignored.
        if (navigationEvent.matches("radio_selector_list_draggable", 8801) && navigationEvent.getBundle().getInt("request_code_radio_selector_list") == 103) {
            String string = navigationEvent.getBundle().getString("selected_radio_selector_list_draggable");
            ((RegistrationFormModel) getState()).setCountry(new FieldValidationResult(string, null, 2));
            UserPreferences userPreferences = this.userPref;
            // A missing selection stays null in the state but is saved as an empty string in
            // preferences.
            if (string == null) {
                str = "";
            } else {
                str = string;
            }
            userPreferences.setBankName(str);
            publish(getState());
        }
    }

    public static final RegistrationFormModel requirePresenter(BankSelectorPresenter bankSelectorPresenter) {
        return (RegistrationFormModel) bankSelectorPresenter.getState();
    }
}
