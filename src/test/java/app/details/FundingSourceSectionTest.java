/*
 * Drives the KYC form's funding-source section without an activity. A flag presenter is built on
 * the user preferences file and given callbacks that ignore state pushes. The section's item
 * builder is then run into a fresh form state to see what the form would render. Answers are set
 * through the toggle handlers, and a second presenter on the same preferences reloads them, so the
 * check covers both the in-memory state and what was stored.
 */
package app.details;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import actions.ActionsCallbacks;
import analytics.UserPreferences;
import android.app.Application;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import app.kyc.form.KycFormState;
import kotlin.jvm.functions.Function1;
import kyc.overlay.FundingSourcesFormView.FundingSourcesFormState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import presenter.base.ActionDispatcher;

/** The KYC form's two funding-source questions: a tapped answer shows on its own question, also after a reload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FundingSourceSectionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserPreferences userPref = new UserPreferences(context.getSharedPreferences("user", Context.MODE_PRIVATE));

    @SuppressWarnings({"unchecked", "rawtypes"})
    private FundingSourceSection<FundingSourceActions> section(KycFormState state) {
        KycFlagPresenter<FundingSourceActions> presenter = new KycFlagPresenter<>(userPref);
        ((ActionDispatcher) presenter).baseActionsIntegrator = new ActionsCallbacks<Object>() {
            @Override public void runOnActivity(Function1 closure) {}
            @Override public void setState(Object s) {}
        };
        presenter.setState(state);
        return new FundingSourceSection<>(presenter);
    }

    private FundingSourcesFormState shown(KycFormState state, FundingSourceSection<FundingSourceActions> section) {
        FundingSourcesFormState item = new FundingSourcesFormState();
        // Builds the item as the form does, with a placeholder label. The result is read only for
        // its checked flags.
        new FundingSourceSection.FundingSourceItemBuilder(context, new SpannableStringBuilder("?"), state, (FundingSourceSection) section).invoke(item);
        return item;
    }

    @Test
    public void eachAnswerStaysOnItsQuestion() {
        KycFormState state = new KycFormState();
        FundingSourceSection<FundingSourceActions> section = section(state);
        View view = new View(context);
        new PrimaryToggleOnHandler(section).invoke(view, true);
        new SecondaryToggleOffHandler(section).invoke(view, true);

        FundingSourcesFormState item = shown(state, section);
        assertTrue(item.positiveQ1State.checked);
        assertFalse(item.positiveQ2State.checked);

        KycFormState reloaded = new KycFormState();
        FundingSourceSection<FundingSourceActions> again = section(reloaded);
        // Only the shared preferences carry the answers into this new state, so loadFlags must
        // read them back for the assertions to pass.
        again.actions.loadFlags();
        item = shown(reloaded, again);
        assertTrue(item.positiveQ1State.checked);
        assertFalse(item.positiveQ2State.checked);
    }
}
