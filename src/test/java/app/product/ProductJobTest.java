/*
 * Runs the fund search and the Produk tab from a started app, with and without a mock server. The
 * first two tests have no server and expect the search's empty result and the list's failure
 * state. The second also recreates the screen to check that the restored Produk tab does not
 * linger over Beranda. The third serves filters, header menus and a fund list chosen by the filter
 * keys in the query. It records every one-item count request and follows the filter sheet's result
 * back to a list screen.
 */
package app.product;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadenex.android.MainActivity;
import com.quadenex.android.R;
import com.quadenex.android.TestHost;
import com.quadenex.android.database.TimelyDatabase;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * The fund jobs from the app's start: the home's "Cari reksa dana" opens the product search, whose
 * typed query runs a search after its debounce (no server in tests: "not found"); the Produk tab
 * loads the fund list (no server: its failure state); with a server, its header shows the served
 * menus, its filter sheet the served categories, a ticked one asks the count of its funds, and
 * applying lists them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProductJobTest {
    /**
     * Two funds, one per type; the server picks them by the fund_type each carries, so
     * money_market selects Dana Kas and equity selects Saham Maju.
     */
    private static final String[] FUNDS = {
        "{\"id\":7,\"fund_name\":\"Dana Kas\",\"fund_type_text\":\"Pasar Uang\",\"fund_type\":\"money_market\",\"investment_manager\":{\"name\":\"MI\"},\"nav\":{\"value\":1500.5}}",
        "{\"id\":8,\"fund_name\":\"Saham Maju\",\"fund_type_text\":\"Saham\",\"fund_type\":\"equity\",\"investment_manager\":{\"name\":\"MI\"},\"nav\":{\"value\":900}}"};

    @Test
    public void searchFromHomeAndProductTab() throws Exception {
        Activity host = start();
        idle();

        await(host, "Cari reksa dana").performClick();
        idle();
        Activity searchScreen = opened(host);
        await(searchScreen, "Cari berdasarkan nama produk atau manajer investasi.");
        // The search screen's first text field is taken as the query box; setting its text alone
        // starts the search once the debounce has run.
        EditText query = all(searchScreen.getWindow().getDecorView(), EditText.class).get(0);
        query.setText("abc");
        await(searchScreen, "Produk tidak ditemukan");

        BottomNavigationView navView = host.findViewById(R.id.navView);
        navView.setSelectedItemId(R.id.navigation_product);
        assertEquals(R.id.navigation_product, navView.getSelectedItemId());
        // isShown checks that the failure text is visible, not only present in the view tree.
        assertTrue(await(host, "Gagal memuat produk").isShown());
    }

    @Test
    public void theTabLeftOpenWhenTheScreenIsRecreatedGivesWayToTheNextTab() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main activity starts the tabbed screen as its next activity, and that intent gets
        // its own controller so the test can recreate it.
        ActivityController<AtomicActivity> screen = Robolectric.buildActivity(AtomicActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ((BottomNavigationView) screen.get().findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_product);
        await(screen.get(), "Gagal memuat produk");

        // Turning the phone recreates the screen on the Produk tab; Beranda then replaces it.
        screen.recreate();
        idle();
        Activity host = screen.get();
        ((BottomNavigationView) host.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_home);
        await(host, "Cari reksa dana");
        // A leftover Produk fragment from before the recreation would still show its failure text
        // here.
        assertFalse(shows(host.getWindow().getDecorView(), "Gagal memuat produk"));
    }

    @Test
    public void theProductTabsFilterCountsAndListsTheFundsOfTheTickedCategory() throws Exception {
        // Count requests are added on the server's thread and read on the test's thread, hence a
        // thread-safe list.
        List<String> counts = new CopyOnWriteArrayList<>();
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The shared prefix is dropped so the checks below see only what follows the
                // products path: /filters, /home-menus, or a bare query for the list itself.
                String path = request.getPath().replace("/_exclusive/bmoney/mutual-fund/products", "");
                if (path.startsWith("/filters?")) {
                    return new MockResponse().setBody("{\"data\":{\"recommendation_tags\":[{\"name\":\"Pasar Uang\",\"filter_key\":\"money_market\"}],\"categories\":["
                            + "{\"list_type\":\"button\",\"category_name\":\"Jenis Reksa Dana\",\"selection_type\":\"multiple\",\"tags\":[{\"name\":\"Pasar Uang\",\"filter_key\":\"money_market\"},{\"name\":\"Saham\",\"filter_key\":\"equity\"}]},"
                            + "{\"category_name\":\"Risiko\",\"selection_type\":\"single\",\"tags\":[{\"name\":\"Rendah\",\"filter_key\":\"low\"}]}]}}");
                }
                if (path.contains("/home-menus?")) {
                    return new MockResponse().setBody("{\"data\":[{\"name\":\"Pendapatan Tetap\",\"image_url\":\"/menu/fixed.png\"},{\"name\":\"Campuran\",\"image_url\":\"/menu/mixed.png\"}]}");
                }
                // Any other path under products fails, so only a query on the list reaches the
                // fund matching.
                if (!path.startsWith("?")) return new MockResponse().setResponseCode(404).setBody("{}");
                // The funds whose type the filters name.
                StringBuilder found = new StringBuilder();
                int total = 0;
                for (String fund : FUNDS) {
                    // The regex pulls out the fund's own fund_type, which the path must name after
                    // filters%5B%5D=, the encoded filters[]=. A query with filters%5B%5D=equity
                    // matches only Saham Maju, so data holds one fund and total is 1.
                    if (path.contains("filters%5B%5D=" + fund.replaceAll(".*\"fund_type\":\"(\\w+)\".*", "$1"))) {
                        // The counter numbers the matches and puts a comma before every fund but
                        // the first.
                        found.append(total++ == 0 ? "" : ",").append(fund);
                    }
                }
                // A one-item page followed by more parameters is the sheet's count request, not
                // the list.
                if (path.contains("limit=1&")) counts.add(path);
                return new MockResponse().setBody("{\"data\":[" + found + "],\"meta\":{\"total\":" + total + "}}");
            }
        });
        try {
            Activity host = start();
            ((BottomNavigationView) host.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_product);
            await(host, "Dana Kas");
            // The header's menu cells, their icons sized (each cell logged the size missing on each render).
            await(host, "Campuran");
            assertTrue(ShadowLog.getLogsForTag("CRASH_HANDLED").stream().noneMatch(log -> log.msg.contains("CategoryView")));
            tap(await(host, "Filter"));
            // Peeking leaves the intent queued; it is kept so the sheet's result can be handed
            // back under that same request.
            Intent opening = shadowOf(host).peekNextStartedActivity();
            Activity sheet = sheet(host);
            await(sheet, "Jenis Reksa Dana");
            assertTrue(shows(sheet.getWindow().getDecorView(), "Rendah"));
            // Before any tick no filter key is in the query, so no fund matches and the total is
            // 0.
            await(sheet, "Tampilkan 0 Produk");

            tap(await(sheet, "Saham"));
            View apply = await(sheet, "Tampilkan 1 Produk");
            // Ticking Saham must send exactly one count request, naming equity and not
            // money_market, and its total of 1 shows on the apply button.
            assertEquals(1, counts.size());
            assertTrue(counts.get(0), counts.get(0).contains("filters%5B%5D=equity") && !counts.get(0).contains("money_market"));
            tap(apply);
            idle();
            assertTrue(sheet.isFinishing());
            // Robolectric does not route a finished activity's result to its caller, so the test
            // passes the sheet's code and data back to the host itself.
            shadowOf(host).receiveResult(opening, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
            Activity results = opened(host);
            await(results, "Saham Maju");
            assertNull(shown(results.getWindow().getDecorView(), "Dana Kas"));
        } finally {
            server.shutdown();
            // The lists are kept a day: the next start asks again.
            Thread clear = new Thread(TimelyDatabase.INSTANCE::clearAllTables);
            // The clearing runs on its own thread and is joined, so the tables are empty before
            // the next test begins.
            clear.start();
            clear.join();
        }
    }
}
