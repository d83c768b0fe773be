package app.fund.list;

import static com.quadenex.android.JobSteps.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.quadenex.android.DeeplinkForwarderActivity;
import com.quadenex.android.TestHost;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
    private MockWebServer server;

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void aFilterKeyLinkListsTheServedFundUnderItsFilterHeader() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath().replace("/_exclusive/bmoney/mutual-fund/products", "");
                return path.startsWith("?") ? new MockResponse().setBody("{\"data\":[" + FUND + "],\"meta\":{\"total\":1}}")
                        : path.startsWith("/filters/details?") ? new MockResponse().setBody("{\"data\":{\"name\":\"Pasar Uang\"}}")
                        : new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fundapp.example/reksa/products?filter_key=money_market"));
        Activity list = opened(Robolectric.buildActivity(DeeplinkForwarderActivity.class, link).setup().get());
        await(list, "Dana Kas");
        await(list, "Filter");
        await(list, "Urutkan");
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
}
