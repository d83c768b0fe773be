/*
 * Checks that NavBar shows only the parts its state supplies. The title is always shown, and the
 * action appears once it has a text and a handler. The icon appears only when onIconClick is set,
 * and the menu is hidden when nothing is given for it. The test rebinds the same state object
 * after adding a handler, so a later setState can reveal a part the first one hid.
 */
package app.ui.navigation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.AppContext;
import kotlin.Unit;
import resource.ResourceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The nav bar shows its title, and an icon, action or menu only when the state gives it a click
 * handler or a text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavBarTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUpResources() {
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
    }

    @Test
    public void showsOnlyWhatTheStateHandsIt() {
        NavBar navBar = new NavBar(context);
        NavBar.NavBarState state = new NavBar.NavBarState();
        state.setNavBarTitle("Portofolio");
        // The action gets both its label and a handler, which is enough to make it visible.
        state.setAction("Ubah", view -> Unit.INSTANCE);
        navBar.setState(state);

        assertEquals("Portofolio", ((TextView) navBar.title.getView()).getText().toString());
        assertEquals(View.VISIBLE, navBar.action.getView().getVisibility());
        // No icon click handler has been set yet, so the icon is hidden, and the menu is hidden as
        // well.
        assertEquals(View.GONE, navBar.icon.imageView.getVisibility());
        assertEquals(View.GONE, navBar.menu.imageView.getVisibility());

        // A click handler given later brings the icon back.
        state.onIconClick = view -> Unit.INSTANCE;
        // The same state object, now with a handler, is bound again.
        navBar.setState(state);

        assertEquals(View.VISIBLE, navBar.icon.imageView.getVisibility());
    }
}
