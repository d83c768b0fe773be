/*
 * Robolectric test checking that SelectableRadioLabelView copies its state's checked flag onto the
 * selected state of its container frame. The same state object is changed and passed to setState
 * twice, so the second render has to clear the selection as well as set it.
 */
package app.dropdown;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.ui.AppContext;
import resource.ResourceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A selectable radio card: the card frame shows as selected exactly when its radio is checked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectableRadioLabelViewTest {

    @Test
    public void theFrameFollowsTheCheckedRadio() {
        Context context = RuntimeEnvironment.getApplication();
        // Material widgets need a MaterialComponents theme on their context, so the theme is set
        // before the view is created.
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        // The static resource and context holders are filled before any view is built, because the
        // views read their resources through them.
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
        SelectableRadioLabelView view = new SelectableRadioLabelView(context);
        SelectableRadioLabelView.SelectableRadioLabelState state = new SelectableRadioLabelView.SelectableRadioLabelState();
        state.text = "Konservatif";

        state.checked = true;
        view.setState(state);
        assertTrue(view.container.frame.isSelected());

        state.checked = false;
        view.setState(state);
        assertFalse(view.container.frame.isSelected());
    }
}
