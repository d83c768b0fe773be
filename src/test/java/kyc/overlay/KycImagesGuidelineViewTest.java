/*
 * Checks how the guideline view switches its images with the state's overlayVisible flag. With the
 * flag off, the bottom ideal image is hidden and the bad examples show, the blur one carrying the
 * caption set on its property. With the flag on, the ideal image shows and the bad examples are
 * hidden. The same state object is changed and set again to drive the second render.
 */
package kyc.overlay;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import app.ui.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import resource.ResourceHelper;

/** The photo guideline shows either the second ideal image or the row of three bad examples. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KycImagesGuidelineViewTest {
    /**
     * Points the static context and resource holders at the test application before each test
     * builds a view.
     */
    @Before
    public void setUp() {
        AppContext.context = RuntimeEnvironment.getApplication();
        ResourceHelper.context = RuntimeEnvironment.getApplication();
        ResourceHelper.resources = RuntimeEnvironment.getApplication().getResources();
    }

    @Test
    public void theBadExamplesShowWithTheirCaptionsUnlessTheOverlayIsOn() {
        KycImagesGuidelineView view = new KycImagesGuidelineView(RuntimeEnvironment.getApplication());
        // The caption is set on the blur property before setState, so the first render already
        // carries it.
        KycImagesGuidelineView.KycImagesGuidelineState state = (KycImagesGuidelineView.KycImagesGuidelineState) view.createState();
        state.blurTextProperty.set("Foto buram");
        view.setState(state);

        assertEquals(View.GONE, view.idealBottomImage.getView().getVisibility());
        assertEquals(View.VISIBLE, view.blurImage.getView().getVisibility());
        assertEquals("Foto buram", ((TextView) view.blurImage.iconView.getView()).getText().toString());

        // The same state is set a second time, so the assertions below check a re-render rather
        // than a fresh view.
        state.overlayVisible = true;
        view.setState(state);

        assertEquals(View.VISIBLE, view.idealBottomImage.getView().getVisibility());
        assertEquals(View.GONE, view.darkImage.getView().getVisibility());
    }
}
