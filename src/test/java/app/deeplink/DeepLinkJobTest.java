package app.deeplink;

import com.quadenex.android.TestHost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import aggregate.Api4Client;
import analytics.UserPreferences;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.DeeplinkForwarderActivity;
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
 * A link to the app's host is opened as Android opens it (the manifest's VIEW filter): the router
 * matches its route and opens the screen, the transaction's detail when signed in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeepLinkJobTest {
    private static final String API = "/_exclusive/bmoney/mutual-fund/transactions";
    private static final String PURCHASE = "{\"id\":11,\"type\":\"subscription\",\"nominal\":150000,"
            + "\"transaction_id\":\"TRX-11\",\"payment_id\":\"PAY-11\",\"state\":\"paid\",\"state_desc\":\"Berhasil\",\"unit\":12.5,"
            + "\"date\":\"2026-12-01T10:00:00Z\",\"product\":{\"id\":7,\"fund_name\":\"Dana Kas\",\"fund_type_text\":\"Pasar Uang\","
            + "\"investment_manager\":{\"name\":\"Manajer Satu\"}}}";

    private final MockWebServer server = new MockWebServer();
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void serve() throws Exception {
        Api4Client.okHttpClient = null;
        Api4Client.retrofit = null;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().equals(API + "/11")) {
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

    private static Activity open(String route) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fundapp.example" + route));
        Activity start = Robolectric.buildActivity(DeeplinkForwarderActivity.class, link).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is started over MainActivity, which becomes the task's back stack.
        Intent screen = shadowOf(start).getNextStartedActivity();
        assertEquals(AtomicActivity.class.getName(), screen.getComponent().getClassName());
        return Robolectric.buildActivity(AtomicActivity.class, screen).setup().get();
    }

    @Test
    public void aTransactionLinkSignedInOpensThatTransactionsDetail() throws Exception {
        UserPreferences session = BMoneyApplication.getAppComponent().provideUserPreferences();
        session.setLogin(true);
        session.setToken("token-1");
        Activity detail = open("/reksa/transactions/11");
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(paths.toString(), paths.contains(API + "/11"));
        View page = detail.getWindow().getDecorView();
        assertTrue(shows(page, "Detail Transaksi"));
        assertTrue(shows(page, "PAY-11"));
    }

    @Test
    public void aLinkThatNeedsLoginAsksALoggedOutUserToLogIn() {
        BMoneyApplication.getAppComponent().provideUserPreferences().setLogin(false);
        View page = open("/reksa/transaction/redemption/11").getWindow().getDecorView();
        assertTrue(shows(page, "Nomor HP"));
        assertTrue(shows(page, "Password"));
        assertTrue(paths.toString(), paths.stream().noneMatch(path -> path.endsWith("/11")));
    }

    @Test
    public void theReferralLinkShowsTheInviteStepsSignedIn() throws Exception {
        BMoneyApplication.getAppComponent().provideUserPreferences().setLogin(true);
        View page = open("/reksa/referral").getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(shows(page, "Bagikan Link") && shows(page, "Teman Bergabung"));
    }
}
