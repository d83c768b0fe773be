/*
 * Serves a fixed portfolio from a mock server and walks a signed-in, confirmed user into the
 * Portofolio tab through the bottom navigation. The dispatcher answers the summary from the shared
 * static groups string, so each test can shape the summary before the app asks for it. Fund-type
 * requests are answered with equity holdings only. The static helpers signedInPortfolioTab and
 * scrollToEnd are reused by the header tests in the same package, and they need a server to be
 * serving before they are called.
 */
package app.portfolio;

import com.quadenex.android.TestHost;
import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import analytics.UserPreferences;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadenex.android.R;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A signed-in, confirmed user opens the Portofolio tab: the summary lists the equity holdings,
 * and a tap on that row opens the portfolio of the fund type: the fund held, then the purchase and
 * the sale in process (amount and estimated units, value and units at the last price).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FundTypePortfolioJobTest {
    /**
     * One held equity fund: current 1100 against initial 1000, with 10 units at a NAV of 110, so
     * 10 × 110 = 1100 and the screen shows Total Unit: 10.
     */
    private static final String FUND = "{\"current\":1100,\"initial\":1000,\"growth\":100,\"unit\":10,"
            + "\"product\":{\"id\":7,\"isin_code\":\"ID007\",\"fund_name\":\"Saham Satu\",\"fund_type\":\"equity\","
            + "\"investment_manager\":{\"name\":\"MI Satu\"},\"nav\":{\"value\":110}}}";
    /**
     * Two equity entries with current 0. The first has an outstanding nominal of 500 at NAV 100,
     * shown as Rp500 with an estimated 500 / 100 = 5 units. The second has 2 outstanding units at
     * NAV 150, shown as Total Unit: 2 and Rp300 (2 × 150).
     */
    private static final String PENDING = "{\"current\":0,\"outstanding_nominal\":500,\"product\":{\"id\":8,"
            + "\"fund_name\":\"Saham Dua\",\"fund_type\":\"equity\",\"investment_manager\":{\"name\":\"MI Dua\"},\"nav\":{\"value\":100}}},"
            + "{\"current\":0,\"outstanding_unit\":2,\"product\":{\"id\":9,"
            + "\"fund_name\":\"Saham Tiga\",\"fund_type\":\"equity\",\"investment_manager\":{\"name\":\"MI Tiga\"},\"nav\":{\"value\":150}}}";
    /**
     * The single summary group; its type_text Saham is the row the first test taps.
     */
    private static final String GROUP = "{\"type\":\"equity\",\"type_text\":\"Saham\",\"products_count\":1,"
            + "\"initial\":1000,\"current\":1100,\"growth\":100,\"growth_percentage\":0.1}";

    private static MockWebServer server;
    /** The fund-type groups the summary answers with. */
    private static String groups;

    @Before
    public void serve() throws Exception {
        // Reset for every test, because the empty-portfolio test overwrites this shared static
        // before signing in.
        groups = GROUP;
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The summary totals are fixed, and only the groups array changes from test to
                // test.
                if (path.contains("mutual-fund/portfolios/summaries")) {
                    return new MockResponse().setBody("{\"data\":{\"initial\":1000,\"current\":1100,\"growth\":100,"
                            + "\"growth_percentage\":0.1,\"groups\":[" + groups + "]}}");
                }
                if (path.contains("mutual-fund/portfolios?fund_type=")) {
                    // Only the equity type gets funds, the held one followed by the two pending
                    // ones; every other type gets an empty list.
                    return new MockResponse().setBody("{\"data\":[" + (path.endsWith("=equity") ? FUND + "," + PENDING : "") + "]}");
                }
                if (path.contains("direct-cashback/transactions")) {
                    return new MockResponse().setBody("{\"data\":[]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    static void scrollToEnd(View view) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // The adapter must already be set, because getAdapter() returns null otherwise and the
            // call would throw.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // Idling the main looper after the scroll binds the newly visible rows before any text
            // lookup.
            shadowOf(Looper.getMainLooper()).idle();
        } else if (view instanceof ViewGroup) {
            // Recurses depth-first into every child, so nested lists anywhere in the tree are
            // scrolled too.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollToEnd(((ViewGroup) view).getChildAt(i));
        }
    }

    private static void chooseTab(Activity host, int tab) throws InterruptedException {
        ((BottomNavigationView) host.findViewById(R.id.navView)).setSelectedItemId(tab);
        // Lets the calls triggered by the tab switch return before the caller looks at the screen.
        letCallsReturn();
    }

    /** Signed in with a confirmed phone, from the app's start: the Portfolio tab, its calls back. */
    static Activity signedInPortfolioTab() throws Exception {
        UserPreferences session = signIn();
        // signIn alone leaves the account unconfirmed, so the confirmed flag is set to true on the
        // session through its delegate.
        session.isConfirmed$delegate.setValue(session, UserPreferences.properties[21], true);

        Activity host = start();
        // Idling before choosing the tab lets start-up work settle, so the tab switch is not lost.
        idle();
        ((BottomNavigationView) host.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_portfolio);
        letCallsReturn();
        return host;
    }

    @Test
    public void portfolioTabListsTheFundTypeAndItsRowOpensTheFundsOfThatType() throws Exception {
        Activity host = signedInPortfolioTab();
        // Nothing held in the partner app (the summary has no partner part): no partner tile, and
        // choosing the tab again offers no linking sheet.
        assertFalse(all(host.getWindow().getDecorView(), TextView.class).stream()
                .anyMatch(text -> text.getText().toString().startsWith("Nilai di aplikasi mitra")));
        // Going to Home and back runs the tab's entry again, which is when a linking sheet would
        // be started.
        chooseTab(host, R.id.navigation_home);
        chooseTab(host, R.id.navigation_portfolio);
        assertNull("no linking sheet", shadowOf(host).getNextStartedActivity());
        View row = shown(host.getWindow().getDecorView(), "Saham");
        assertNotNull("the summary lists the equity holdings", row);
        tap(row);
        letCallsReturn();

        View screen = host.getWindow().getDecorView();
        assertNotNull(shown(screen, "Portofolio reksa dana Saham"));
        assertNotNull(shown(screen, "Saham Satu"));
        assertNotNull(shown(screen, "Total Unit: 10"));
        // The pending rows sit below the held fund, so the lists are scrolled to the end to bind
        // them.
        scrollToEnd(screen);
        assertNotNull(shown(screen, "Pembelian Diproses"));
        assertNotNull(shown(screen, "Rp500"));
        // The estimated units of the 500 purchase at NAV 100.
        assertNotNull(shown(screen, "Total Unit: 5"));
        assertNotNull(shown(screen, "Penjualan Diproses"));
        assertNotNull(shown(screen, "Rp300"));
        assertNotNull(shown(screen, "Total Unit: 2"));
    }

    @Test
    public void withNoHoldingsTheTabShowsTheEmptyPortfolioWhoseActionOpensTheMoneyMarketGroup() throws Exception {
        // The server lists every fund type, those held at zero, which the summary leaves out.
        groups = "";
        // Builds four zero-valued groups joined by commas; the first gets no leading comma because
        // groups is still empty at that point.
        for (String[] type : new String[][] {{"money_market", "Pasar Uang"}, {"fixed_income", "Pendapatan Tetap"}, {"equity", "Saham"}, {"mixed_asset", "Campuran"}}) {
            groups += (groups.isEmpty() ? "" : ",") + "{\"type\":\"" + type[0] + "\",\"type_text\":\"" + type[1]
                    + "\",\"products_count\":0,\"initial\":0,\"current\":0,\"growth\":0}";
        }
        Activity host = signedInPortfolioTab();

        View action = shown(host.getWindow().getDecorView(), "Mulai Investasi");
        assertNotNull(shown(host.getWindow().getDecorView(), "Portofolio masih kosong"));
        // Groups held at zero are not listed, so no fund-type name appears on the empty screen.
        assertFalse(shows(host.getWindow().getDecorView(), "Pendapatan Tetap"));
        tap(action);
        await(host, "Portofolio reksa dana Pasar Uang");
        // The money-market group's page heads with its values at zero.
        assertNotNull(shown(host.getWindow().getDecorView(), "0"));
    }
}
