/*
 * Tests two presenters of the investor form against a real preferences file, each attached with
 * callbacks that record every state they publish. The FATCA check writes its answer both to the
 * state array and to a numbered preference key. The draggable selector accepts a navigation result
 * only when the result carries its own request code.
 */
package app.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import actions.ActionsCallbacks;
import analytics.UserPreferences;
import app.kyc.form3.KycInvestorFormState;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import java.util.List;
import navigation.NavigationEvent;
import presenter.base.ActionDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The investor form's FATCA and additional-info sections keep their answers in the preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KycInvestorSectionsTest {
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
    /**
     * Holds every state passed to setState through the callbacks, in order, so tests can count
     * publishes and compare identities.
     */
    private final List<Object> published = new ArrayList<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void attach(ActionDispatcher section, Object state) {
        section.baseActionsIntegrator = new ActionsCallbacks<Object>() {
            @Override public void runOnActivity(Function1 closure) {}
            @Override public void setState(Object s) { published.add(s); }
        };
        section.setState(state);
    }

    @Test
    public void fatcaAnswerIsStoredUnderItsOwnKeyAndRendered() {
        UserPreferenceSection<KycInvestorFormState> section = new UserPreferenceSection<>(new UserPreferences(prefs));
        KycInvestorFormState state = new KycInvestorFormState();
        attach(section, state);

        // Index 2 is stored under fatca3 because keys count from one, so fatca2 must stay unset.
        section.setFlag(2, true);

        assertTrue(state.fatcaChecks[2]);
        assertTrue(prefs.getBoolean("fatca3", false));
        assertFalse(prefs.contains("fatca2"));
        assertSame(state, published.get(0));
    }

    @Test
    public void onlyTheDraggableListResultWithItsRequestCodeSetsTheValue() {
        DraggableSelectorPresenter<KycInvestorFormState> presenter = new DraggableSelectorPresenter<>(new UserPreferences(prefs));
        KycInvestorFormState state = new KycInvestorFormState();
        attach(presenter, state);

        // Carries the same selection extras as a real pick but request code 106, which this
        // presenter must ignore: no value is set and no info7 key is written.
        Intent other = new Intent().putExtra("selected_radio_selector_list_draggable", "Guru")
                .putExtra("radio_selector_list_draggable", true).putExtra("request_code_radio_selector_list", 106);
        presenter.onEvent(new NavigationEvent(8801, other));
        assertNull(state.getValue().getValue());
        assertFalse(prefs.contains("info7"));

        // Copies every extra of the other intent and swaps only the request code, to 113, the one
        // this presenter takes.
        Intent mine = new Intent(other).putExtra("request_code_radio_selector_list", 113);
        presenter.onEvent(new NavigationEvent(8801, mine));
        assertEquals("Guru", state.getValue().getValue());
        assertEquals("Guru", prefs.getString("info7", null));
        // One publish in total, which shows the ignored event published nothing.
        assertEquals(1, published.size());
    }
}
