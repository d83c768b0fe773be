/*
 * Attaches one section from each of the three KYC forms to a new state of that form's own
 * KycFormState type, with an ActionsCallbacks that records every published state, and then sends
 * it a pick or a selection. Each test checks the target field in the state, the value saved
 * through UserPreferences or straight in the "user" shared preferences, and, where it matters,
 * what was published.
 */
package app.kyc.form2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import actions.ActionsCallbacks;
import analytics.UserPreferences;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import app.details.BankSelectorPresenter;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import navigation.NavigationEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import presenter.base.ActionDispatcher;

/** The form sections of the three KYC forms write a picked answer into their form's state and the preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KycFormStatesTest {
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
    private final UserPreferences userPref = new UserPreferences(prefs);
    private final List<Object> published = new ArrayList<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void attach(ActionDispatcher section, Object state) {
        section.baseActionsIntegrator = new ActionsCallbacks<Object>() {
            @Override public void runOnActivity(Function1 closure) {}
            @Override public void setState(Object s) { published.add(s); }
        };
        section.setState(state);
    }

    /**
     * Every pick carries result code 8801; only the request code and the label vary between tests.
     */
    private static NavigationEvent picked(int requestCode, String value) {
        return new NavigationEvent(8801, new Intent()
                .putExtra("radio_selector_list_draggable", true)
                .putExtra("selected_radio_selector_list_draggable", value)
                .putExtra("request_code_radio_selector_list", requestCode));
    }

    @Test
    public void detailFormEducationPickGoesToTheEducationField() {
        // The three KycFormState classes share a simple name across different packages, so each is
        // fully qualified.
        RadioSelectorResultHandler2<app.kyc.form.KycFormState> section = new RadioSelectorResultHandler2<>(userPref);
        app.kyc.form.KycFormState state = new app.kyc.form.KycFormState();
        attach(section, state);

        // Request code 101 must fill education and leave occupation null, so the request code, not
        // the label, chooses the field.
        section.onEvent(picked(101, "S1"));

        assertEquals("S1", state.getEducation().getValue());
        assertNull(state.getOccupation().getValue());
        assertEquals("S1", userPref.latestEducation$delegate.getValue(userPref, UserPreferences.$$delegatedProperties[40]));
        // assertSame checks that the very state object given to setState is the one published.
        assertSame(state, published.get(0));
    }

    @Test
    public void profileFormTaxIdAnswerIsReadBackAsHasNpwp() {
        app.form.RadioSelectorResultHandler<app.kyc.KycFormState> section = new app.form.RadioSelectorResultHandler<>(userPref);
        app.kyc.KycFormState state = new app.kyc.KycFormState();
        attach(section, state);

        // setSelected needs no pick event: true sets hasNpwp on the state and the hasTaxID boolean
        // in the shared preferences, and false clears it in the state again.
        section.setSelected(true);
        assertTrue(state.hasNpwp());
        assertTrue(prefs.getBoolean("hasTaxID", false));

        section.setSelected(false);
        assertFalse(state.hasNpwp());
    }

    @Test
    public void registrationFormBankPickIsTheBankOnly() {
        BankSelectorPresenter<kyc.KycFormState> section = new BankSelectorPresenter<>(userPref);
        kyc.KycFormState state = new kyc.KycFormState();
        attach(section, state);

        // Code 102 leaves the field empty and 103 fills it, so the section acts only on its own
        // request code; the label is expected in the country field.
        section.onEvent(picked(102, "BCA"));
        assertNull(state.getCountry().getValue());

        section.onEvent(picked(103, "BCA"));
        assertEquals("BCA", state.getCountry().getValue());
        assertEquals("BCA", userPref.bankName$delegate.getValue(userPref, UserPreferences.$$delegatedProperties[55]));
        // A single publish in total shows the ignored pick under code 102 published nothing.
        assertEquals(1, published.size());
    }
}
