/*
 * Checks how TimelineRowView turns one state into visibilities. showTick swaps the tick and the
 * step number, and the link and the description show only when their text is not blank. The second
 * test binds the same state twice, to show that a rebind undoes the visibilities of the first.
 */
package app.transaction.timeline;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.AppContext;
import app.ui.Component;
import resource.ResourceHelper;

/**
 * One step of a transaction's timeline: a finished step shows a tick where an open step shows its
 * number, and the link and description show only when they have text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimelineRowViewTest {
    private TimelineRowView row;
    private TimelineRowView.State state;

    @Before
    public void setUp() {
        Application context = RuntimeEnvironment.getApplication();
        AppContext.context = context;
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        row = new TimelineRowView(context);
        // The state comes from the row itself, so it has the type bindState expects; every test
        // starts with step 2 and a title.
        state = (TimelineRowView.State) row.createState();
        state.stepNumberText.set("2");
        state.titleText.set("Pembayaran diterima");
    }

    /**
     * All row parts are Components, and getView2() is the view whose visibility is checked.
     */
    private static int visibility(Component component) {
        return component.getView2().getVisibility();
    }

    @Test
    public void finishedStepShowsTickAndHidesBlankLinkAndDescription() {
        state.showTick = true;
        // A link of only spaces counts as blank and is hidden, the same as no text at all.
        state.linkText.set("  ");

        row.bindState(state);

        assertEquals(View.VISIBLE, visibility(row.stepTick));
        assertEquals(View.GONE, visibility(row.stepNumber));
        assertEquals(View.GONE, visibility(row.linkText));
        // The description is never set in this test, so it stays hidden.
        assertEquals(View.GONE, visibility(row.description));
    }

    @Test
    public void openStepShowsItsNumberLinkAndDescription() {
        // A first bind with the tick leaves the number hidden, so the second bind must actively
        // show it again.
        state.showTick = true;
        row.bindState(state);

        state.showTick = false;
        state.linkText.set("Lihat detail");
        state.descriptionText.set("Dana sedang diproses");
        row.bindState(state);

        assertEquals(View.VISIBLE, visibility(row.stepNumber));
        assertEquals(View.GONE, visibility(row.stepTick));
        assertEquals(View.VISIBLE, visibility(row.linkText));
        assertEquals(View.VISIBLE, visibility(row.description));
    }
}
