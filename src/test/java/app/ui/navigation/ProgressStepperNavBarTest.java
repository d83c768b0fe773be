/*
 * Checks that ProgressStepperNavBar's render turns the current and total step counts into two
 * parts. The counter reads "current dari total", and the progress bar gets the total as its max
 * and the current step as its progress.
 */
package app.ui.navigation;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.ui.AppContext;
import resource.ResourceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The registration steps' bar: its counter says which step of how many, and its bar shows the
 * same progress.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressStepperNavBarTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUpResources() {
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
    }

    @Test
    public void countsTheCurrentStepOfAllSteps() {
        ProgressStepperNavBar bar = new ProgressStepperNavBar(context);
        // The state comes from the bar itself, so it has the type render expects.
        ProgressStepperNavBar.ProgressStepperState state = (ProgressStepperNavBar.ProgressStepperState) bar.createState();
        state.setTotalProgress(5);
        state.setCurrentProgress(2);

        // render fills in the state's own counter and progress parts, and those are checked rather
        // than the views.
        bar.render(state);

        // Step 2 of 5 shows as "2 dari 5", the current step first.
        assertEquals("2 dari 5", state.counterState.text.toString());
        assertEquals(5, state.progressState.max);
        assertEquals(2, state.progressState.progress);
    }
}
