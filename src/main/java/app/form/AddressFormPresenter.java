/*
 * Keeps the address part of a form (province, city, district, sub-district) in an AddressFormState
 * and mirrors each chosen value into UserPreferences. onEvent takes the result of a radio selector
 * sheet and picks the field by request code. It stores the value in state and preferences, then
 * launches that level's update coroutine for province, city and district, or renders straight away
 * for sub-district. clearFields resets the three levels below province together. The submitAddress
 * overloads start FetchInvestorAddressAttributesCoroutine asynchronously and return a Deferred the
 * caller can await.
 */
package app.form;

import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;
import com.rensavan.android.lib.core.util.AppConstants;

import java.util.Collection;
import java.util.Objects;

import validation.FieldValidationResult;
import navigation.NavigationEvent;
import analytics.UserPreferences;
import app.ui2.BaseViewModel;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public final class AddressFormPresenter<S extends AddressFormState> extends BaseViewModel<S> {
    public RegistrationSubmitter<S> stateBinder;
    /**
     * Receives a copy of every selected or cleared address value, kept alongside the form state.
     */
    public final UserPreferences userPref;

    /**
     * Resets city, district and sub-district in that order. Each is disabled, given an empty value
     * in state and set to the empty string in preferences, while province is left as it is. It
     * does not call render, so the caller must push the state before the screen changes.
     */
    public static final void clearFields(AddressFormPresenter presenter) {
        ((AddressFormState) presenter.getState()).setCityEnabled(false);
        ((AddressFormState) presenter.getState()).setCity(new FieldValidationResult("", (Integer) null, 2));
        UserPreferences userPref = presenter.userPref;
        // City is written through its property delegate directly, while district and sub-district
        // below go through setters; all three receive the empty string.
        userPref.companyCity$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[77], "");
        ((AddressFormState) presenter.getState()).setDistrictEnabled(false);
        ((AddressFormState) presenter.getState()).setDistrict(new FieldValidationResult("", (Integer) null, 2));
        presenter.userPref.setCompanyDistrict("");
        ((AddressFormState) presenter.getState()).setSubDistrictEnabled(false);
        ((AddressFormState) presenter.getState()).setSubDistrict(new FieldValidationResult("", (Integer) null, 2));
        presenter.userPref.setCompanySubDistrict("");
    }

    /**
     * The mask bits pick which arguments become null: bit 1 the first, bit 2 the second, bit 4 the
     * third. For example, mask 5 (1 + 4) keeps only the second code. fourth and continuation are
     * not passed on, and the async job runs in the presenter's own scope with an empty context and
     * default start.
     */
    public static Object submitAddress(AddressFormPresenter presenter, String first, String second, String third,
            String fourth, kotlin.coroutines.Continuation continuation, int mask) {
        String firstValue = (mask & 1) != 0 ? null : first;
        String secondValue = (mask & 2) != 0 ? null : second;
        String thirdValue = (mask & 4) != 0 ? null : third;
        return kotlinx.coroutines.BuildersKt.async(presenter, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new FetchInvestorAddressAttributesCoroutine(presenter, firstValue, secondValue, thirdValue, null, null));
    }

    @Override
    public void onEvent(NavigationEvent event) {
        // Only results from the draggable radio selector list with code 8801 are handled; any
        // other event is ignored.
        if (event.matches("radio_selector_list_draggable", 8801)) {
            String selected = event.getBundle().getString("selected_radio_selector_list_draggable");
            // The request code says which address level the sheet was opened for. The item
            // initializers in this package set the same numbers as selectedIndex: 213 for city,
            // 214 for district and 215 for sub-district.
            int requestCode = event.getBundle().getInt("request_code_radio_selector_list");
            switch (requestCode) {
                case 212: {
                    // Re-picking the current province is skipped only while a non-empty city list
                    // is loaded. If the list is null or empty, the same value goes through the
                    // full update, so the load runs again.
                    if (Objects.equals(selected, ((AddressFormState) getState()).getProvince().getValue())) {
                        BmoneyKycAddressAttributes attributes = ((AddressFormState) getState()).getAddressAttributes();
                        Collection cities = attributes == null ? null : attributes.getCities();
                        // Same province already loaded: nothing to refresh
                        if (cities != null && !cities.isEmpty()) {
                            break;
                        }
                    }
                    ((AddressFormState) getState()).setProvince(new FieldValidationResult(selected, (Integer) null, 2));
                    // A null selection stays null in the state but is written to preferences as
                    // the empty string.
                    userPref.companyProvince$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[76],
                            selected != null ? selected : "");
                    // The update runs as a coroutine on AppConstants.secondaryFormat, and onEvent
                    // returns without waiting for it.
                    kotlinx.coroutines.BuildersKt.launch(this, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new UpdateProvinceCoroutine((AddressFormPresenter<AddressFormState>) (AddressFormPresenter) this,
                                    selected, null));
                    break;
                }
                case 213: {
                    // The same guard one level down: a repeated city choice is ignored only while
                    // districts are loaded.
                    if (Objects.equals(selected, ((AddressFormState) getState()).getCity().getValue())) {
                        BmoneyKycAddressAttributes attributes = ((AddressFormState) getState()).getAddressAttributes();
                        Collection districts = attributes == null ? null : attributes.getDistricts();
                        if (districts != null && !districts.isEmpty()) {
                            break;
                        }
                    }
                    ((AddressFormState) getState()).setCity(new FieldValidationResult(selected, (Integer) null, 2));
                    userPref.companyCity$delegate.setValue(userPref, UserPreferences.$$delegatedProperties[77],
                            selected != null ? selected : "");
                    kotlinx.coroutines.BuildersKt.launch(this, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new UpdateCityCoroutine((AddressFormPresenter<AddressFormState>) (AddressFormPresenter) this,
                                    selected, null));
                    break;
                }
                case 214: {
                    // The same guard for district, checked against the sub-district list.
                    if (Objects.equals(selected, ((AddressFormState) getState()).getDistrict().getValue())) {
                        BmoneyKycAddressAttributes attributes = ((AddressFormState) getState()).getAddressAttributes();
                        Collection subDistricts = attributes == null ? null : attributes.getSubDistricts();
                        if (subDistricts != null && !subDistricts.isEmpty()) {
                            break;
                        }
                    }
                    ((AddressFormState) getState()).setDistrict(new FieldValidationResult(selected, (Integer) null, 2));
                    userPref.setCompanyDistrict(selected != null ? selected : "");
                    kotlinx.coroutines.BuildersKt.launch(this, AppConstants.secondaryFormat, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new UpdateDistrictCoroutine((AddressFormPresenter<AddressFormState>) (AddressFormPresenter) this,
                                    selected, null));
                    break;
                }
                // Sub-district is the last level, so no update coroutine is launched and the state
                // is rendered at once.
                case 215:
                    ((AddressFormState) getState()).setSubDistrict(new FieldValidationResult(selected, (Integer) null, 2));
                    userPref.setCompanySubDistrict(selected == null ? "" : selected);
                    render(getState());
                    break;
                // Unknown request codes leave the state and preferences untouched.
                default:
                    break;
            }
        }
    }

    public AddressFormPresenter(UserPreferences userPref) {
        super();
        this.userPref = userPref;
    }

    /**
     * Gives static access to the state cast to AddressFormState, for callers that hold a raw
     * presenter.
     */
    public static final AddressFormState currentState(AddressFormPresenter presenter) {
        return (AddressFormState) presenter.getState();
    }

    // The Kotlin steps (UpdateProvinceCoroutine and the others) reach the helpers above as
    // members of the presenter.

    public final S currentState() {
        return getState();
    }

    public final S state() {
        return getState();
    }

    /**
     * Hands the state on to the screen, which draws it.
     */
    public void render(S state) {
        dispatchState(state);
    }

    /**
     * updateState and render share one path, and both end in dispatchState.
     */
    public void updateState(S state) {
        render(state);
    }

    /**
     * The cast below is not checked, so closure must accept a FragmentActivity when the action
     * runs.
     */
    @SuppressWarnings("unchecked")
    public final void dispatch(Function1 closure) {
        dispatchAction((Function1<? super FragmentActivity, Unit>) closure);
    }

    public final void clearFields() {
        clearFields(this);
    }

    /**
     * Fetches the address attributes for the codes given so far; the others stay null.
     */
    @SuppressWarnings("unchecked")
    public final Deferred<Unit> submitAddress(String provinceCode, String cityCode, String districtCode) {
        // Mask 0 passes all three codes through unchanged.
        return (Deferred<Unit>) submitAddress(this, provinceCode, cityCode, districtCode, null, null, 0);
    }

    /**
     * The shorter overloads fill the missing trailing codes with null.
     */
    public final Deferred<Unit> submitAddress(String provinceCode, String cityCode) {
        return submitAddress(provinceCode, cityCode, null);
    }

    public final Deferred<Unit> submitAddress(String provinceCode) {
        return submitAddress(provinceCode, null, null);
    }

    /**
     * With no codes, all three arguments reach the coroutine as null.
     */
    public final Deferred<Unit> submitAddress() {
        return submitAddress(null, null, null);
    }
}
