package app.transaction;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import aggregate.Api4Client;
import analytics.UserPreferences;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.MainActivity;
import com.quadenex.android.R;
import com.quadenex.android.TestHost;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A signed-in user opens the Transaksi tab's Jual page and taps a sale: its detail shows the sale's
 * cost section and its transaction number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SaleDetailJobTest {
    private static final String API = "/_exclusive/bmoney/mutual-fund/transactions";
    private static final String SALE = "{\"id\":21,\"type\":\"redemption\",\"nominal\":150000,\"transaction_id\":\"TRX-21\","
            + "\"state\":\"paid\",\"state_desc\":\"Berhasil\",\"date\":\"2026-12-01T10:00:00Z\","
            + "\"product\":{\"id\":7,\"fund_name\":\"Dana Kas\",\"fund_type_text\":\"Pasar Uang\"}}";

    private static void letCallsReturn() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aTapOnASaleShowsItsCostSectionAndTransactionNumber() throws Exception {
        Api4Client.okHttpClient = null;
        Api4Client.retrofit = null;
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith(API + "?types=redemption")) return new MockResponse().setBody("{\"data\":[" + SALE + "],\"meta\":{\"total\":1}}");
                if (path.equals(API + "/21")) return new MockResponse().setBody("{\"data\":" + SALE + "}");
                return new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        try {
            UserPreferences session = BMoneyApplication.getAppComponent().provideUserPreferences();
            session.setLogin(true);
            session.setToken("token-1");
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Activity host = Robolectric.buildActivity(AtomicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ((BottomNavigationView) host.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_transaction);
            letCallsReturn();
            ((View) find(host.getWindow().getDecorView(), "Jual").getParent()).performClick();
            letCallsReturn();
            assertTrue(find(host.getWindow().getDecorView(), "Nilai Penjualan").isShown());
            host.findViewById(R.id.transactionItemCardMV).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Activity detail = Robolectric.buildActivity(AtomicActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            letCallsReturn();

            View page = detail.getWindow().getDecorView();
            assertTrue(find(page, "Detail Penjualan").isShown());
            assertTrue(find(page, "TRX-21").isShown());
        } finally {
            server.shutdown();
        }
    }
}
