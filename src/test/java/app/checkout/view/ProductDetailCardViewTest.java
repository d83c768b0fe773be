/*
 * Robolectric test of ProductDetailCardView's row visibility. setUp fills the static holders and
 * builds a fresh card for each test, and updateState's lambda edits the CardState. The shown
 * helper reads each row's view to check which rows the card displays.
 */
package app.checkout.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ui.AppContext;
import resource.ResourceHelper;

/**
 * The product card of the checkouts: the amount and total rows show only once an amount is set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductDetailCardViewTest {
    private ProductDetailCardView card;

    @Before
    public void setUp() {
        Application context = RuntimeEnvironment.getApplication();
        AppContext.context = context;
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
        card = new ProductDetailCardView(context);
    }

    /**
     * A row counts as shown only when it is exactly VISIBLE; both INVISIBLE and GONE count as
     * hidden.
     */
    private static boolean shown(app.ui.Component component) {
        return component.getView2().getVisibility() == View.VISIBLE;
    }

    @Test
    public void productWithoutAmountShowsNameAndNavOnly() {
        // Only the name and unit text are set and the amount stays unset, so the four amount rows
        // must all be hidden.
        card.updateState(state -> {
            ProductDetailCardView.CardState cardState = (ProductDetailCardView.CardState) state;
            cardState.setProductName("Reksa Dana Pasar Uang");
            cardState.setUnitText("Rp1.500,25");
            return kotlin.Unit.INSTANCE;
        });

        assertEquals("Reksa Dana Pasar Uang", card.productNameView.textView.getText().toString());
        assertFalse(shown(card.amountLabelView));
        assertFalse(shown(card.totalTextView));
        assertFalse(shown(card.amountTextView));
        assertFalse(shown(card.minSubscriptionTextView));
    }

    @Test
    public void anAmountShowsTheDetailRows() {
        card.updateState(state -> {
            ProductDetailCardView.CardState cardState = (ProductDetailCardView.CardState) state;
            // The amount is written straight into the nested amountTextState, not through a
            // setter.
            cardState.amountTextState.text = "10,0000";
            return kotlin.Unit.INSTANCE;
        });

        assertTrue(shown(card.amountLabelView));
        assertTrue(shown(card.totalTextView));
        assertTrue(shown(card.amountTextView));
        // The total row carries the same text that was set as the amount.
        assertEquals("10,0000", card.totalTextView.textView.getText().toString());
    }
}
