/*
 * Robolectric test that a tap on SimpleProductCardView's own root view, not on a button inside it,
 * runs the state's onButtonClick action. setUpResources fills the static holders before the card
 * is built, and the action records each tap in a list.
 */
package app.campaign.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ui.AppContext;
import kotlin.Unit;
import resource.ResourceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The campaign's product card: a tap anywhere on the card runs its button action. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SimpleProductCardViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUpResources() {
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        AppContext.context = context;
    }

    @Test
    public void aTapOnTheCardRunsItsButtonAction() {
        SimpleProductCardView card = new SimpleProductCardView(context);
        SimpleProductCardView.ProductCardState state = (SimpleProductCardView.ProductCardState) card.createState();
        List<String> taps = new ArrayList<>();
        state.onButtonClick = view -> {
            taps.add("beli");
            return Unit.INSTANCE;
        };
        card.setState(state);

        // performClick is sent to the card's root view, and the list must then hold exactly one
        // entry, so the action ran once.
        card.getView().performClick();
        assertEquals(List.of("beli"), taps);
    }
}
