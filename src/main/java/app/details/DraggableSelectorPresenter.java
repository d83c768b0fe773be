/*
 * Presenter for a form section that has Boolean flags at indices 0 to 5 and one value chosen from
 * the draggable picker. setFlag updates one entry of the state's info-check array, saves it to the
 * matching info preference and publishes. onEvent takes the picker result for request code 113,
 * stores it as the form value, saves it to the info7 preference and publishes. getForm returns the
 * same state object that these methods change.
 */
package app.details;

import analytics.UserPreferences;
import navigation.NavigationEvent;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.BaseViewModel;
import validation.FieldValidationResult;
import java.util.Objects;

public final class DraggableSelectorPresenter<S extends FormState> extends BaseViewModel<S> {
    public final UserPreferences userPref;

    public DraggableSelectorPresenter(UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPref");
        this.userPref = userPreferences;
    }

    // Stores the flag for the given option index and persists it in the matching preference
    public final void setFlag(int i, boolean z) {
        ((FormState) getState()).getInfoChecks()[i] = Boolean.valueOf(z);
        // Indices 0 to 5 each select one delegate, info1 to info6. The array write above runs
        // first, so an index outside the array throws before any preference changes. An index past
        // 5 that fits the array is stored and published but not saved.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                UserPreferences userPreferences = this.userPref;
                                userPreferences.info6$delegate.setValue(userPreferences, UserPreferences.$$delegatedProperties[99], Boolean.valueOf(z));
                            }
                        } else {
                            UserPreferences userPreferences2 = this.userPref;
                            userPreferences2.info5$delegate.setValue(userPreferences2, UserPreferences.$$delegatedProperties[98], Boolean.valueOf(z));
                        }
                    } else {
                        UserPreferences userPreferences3 = this.userPref;
                        userPreferences3.info4$delegate.setValue(userPreferences3, UserPreferences.$$delegatedProperties[97], Boolean.valueOf(z));
                    }
                } else {
                    UserPreferences userPreferences4 = this.userPref;
                    userPreferences4.info3$delegate.setValue(userPreferences4, UserPreferences.$$delegatedProperties[96], Boolean.valueOf(z));
                }
            } else {
                UserPreferences userPreferences5 = this.userPref;
                userPreferences5.info2$delegate.setValue(userPreferences5, UserPreferences.$$delegatedProperties[95], Boolean.valueOf(z));
            }
        } else {
            UserPreferences userPreferences6 = this.userPref;
            userPreferences6.info1$delegate.setValue(userPreferences6, UserPreferences.$$delegatedProperties[94], Boolean.valueOf(z));
        }
        // Example: setFlag(2, true) sets getInfoChecks()[2] to TRUE, writes true to info3, then
        // publishes here, so every handled index ends in exactly one publish.
        publish(getState());
    }

    @Override
    public void onEvent(NavigationEvent navigationEvent) {
        String str;
        // Reacts only to results from the draggable list carrying request code 113. Results from
        // other pickers share the route and are skipped.
        if (navigationEvent.matches("radio_selector_list_draggable", 8801) && navigationEvent.getBundle().getInt("request_code_radio_selector_list") == 113) {
            // The picked string may be null; the state keeps that null while the preference below
            // gets an empty string.
            String string = navigationEvent.getBundle().getString("selected_radio_selector_list_draggable");
            FormState formState = (FormState) getState();
            formState.setValue(new FieldValidationResult(string, null, 2));
            UserPreferences userPreferences = this.userPref;
            if (string == null) {
                str = "";
            } else {
                str = string;
            }
            Objects.requireNonNull(userPreferences);
            userPreferences.info7$delegate.setValue(userPreferences, UserPreferences.$$delegatedProperties[100], str);
            publish(getState());
        }
    }

    /** The form state this section works on, under the name the KYC investor form reads it by. */
    public final S getForm() {
        return getState();
    }
}
