package redemption;

import com.quadenex.android.TestHost;
import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The sell checkout of a fund the signed-in user holds, opened as the app opens its screens (an
 * AtomicActivity over the fragment): it loads the holding, the investor's bank and the privacy
 * policy, shows the fund, the amount row, the payout account and the sell button; a tap on the
 * button with no amount marks the amount as required and opens no confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RedemptionCheckoutJobTest {
    private MockWebServer server;

    private static final String PORTFOLIO = "{\"data\":{\"available_unit\":12.5,\"max_nominal_all_unit\":12505,"
            + "\"product\":{\"id\":7,\"fund_name\":\"Dana Kas\",\"fund_type_text\":\"Pasar Uang\",\"redemption_fee\":0.01,"
            + "\"min_redemption\":10000,\"nav\":{\"value\":1000.4},\"investment_manager\":{\"name\":\"MI\"}}},\"meta\":{}}";
    private static final String INVESTOR = "{\"data\":{\"banks\":[{\"id\":1,\"bank_name\":\"BCA\",\"account_name\":\"Sari\","
            + "\"account_no\":\"123456\"}]},\"meta\":{}}";

    @Before
    public void serve() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("/mutual-fund/portfolios/")) return new MockResponse().setBody(PORTFOLIO);
                if (path.contains("/mutual-fund/investors/me")) return new MockResponse().setBody(INVESTOR);
                return new MockResponse().setBody("{\"data\":{},\"meta\":{}}");
            }
        });
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    private RedemptionCheckoutFragment checkout;

    /** Signs in, starts the app and opens the checkout of the holding IDN000001 over the home screen. */
    private FragmentActivity openCheckout() throws Exception {
        signIn();
        Activity home = start();
        idle();

        checkout = new RedemptionCheckoutFragment();
        checkout.getPresenter().state.savedNote = "IDN000001";
        FragmentActivity screen = show(home, checkout);
        letCallsReturn(15);
        return screen;
    }

    @Test
    public void theCheckoutShowsTheHoldingAndTheFormAndAnEmptyAmountIsRequired() throws Exception {
        FragmentActivity screen = openCheckout();

        View root = screen.getWindow().getDecorView();
        StringBuilder paths = new StringBuilder();
        for (int i = server.getRequestCount(); i > 0; i--) paths.append(server.takeRequest().getPath()).append(' ');
        assertTrue(paths.toString(), paths.toString().contains("/_exclusive/bmoney/mutual-fund/portfolios/IDN000001 "));
        assertTrue(shown(root, "Jual Reksa Dana") != null);
        assertTrue(shown(root, "Dana Kas") != null);
        assertTrue(shown(root, "Jumlah Penjualan") != null);
        assertTrue(shown(root, "Rekening Pencairan") != null);
        assertTrue(shown(root, "BCA") != null);
        TextView sell = shown(root, "Jual");
        assertTrue(sell != null);

        assertNull(shown(root, "Wajib diisi."));
        sell.performClick();
        letCallsReturn(15);
        assertTrue(shown(root, "Wajib diisi.") != null);
        assertTrue(checkout.getPresenter().state.concentError);
        assertNull(ShadowDialog.getLatestDialog());
    }

    private String validate(long amount) {
        RedemptionActions actions = checkout.getPresenter();
        actions.state.amount = amount;
        new AmountValidator(actions).invoke(checkout);
        return actions.state.errorMessage;
    }

    /**
     * The amount rules against the holding (12.5 units at 1000.4, so 12505; minimum 10000): empty,
     * under the minimum unless selling everything, over the holding; a valid amount with the consent
     * given opens the sale confirmation.
     */
    @Test
    public void amountRulesAndTheConfirmationOfAValidSale() throws Exception {
        FragmentActivity screen = openCheckout();
        RedemptionActions actions = checkout.getPresenter();

        assertEquals("Wajib diisi.", validate(0));
        assertEquals("Minimal penjualan Rp10.000.", validate(5000));
        actions.state.minWaived = true;
        assertNull(validate(5000));
        actions.state.minWaived = false;
        assertNull(validate(12505));
        assertEquals("Jumlah melebihi unit yang kamu miliki.", validate(12506));

        validate(12000);
        actions.state.checkboxConcent = true;
        shown(screen.getWindow().getDecorView(), "Jual").performClick();
        letCallsReturn(15);
        assertNull(actions.state.errorMessage);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Konfirmasi Penjualan") != null);
    }
}
