/*
 * Robolectric test of ProgressBannerView.render. The state comes from createState, and render
 * writes the colours back into that same state: the text colour on its progress part and the tint
 * on its icon drawable. Flipping active between renders must switch both between the ActionKeys
 * loading and idle values.
 */
package app.feedback;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.sticky.ActionKeys;
import app.ui.AppContext;
import resource.ResourceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A password rule's row: a met rule shows its check and text in the active colours, an unmet one
 * in the idle colours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressBannerViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUpResources() {
        // Set before each test so that the view's colour lookups have a context and resources.
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
    }

    @Test
    public void colorsTheRuleByWhetherItIsMet() {
        ProgressBannerView view = new ProgressBannerView(context);
        ProgressBannerView.ProgressBannerState state = view.createState();

        state.active = true;
        view.render(state);
        assertEquals(ActionKeys.loadingText, state.progress.textColor);
        // The tint is a boxed Integer, so the expected int is boxed too and assertEquals compares
        // the two by value.
        assertEquals(Integer.valueOf(ActionKeys.loadingIcon), state.icon.drawable.tint);

        state.active = false;
        view.render(state);
        assertEquals(ActionKeys.idleText, state.progress.textColor);
        assertEquals(Integer.valueOf(ActionKeys.idleIcon), state.icon.drawable.tint);
    }
}
