package app.fund.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import aggregate.Api4Client;
import com.quadenex.android.DeeplinkForwarderActivity;
import com.quadenex.android.TestHost;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import java.time.Duration;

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
 * A fund-list link with a filter key opens the fund list, which draws the served fund's row under
 * its Filter and Urutkan header.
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

    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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
        Api4Client.okHttpClient = null;
        Api4Client.retrofit = null;
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fundapp.example/reksa/products?filter_key=money_market"));
        Activity start = Robolectric.buildActivity(DeeplinkForwarderActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent screen = shadowOf(start).getNextStartedActivity();
        assertEquals(AtomicActivity.class.getName(), screen.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(AtomicActivity.class, screen).setup().get();
        View page = list.getWindow().getDecorView();
        for (int i = 0; i < 40 && find(page, "Dana Kas") == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertNotNull(find(page, "Dana Kas"));
        assertNotNull(find(page, "Filter"));
        assertNotNull(find(page, "Urutkan"));
    }
}
