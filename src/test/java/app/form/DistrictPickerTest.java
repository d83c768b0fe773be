/*
 * Robolectric test of the KYC address form's district dropdown, built by DistrictItem.
 * districtField runs DistrictItem on a fresh DropdownState, which fills in the field's text and
 * click listener from the form state. With address data loaded, a click starts an activity for
 * result whose intent names an InformationSheet kept in FragmentRegistry. Without that data, no
 * activity starts. The after hook empties the static registries so that one test's sheet does not
 * carry into the next.
 */
package app.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import analytics.UserPreferences;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.dropdown.DropdownLayout;
import app.information.InformationSheet;
import app.kyc.KycFormState;
import app.state.DataState;
import app.ui.AppContext;
import com.google.gson.Gson;
import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes;
import dialog.Dialogs;
import fragments.FragmentRegistry;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import resource.ResourceHelper;
import validation.FieldValidationResult;

/** The district field of the KYC address form: tapping it lists the districts in a sheet, once they are loaded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DistrictPickerTest {
    /**
     * A real, set-up activity, because the click listener starts the sheet from it and
     * Robolectric's shadow records that start.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private final UserPreferences userPref = new UserPreferences(
            RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE));

    @Before
    public void setUpResources() {
        // What the app's start sets for the design tokens
        ResourceHelper.context = RuntimeEnvironment.getApplication();
        ResourceHelper.resources = RuntimeEnvironment.getApplication().getResources();
        AppContext.context = RuntimeEnvironment.getApplication();
    }

    @After
    public void forgetDialogs() {
        // Both registries are static, so they outlive each test unless they are cleared here.
        Dialogs.initializations.clear();
        FragmentRegistry.fragments.clear();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private DropdownLayout.DropdownState districtField(KycFormState state) {
        ActionStateHolder holder = new ActionStateHolder(new AddressFormPresenter<KycFormState>(userPref));
        DropdownLayout.DropdownState field = new DropdownLayout.DropdownState();
        // Invoking DistrictItem on the empty field writes its text and click listener into it.
        new DistrictItem(activity, state, holder).invoke(field);
        return field;
    }

    @Test
    public void tappingTheFieldListsTheDistricts() {
        KycFormState state = new KycFormState();
        // As the backend sends them
        BmoneyKycAddressAttributes attributes = new Gson().fromJson(
                "{\"districts\": [\"Menteng\", \"Gambir\"]}", BmoneyKycAddressAttributes.class);
        // Success marks the address data as loaded; the second test leaves addressState at its
        // default, and the tap then opens nothing.
        state.addressState = new DataState.Success<>(attributes);
        // The field's current value is read from occupationField, so Gambir becomes both the
        // field's text and the sheet's title.
        state.occupationField = new FieldValidationResult("Gambir");

        DropdownLayout.DropdownState field = districtField(state);
        assertEquals("Gambir", field.text);
        field.onClickListener.invoke(new View(activity));

        Intent shown = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The intent carries only a key, and the sheet itself is looked up in FragmentRegistry
        // under that key.
        InformationSheet sheet = (InformationSheet) FragmentRegistry.fragments.get(shown.getStringExtra("fragmentGetterId"));
        assertEquals(List.of("Menteng", "Gambir"), sheet.getState().state.items);
        assertEquals("Gambir", sheet.getState().state.title);
    }

    @Test
    public void beforeTheAddressDataIsLoadedTheTapOpensNothing() {
        DropdownLayout.DropdownState field = districtField(new KycFormState());
        field.onClickListener.invoke(new View(activity));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
