/*
 * Records FATCA checkbox answers both in the form state and in user preferences, then re-renders.
 * setFlag writes the answer into the state's array at the given index, copies it to the matching
 * preference for indexes 0 to 3, and renders the state.
 */
package app.details;

import analytics.UserPreferences;
import app.ui2.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class UserPreferenceSection<S extends AmountFormState> extends BaseViewModel<S> {
    /**
     * The preference store that the FATCA answers are copied into.
     */
    public final UserPreferences userPref;

    public UserPreferenceSection(UserPreferences userPreferences) {
        Intrinsics.checkNotNullParameter(userPreferences, "userPref");
        this.userPref = userPreferences;
    }

    /**
     * The index must be within the FATCA checks array, or the first write throws
     * ArrayIndexOutOfBoundsException before anything else happens. An in-range index above 3
     * updates the state but writes no preference.
     */
    public final void setFlag(int index, boolean checked) {
        ((AmountFormState) getState()).getFatcaChecks()[index] = checked;
        if (index == 0) {
            UserPreferences userPreferences = this.userPref;
            // Each index maps to its own delegate and descriptor: 0 to fatca1 at 90, 1 to fatca2
            // at 91, 2 to fatca3 at 92, and 3 to fatca4 at 93.
            userPreferences.fatca1$delegate.setValue(userPreferences, UserPreferences.$$delegatedProperties[90], checked);
        } else if (index == 1) {
            UserPreferences userPreferences = this.userPref;
            userPreferences.fatca2$delegate.setValue(userPreferences, UserPreferences.$$delegatedProperties[91], checked);
        } else if (index == 2) {
            UserPreferences userPreferences = this.userPref;
            userPreferences.fatca3$delegate.setValue(userPreferences, UserPreferences.$$delegatedProperties[92], checked);
        } else if (index == 3) {
            UserPreferences userPreferences = this.userPref;
            userPreferences.fatca4$delegate.setValue(userPreferences, UserPreferences.$$delegatedProperties[93], checked);
        }
        // Runs on every call, including when no preference was written.
        render(getState());
    }

    /** The form state this section works on, under the name the KYC investor form reads it by. */
    public final S getForm() {
        return getState();
    }
}
