/*
 * Drives the held-fund rows of the Portfolio tab through a mock server and checks what the rows
 * show and where their taps lead. holding() answers the portfolio summary, the per-type fund list
 * and the cashback list itself. It hands every other request to the function a test passes, so
 * each test adds only the calls its own screen needs. heldFunds() walks from the signed-in
 * Portfolio tab to the equity list, and button() then picks a button from the first row. Each test
 * keeps its server in the field so stop() can shut it down.
 */
package app.portfolio;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import app.sticky.Colors;
import checkout.subscription.CheckoutScreen;
import com.quadenex.android.TestHost;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A held fund's row from the app's start: the Portfolio tab, then the equity funds, list each held
 * fund with its values and its buy and sell buttons (switch only when switching is on); buy opens
 * the buy checkout of that fund, and a tap on the row the fund's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PortfolioRowJobTest {
    /** The held funds: Saham Satu (ID007, a gain) and Saham Dua (ID008, a loss). */
    private static final String FUNDS = "{\"current\":1100,\"initial\":1000,\"growth\":100,\"unit\":10,"
            + "\"product\":{\"id\":7,\"isin_code\":\"ID007\",\"fund_name\":\"Saham Satu\",\"fund_type\":\"equity\","
            + "\"investment_manager\":{\"name\":\"MI Satu\",\"icon_url\":\"\"},\"nav\":{\"value\":110}}},"
            + "{\"current\":450,\"initial\":500,\"growth\":-50,\"unit\":5,"
            + "\"product\":{\"id\":8,\"isin_code\":\"ID008\",\"fund_name\":\"Saham Dua\",\"fund_type\":\"equity\","
            + "\"investment_manager\":{\"name\":\"MI Dua\"},\"nav\":{\"value\":90}}}";
    /**
     * Fund 7's product detail, served at /products/7; its id and name match the first held fund,
     * so the checkout opened from that row loads the same fund.
     */
    private static final String FUND = "{\"id\":7,\"fund_name\":\"Saham Satu\",\"fund_type\":\"equity\",\"fund_type_text\":\"Saham\","
            + "\"investment_manager\":{\"name\":\"MI Satu\"},\"nav\":{\"value\":110},\"current_min_subscription\":10000}";

    private MockWebServer server;

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /** Answers the Portfolio tab and the equity funds with the held funds; other calls as [more] does. */
    public static Dispatcher holding(Function<RecordedRequest, MockResponse> more) {
        return new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("mutual-fund/portfolios/summaries")) {
                    // The summary's totals are the two held funds added up: initial 1000 + 500 =
                    // 1500, current 1100 + 450 = 1550, growth 100 - 50 = 50. Its one group,
                    // captioned Saham, is the row heldFunds() taps.
                    return new MockResponse().setBody("{\"data\":{\"initial\":1500,\"current\":1550,\"growth\":50,\"groups\":["
                            + "{\"type\":\"equity\",\"type_text\":\"Saham\",\"products_count\":2,\"initial\":1500,\"current\":1550,\"growth\":50}]}}");
                }
                // Any fund type in the query gets the same two held funds.
                if (path.contains("mutual-fund/portfolios?fund_type=")) return new MockResponse().setBody("{\"data\":[" + FUNDS + "]}");
                // An empty cashback list keeps that call from falling through to the test's own
                // answers.
                if (path.contains("direct-cashback/transactions")) return new MockResponse().setBody("{\"data\":[]}");
                return more.apply(request);
            }
        };
    }

    /** Signed in, from the app's start: the Portfolio tab, then the equity row; the screen listing the held funds. */
    public static Activity heldFunds() throws Exception {
        Activity host = FundTypePortfolioJobTest.signedInPortfolioTab();
        tap(await(host, "Saham"));
        // The test waits on the second fund rather than the first, so both rows have been bound
        // before the caller reads the screen.
        await(host, "Saham Dua");
        return host;
    }

    /** The button of the held fund's row that reads the text (the row of Saham Satu comes first). */
    public static View button(Activity host, String text) throws InterruptedException {
        // Waits for the first row before searching the whole window, and gives null if that wait
        // found nothing.
        return await(host, "Saham Satu") == null ? null : shown(host.getWindow().getDecorView(), text);
    }

    @Test
    public void theHeldFundsRowShowsItsValuesAndItsBuyButtonOpensTheBuyCheckoutOfTheFund() throws Exception {
        server = TestHost.serve(holding(request -> {
            String path = request.getPath();
            if (path.endsWith("/investors/me")) return new MockResponse().setBody("{\"data\":{\"id\":1,\"state\":\"approved\",\"risk_profile_rank\":3}}");
            if (path.endsWith("/products/7")) return new MockResponse().setBody("{\"data\":" + FUND + "}");
            return new MockResponse().setResponseCode(404);
        }));
        Activity host = heldFunds();

        View screen = host.getWindow().getDecorView();
        // The figures follow FUNDS: current 1100 shows as Rp1.100 with a dot between thousands,
        // initial 1000 as the purchase value, and unit 10 as the total.
        assertNotNull(shown(screen, "Rp1.100"));
        assertNotNull(shown(screen, "Nilai Pembelian: Rp1.000"));
        assertNotNull(shown(screen, "Total Unit: 10"));
        // Growth is taken over the initial amount: 100 / 1000 gives +10.00% in the positive
        // colour, and -50 / 500 gives -10.00% in the negative one.
        assertEquals(Colors.positive, shown(screen, "+Rp100 (+10.00%)").getCurrentTextColor());
        assertEquals(Colors.negative, shown(screen, "-Rp50 (-10.00%)").getCurrentTextColor());
        assertNotNull(shown(screen, "Jual"));
        assertNull("switching is off", shown(screen, "Alihkan"));

        // The checkout is checked by the fund's name, so it must belong to fund 7, the first row's
        // fund.
        Activity checkout = next(host, button(host, "Beli"), CheckoutScreen.class.getName());
        await(checkout, "Saham Satu");
        await(checkout, "Nominal Pembelian");
    }

    @Test
    public void aTapOnTheRowOpensTheFundsDetail() throws Exception {
        // Every call beyond the held funds fails, so this test checks only that the detail screen
        // opens, not what it loads.
        server = TestHost.serve(holding(request -> new MockResponse().setResponseCode(404)));
        Activity host = heldFunds();

        next(host, await(host, "Saham Satu"), "app.product2.ProductDetailFragment");
    }
}
