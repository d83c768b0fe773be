/*
 * Hands CountdownView a deadline 65 s ahead with a red-text style, then finds the first TextView
 * under the block's view. It checks that the text reads the minutes and seconds left, in the
 * style's text colour. findText walks the view tree depth first, because the text sits somewhere
 * inside the block's layout.
 */
package app.ui.block;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.countdown.CountdownState;
import app.ui.AppContext;
import resource.ResourceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A waiting transaction card hands its countdown (the deadline and its colours) to the countdown
 * block, which shows the time left until the deadline in those colours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountdownViewTest {
    /**
     * Taken when the test instance is created; setUp then gives the same application to the static
     * holders.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUpResources() {
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
    }

    @Test
    public void showsTheTimeLeftUntilTheCardsDeadline() {
        CountdownView view = new CountdownView(context);
        CountdownState.CountdownViewState deadline = new CountdownState.CountdownViewState();
        // 65 000 ms is 1 min 5 s, so the text starts at 01 : 05.
        deadline.countdown = System.currentTimeMillis() + 65_000L;
        // A null background colour leaves the block without a fill; only the text colour is
        // checked.
        deadline.style = new CountdownState.Style() {
            @Override public int getTextColor() { return Color.RED; }
            @Override public Integer getBackgroundColor() { return null; }
        };

        view.setState(deadline);

        TextView text = findText(view.getView2());
        // 04 is also accepted, because a second may pass before the text is formatted.
        assertTrue(text.getText().toString(), text.getText().toString().matches("01 : 0[45]"));
        assertEquals(Color.RED, text.getCurrentTextColor());
        // Stops the countdown's timer once the assertions are done.
        view.cancelTimer();
    }

    /**
     * Returns the first TextView in depth-first order, or null when the subtree has none.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        // A view that is not a TextView is taken as a ViewGroup; callers only pass views that are
        // one or the other.
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Children that are neither are skipped, so the recursive call never meets a view it
            // cannot cast.
            if (child instanceof TextView || child instanceof ViewGroup) {
                TextView found = findText(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
