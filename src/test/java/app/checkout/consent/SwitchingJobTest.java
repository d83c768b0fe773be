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
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.neo.remote.NeoRemoteRepository;
import app.portfolio.PortfolioRowJobTest;
import com.rensavan.android.lib.neo.lib.model.NeoToggle;
import dialog.Dialogs;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in user switches a held fund from the app's start, switching on: the Portfolio tab, the
 * equity funds, then the fund's switch button checks the fund and opens the switching checkout on
 * it, which shows the holding, the target-fund slot, the amount fields and the switch button, and
 * opens the target-fund picker with the funds the holding can go to.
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
    /** The target fund is riskier than the investor's profile, which purchases went above three times. */
    private boolean riskier;

    @Before
    public void serve() throws Exception {
        server = TestHost.serve(PortfolioRowJobTest.holding(request -> {
            String path = request.getPath();
            if (path.contains("mutual-fund/portfolios/ID007")) return new MockResponse().setBody(PORTFOLIO);
            if (path.contains("mutual-fund/products/7/switching-products")) return new MockResponse().setBody(riskier ? TARGETS.replace("\"id\":8,", "\"id\":8,\"risk_profile_rank\":3,") : TARGETS);
            if (path.contains("mutual-fund/investors/me") && request.getMethod().equals("PATCH")) return new MockResponse().setBody("{\"data\":{\"risk_profile\":\"High\",\"risk_profile_rank\":3}}");
            if (path.contains("mutual-fund/investors/me")) return new MockResponse().setBody("{\"data\":{\"risk_profile_rank\":2" + (riskier ? ",\"subscription_above_profile_risk\":3" : "") + "}}");
            if (path.endsWith("transactions/switches")) {
                switches.add(request.getBody().readUtf8());
                return new MockResponse().setBody("{\"data\":{\"id\":99}}");
            }
            if (path.contains("transactions/switches/checks")) {
                checks.add(request.getBody().readUtf8());
                return new MockResponse().setBody("{\"data\":{\"result_details\":[]}}");
            }
            return new MockResponse().setResponseCode(404);
        }));
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        // Each test opens the target-fund sheet under the same identifier.
        Dialogs.initializations.clear();
        NeoRemoteRepository.toggleCache.remove("bmoney-profile-risk-subscription-enabled");
    }

    static void type(Activity checkout, String amount) throws InterruptedException {
        all(checkout.getWindow().getDecorView(), EditText.class).get(0).setText(amount);
        letCallsReturn();
    }

    /** Picks Saham Dua in the target-fund sheet that the checkout started. */
    static void pickTheOfferedFund(Activity checkout) throws InterruptedException {
        Activity picker = sheet(checkout);
        letCallsReturn();
        tap(await(picker, "Pilih"));
        idle();
        shadowOf(checkout).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        letCallsReturn();
    }

    /** The consent box lies below the picked fund and the amount: the user scrolls down to tick it. */
    static void tickConsent(Activity checkout) {
        RecyclerView list = all(checkout.getWindow().getDecorView(), RecyclerView.class).get(0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        all(list, CompoundButton.class).get(0).performClick();
    }

    private SwitchingFragment switching;

    /** Signed in, switching on, from the app's start: the held fund's switch button on the Portfolio tab's equity funds. */
    private Activity openSwitching() throws Exception {
        NeoRemoteRepository.instance.publish(NeoRemoteRepository.toggleRefreshEvent, new NeoToggle("bmoney-switching-enabled", true));
        Activity host = PortfolioRowJobTest.heldFunds();
        Activity checkout = next(host, PortfolioRowJobTest.button(host, "Alihkan"), SwitchingFragment.class.getName());
        switching = (SwitchingFragment) ((FragmentActivity) checkout).getSupportFragmentManager().getFragments().get(0);
        letCallsReturn();
        return checkout;
    }

    @Test
    public void switchingCheckoutShowsTheHoldingAndTheFormAndOffersTheTargetFunds() throws Exception {
        Activity checkout = openSwitching();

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
        Activity checkout = openSwitching();
        SwitchViewState state = ((SwitchingActions) switching.getPresenter()).state;

        type(checkout, "5000");
        assertNotNull(shown(checkout.getWindow().getDecorView(), "Minimal pengalihan Rp10.000."));
        type(checkout, "200000");
        assertNotNull(shown(checkout.getWindow().getDecorView(), "Jumlah melebihi unit yang kamu miliki."));
        type(checkout, "100000");
        assertNull(state.amountErrorText);
        assertTrue(state.redeemAll);
    }

    /** Units typed with a thousands dot and a decimal comma fill the nominal with their value at the NAV (1000). */
    @Test
    public void unitsTypedWithAThousandsDotFillTheNominal() throws Exception {
        Activity checkout = openSwitching();
        all(checkout.getWindow().getDecorView(), EditText.class).get(1).setText("1.000,5");
        letCallsReturn();
        assertEquals("1.000.500", all(checkout.getWindow().getDecorView(), EditText.class).get(0).getText().toString());
    }

    @Test
    public void switchButtonFlagsAMissingFundAndConsentThenAsksToSwitchAllWhenTheRestWouldBeTooSmall() throws Exception {
        Activity checkout = openSwitching();
        SwitchingActions actions = (SwitchingActions) switching.getPresenter();

        tap(shown(checkout.getWindow().getDecorView(), "Alihkan"));
        letCallsReturn();
        assertTrue(actions.state.amountInvalid);
        assertTrue(actions.state.checkboxInvalid);
        assertNull(ShadowDialog.getLatestDialog());

        pickTheOfferedFund(checkout);
        type(checkout, "96000");
        tickConsent(checkout);
        tap(shown(checkout.getWindow().getDecorView(), "Alihkan"));
        letCallsReturn();
        assertNotNull(ShadowDialog.getLatestDialog());
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(shown(ask, "Alihkan Semua Unit?"));
        // The dialog's first (primary) button goes on, the one below it cancels.
        assertTrue(top(shown(ask, "Ya, Lanjutkan")) < top(shown(ask, "Batal")));
    }

    @Test
    public void aPickedFundIsCheckedAndAnAmountThatLeavesEnoughIsSwitchedAndItsTransactionOpens() throws Exception {
        Activity checkout = openSwitching();
        pickTheOfferedFund(checkout);
        assertEquals(8, ((SwitchingActions) switching.getPresenter()).state.productId);
        assertNotNull(shown(checkout.getWindow().getDecorView(), "Saham Dua"));
        assertNull(shown(checkout.getWindow().getDecorView(), "Pilih Produk Tujuan"));
        assertEquals(2, checks.size());
        // "Alihkan" on the held fund checks the fund alone, before any target is picked.
        assertTrue(checks.get(0), checks.get(0).contains("\"out_product_id\":7") && !checks.get(0).contains("in_product_id"));
        assertTrue(checks.get(1).contains("\"in_product_id\":8") && checks.get(1).contains("\"out_product_id\":7"));
        type(checkout, "50000");
        assertEquals("the typed amount stays", "50.000", all(checkout.getWindow().getDecorView(), EditText.class).get(0).getText().toString());
        tickConsent(checkout);
        assertTrue(((SwitchingActions) switching.getPresenter()).state.checkboxChecked);

        tap(shown(checkout.getWindow().getDecorView(), "Alihkan"));
        letCallsReturn();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, switches.size());
        assertTrue(switches.get(0).contains("\"in_product_id\":8") && switches.get(0).contains("\"nominal\":50000"));
        Intent detail = shadowOf(checkout).getNextStartedActivity();
        assertTrue(detail.getComponent().getClassName().endsWith("AtomicActivity"));
        assertTrue(checkout.isFinishing());
    }

    /** With the risk check on, a riskier fund updates the investor's risk profile; the notice's one button picks the fund. */
    @Test
    public void aRiskierFundUpdatesTheRiskProfileAndItsNoticesButtonPicksIt() throws Exception {
        riskier = true;
        NeoRemoteRepository.instance.publish(NeoRemoteRepository.toggleRefreshEvent, new NeoToggle("bmoney-profile-risk-subscription-enabled", true));
        Activity checkout = openSwitching();
        pickTheOfferedFund(checkout);
        View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(shown(notice, "Profil Risiko Diperbarui"));
        tap(shown(notice, "Mengerti"));
        letCallsReturn();
        assertEquals(8, ((SwitchingActions) switching.getPresenter()).state.productId);
        assertNotNull(shown(checkout.getWindow().getDecorView(), "Saham Dua"));
    }
}
