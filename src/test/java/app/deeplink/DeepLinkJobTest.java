package app.deeplink;

import com.quadenex.android.TestHost;
import static com.quadenex.android.JobSteps.*;
import static app.transaction.TransactionTabTest.API;
import static app.transaction.TransactionTabTest.PURCHASE;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.DeeplinkForwarderActivity;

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
    private MockWebServer server;
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void serve() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().equals(API + "/11")) {
                    return new MockResponse().setBody("{\"data\":" + PURCHASE + "}");
                }
                return new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private static Activity open(String route) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fundapp.example" + route));
        Activity start = Robolectric.buildActivity(DeeplinkForwarderActivity.class, link).setup().get();
        idle();
        // The screen is started over MainActivity, which becomes the task's back stack.
        return opened(start);
    }

    @Test
    public void aTransactionLinkSignedInOpensThatTransactionsDetail() throws Exception {
        signIn();
        Activity detail = open("/reksa/transactions/11");
        letCallsReturn();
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
        signIn();
        View page = open("/reksa/referral").getWindow().getDecorView();
        letCallsReturn();
        assertTrue(shows(page, "Bagikan Link") && shows(page, "Teman Bergabung"));
    }
}
