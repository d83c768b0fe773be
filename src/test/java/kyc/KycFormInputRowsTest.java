/*
 * Feeds typed text and radio picks through the KYC form's handlers. It checks which KycFormState
 * field takes each value, that the neighbouring fields stay empty, and that UserPreferences keeps
 * the typed values. Every presenter is attached to one shared state with callbacks that do
 * nothing, so the state and the preferences are all the tests observe. The list and the LabelView
 * are only passed to the handlers and are never read.
 */
package kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import actions.ActionsCallbacks;
import analytics.UserPreferences;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.details.AmountTextChangeHandler;
import app.details.BankSectionBuilder;
import app.details.BankSelectorPresenter;
import app.details.EmailTextChangeHandler;
import app.details.EducationSection;
import app.details.FundingValueChangeHandler;
import app.details.KtpLengthCheckCoroutine;
import app.details.RadioSelectorPresenter;
import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import navigation.NavigationEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import presenter.base.ActionDispatcher;
import widget.LabelView;

/** On the KYC form page, what is typed or picked lands in the field that its own row shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@SuppressWarnings({"unchecked", "rawtypes"})
public class KycFormInputRowsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserPreferences userPref = new UserPreferences(context.getSharedPreferences("user", Context.MODE_PRIVATE));
    private final RecyclerView list = new RecyclerView(context);
    private final LabelView field = new LabelView(context);
    private final KycFormState state = new KycFormState();

    // Gives the section callbacks that ignore activity work and state pushes, then binds it to the
    // shared state, so handler effects land in that state without any screen.
    private <T extends ActionDispatcher> T attached(T section) {
        section.baseActionsIntegrator = new ActionsCallbacks<Object>() {
            @Override public void runOnActivity(Function1 closure) {}
            @Override public void setState(Object s) {}
        };
        section.setState(state);
        return section;
    }

    @Test
    public void typedKtpIsShownAndCheckedInTheKtpRow() {
        RadioSelectorPresenter<KycFormState> personal = attached(new RadioSelectorPresenter<KycFormState>(userPref));

        // The handler is invoked directly with the field and the text, as if the user had typed
        // into the field.
        new AmountTextChangeHandler(list, new EducationSection(personal)).invoke(field, "32010");
        // Runs the KTP length check once, directly, on the current thread; the five-digit input
        // leaves error_length_input_ktp on the field that holds it.
        new KtpLengthCheckCoroutine((RadioSelectorPresenter) personal, null).invokeSuspend(Unit.INSTANCE);

        // KtpItemBuilder shows getIncome(); the e-mail row (getOccupation) keeps nothing of it.
        assertEquals("32010", state.getIncome().getValue());
        assertEquals(R.string.error_length_input_ktp, state.getIncome().errorResId);
        assertNull(state.getOccupation().getValue());
        assertEquals("32010", userPref.getKtpNumber());
    }

    @Test
    public void typedEmailIsShownInTheEmailRow() {
        RadioSelectorPresenter<KycFormState> personal = attached(new RadioSelectorPresenter<KycFormState>(userPref));

        new EmailTextChangeHandler(list, new EducationSection(personal)).invoke(field, "ani@example.com");

        // EmailItemBuilder shows getOccupation(); the income source row (getFundingSource2) keeps nothing of it.
        assertEquals("ani@example.com", state.getOccupation().getValue());
        assertNull(state.getFundingSource2().getValue());
        assertEquals("ani@example.com", userPref.getEmailKyc());
    }

    @Test
    public void pickedIncomeLevelAndSourceShowInTheirOwnRows() {
        RadioSelectorPresenter<KycFormState> personal = attached(new RadioSelectorPresenter<KycFormState>(userPref));

        // The request code in each event picks the target field: 101 lands in sourceOfWealth and
        // 102 in fundingSource2.
        personal.onEvent(picked(101, "Rp 10-50 juta"));
        personal.onEvent(picked(102, "Gaji"));

        assertEquals("Rp 10-50 juta", state.getSourceOfWealth().getValue());
        assertEquals("Gaji", state.getFundingSource2().getValue());
        assertNull(state.getIncome().getValue());
        assertNull(state.getOccupation().getValue());
    }

    @Test
    public void typedAccountOwnerStaysApartFromTheAccountNumber() {
        BankSelectorPresenter<KycFormState> bank = attached(new BankSelectorPresenter<KycFormState>(userPref));

        // The owner name typed in the bank section must reach both the state and the preference,
        // while the account number's field stays null.
        new FundingValueChangeHandler(list, new BankSectionBuilder(bank)).invoke(field, "Budi");

        assertEquals("Budi", state.getEmploymentStatus().getValue());
        assertNull(state.getSourceOfFunds().getValue());
        assertEquals("Budi", userPref.getBankAccountOwner());
    }

    // Builds the result that a radio selector list returns: the draggable flag, the chosen text,
    // and the request code that tells the presenter which field it answers.
    private static NavigationEvent picked(int requestCode, String value) {
        Intent data = new Intent()
                .putExtra("radio_selector_list_draggable", true)
                .putExtra("selected_radio_selector_list_draggable", value)
                .putExtra("request_code_radio_selector_list", requestCode);
        return new NavigationEvent(8801, data);
    }
}
