/*
 * Builds a LargeFab in a Robolectric application and swaps its state to check the label view's
 * visibility and text. The static ResourceHelper and AppContext fields are filled before the
 * button is created, so any code that reads them while the button is built finds this context and
 * its resources.
 */
package fab;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;

import app.ui.AppContext;
import app.ui.button.BrandStyle;
import app.ui.button.LargeFab;
import resource.ResourceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The floating button shows its label only when its state has one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FabButtonTest {
    @Test
    public void showsTheLabelOnlyWhenTheStateHasOne() {
        Context context = RuntimeEnvironment.getApplication();
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
        LargeFab fab = new LargeFab(context);
        // An anonymous FabState that overrides only getLabel, so the label is the only thing this
        // state supplies.
        fab.setState(new FabButton.FabState() {
            @Override
            public String getLabel() {
                return "Beli";
            }
        });
        assertEquals(View.VISIBLE, fab.labelView.getVisibility());
        assertEquals("Beli", fab.labelView.getText().toString());

        // BrandStyle serves as a state with no label, and the same label view switches to GONE.
        fab.setState(new BrandStyle());
        assertEquals(View.GONE, fab.labelView.getVisibility());
    }
}
