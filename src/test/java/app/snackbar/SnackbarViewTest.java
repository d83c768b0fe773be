/*
 * Builds a snackbar view directly on the application context and binds a state with message and
 * action text. It then rebinds the same state with its variant switched to ERROR, checking that
 * the action button's visibility follows the variant.
 */
package app.snackbar;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.AppContext;
import resource.ResourceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The snackbar shows its message, and its action button only on a neutral snackbar with action text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SnackbarViewTest {

    @Test
    public void actionOnlyOnANeutralSnackbarWithActionText() {
        Context context = RuntimeEnvironment.getApplication();
        // Material widgets need a MaterialComponents theme on their context, and the static helper
        // fields must be set before the view is created.
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
        SnackbarView view = new SnackbarView(context);
        SnackbarView.SnackbarState state = new SnackbarView.SnackbarState();
        state.messageStyle.text = "Koneksi terputus";
        state.actionStyle.text = "Coba lagi";

        view.setState(state);
        assertEquals("Koneksi terputus", ((TextView) view.messageView.getView()).getText().toString());
        assertEquals(View.VISIBLE, view.actionView.getView().getVisibility());

        // The state object is reused, so the action text is still set and only the variant
        // differs; the ERROR style comes from the feedback package's SnackbarView.
        state.variant = app.feedback.SnackbarView.SnackbarStyle.ERROR;
        view.setState(state);
        assertEquals(View.GONE, view.actionView.getView().getVisibility());
    }
}
