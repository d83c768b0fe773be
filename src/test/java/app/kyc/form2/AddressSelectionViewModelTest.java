/*
 * Feeds AddressSelectionViewModel NavigationEvents shaped like a radio selector sheet's result and
 * checks where the pick lands. viewModel() gives each test a fresh model with a new KycFormState
 * and a no-op ActionsCallbacks, so nothing is handed on outside the model; the UserPreferences it
 * writes to are backed by the application's real shared preferences and read back in the
 * assertions.
 */
package app.kyc.form2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import actions.ActionsCallbacks;
import analytics.UserPreferences;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import app.kyc.form.KycFormState;
import kotlin.jvm.functions.Function1;
import navigation.NavigationEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import presenter.base.ActionDispatcher;

/** The address pickers of the KYC detail form: a picked value goes to the form state and the preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressSelectionViewModelTest {
    private final UserPreferences userPref = new UserPreferences(
            RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE));

    @SuppressWarnings({"unchecked", "rawtypes"})
    private AddressSelectionViewModel<KycFormState> viewModel() {
        AddressSelectionViewModel<KycFormState> viewModel = new AddressSelectionViewModel<>(userPref);
        // The page it hands its picks on to.
        ((ActionDispatcher) viewModel).baseActionsIntegrator = new ActionsCallbacks<Object>() {
            @Override public void runOnActivity(Function1 closure) {}
            @Override public void setState(Object state) {}
        };
        viewModel.setState(new KycFormState());
        return viewModel;
    }

    private static NavigationEvent picked(int resultCode, int requestCode, String value) {
        // A pick is three extras: a flag marking the result as a radio selector's, the chosen
        // label, and the request code the sheet was opened with.
        Intent data = new Intent()
                .putExtra("radio_selector_list_draggable", true)
                .putExtra("selected_radio_selector_list_draggable", value)
                .putExtra("request_code_radio_selector_list", requestCode);
        return new NavigationEvent(resultCode, data);
    }

    @Test
    public void pickingAnotherCorrespondenceAddressSelectsItAndSavesIt() {
        AddressSelectionViewModel<KycFormState> viewModel = viewModel();
        // With result 8801 and request code 107 the label is expected in the correspondence item,
        // and "Lainnya" also turns isOtherSelected on.
        viewModel.onEvent(picked(8801, 107, "Lainnya"));

        KycFormState state = viewModel.getState();
        assertEquals("Lainnya", state.getCorrespondenceItem().getValue());
        assertTrue(state.isOtherSelected());
        // The saved correspondence value is read back from the preferences through its property
        // delegate.
        assertEquals("Lainnya", userPref.correspondence$delegate.getValue(userPref, UserPreferences.$$delegatedProperties[46]));

        viewModel.onEvent(picked(8801, 107, "Sesuai KTP"));
        // A second pick under the same code replaces the first, so isOtherSelected follows the
        // latest value and turns off again.
        assertFalse(viewModel.getState().isOtherSelected());
    }

    @Test
    public void subDistrictIsStoredAndOtherResultsAreIgnored() {
        AddressSelectionViewModel<KycFormState> viewModel = viewModel();
        viewModel.onEvent(picked(8801, 111, "Menteng"));
        assertEquals("Menteng", viewModel.getState().subDistrict.getValue());

        // Same request code as before but result code 0, which must leave the correspondence item
        // null and the flag off, so a result is used only with the expected result code.
        viewModel.onEvent(picked(0, 107, "Lainnya"));
        assertNull(viewModel.getState().getCorrespondenceItem().getValue());
        assertFalse(viewModel.getState().isOtherSelected());
    }
}
