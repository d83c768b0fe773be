/*
 * Calls the form's input listeners and picker initializers as the list rows would, with a
 * throwaway RecyclerView and LabelView, and checks both the KycFormState they write and the
 * UserPreferences they save. attached gives a section an ActionsCallbacks that records every state
 * handed to setState in published, then sets the test's shared state object on it; the listeners
 * are built with the presenter wrappers around such a section. JUnit makes a new instance per
 * test, so the state, the list and published start empty every time.
 */
package app.kyc.form2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import actions.ActionsCallbacks;
import analytics.UserPreferences;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.information.InformationViewState;
import java.util.Arrays;
import navigation.NavigationEvent;
import app.kyc.form.KycFormState;
import com.quadenex.android.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import presenter.base.ActionDispatcher;
import validation.FieldValidationResult;
import widget.LabelView;

/** What the user types into the KYC detail form lands in the field it was typed in, and the form's checks read it there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KycFormInputTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
    private final UserPreferences userPref = new UserPreferences(prefs);
    /**
     * The list and the field are only passed to the listeners; no test puts them in a window.
     */
    private final RecyclerView list = new RecyclerView(context);
    private final LabelView field = new LabelView(context);
    private final KycFormState state = new KycFormState();
    /**
     * Every state a section hands to its integrator, in order, so tests can check whether and how
     * often publishing happened.
     */
    private final List<Object> published = new ArrayList<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private <T extends ActionDispatcher> T attached(T section) {
        // runOnActivity does nothing, so any work a section sends to an activity is dropped.
        section.baseActionsIntegrator = new ActionsCallbacks<Object>() {
            @Override public void runOnActivity(Function1 closure) {}
            @Override public void setState(Object s) { published.add(s); }
        };
        section.setState(state);
        return section;
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void bankAccountNumberAndBranchKeepTheirOwnValues() {
        KycFormPresenter bank = new KycFormPresenter(attached(new RadioSelectorResultHandler<KycFormState>(userPref)));

        // The account number goes in through ReasonInputChangeHandler and the branch through
        // BankBranchValueListener; the asserts show neither overwrites the other's field or
        // preference.
        new ReasonInputChangeHandler(list, bank).invoke(field, "1234567890");
        new BankBranchValueListener(list, bank).invoke(field, "KCP Menteng");

        assertEquals("1234567890", state.getAccountNumber().getValue());
        assertEquals("KCP Menteng", state.getBankBranch().getValue());
        assertEquals("1234567890", userPref.getBankAccount());
        assertEquals("KCP Menteng", userPref.getBankBranch());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void correctedEmailIsCheckedAgainWhereItWasTyped() {
        ActionPresenter personal = new ActionPresenter(attached(new RadioSelectorResultHandler2<KycFormState>(userPref)));
        // The email starts with the empty-field error so the test can see it replaced, first by
        // the format error and then by none.
        state.setEmail(new FieldValidationResult("", R.string.error_empty_text_field));

        new EmailValueListener(list, personal).invoke(field, "budi@");
        assertEquals("budi@", state.getEmail().getValue());
        assertEquals(R.string.error_format_input_email, state.getEmail().errorRes);
        assertEquals("budi@", userPref.getEmailKyc());

        new EmailValueListener(list, personal).invoke(field, "budi@contoh.co.id");
        assertNull(state.getEmail().errorRes);
        // The corrected value must also have been published, as the same state object.
        assertTrue(published.contains(state));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void ktpNumberIsStoredAndPublishedOnceComplete() {
        ActionPresenter personal = new ActionPresenter(attached(new RadioSelectorResultHandler2<KycFormState>(userPref)));

        // A six-digit value is stored in the state but not published; the sixteen-digit value is
        // saved to the preferences and published exactly once, so publishing is held back for the
        // short value.
        new KtpInputListener(list, personal).invoke(field, "317101");
        assertEquals("317101", state.getKtp().getValue());
        assertTrue(published.isEmpty());

        new KtpInputListener(list, personal).invoke(field, "3171010101010001");
        assertEquals("3171010101010001", userPref.getKtpNumber());
        assertEquals(1, published.size());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void typedAddressPartsLandInTheirOwnFieldsAndAreChecked() {
        ActionsHolder address = new ActionsHolder(attached(new AddressSelectionViewModel<KycFormState>(userPref)));
        // The address starts with the empty-field error; "Jl." is three characters and gets the
        // length error instead, while a longer address clears it.
        state.setAddress(new FieldValidationResult("", R.string.error_empty_text_field));

        new CorrespondenceAddressValueListener(list, address).invoke(field, "Jl.");
        // RT and RW go through their own listeners on the same holder and must keep their own
        // values next to the address.
        new RtInputListener(list, address).invoke(field, "003");
        new RwInputListener(list, address).invoke(field, "007");

        assertEquals("Jl.", state.getAddress().getValue());
        assertEquals(R.string.error_length_input_address, state.getAddress().errorRes);
        assertEquals("003", state.getRt().getValue());
        assertEquals("007", state.getRw().getValue());
        assertEquals("Jl.", userPref.getAddress());
        assertEquals("003", userPref.getRt());
        assertEquals("007", userPref.getRw());

        new CorrespondenceAddressValueListener(list, address).invoke(field, "Jl. Sudirman 1");
        assertNull(state.getAddress().errorRes);
    }

    /** Picks the first option of a picker sheet, coming back under the code the sheet was opened with. */
    private void pickFirst(RadioSelectorResultHandler2<KycFormState> personal, InformationViewState sheet) {
        // The sheet state's selectedIndex is sent as the request code and its first item as the
        // label; an empty item list would throw here.
        personal.onEvent(new NavigationEvent(8801, new Intent()
                .putExtra("radio_selector_list_draggable", true)
                .putExtra("selected_radio_selector_list_draggable", sheet.items.get(0))
                .putExtra("request_code_radio_selector_list", sheet.selectedIndex)));
    }

    @Test
    public void investorPickersShowTheCurrentAnswerAndReturnIntoTheirOwnField() {
        RadioSelectorResultHandler2<KycFormState> personal = attached(new RadioSelectorResultHandler2<KycFormState>(userPref));
        // Income level starts with an answer so the test can see the initializer put the current
        // answer in the sheet's title.
        state.setIncomeLevel(new FieldValidationResult("< Rp 10 juta"));

        InformationViewState income = new InformationViewState();
        // Each initializer gets a single option, so the first option is the only one pickFirst can
        // send.
        new IncomeLevelInitializer(Arrays.asList("Rp 10 - 50 juta"), state, context).invoke(income);
        assertEquals("< Rp 10 juta", income.title);
        pickFirst(personal, income);

        InformationViewState objective = new InformationViewState();
        new InvestmentObjectiveInitializer(Arrays.asList("Pensiun"), state, context).invoke(objective);
        pickFirst(personal, objective);

        InformationViewState experience = new InformationViewState();
        new InvestmentExperienceInitializer(Arrays.asList("1 - 3 tahun"), state, context).invoke(experience);
        pickFirst(personal, experience);

        // All three picks go through the same handler yet each lands in its own field, so the
        // request codes the three initializers set must differ.
        assertEquals("Rp 10 - 50 juta", state.getIncomeLevel().getValue());
        assertEquals("Pensiun", state.getInvestmentObjective().getValue());
        assertEquals("1 - 3 tahun", state.getInvestmentExperience().getValue());
        assertEquals("Pensiun", userPref.getInvestmentObjective());
    }
}
