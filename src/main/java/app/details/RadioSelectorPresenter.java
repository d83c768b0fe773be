/*
 * View model for the registration form that consumes results from a draggable radio selector list.
 * On a navigation event that matches the list's key and 8801, it reads the chosen string and a
 * request code. It stores the value in the form field that the code selects, saves it in user
 * preferences and notifies with the updated state. Codes 100, 101 and 102 route to latest
 * education, income and occupation; any other code changes nothing.
 */
package app.details;

import analytics.UserPreferences;
import app.ui2.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationEvent;
import validation.FieldValidationResult;

public final class RadioSelectorPresenter<S extends RegistrationFormState> extends BaseViewModel<S> {
    /**
     * Preferences that receive a copy of each selection as a non-null string.
     */
    public final UserPreferences userPref;

    public RadioSelectorPresenter(UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPref");
        this.userPref = userPreferences;
    }

    @Override
    public void onEvent(NavigationEvent navigationEvent) {
        String str = "radio_selector_list_draggable";
        // Events with another key or code fall through without touching the state.
        if (navigationEvent.matches(str, 8801)) {
            String string = navigationEvent.getBundle().getString("selected_radio_selector_list_draggable");
            // The request code tells which field the selected value belongs to
            int i = navigationEvent.getBundle().getInt("request_code_radio_selector_list");
            // Each branch stores a FieldValidationResult with a null error resource, replacing any
            // earlier error on that field. The form keeps the raw string, which may be null.
            if (i == 100) {
                ((RegistrationFormState) getState()).setLatestEducation(new FieldValidationResult(string, (Integer) null, 2));
                UserPreferences userPreferences = this.userPref;
                // Preferences get an empty string in place of null, while the form state keeps the
                // null.
                if (string == null) {
                    string = "";
                }
                // Code 100 goes to setLatestEducation; 101 goes to setIncomeLevel, and 102 goes to
                // setSourceOfFund even though it fills the occupation field.
                userPreferences.setLatestEducation(string);
                notifyStateChanged(getState());
            } else if (i == 101) {
                ((RegistrationFormState) getState()).setIncome(new FieldValidationResult(string, (Integer) null, 2));
                UserPreferences userPreferences2 = this.userPref;
                if (string == null) {
                    string = "";
                }
                userPreferences2.setIncomeLevel(string);
                notifyStateChanged(getState());
            } else if (i == 102) {
                ((RegistrationFormState) getState()).setOccupation(new FieldValidationResult(string, (Integer) null, 2));
                UserPreferences userPreferences3 = this.userPref;
                if (string == null) {
                    string = "";
                }
                userPreferences3.setSourceOfFund(string);
                notifyStateChanged(getState());
            }
        }
    }

    /**
     * Static accessor used by other classes in this package, such as the KTP length check, to read
     * the current state cast to RegistrationFormState.
     */
    public static final RegistrationFormState stateOf(RadioSelectorPresenter radioSelectorPresenter) {
        return (RegistrationFormState) radioSelectorPresenter.getState();
    }
}
