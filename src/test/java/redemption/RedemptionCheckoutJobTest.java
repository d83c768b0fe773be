/*
 * Runs the sell checkout end to end in Robolectric against a MockWebServer that answers the fund
 * API paths. openCheckout walks from the held funds to the chosen fund's checkout and keeps its
 * fragment in checkout. The main test types an amount, ticks the consent and opens the detail
 * sheet from the total. It then feeds the sheet's result back, confirms in the dialog and checks
 * the posted body and the opened transaction. Other tests check the second fund's card, the
 * empty-amount error, and AmountValidator's rules by setting the presenter's state directly.
 */
package redemption;

import com.quadenex.android.TestHost;
import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.portfolio.PortfolioRowJobTest;
import com.quadenex.android.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in user sells a held fund from the app's start: the Portfolio tab, the equity funds, then
 * the fund's sell button opens the sell checkout of its ISIN, which loads the holding, the investor's
 * bank and the privacy policy; the typed amount with the consent ticked is shown in the detail sheet
 * (a tap on the total), whose sell button asks for the confirmation; confirmed, the sale is posted
 * and its transaction opens. With no amount the sell button marks the amount as required.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RedemptionCheckoutJobTest {
    private MockWebServer server;
    /**
     * The dispatcher runs on MockWebServer's own thread while the test thread reads this list,
     * hence a thread-safe list.
     */
    private final List<String> posted = new CopyOnWriteArrayList<>();

    private static final String API = "/_exclusive/bmoney/mutual-fund/";
    /**
     * One holding of 12.5 units at a NAV of 1000.4, 12505 in all, with a minimum sale of 10000;
     * the validator test relies on these numbers.
     */
    private static final String PORTFOLIO = "{\"data\":{\"available_unit\":12.5,\"max_nominal_all_unit\":12505,"
            + "\"product\":{\"id\":7,\"isin_code\":\"ID007\",\"fund_name\":\"Saham Satu\",\"fund_type_text\":\"Saham\",\"redemption_fee\":0.01,"
            + "\"min_redemption\":10000,\"nav\":{\"value\":1000.4,\"date\":\"15/12/2026\"},\"investment_manager\":{\"name\":\"MI Satu\"}}},\"meta\":{}}";
    /**
     * Second fund: 5.25 units at 90.5 under ISIN ID008, named Saham Dua. Its 12505 and product id
     * 7 are left as they were, since no replacement touches them.
     */
    private static final String PORTFOLIO_DUA = PORTFOLIO.replace("12.5", "5.25").replace("ID007", "ID008").replace("Satu", "Dua").replace("1000.4", "90.5");
    private static final String INVESTOR = "{\"data\":{\"banks\":[{\"id\":1,\"bank_name\":\"BCA\",\"account_name\":\"Sari\","
            + "\"account_no\":\"123456\"}]},\"meta\":{}}";
    /**
     * Returned both for the sale's post and for transaction 99, so the detail screen shows TRX-99.
     */
    private static final String SALE = "{\"data\":{\"id\":99,\"type\":\"redemption\",\"nominal\":12000,\"transaction_id\":\"TRX-99\","
            + "\"state\":\"created\",\"product\":{\"id\":7,\"fund_name\":\"Saham Satu\",\"fund_type_text\":\"Saham\"}}}";

    @Before
    public void serve() throws Exception {
        // Paths are tried in order: each fund's portfolio by ISIN, the investor, the sale's post
        // (its body recorded), then transaction 99. Any other path gets an empty data object.
        server = TestHost.serve(PortfolioRowJobTest.holding(request -> {
            String path = request.getPath();
            if (path.equals(API + "portfolios/ID007")) return new MockResponse().setBody(PORTFOLIO);
            if (path.equals(API + "portfolios/ID008")) return new MockResponse().setBody(PORTFOLIO_DUA);
            if (path.endsWith("/mutual-fund/investors/me")) return new MockResponse().setBody(INVESTOR);
            if (path.equals(API + "transactions/redemptions")) {
                posted.add(request.getBody().readUtf8());
                return new MockResponse().setBody(SALE);
            }
            if (path.equals(API + "transactions/99")) return new MockResponse().setBody(SALE);
            return new MockResponse().setBody("{\"data\":{},\"meta\":{}}");
        }));
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private RedemptionCheckoutFragment checkout;

    private Activity openCheckout() throws Exception {
        return openCheckout(0);
    }

    /** Signed in, from the app's start: the sell button of the held fund's row on the Portfolio tab's equity funds. */
    private Activity openCheckout(int row) throws Exception {
        Activity host = PortfolioRowJobTest.heldFunds();
        List<TextView> sell = all(host.getWindow().getDecorView(), TextView.class);
        // Keeps only the labels reading Jual; row picks among them, with 0 leading to ID007 and 1
        // to ID008, as the card tests show.
        sell.removeIf(view -> !"Jual".contentEquals(view.getText()));
        Activity screen = next(host, sell.get(row), RedemptionCheckoutFragment.class.getName());
        checkout = (RedemptionCheckoutFragment) ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0);
        // Returns only once the bank section label is shown, so every test starts on a loaded
        // checkout.
        await(screen, "Rekening Pencairan");
        return screen;
    }

    @Test
    public void aHeldFundsSaleIsConfirmedInTheDetailSheetThenPostedAndItsTransactionOpens() throws Exception {
        Activity screen = openCheckout();
        View root = screen.getWindow().getDecorView();
        StringBuilder paths = new StringBuilder();
        // The count is read once, and each takeRequest removes one recorded request; the space
        // after each path keeps a longer ISIN from matching ID007.
        for (int i = server.getRequestCount(); i > 0; i--) paths.append(server.takeRequest().getPath()).append(' ');
        assertTrue(paths.toString(), paths.toString().contains(API + "portfolios/ID007 "));
        // It opens at its top, the fund's card below the toolbar, not scrolled to its last row.
        assertFalse(all(root, RecyclerView.class).get(0).canScrollVertically(-1));
        assertNotNull(shown(root, "Jual Reksa Dana"));
        assertNotNull(shown(root, "Saham Satu"));
        // 12.5 units × 1000.4 gives the 12505 total; NAV and units show with a comma for decimals
        // and dots for thousands.
        assertCard(root, "Rp1.000,4", "Rp12.505", "12,5");
        assertNotNull(shown(root, "Jumlah Penjualan"));
        assertNotNull(shown(root, "BCA"));

        all(root, EditText.class).get(0).setText("12000");
        RecyclerView list = all(root, RecyclerView.class).get(0);
        // RecyclerView binds only rows near the viewport, so the list is scrolled to its last row
        // before the consent box is looked for there.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        all(list, CompoundButton.class).get(0).performClick();
        letCallsReturn();
        // A tap on the total opens the detail sheet as its own activity, fetched below by
        // sheet(screen).
        tap(shown(root, "Total Penjualan"));
        idle();
        Activity sheet = sheet(screen);
        await(sheet, "Nilai Penjualan");
        await(sheet, "Biaya Penjualan");
        tap(await(sheet, "Jual"));
        idle();
        // Robolectric does not hand activity results back on its own, so the sheet's result code
        // and intent are passed to the checkout here.
        shadowOf(screen).receiveResult(sheet.getIntent(), shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        letCallsReturn();

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(shown(dialog, "Konfirmasi Penjualan"));
        // Confirming must open the screen hosting RedemptionDetailFragment and post the sale
        // exactly once.
        Activity detail = next(screen, clickable(shown(dialog, "Jual")), "app.detail.items.RedemptionDetailFragment");
        assertEquals(1, posted.size());
        // The body carries product id 7 from the portfolio reply and the typed 12000.
        assertTrue(posted.get(0), posted.get(0).contains("\"product_id\":7") && posted.get(0).contains("\"nominal\":12000"));
        await(detail, "TRX-99");
        assertTrue(screen.isFinishing());
    }

    /** The fund's card: its latest NAV and date, the holding's total value and its units in "Jumlah Unit". */
    private static void assertCard(View root, String nav, String total, String units) {
        // assertSame ties each text to its own view id, so a value shown in another slot of the
        // card fails.
        assertSame(root.findViewById(R.id.productDetailCardMV_unitLabelAV), shown(root, "NAB/Unit per 15 Des 2026"));
        assertSame(root.findViewById(R.id.productDetailCardMV_unitTextAV), shown(root, nav));
        assertSame(root.findViewById(R.id.productDetailCardMV_amountLabelAV), shown(root, "Total Nilai"));
        assertSame(root.findViewById(R.id.productDetailCardMV_totalTextAV), shown(root, total));
        assertSame(root.findViewById(R.id.productDetailCardMV_minSubscriptionLabelAV), shown(root, "Jumlah Unit"));
        assertSame(root.findViewById(R.id.productDetailCardMV_amountTextAV), shown(root, units));
        assertEquals(top(shown(root, "Jumlah Unit")), top(shown(root, units)));
    }

    @Test
    public void theSecondHeldFundsCardShowsItsNavAndUnits() throws Exception {
        View root = openCheckout(1).getWindow().getDecorView();
        assertNotNull(shown(root, "Saham Dua"));
        // The total is 5.25 × 90.5 = 475.125, shown as Rp475 rather than the reply's 12505, so the
        // card derives it from units and NAV.
        assertCard(root, "Rp90,5", "Rp475", "5,25");
    }

    @Test
    public void anEmptyAmountIsRequiredAndOpensNoConfirmation() throws Exception {
        Activity screen = openCheckout();
        View root = screen.getWindow().getDecorView();

        assertNull(shown(root, "Wajib diisi."));
        tap(shown(root, "Jual"));
        letCallsReturn(15);
        assertNotNull(shown(root, "Wajib diisi."));
        // The consent was never ticked here, and concentError is set as well.
        assertTrue(checkout.getPresenter().state.concentError);
        // No dialog means the sale never reached the confirmation step.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Sets the amount straight on the presenter's state, skipping the EditText, runs
     * AmountValidator against the checkout and returns the message it left, null when the amount
     * passes.
     */
    private String validate(long amount) {
        RedemptionActions actions = checkout.getPresenter();
        actions.state.amount = amount;
        new AmountValidator(actions).invoke(checkout);
        return actions.state.errorMessage;
    }

    /**
     * The amount rules against the holding (12.5 units at 1000.4, so 12505; minimum 10000): empty,
     * under the minimum unless selling everything, over the holding.
     */
    @Test
    public void amountRulesAgainstTheHolding() throws Exception {
        openCheckout();
        RedemptionActions actions = checkout.getPresenter();

        assertEquals("Wajib diisi.", validate(0));
        assertEquals("Minimal penjualan Rp10.000.", validate(5000));
        actions.state.minWaived = true;
        // With minWaived set, the same 5000 passes.
        assertNull(validate(5000));
        actions.state.minWaived = false;
        // 12505 equals the whole holding and passes; one rupiah more is refused.
        assertNull(validate(12505));
        assertEquals("Jumlah melebihi unit yang kamu miliki.", validate(12506));
    }
}
