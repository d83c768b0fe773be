/*
 * Renders the portfolio summary row and the direct-cashback card on Robolectric's application and
 * checks what they show. render builds a summary state with a chosen trend and a marker value
 * colour of 1234. It passes that state to a new view through setState and returns the same object,
 * so the tests read the colour and captions the view set on it. The cashback card is filled by an
 * ItemBinder inside updateState, which also installs a click listener. The test then collects the
 * texts of the card root's direct TextView children, in order.
 */
package app.portfolio3;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import android.view.ViewGroup;
import android.widget.TextView;

import app.portfolio.ItemBinder;
import app.portfolio.ProductInfoData;
import app.ui.AppContext;
import com.quadenex.android.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import resource.ResourceHelper;

/**
 * The portfolio summary row: its caption texts and the value tinted by the portfolio's trend; the
 * direct-cashback card as ItemBinder fills it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PortfolioSummaryItemViewTest {
    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so the static holders point at this test's application before any
     * view is built and reads its context or resources.
     */
    @Before
    public void setUp() {
        // What BMoneyApplication sets at start.
        AppContext.context = context;
        ResourceHelper.context = context;
        ResourceHelper.resources = context.getResources();
    }

    /**
     * Each call builds a new view and state, so no colour or caption carries over from another
     * test; the returned state is what setState changed.
     */
    private PortfolioSummaryItemView.PortfolioSummaryState render(String trend) {
        PortfolioSummaryItemView view = new PortfolioSummaryItemView(context);
        PortfolioSummaryItemView.PortfolioSummaryState state = new PortfolioSummaryItemView.PortfolioSummaryState();
        state.trend = trend;
        // 1234 is an arbitrary marker: if it is still there after setState, the trend did not
        // recolour the value.
        state.valueState.setValueTextColor(1234);
        view.setState(state);
        return state;
    }

    @Test
    public void lossTrendTintsTheValueAndCaptionsComeFromResources() {
        PortfolioSummaryItemView.PortfolioSummaryState state = render("loss");

        // get() is read through Number and intValue() because the held value is compared as an
        // int; the expected colour comes from the same iconColors map, keyed by "loss".
        assertEquals(ProfitLossColors.iconColors.get("loss").intValue(), ((Number) state.valueState.valueTextColor.get()).intValue());
        assertEquals(context.getString(R.string.portfolioSummaryScreen_portfolio_value_label), state.labelState.getTitleText().toString());
        assertEquals(context.getString(R.string.portfolio_label_profit), state.labelState.getValueText().toString());
    }

    @Test
    public void unknownTrendKeepsTheValueColour() {
        // "neutral" is a trend that the view does not recolour, so the marker 1234 set in render
        // must survive.
        PortfolioSummaryItemView.PortfolioSummaryState state = render("neutral");

        assertEquals(1234, ((Number) state.valueState.valueTextColor.get()).intValue());
    }

    @Test
    public void theDirectCashbackCardShowsItsFieldsAndATapRunsItsListener() {
        PortfolioDirectCashbackView card = new PortfolioDirectCashbackView(context);
        // A one-element array lets the lambda count taps, because a captured local int could not
        // be changed from inside it.
        int[] taps = {0};
        card.updateState(state -> {
            // ItemBinder fills the card's state from the product data; only the four non-empty
            // strings are expected among the root's text children below.
            new ItemBinder(new ProductInfoData("Saham Satu", "", "Saham", "Rp100.000", "+5,00%", "", "", 0)).invoke(state);
            state.clickListener = view -> { taps[0]++; return Unit.INSTANCE; };
            return Unit.INSTANCE;
        });
        // The click must reach the listener installed in updateState, which raises taps[0] from 0
        // to 1.
        card.getView().performClick();

        assertEquals(1, taps[0]);
        ViewGroup root = (ViewGroup) card.getView();
        List<String> texts = new ArrayList<>();
        // Only the root's direct children are scanned, so a TextView nested deeper would not be
        // collected.
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof TextView) texts.add(((TextView) root.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("Saham Satu", "Saham", "Rp100.000", "+5,00%"), texts);
    }
}
