/*
 * Runs the address part of the investor form. onEvent takes a choice from the draggable radio
 * list, writes it into the shared state and into UserPreferences, and for province, city and
 * district launches a coroutine action for the next level. Choosing the current value again is
 * ignored while that next level's list is already loaded. resetAddressFields blanks the levels
 * below province, validate checks the typed fields and publishes them, and submitAddress starts an
 * asynchronous address fetch. Each step reads the state through getState, so all of them work on
 * whatever state the base model currently holds.
 */
package app.kyc.form2;

import com.quadenex.android.R;
import analytics.UserPreferences;
import app.ui2.BaseViewModel;
import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;
import com.rensavan.android.lib.core.util.AppConstants;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import navigation.NavigationEvent;
import validation.FieldValidationResult;

import java.util.Collection;
import java.util.Objects;

public final class AddressSelectionViewModel<S extends KycInvestorState2> extends BaseViewModel<S> {
    public AddressSubmitter<S> submitter;
    public final UserPreferences userPref;

    public AddressSelectionViewModel(UserPreferences userPreferences) {
        super();
        Intrinsics.checkNotNullParameter(userPreferences, "userPref");
        this.userPref = userPreferences;
    }

    /**
     * Static entry where each set bit in mask replaces one argument with null: 1 for province, 2
     * for city, 4 for district. For example, mask 5 clears province and district and keeps only
     * city. It then starts FetchInvestorAddressAction with async on the view model's own scope and
     * returns the resulting Deferred at once, without waiting for it.
     */
    public static Object submitAddress(AddressSelectionViewModel addressSelectionViewModel, String province, String city, String district, String subDistrict, Continuation continuation, int mask) {
        if ((mask & 1) != 0) {
            province = null;
        }
        if ((mask & 2) != 0) {
            city = null;
        }
        if ((mask & 4) != 0) {
            district = null;
        }
        // Throws NullPointerException before any coroutine starts if the view model passed in is
        // null.
        Objects.requireNonNull(addressSelectionViewModel);
        return BuildersKt.async(addressSelectionViewModel, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchInvestorAddressAction(addressSelectionViewModel, province, city, district, null, null));
    }

    @Override
    public void onEvent(NavigationEvent navigationEvent) {
        // Only results from the draggable radio selector list with code 8801 are handled. The
        // request code inside the bundle then decides which field the selection fills.
        if (navigationEvent.matches("radio_selector_list_draggable", 8801)) {
            // The selection may be null. Each branch stores the raw value in state but turns null
            // into an empty string before writing it to preferences.
            String string = navigationEvent.getBundle().getString("selected_radio_selector_list_draggable");
            int requestCode = navigationEvent.getBundle().getInt("request_code_radio_selector_list");
            // Request code 107 is the correspondence choice. It needs no follow-up loading, so it
            // renders straight away.
            if (requestCode == 107) {
                ((KycInvestorState2) getState()).setCorrespondence(new FieldValidationResult(string, (Integer) null, 2));
                UserPreferences userPreferences = this.userPref;
                if (string == null) {
                    // This runs before the "Lainnya" comparison, so a null choice compares as an
                    // empty string and clears the other-selected flag.
                    string = "";
                }
                Objects.requireNonNull(userPreferences);
                // Persists the choice through the preferences' delegated correspondence property.
                userPreferences.correspondence$delegate.setValue(userPreferences, UserPreferences.$$delegatedProperties[46], string);
                ((KycInvestorState2) getState()).setOtherSelected(Intrinsics.areEqual(string, "Lainnya"));
                render(getState());
            } else if (requestCode == 108) {
                // Re-selecting the current province keeps the loaded cities
                if (Intrinsics.areEqual(string, ((KycInvestorState2) getState()).getProvince().getValue())) {
                    BmoneyKycAddressAttributes addressAttributes = ((KycInvestorState2) getState()).getAddressAttributes();
                    Collection<?> cities = addressAttributes == null ? null : addressAttributes.getCities();
                    // Returns early only when the list is non-empty. A null attributes object or a
                    // null or empty cities list falls through and loads again.
                    if (!(cities == null || cities.isEmpty())) {
                        return;
                    }
                }
                ((KycInvestorState2) getState()).setProvince(new FieldValidationResult(string, (Integer) null, 2));
                UserPreferences userPreferences2 = this.userPref;
                // Preferences get an empty string where the state keeps null.
                String province = string != null ? string : "";
                Objects.requireNonNull(userPreferences2);
                userPreferences2.province$delegate.setValue(userPreferences2, UserPreferences.$$delegatedProperties[47], province);
                AppConstants appConstants = AppConstants.empty;
                // Province is written to state and preferences before the UpdateProvinceAction
                // coroutine starts. The coroutine runs on this view model's scope using the
                // context held in AppConstants.secondaryFormat.
                BuildersKt.launch(this, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateProvinceAction((AddressSelectionViewModel<KycInvestorState2>) (AddressSelectionViewModel) this, string, null));
            } else if (requestCode == 109) {
                // Re-selecting the current city keeps the loaded districts
                if (Intrinsics.areEqual(string, ((KycInvestorState2) getState()).getCity().getValue())) {
                    BmoneyKycAddressAttributes addressAttributes2 = ((KycInvestorState2) getState()).getAddressAttributes();
                    Collection<?> districts = addressAttributes2 == null ? null : addressAttributes2.getDistricts();
                    // Same early-return rule as for cities: a null or empty districts list does
                    // not stop a reload.
                    if (!(districts == null || districts.isEmpty())) {
                        return;
                    }
                }
                ((KycInvestorState2) getState()).setCity(new FieldValidationResult(string, (Integer) null, 2));
                UserPreferences userPreferences3 = this.userPref;
                String city = string != null ? string : "";
                Objects.requireNonNull(userPreferences3);
                userPreferences3.city$delegate.setValue(userPreferences3, UserPreferences.$$delegatedProperties[48], city);
                AppConstants appConstants2 = AppConstants.empty;
                // City is saved to state and preferences before UpdateCityAction is launched on
                // this scope.
                BuildersKt.launch(this, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateCityAction((AddressSelectionViewModel<KycInvestorState2>) (AddressSelectionViewModel) this, string, null));
            } else if (requestCode == 110) {
                // Re-selecting the current district keeps the loaded sub-districts
                if (Intrinsics.areEqual(string, ((KycInvestorState2) getState()).getDistrict().getValue())) {
                    BmoneyKycAddressAttributes addressAttributes3 = ((KycInvestorState2) getState()).getAddressAttributes();
                    Collection<?> subDistricts = addressAttributes3 == null ? null : addressAttributes3.getSubDistricts();
                    // A null or empty sub-district list lets the same district be loaded again.
                    if (!(subDistricts == null || subDistricts.isEmpty())) {
                        return;
                    }
                }
                ((KycInvestorState2) getState()).setDistrict(new FieldValidationResult(string, (Integer) null, 2));
                // Goes through the setDistrict helper rather than a property delegate directly,
                // still storing an empty string for null.
                this.userPref.setDistrict(string == null ? "" : string);
                AppConstants appConstants3 = AppConstants.empty;
                // District is saved before UpdateDistrictAction is launched on this scope.
                BuildersKt.launch(this, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateDistrictAction((AddressSelectionViewModel<KycInvestorState2>) (AddressSelectionViewModel) this, string, null));
            } else if (requestCode == 111) {
                ((KycInvestorState2) getState()).setIncomeSource(new FieldValidationResult(string, (Integer) null, 2));
                this.userPref.setSubDistrict(string == null ? "" : string);
                render(getState());
            }
        }
    }

    /**
     * Clears every level below province. City and district are disabled and blanked in both state
     * and preferences, loaded is reset to false, and the field set through setIncomeSource and the
     * sub-district preference are emptied. It calls neither render nor publish.
     */
    public final void resetAddressFields() {
        ((KycInvestorState2) getState()).setCityEnabled(false);
        ((KycInvestorState2) getState()).setCity(new FieldValidationResult("", (Integer) null, 2));
        UserPreferences userPreferences = this.userPref;
        Objects.requireNonNull(userPreferences);
        userPreferences.city$delegate.setValue(userPreferences, UserPreferences.$$delegatedProperties[48], "");
        ((KycInvestorState2) getState()).setDistrictEnabled(false);
        ((KycInvestorState2) getState()).setDistrict(new FieldValidationResult("", (Integer) null, 2));
        this.userPref.setDistrict("");
        ((KycInvestorState2) getState()).setLoaded(false);
        ((KycInvestorState2) getState()).setIncomeSource(new FieldValidationResult("", (Integer) null, 2));
        this.userPref.setSubDistrict("");
    }

    /**
     * Static accessor that casts the model's current state to KycInvestorState2.
     */
    public static final KycInvestorState2 stateOf(AddressSelectionViewModel addressSelectionViewModel) {
        return (KycInvestorState2) addressSelectionViewModel.getState();
    }

    /**
     * Checks the typed address fields as the form's continue check does (a street address and a
     * postal code of at least 5 characters, RT and RW filled), then publishes the state.
     */
    public final void validate(S state) {
        // Example: an address of "Jl 1" has 4 characters and gets error_length_input_address,
        // while a blank or whitespace-only address gets error_empty_text_field instead.
        state.setAddress(atLeast(state.getAddress(), 5, R.string.error_length_input_address));
        // With a minimum of 1, any non-blank RT passes, so only an empty or whitespace value is
        // flagged.
        state.setRt(atLeast(state.getRt(), 1, R.string.error_empty_text_field));
        state.setRw(atLeast(state.getRw(), 1, R.string.error_empty_text_field));
        state.setPostalCode(atLeast(state.getPostalCode(), 5, R.string.error_length_input_postal_code));
        // Publishes once, after all four fields are checked, so a single update carries every
        // error.
        publish(state);
    }

    /**
     * Builds a fresh result each time. A null field, null value or whitespace-only value gets the
     * empty-text error. Otherwise the untrimmed length is compared with length, so " 1234" passes
     * a check of 5.
     */
    private static FieldValidationResult atLeast(FieldValidationResult field, int length, int error) {
        String value = field == null ? null : field.getValue();
        if (value == null || value.trim().isEmpty()) {
            return new FieldValidationResult(value, R.string.error_empty_text_field);
        }
        return value.length() < length ? new FieldValidationResult(value, error) : new FieldValidationResult(value, null, 2);
    }
}
