/*
 * Exercises the Kotlin default-argument bridges of Component, ContainerComponent and
 * StatefulContainerComponent, called from Java with an explicit mask. Each set bit in the mask
 * makes the matching parameter take its default, so the value passed there is ignored.
 * updateMargins stores the margins it is given and a later setState applies them again. setMargins
 * only changes the layout params, so setState overwrites its values.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ViewGroup;

import app.card.VerticalHolder;
import app.image.PlainTextWidget;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponentTest {
    private Application context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppContext.context = context;
    }

    /**
     * Every widget here gets MarginLayoutParams, so the cast shows the margins directly.
     */
    private static ViewGroup.MarginLayoutParams params(Component component) {
        return (ViewGroup.MarginLayoutParams) component.getView().getLayoutParams();
    }

    @Test
    public void childrenAddedThroughTheBridgeAreAppendedInOrder() {
        VerticalHolder holder = new VerticalHolder(context);
        PlainTextWidget first = new PlainTextWidget(context);
        PlainTextWidget second = new PlainTextWidget(context);
        // mask 6: index and params at their defaults, so each child goes to the end
        ContainerComponent.addChild$default(holder, first, 0, null, 6, null);
        // Both bridges append to the same recycler, so the second child lands right after the
        // first.
        StatefulContainerComponent.addComponent$default(holder, second, 0, null, 6, null);
        assertSame(first.getView(), holder.recycler.getChildAt(0));
        assertSame(second.getView(), holder.recycler.getChildAt(1));
    }

    @Test
    public void storedMarginsComeBackAfterSetStateWhileSetMarginsIsNotStored() {
        PlainTextWidget text = new PlainTextWidget(context);
        // bits 2, 4 and 8 keep top, end and bottom: only the start margin is stored
        Component.updateMargins$default(text, Spacing.x16, Spacing.x4, null, null, 14, null);
        assertEquals(Spacing.x16.pixels, params(text).leftMargin);
        // Top was masked to its default, so it stays at 0.
        assertEquals(0, params(text).topMargin);

        // a null side keeps the current margin, a given one replaces it without storing it
        Component.setMargins$default(text, Spacing.x4, null, null, Spacing.x8, 0, null);
        assertEquals(Spacing.x4.pixels, params(text).leftMargin);
        assertEquals(Spacing.x8.pixels, params(text).bottomMargin);

        // setState applies the stored margins again, so the start margin goes back from x4 to x16.
        text.setState(text.createState());
        assertEquals(Spacing.x16.pixels, params(text).leftMargin);
    }

    @Test
    public void sizeBridgeKeepsTheMaskedDimension() {
        PlainTextWidget text = new PlainTextWidget(context);
        // Mask 1 puts the width back to its default, so the 10 is ignored and the width becomes
        // MATCH_PARENT, while the height keeps 20.
        Component.setSize$default(text, 10, 20, 1, null);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params(text).width);
        assertEquals(20, params(text).height);
    }
}
