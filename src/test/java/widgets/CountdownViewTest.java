/*
 * Checks CountdownView.formatDuration on milliseconds left, using the default format of a new
 * CountdownState.
 */
package widgets;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.ui.AppContext;
import resource.ResourceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The countdown label's time text: hours, minutes and seconds, and tenths at millisecond precision. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountdownViewTest {

    @Test
    public void formatsTheTimeLeft() {
        Context context = RuntimeEnvironment.getApplication();
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
        CountdownView view = new CountdownView(context);
        CountdownView.CountdownState state = new CountdownView.CountdownState();

        // 3,723,000 ms is 3,723 s, which is 1 h 2 min 3 s, shown as two-digit fields separated by
        // " : ".
        assertEquals("01 : 02 : 03", view.formatDuration(3_723_000L, CountdownView.Precision.SECOND, state.format));
        // At millisecond precision only one decimal shows: 1,250 ms is 1.25 s, shown as 01.2.
        assertEquals("00 : 00 : 01.2", view.formatDuration(1_250L, CountdownView.Precision.MILLISECOND, state.format));
    }
}
