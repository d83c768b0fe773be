/*
 * View model for the investor form. It takes results from the draggable radio selector list,
 * writes the chosen string into both the form state and user preferences, then emits the updated
 * state. The request code in the event bundle decides which field is written. setSelected does the
 * same for the tax-ID flag. emit passes state to dispatchState, and updateState goes through emit.
 */
package app.form;

import validation.FieldValidationResult;
import kotlin.jvm.internal.Intrinsics;
import navigation.NavigationEvent;
import analytics.UserPreferences;
import app.ui2.BaseViewModel;

import java.util.Objects;

public final class RadioSelectorResultHandler<S extends KycInvestorState> extends BaseViewModel<S> {

    public final UserPreferences userPref;

    public RadioSelectorResultHandler(UserPreferences userPref) {
        Intrinsics.checkNotNullParameter(userPref, "userPref");
        this.userPref = userPref;
    }

    @Override
    public void onEvent(NavigationEvent navigationEvent) {
        // Only events matching "radio_selector_list_draggable" with 8801 are handled; any other
        // event is ignored without an emit.
        if (navigationEvent.matches("radio_selector_list_draggable", 8801)) {
            // The selected string can be null. The form field then holds null, while the
            // preference gets an empty string instead.
            String selectedString = navigationEvent.getBundle().getString("selected_radio_selector_list_draggable");
            // The inner request code picks the field: 209 business type, 210 position, 211 no-NPWP reason.
            int requestCode = navigationEvent.getBundle().getInt("request_code_radio_selector_list");

            // A request code other than 209, 210 or 211 falls through the switch with no state
            // change and no emit.
            switch (requestCode) {
                case 209:
                    getState().setBusinessType(new FieldValidationResult(selectedString, (Integer) null, 2));
                    UserPreferences userPref = this.userPref;
                    String businessTypeValue = selectedString == null ? "" : selectedString;
                    Objects.requireNonNull(userPref);
                    userPref.businessType$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[71], businessTypeValue);
                    emit(getState());
                    // Each handled case emits exactly once; return and break end the same way
                    // because nothing follows the switch.
                    return;
                case 210:
                    getState().setPosition(new FieldValidationResult(selectedString, (Integer) null, 2));
                    userPref = this.userPref;
                    String positionValue = selectedString == null ? "" : selectedString;
                    Objects.requireNonNull(userPref);
                    userPref.position$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[72], positionValue);
                    emit(getState());
                    return;
                // The no-NPWP reason goes to its field and to the no-tax-ID reason preference.
                case 211:
                    getState().setNoNpwpReason(new FieldValidationResult(selectedString, (Integer) null, 2));
                    userPref = this.userPref;
                    String reasonValue = selectedString == null ? "" : selectedString;
                    Objects.requireNonNull(userPref);
                    userPref.haveNoTaxIDReason$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[74], reasonValue);
                    emit(getState());
                    break;
            }
        }
    }

    public final void setSelected(boolean selected) {
        getState().setLoading(selected);
        // The same flag goes to the state's loading setter and to the hasTaxID preference, and
        // then the state is emitted.
        this.userPref.hasTaxID$delegate.setValue(this.userPref, UserPreferences.$$delegatedProperties[69], selected);
        emit(getState());
    }

    /**
     * Hands the state on to the screen, which draws it.
     */
    public void emit(S state) {
        dispatchState(state);
    }

    public void updateState(S state) {
        emit(state);
    }
}
