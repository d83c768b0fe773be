/*
 * Serves the transaction endpoints from a test host that is set up before the test and shut down
 * after it, recording every requested path. The test signs in, starts the app, opens the
 * transaction tab and checks the purchase list and the tab names. It then switches to the
 * portfolio tab and back to check that the list shows again, and taps the card to check the detail
 * fetched by id 11. API and PURCHASE are public so that other tests reuse the same path and data.
 */
package app.transaction;

import com.quadenex.android.TestHost;
import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadenex.android.R;

import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A signed-in user opens the Transaksi tab: its tabs are named, the purchases the backend serves are
 * listed, and a tap on one opens its detail, which the screen fetches by the transaction's id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TransactionTabTest {
    /**
     * Base path of the transaction endpoints; the constants, list and detail requests all extend
     * it.
     */
    public static final String API = "/_exclusive/bmoney/mutual-fund/transactions";
    /** A purchase as the backend serves it. */
    public static final String PURCHASE = "{\"id\":11,\"type\":\"subscription\",\"nominal\":150000,"
            + "\"transaction_id\":\"TRX-11\",\"payment_id\":\"PAY-11\",\"state\":\"paid\",\"state_desc\":\"Berhasil\",\"unit\":12.5,"
            + "\"date\":\"2026-12-01T10:00:00Z\",\"product\":{\"id\":7,\"fund_name\":\"Dana Kas\",\"fund_type_text\":\"Pasar Uang\","
            + "\"investment_manager\":{\"name\":\"Manajer Satu\"}}}";

    /** A manager's logo: one pixel. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    private MockWebServer server;
    /**
     * Appended from the server's thread; its text is used as a failure message, listing what the
     * app requested.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();

    @Before
    public void serve() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                if (path.equals(API + "/constants")) {
                    // Maps the paid state to the text Berhasil, which the list then shows for the
                    // purchase.
                    return new MockResponse().setBody("{\"data\":{\"subscription_states\":[{\"states\":[\"paid\"],\"text\":\"Berhasil\"}]}}");
                }
                if (path.startsWith(API + "?types=subscription")) {
                    // Only the list answer gets an icon_url, inserted after the manager's name and
                    // pointing at /logo.png on this host, so the card's product image has
                    // something to load; the detail answer leaves it out.
                    String logo = "\"Manajer Satu\",\"icon_url\":\"http://localhost:" + TestHost.PORT + "/logo.png\"";
                    return new MockResponse().setBody("{\"data\":[" + PURCHASE.replace("\"Manajer Satu\"", logo) + "],\"meta\":{\"total\":1}}");
                }
                if (path.equals("/logo.png")) {
                    // Serves the decoded bytes as the image body.
                    return new MockResponse().setBody(new Buffer().write(Base64.getDecoder().decode(PNG)));
                }
                if (path.equals(API + "/11")) {
                    return new MockResponse().setBody("{\"data\":" + PURCHASE + "}");
                }
                // Any other path gets a 404 with an empty JSON body.
                return new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    @Test
    public void theTabListsThePurchasesAndATapOpensTheDetailOfThatTransaction() throws Exception {
        signIn();
        Activity host = start();
        idle();
        ((BottomNavigationView) host.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_transaction);
        // letCallsReturn lets the tab's requests get their answers before the screen is read.
        letCallsReturn();

        View list = host.getWindow().getDecorView();
        assertTrue(paths.toString(), shows(list, "Dana Kas"));
        assertTrue(shows(list, "Rp150.000"));
        assertTrue(shows(list, "Berhasil"));
        // A drawable on the card's image shows that the logo was fetched and decoded.
        assertNotNull(((ImageView) host.findViewById(R.id.transactionItemCardMV_productImageAV)).getDrawable());
        assertTrue(shows(list, "Pembelian") && shows(list, "Jual") && shows(list, "Pengalihan"));

        // Back to the tab after another one: its title bar and pages show again with their list.
        tap(host.findViewById(R.id.navigation_portfolio));
        idle();
        // The same decor view no longer shows the purchase while the portfolio tab is up.
        assertTrue(!shows(list, "Dana Kas"));
        tap(host.findViewById(R.id.navigation_transaction));
        letCallsReturn();
        // After the return, the title bar shows the tab's name again.
        assertTrue(shows(host.findViewById(R.id.navBarStepperMV), "Transaksi"));
        assertTrue(shows(list, "Pembelian") && shows(list, "Dana Kas"));

        host.findViewById(R.id.transactionItemCardMV).performClick();
        idle();
        Activity detail = opened(host);
        letCallsReturn();

        // The detail screen requested the purchase by its id, 11.
        assertTrue(paths.contains(API + "/11"));
        View page = detail.getWindow().getDecorView();
        assertTrue(shows(page, "Detail Transaksi"));
        assertTrue(shows(page, "Dana Kas"));
        // PAY-11 is the payment id, which only the served purchase supplies.
        assertTrue(shows(page, "PAY-11"));
    }
}
