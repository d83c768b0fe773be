/*
 * Serves a summary with a partner part, a set of funds and trade history, then drives the
 * Portofolio tab's tiles and links. serve, or an inline dispatcher, must run before signing in,
 * because the tab's calls start as soon as it opens. The boolean given to serve fills the
 * summary's all_portfolio_included flag, which separates the linked case from the unlinked one.
 * The paging test, the failure test and the unconfirmed test build the host themselves, leaving
 * out the confirmed flag or the standard dispatcher as each case needs.
 */
package app.portfolio;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadenex.android.R;
import com.quadenex.android.TestHost;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A signed-in, confirmed user with part of the portfolio in the partner app opens the Portofolio
 * tab: the BMoney tile opens that part's value and the funds held in it, and the history link the
 * purchases and sales; while the partner part isn't linked, its tile opens the onboarding, whose
 * action opens the linking sheet, which sends the link; once linked, the tile opens the partner
 * part. An account not yet confirmed is asked to verify its number instead of seeing the BMoney part.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PortfolioHeaderJobTest {
    /**
     * Totals of 1100 over 1000 give +100, shown as +10.00%; the bukareksa part is 550 over 500,
     * also +10.00%. The %s is all_portfolio_included, filled by String.format with true or false.
     */
    private static final String SUMMARY = "{\"data\":{\"initial\":1000,\"current\":1100,\"growth\":100,\"growth_percentage\":0.1,"
            + "\"groups\":[{\"type\":\"equity\",\"type_text\":\"Saham\",\"products_count\":1,\"initial\":600,\"current\":700,\"growth\":100,"
            + "\"bukareksa\":{\"initial\":500,\"current\":550,\"growth\":50}},"
            + "{\"type\":\"money_market\",\"type_text\":\"Pasar Uang\",\"products_count\":1,\"initial\":400,\"current\":400,\"growth\":0}],"
            + "\"bukareksa\":{\"initial\":500,\"current\":550,\"growth\":50,\"growth_percentage\":0.1,\"all_portfolio_included\":%s}}}";
    /** Two funds held in BMoney, one of them also in the partner app, and one only bought and not yet held. */
    private static final String FUNDS = "{\"current\":700,\"initial\":600,\"growth\":100,\"growth_percentage\":0.1667,"
            + "\"bukareksa\":{\"current\":550,\"initial\":500,\"growth\":50,\"growth_percentage\":0.1},"
            + "\"product\":{\"id\":7,\"fund_name\":\"Saham Satu\",\"fund_type\":\"equity\",\"investment_manager\":{\"name\":\"MI Satu\"}}},"
            + "{\"current\":400,\"initial\":400,\"product\":{\"id\":8,\"fund_name\":\"Dana Kas\",\"fund_type\":\"money_market\",\"investment_manager\":{\"name\":\"MI Dua\"}}},"
            + "{\"current\":0,\"outstanding_nominal\":500,\"product\":{\"id\":9,\"fund_name\":\"Dana Tunggu\",\"fund_type\":\"money_market\"}}";
    /**
     * A paid subscription of 150000, shown as Rp150.000 with dot grouping; the paging test
     * rewrites its nominal and date for each item.
     */
    private static final String BUY = "{\"id\":12,\"type\":\"subscription\",\"nominal\":150000,\"state\":\"paid\",\"state_desc\":\"Berhasil\","
            + "\"date\":\"2026-12-01T10:00:00Z\",\"product\":{\"id\":7,\"fund_name\":\"Saham Satu\",\"fund_type\":\"equity\",\"fund_type_text\":\"Saham\"}}";
    /**
     * A paid redemption of 90000, shown as Rp90.000.
     */
    private static final String SALE = "{\"id\":13,\"type\":\"redemption\",\"nominal\":90000,\"state\":\"paid\",\"state_desc\":\"Berhasil\","
            + "\"date\":\"2026-12-03T10:00:00Z\",\"product\":{\"id\":8,\"fund_name\":\"Dana Kas\",\"fund_type\":\"money_market\",\"fund_type_text\":\"Pasar Uang\"}}";

    /**
     * Each test assigns this before the app starts, and stop shuts it down.
     */
    private MockWebServer server;

    private Activity portfolioTab(boolean partnerLinked) throws Exception {
        // Serving first ensures the mock server is up before the tab makes its first calls.
        serve(partnerLinked);
        return FundTypePortfolioJobTest.signedInPortfolioTab();
    }

    private void serve(boolean partnerLinked) throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // partnerLinked becomes all_portfolio_included in the summary.
                if (path.contains("mutual-fund/portfolios/summaries")) return new MockResponse().setBody(String.format(SUMMARY, partnerLinked));
                // Every fund-type request gets the same three funds, whatever type it asks for.
                if (path.contains("mutual-fund/portfolios?fund_type=")) return new MockResponse().setBody("{\"data\":[" + FUNDS + "]}");
                if (path.contains("mutual-fund/transactions?types=")) {
                    // The subscription type gets the purchase, the redemption type gets the sale,
                    // and any other type gets an empty list.
                    String page = path.contains("=subscription") ? BUY : path.contains("=redemption") ? SALE : "";
                    return new MockResponse().setBody("{\"data\":[" + page + "]}");
                }
                // The investor record reports link_portfolio_bukareksa as true in both modes, so
                // only the summary flag tells the linked and unlinked cases apart.
                if (path.contains("mutual-fund/investors/me")) return new MockResponse().setBody("{\"data\":{\"id\":1,\"link_portfolio_bukareksa\":true}}");
                return new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void theLinkedTilesShowEachPartsValueAndItsFundsAndTheHistoryLinkTheTrades() throws Exception {
        Activity host = portfolioTab(true);
        // Linked, the partner part is counted in: its tile opens that part and the funds held there.
        tap(await(host, "Nilai di aplikasi mitra: Rp550 (+10.00%)"));
        await(host, "Detail Portofolio");
        await(host, "Saham Satu");
        assertFalse(shows(host.getWindow().getDecorView(), "Hubungkan portofoliomu ke BMoney"));
        assertFalse("a fund held only in BMoney isn't listed", shows(host.getWindow().getDecorView(), "Dana Kas"));

        // Back returns to the tab before the next tile is tapped.
        host.onBackPressed();
        // The app's own tile shows the 1100 total, dot-grouped as Rp1.100, with 100 / 1000 =
        // +10.00%.
        tap(await(host, "Nilai di BMoney: Rp1.100 (+10.00%)"));

        await(host, "Rp1.100");
        await(host, "+Rp100 (+10.00%)");
        await(host, "Saham Satu");
        await(host, "Rp700");
        await(host, "Dana Kas");
        assertFalse("a fund bought but not yet held isn't listed", shows(host.getWindow().getDecorView(), "Dana Tunggu"));

        host.onBackPressed();
        tap(await(host, "Riwayat Portofolio"));
        await(host, "Rp150.000");
        await(host, "Rp90.000");
    }

    @Test
    public void theHistoryListsThePurchasesPastTheFirstPage() throws Exception {
        // Eleven purchases, newest first, served a page at a time (offset, limit) as the API pages them.
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("mutual-fund/portfolios/summaries")) return new MockResponse().setBody(String.format(SUMMARY, true));
                if (!path.contains("mutual-fund/transactions?types=")) return new MockResponse().setResponseCode(404).setBody("{}");
                // offset and limit come from the query, and Integer.parseInt throws if either is
                // missing.
                int offset = Integer.parseInt(request.getRequestUrl().queryParameter("offset"));
                StringBuilder page = new StringBuilder();
                // Only subscriptions fill a page, capped at 11 items; for example, offset 10 with
                // limit 10 gives end 11 and one item, and offset 20 gives none.
                int end = path.contains("=subscription") ? Math.min(11, offset + Integer.parseInt(request.getRequestUrl().queryParameter("limit"))) : 0;
                for (int i = offset; i < end; i++) {
                    // Item i has nominal (i + 1) thousand, so Rp1.000 for the first and Rp11.000
                    // for the eleventh, and each date is a day earlier than the one before, so
                    // newer purchases come first.
                    page.append(i == offset ? "" : ",").append(BUY.replace("150000", (i + 1) + "000").replace("12-01", "11-" + (30 - i)));
                }
                return new MockResponse().setBody("{\"data\":[" + page + "]}");
            }
        });
        // This dispatcher is set before signing in, and it takes the place of serve for the whole
        // test.
        Activity host = FundTypePortfolioJobTest.signedInPortfolioTab();
        tap(await(host, "Riwayat Portofolio"));
        await(host, "Rp1.000");
        FundTypePortfolioJobTest.scrollToEnd(host.getWindow().getDecorView());
        // Rp11.000 is the eleventh purchase, reached only after scrolling to the end of the
        // history list.
        await(host, "Rp11.000");
    }

    @Test
    public void theUnlinkedPartnerTileOnboardsAndItsSheetSendsTheLink() throws Exception {
        Activity host = portfolioTab(false);
        tap(await(host, "Nilai di aplikasi mitra: Rp550 (+10.00%)"));
        await(host, "Hubungkan portofoliomu ke BMoney");
        // Rp550 is the partner part's current value from the summary.
        await(host, "Rp550");

        await(host, "Hubungkan Portofolio").performClick();
        Activity sheet = sheet(host);
        // Rp1.650 is the app total of 1100 plus the partner's 550.
        await(sheet, "Portofolio senilai Rp1.650 akan dihubungkan ke akun BMoney kamu.");
        // Drains every request recorded so far without waiting, so the next takeRequest returns
        // the one the button sends.
        while (server.takeRequest(0, TimeUnit.SECONDS) != null) {
            // What the tab and the sheet asked for.
        }
        await(sheet, "Lanjutkan").performClick();
        // Waits up to five seconds for the request that Lanjutkan triggers.
        RecordedRequest link = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("PATCH", link.getMethod());
        // The link is sent as a PATCH whose body sets only link_portfolio_bukareksa to true.
        assertEquals("{\"link_portfolio_bukareksa\":true}", link.getBody().readUtf8());
    }

    @Test
    public void aSummaryThatFailsAfterTheCacheLookupOffersTheRetry() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // The summary's connection drops a moment later, once the cache has been looked up.
                if (request.getPath().contains("mutual-fund/portfolios/summaries")) Thread.sleep(1000);
                // Every response disconnects after reading the request, so every call fails; only
                // the summary's failure is delayed.
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST);
            }
        });
        // signedInPortfolioTab confirms the user, so the retry comes from the failed summary and
        // not from the unconfirmed prompt.
        await(FundTypePortfolioJobTest.signedInPortfolioTab(), "Coba Lagi");
    }

    @Test
    public void anUnconfirmedUsersBMoneyTileAsksToVerifyTheNumberAndItsActionOpensTheAccountTab() throws Exception {
        // Calls serve directly instead of portfolioTab, because portfolioTab would set the
        // confirmed flag.
        serve(true);
        // Signed in as the login leaves an account whose "confirmed" is false.
        signIn();
        Activity host = start();
        ((BottomNavigationView) host.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_portfolio);
        tap(await(host, "Nilai di BMoney: Rp1.100 (+10.00%)"));
        await(host, "Verifikasi nomor HP kamu dulu untuk melihat portofolio di BMoney.");
        assertFalse(shows(host.getWindow().getDecorView(), "Saham Satu"));
        tap(await(host, "Verifikasi Sekarang"));
        letCallsReturn();
        // The action switches the bottom navigation to the account tab.
        assertEquals(R.id.navigation_account, ((BottomNavigationView) host.findViewById(R.id.navView)).getSelectedItemId());
    }
}
