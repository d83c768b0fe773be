package app.checkout.consent;

import com.quadenex.android.TestHost;
import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import dialog.Dialogs;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import java.util.List;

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
 * A signed-in user switches a held fund: the switching checkout opens on the fund (as the
 * portfolio's switch check opens it, with the fund's id and ISIN code), shows the holding, the
 * target-fund slot, the amount fields and the switch button, and opens the target-fund picker
 * with the funds the holding can go to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SwitchingJobTest {
    private static final String PORTFOLIO = "{\"data\":{\"available_unit\":100,\"max_nominal_all_unit\":95000,"
            + "\"product\":{\"id\":7,\"isin_code\":\"ID007\",\"fund_name\":\"Saham Satu\",\"fund_type_text\":\"Saham\","
            + "\"min_switching\":10000,\"investment_manager\":{\"name\":\"MI Satu\"},\"nav\":{\"value\":1000}}}}";
    private static final String TARGETS = "{\"data\":[{\"id\":8,\"fund_name\":\"Saham Dua\",\"fund_type_text\":\"Saham\","
            + "\"investment_manager\":{\"name\":\"MI Satu\"},\"nav\":{\"value\":500}}]}";

    private MockWebServer server;
    private final List<String> checks = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<String> switches = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Before
    public void serve() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("mutual-fund/portfolios/ID007")) return new MockResponse().setBody(PORTFOLIO);
                if (path.contains("mutual-fund/products/7/switching-products")) return new MockResponse().setBody(TARGETS);
                if (path.contains("mutual-fund/investors/me")) return new MockResponse().setBody("{\"data\":{\"risk_profile_rank\":2}}");
                if (path.endsWith("transactions/switches")) {
                    switches.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"data\":{\"id\":99}}");
                }
                if (path.contains("transactions/switches/checks")) {
                    checks.add(request.getBody().readUtf8());
                    return new MockResponse().setBody("{\"data\":{\"result_details\":[]}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        // Each test opens the target-fund sheet under the same identifier.
        Dialogs.initializations.clear();
    }

    static void type(Activity checkout, String amount) throws InterruptedException {
        all(checkout.getWindow().getDecorView(), EditText.class).get(0).setText(amount);
        letCallsReturn();
    }

    /** Picks Saham Dua in the target-fund sheet that the checkout started. */
    static void pickTheOfferedFund(SwitchingFragment switching, Activity checkout) throws InterruptedException {
        Activity picker = sheet(checkout);
        letCallsReturn();
        tap(await(picker, "Pilih"));
        letCallsReturn();
        // The host hands the sheet's result to its screen (request code 8800, as it started the sheet).
        switching.onActivityResult(8800, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        letCallsReturn();
    }

    /** Signed in, the main screen up; the switching checkout opened on fund 7 (ISIN ID007) from it. */
    static Activity openSwitching(SwitchingFragment switching) throws InterruptedException {
        signIn();
        Activity host = start();
        idle();

        SwitchViewState state = ((SwitchingActions) switching.getPresenter()).state;
        state.isinCode = "ID007";
        state.startTime = 7;
        Activity checkout = show(host, switching);
        letCallsReturn();
        return checkout;
    }

    @Test
    public void switchingCheckoutShowsTheHoldingAndTheFormAndOffersTheTargetFunds() throws Exception {
        Activity checkout = openSwitching(new SwitchingFragment());

        View screen = checkout.getWindow().getDecorView();
        assertNotNull(shown(screen, "Pengalihan"));
        assertNotNull(shown(screen, "Saham Satu"));
        assertNotNull(shown(screen, "Pilih Produk Tujuan"));
        assertNotNull(shown(screen, "Nilai Pengalihan"));
        assertNotNull(shown(screen, "Jumlah Unit Dialihkan"));
        assertNotNull(shown(screen, "Alihkan Semua"));
        assertNotNull(shown(screen, "Alihkan"));
        assertNotNull(shown(screen, "Rp100.000"));
        // The target funds came back: the picker sheet is started with them.
        Activity picker = sheet(checkout);
        letCallsReturn();
        View list = picker.getWindow().getDecorView();
        assertNotNull(shown(list, "Pilih Produk Tujuan"));
        assertNotNull(shown(list, "Saham Dua"));
    }

    @Test
    public void amountBelowTheFundsMinimumOrAboveTheHoldingIsFlaggedAndTheWholeHoldingSwitchesAll() throws Exception {
        SwitchingFragment switching = new SwitchingFragment();
        Activity checkout = openSwitching(switching);
        SwitchViewState state = ((SwitchingActions) switching.getPresenter()).state;

        type(checkout, "5000");
        assertNotNull(shown(checkout.getWindow().getDecorView(), "Minimal pengalihan Rp10.000."));
        type(checkout, "200000");
        assertNotNull(shown(checkout.getWindow().getDecorView(), "Jumlah melebihi unit yang kamu miliki."));
        type(checkout, "100000");
        assertNull(state.amountErrorText);
        assertTrue(state.redeemAll);
    }

    @Test
    public void switchButtonFlagsAMissingFundAndConsentThenAsksToSwitchAllWhenTheRestWouldBeTooSmall() throws Exception {
        SwitchingFragment switching = new SwitchingFragment();
        Activity checkout = openSwitching(switching);
        SwitchingActions actions = (SwitchingActions) switching.getPresenter();

        tap(shown(checkout.getWindow().getDecorView(), "Alihkan"));
        letCallsReturn();
        assertTrue(actions.state.amountInvalid);
        assertTrue(actions.state.checkboxInvalid);
        assertNull(ShadowDialog.getLatestDialog());

        actions.selectProduct(8, false);
        actions.state.checkboxChecked = true;
        type(checkout, "96000");
        tap(shown(checkout.getWindow().getDecorView(), "Alihkan"));
        letCallsReturn();
        assertNotNull(ShadowDialog.getLatestDialog());
        assertNotNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Alihkan Semua Unit?"));
    }

    @Test
    public void aPickedFundIsCheckedAndAnAmountThatLeavesEnoughIsSwitchedAndItsTransactionOpens() throws Exception {
        SwitchingFragment switching = new SwitchingFragment();
        Activity checkout = openSwitching(switching);
        pickTheOfferedFund(switching, checkout);
        assertEquals(8, ((SwitchingActions) switching.getPresenter()).state.productId);
        assertNotNull(shown(checkout.getWindow().getDecorView(), "Saham Dua"));
        assertNull(shown(checkout.getWindow().getDecorView(), "Pilih Produk Tujuan"));
        assertTrue(checks.get(0).contains("\"in_product_id\":8") && checks.get(0).contains("\"out_product_id\":7"));
        ((SwitchingActions) switching.getPresenter()).state.checkboxChecked = true;
        type(checkout, "50000");

        tap(shown(checkout.getWindow().getDecorView(), "Alihkan"));
        letCallsReturn();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, switches.size());
        assertTrue(switches.get(0).contains("\"in_product_id\":8") && switches.get(0).contains("\"nominal\":50000"));
        Intent detail = shadowOf(checkout).getNextStartedActivity();
        assertTrue(detail.getComponent().getClassName().endsWith("AtomicActivity"));
        assertTrue(checkout.isFinishing());
    }
}
