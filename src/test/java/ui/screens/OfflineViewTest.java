/*
 * Checks that OfflineView, given a state with an old description text, shows the offline
 * description from resources instead and writes the try-again label into the state's button.
 */
package ui.screens;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import com.quadenex.android.R;

import app.ui.AppContext;
import resource.ResourceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The offline screen always shows the app's own offline texts, whatever its state held. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OfflineViewTest {
    @Test
    public void showsTheOfflineTextsFromTheResources() {
        Context context = RuntimeEnvironment.getApplication();
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
        OfflineView view = new OfflineView(context);
        OfflineView.OfflineState state = new OfflineView.OfflineState();
        // An old text that setState is expected to replace.
        state.descState.text = "teks lama";
        view.setState(state);

        assertEquals(context.getString(R.string.accountScreen_offline_desc), ((TextView) view.descView.getView()).getText().toString());
        // The state object itself is changed: the button text is read back from the state, not
        // from the view.
        assertEquals(context.getString(R.string.action_button_try_again), state.buttonState.text);
    }
}
