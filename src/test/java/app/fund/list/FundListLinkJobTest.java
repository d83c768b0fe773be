package app.fund.list;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.quadenex.android.DeeplinkForwarderActivity;
import com.quadenex.android.R;
import com.quadenex.android.TestHost;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import com.rensavan.android.lib.bazaar.widget.viewgroup.SheetLayout;
import dialog.Dialogs;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A fund-list link with a filter key opens the fund list, and a fund-type link (blank filter key) the
 * fund tabs; each list draws the served fund's row under its Filter and Urutkan header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FundListLinkJobTest {
    private static final String FUND = "{\"id\":7,\"fund_name\":\"Dana Kas\",\"fund_type_text\":\"Pasar Uang\",\"fund_type\":\"money_market\","
            + "\"investment_manager\":{\"name\":\"MI\"},\"nav\":{\"value\":1500.5}}";
    private static final String SECOND = "{\"id\":8,\"fund_name\":\"Dana Tumbuh\",\"fund_type_text\":\"Pasar Uang\",\"fund_type\":\"money_market\","
            + "\"investment_manager\":{\"name\":\"MI\"},\"nav\":{\"value\":1200}}";
    private MockWebServer server;

    /** The sheet that the list started last, built, and slid into view. */
    private static ActivityController<SheetActivity> sheetOf(Activity list) throws InterruptedException {
        Intent started = shadowOf(list).peekNextStartedActivity();
        assertTrue(String.valueOf(started), started != null && SheetActivity.class.getName().equals(started.getComponent().getClassName()));
        ActivityController<SheetActivity> sheet = Robolectric.buildActivity(SheetActivity.class, started).setup();
        letCallsReturn();
        return sheet;
    }

    /** Whether the first text shows above the second in the window. */
    private static boolean above(Activity activity, String first, String second) {
        int[] one = new int[2];
        int[] two = new int[2];
        shown(activity.getWindow().getDecorView(), first).getLocationOnScreen(one);
        shown(activity.getWindow().getDecorView(), second).getLocationOnScreen(two);
        return one[1] < two[1];
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        // The sheet left open at the end keeps its identifier marked, as the app's would.
        Dialogs.initializations.clear();
        Dialogs.open.clear();
    }

    /**
     * The list sorts: "Urutkan" opens the sort sheet in sight, "Return Tertinggi" and "Terapkan" ask
     * for the funds by return, and the list shows them in the served order; Back closes the sheet,
     * so "Urutkan" opens it again.
     */
    @Test
    public void aFilterKeyLinkListsTheServedFundsUnderItsFilterHeaderAndSortsThem() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().replace("/_exclusive/bmoney/mutual-fund/products", "");
                if (path.startsWith("?")) asked.add(path);
                String funds = path.contains("=return") ? SECOND + "," + FUND : FUND + "," + SECOND;
                return path.startsWith("?") ? new MockResponse().setBody("{\"data\":[" + funds + "],\"meta\":{\"total\":2}}")
                        : path.startsWith("/filters/details?") ? new MockResponse().setBody("{\"data\":{\"name\":\"Pasar Uang\"}}")
                        : new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fundapp.example/reksa/products?filter_key=money_market"));
        Activity list = opened(Robolectric.buildActivity(DeeplinkForwarderActivity.class, link).setup().get());
        await(list, "Dana Kas");
        await(list, "Dana Tumbuh");
        await(list, "Filter");
        assertTrue(above(list, "Dana Kas", "Dana Tumbuh"));
        // The nav bar names the linked filter, by its served details.
        assertEquals("Pasar Uang", ((TextView) list.findViewById(R.id.navBarMV_title)).getText().toString());

        tap(await(list, "Urutkan"));
        ActivityController<SheetActivity> sort = sheetOf(list);
        // A draggable sheet shows its handle: the sheet activity finds its sheet as it is created.
        assertNotNull(sort.get().<SheetLayout>findViewById(R.id.sheetLayout).getIndicator());
        tap(await(sort.get(), "Return Tertinggi"));
        tap(await(sort.get(), "Terapkan"));
        letCallsReturn();
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, shadowOf(sort.get()).getResultCode(), shadowOf(sort.get()).getResultIntent());
        sort.destroy();
        letCallsReturn();
        assertTrue(asked.toString(), asked.get(asked.size() - 1).contains("=return"));
        assertTrue(above(list, "Dana Tumbuh", "Dana Kas"));

        tap(await(list, "Urutkan"));
        sort = sheetOf(list);
        sort.get().onBackPressed();
        letCallsReturn();
        assertTrue(sort.get().isFinishing());
        sort.destroy();
        tap(await(list, "Urutkan"));
        await(sheetOf(list).get(), "Return Tertinggi");
    }

    @Test
    public void aFundTypeLinkListsTheServedFund() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().contains("mutual-fund/products?") ? new MockResponse().setBody("{\"data\":[" + FUND + "],\"meta\":{\"total\":1}}")
                        : new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fundapp.example/reksa/products?type=money_market&fund_type=money_market&filter_key="));
        Activity list = opened(Robolectric.buildActivity(DeeplinkForwarderActivity.class, link).setup().get());
        await(list, "Dana Kas");
        await(list, "Filter");
        await(list, "Urutkan");
    }

    /** A link with no query at all (the developer menu's test push) opens the fund tabs of the default asset class. */
    @Test
    public void aLinkWithoutTypeListsTheServedFund() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().contains("mutual-fund/products?") ? new MockResponse().setBody("{\"data\":[" + FUND + "],\"meta\":{\"total\":1}}")
                        : new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fundapp.example/reksa/products"));
        Activity list = opened(Robolectric.buildActivity(DeeplinkForwarderActivity.class, link).setup().get());
        await(list, "Dana Kas");
        await(list, "Urutkan");
    }

    /** A top-performance link names no fund type and no filter key: it opens the tabs of the top funds. */
    @Test
    public void aTopPerformanceLinkWithoutFundTypeListsTheServedTopFunds() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().contains("mutual-fund/products/top-performances?")
                        ? new MockResponse().setBody("{\"data\":{\"title\":\"Imbal Hasil Tertinggi\",\"products\":[" + FUND + "]},\"meta\":{\"total\":1}}")
                        : new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fundapp.example/reksa/products?type=top_performance"));
        Activity list = opened(Robolectric.buildActivity(DeeplinkForwarderActivity.class, link).setup().get());
        await(list, "Dana Kas");
        await(list, "Pendapatan Tetap");
        assertEquals("Imbal Hasil Tertinggi", ((TextView) list.findViewById(R.id.navBarMV_title)).getText().toString());
    }
}
