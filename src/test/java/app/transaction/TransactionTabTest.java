package app.transaction;

import com.quadenex.android.TestHost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A signed-in user opens the Transaksi tab: its tabs are named, the purchases the backend serves are
 * listed, and a tap on one opens its detail, which the screen fetches by the transaction's id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TransactionTabTest {
    private static final String API = "/_exclusive/bmoney/mutual-fund/transactions";
    private static final String PURCHASE = "{\"id\":11,\"type\":\"subscription\",\"nominal\":150000,"
            + "\"transaction_id\":\"TRX-11\",\"payment_id\":\"PAY-11\",\"state\":\"paid\",\"state_desc\":\"Berhasil\",\"unit\":12.5,"
            + "\"date\":\"2026-12-01T10:00:00Z\",\"product\":{\"id\":7,\"fund_name\":\"Dana Kas\",\"fund_type_text\":\"Pasar Uang\","
            + "\"investment_manager\":{\"name\":\"Manajer Satu\"}}}";

    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void serve() throws Exception {
        // The API client is built once per test JVM: drop the one another test pointed at its server.
        Api4Client.okHttpClient = null;
        Api4Client.retrofit = null;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                if (path.equals(API + "/constants")) {
                    return new MockResponse().setBody("{\"data\":{\"subscription_states\":[{\"states\":[\"paid\"],\"text\":\"Berhasil\"}]}}");
                }
                if (path.startsWith(API + "?types=subscription")) {
                    return new MockResponse().setBody("{\"data\":[" + PURCHASE + "],\"meta\":{\"total\":1}}");
                }
                if (path.equals(API + "/11")) {
                    return new MockResponse().setBody("{\"data\":" + PURCHASE + "}");
                }
                return new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        server.start(TestHost.PORT);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private static void letCallsReturn() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private static boolean shows(View view, String text) {
        if (!view.isShown()) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void theTabListsThePurchasesAndATapOpensTheDetailOfThatTransaction() throws Exception {
        UserPreferences session = BMoneyApplication.getAppComponent().provideUserPreferences();
        session.setLogin(true);
        session.setToken("token-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity host = Robolectric.buildActivity(AtomicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) host.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_transaction);
        letCallsReturn();

        View list = host.getWindow().getDecorView();
        assertTrue(paths.toString(), shows(list, "Dana Kas"));
        assertTrue(shows(list, "Rp150.000"));
        assertTrue(shows(list, "Berhasil"));
        assertTrue(shows(list, "Pembelian") && shows(list, "Jual") && shows(list, "Pengalihan"));

        host.findViewById(R.id.transactionItemCardMV).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(AtomicActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(AtomicActivity.class, next).setup().get();
        letCallsReturn();

        assertTrue(paths.contains(API + "/11"));
        View page = detail.getWindow().getDecorView();
        assertTrue(shows(page, "Detail Transaksi"));
        assertTrue(shows(page, "Dana Kas"));
        assertTrue(shows(page, "PAY-11"));
    }
}
