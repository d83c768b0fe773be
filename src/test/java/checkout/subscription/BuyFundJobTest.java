/*
 * Drives the fund purchase journey end to end under Robolectric against a MockWebServer. Its
 * dispatcher answers each request from the bodies map by path, with the query dropped, and records
 * every non-GET request with its body in posted. Each test first puts the bodies it needs. Then
 * openDetail or openCheckout signs in, starts the app, picks the product tab and steps through the
 * screens with the JobSteps helpers, which wait on texts and build each screen that gets started.
 * The assertions read the rendered texts and views, or search posted for the paths and JSON fields
 * the app sent.
 */
package checkout.subscription;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.transaction.detail2.SubscriptionDetailFragment;
import dana.DanaPref;
import dialog.Dialogs;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quadenex.android.TestHost;
import com.quadenex.android.R;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
 * A signed-in, approved investor buys a fund from the app's start: the Produk tab lists the served
 * fund, a tap opens its detail, whose "Beli" opens the subscription checkout with the fund, its
 * amount row and the served amount suggestions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BuyFundJobTest {
    /**
     * The fund as the API sends it, reused in the list, detail and allocation bodies. Its minimum
     * of 10000 and its suggestions of 10000 and 50000 give the Rp10.000 and Rp50.000 amount chips.
     */
    private static final String FUND = "{\"id\":7,\"fund_name\":\"Dana Kas\",\"fund_type_text\":\"Pasar Uang\",\"fund_type\":\"money_market\","
            + "\"investment_manager\":{\"name\":\"MI\",\"icon_url\":\"\"},\"nav\":{\"value\":1500.5},\"risk_profile\":\"Moderate\","
            + "\"risk_profile_rank\":2,\"current_min_subscription\":10000,\"amount_suggestions\":[10000,50000]}";
    /**
     * Replaced by the server that TestHost.serve returns in openDetail; tearDown shuts down
     * whichever server the field holds.
     */
    private MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Response bodies keyed by request path without its query. A test may put its own bodies
     * before openDetail, and a path with no body is answered with a 404.
     */
    private final Map<String, String> bodies = new HashMap<>();
    /**
     * The dispatcher adds to this list on the server's thread while the test reads it, hence a
     * copy-on-write list. Each entry is the path, a space, then the request body.
     */
    private final java.util.List<String> posted = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Serves the bodies from the app's start, signed in, up to the fund's detail (and on to its checkout). */
    private Activity openDetail() throws Exception {
        String api = "/_exclusive/bmoney/mutual-fund/";
        bodies.put(api + "products", "{\"data\":[" + FUND + "],\"meta\":{\"total\":1}}");
        // putIfAbsent keeps a detail body that the test put first, as the asset allocation test
        // does with its extra fields.
        bodies.putIfAbsent(api + "products/7", "{\"data\":" + FUND + "}");
        bodies.put(api + "products/filters", "{\"data\":{\"recommendation_tags\":[{\"name\":\"Pasar Uang\",\"filter_key\":\"money_market\"}]}}");
        bodies.put(api + "products/filters/details", "{\"data\":{\"name\":\"Pasar Uang\"}}");
        // putIfAbsent again, so the KYC test's investor in the created state survives; otherwise
        // the investor is approved with a risk rank of 3.
        bodies.putIfAbsent(api + "investors/me", "{\"data\":{\"id\":1,\"state\":\"approved\",\"risk_profile_rank\":3}}");
        Dispatcher answers = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only writes are recorded, so posted holds just the requests that send data, not
                // the reads.
                if (!"GET".equals(request.getMethod())) posted.add(request.getPath() + " " + request.getBody().readUtf8());
                // Drops everything from the question mark on, so a list request with paging
                // parameters still finds the body stored under its bare products path.
                String body = bodies.get(request.getPath().replaceAll("\\?.*", ""));
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        };
        server = TestHost.serve(answers);
        // The session is set before start builds MainActivity, so the first screens already see a
        // logged-in user with a token.
        signIn();

        Activity host = start();
        ((BottomNavigationView) host.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_product);
        // Once the product tab is selected the fund's name shows in the list, and tapping it must
        // start a screen whose fragment tag begins with the detail fragment's class name.
        return next(host, await(host, "Dana Kas"), "app.product2.ProductDetailFragment");
    }

    /** Serves the BCA virtual account as the only payment method, and the purchase and invoice it posts. */
    private void serveVirtualAccountPayment() {
        // Dialogs.initializations is static, so entries left by earlier tests are cleared before
        // the payment sheet opens.
        Dialogs.initializations.clear();
        // Marks virtual account payment as available; the bodies below serve the bank list, the
        // user's virtual account status, the created subscription with id 99 and the invoice's
        // payment id.
        bodies.put("/info/payments/availabilities", "{\"data\":[{\"payment_type\":\"virtual_account\",\"available\":true}]}");
        bodies.put("/_exclusive/info/payments/virtual-accounts", "{\"data\":[{\"name\":\"BCA\",\"bank\":\"bca\"}]}");
        bodies.put("/_exclusive/users/infos/virtual-accounts", "{\"data\":{\"status\":\"clear\"}}");
        bodies.put("/_exclusive/bmoney/mutual-fund/transactions/subscriptions", "{\"data\":{\"id\":99,\"remote_type\":\"subscription\"}}");
        bodies.put("/invoices", "{\"data\":{\"payment_id\":\"pay-9\"}}");
    }

    /** Opens the payment sheet from its card, checks the texts it must show, and picks the BCA virtual account. */
    private static void chooseBca(Activity checkout, View card, String... shownInSheet) throws Exception {
        // The card's click starts the sheet as a separate activity, and idling lets that start be
        // recorded before it is read.
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(checkout).getNextStartedActivity();
        // The sheet is built from the very intent the checkout started, so its result can be
        // delivered back against that intent.
        Activity sheet = Robolectric.buildActivity(SheetActivity.class, opened).setup().get();
        // Each expected text must appear in the sheet before the choice is made, or await fails
        // after its rounds.
        for (String text : shownInSheet) await(sheet, text);
        await(sheet, "BCA").performClick();
        await(sheet, "Gunakan Metode Ini").performClick();
        // Lets the sheet's calls return and its result be set before the result is read.
        letCallsReturn();
        // Robolectric doesn't deliver a built activity's result to its opener by itself, so the
        // result is handed to the checkout as Android would when the sheet finishes.
        shadowOf(checkout).receiveResult(opened, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        // The card reading the bank's virtual account label confirms that the checkout took the
        // choice.
        await(checkout, "BCA Virtual Account");
    }

    private Activity openCheckout() throws Exception {
        Activity detail = openDetail();
        // "Beli" must open a screen whose fragment tag starts with CheckoutScreen's class name.
        return next(detail, await(detail, "Beli"), CheckoutScreen.class.getName());
    }

    @Test
    public void theListedFundOpensItsDetailAndItsBuyButtonTheCheckoutAmount() throws Exception {
        Activity checkout = openCheckout();

        await(checkout, "Dana Kas");
        // isShown also requires every parent to be visible, so the amount row's title is on
        // screen, not merely present.
        assertTrue(await(checkout, "Nominal Pembelian").isShown());
        await(checkout, "Rp50.000");
        // The amount chips run across: the last "Rp10.000" (the fund's minimum comes first) sits beside "Rp50.000".
        List<TextView> texts = all(checkout.getWindow().getDecorView(), TextView.class);
        // Keeps only the texts reading Rp10.000 or Rp50.000; all() has already dropped hidden
        // views and views below the window.
        texts.removeIf(text -> !text.getText().toString().matches("Rp[15]0\\.000"));
        assertEquals(top(texts.get(texts.size() - 2)), top(texts.get(texts.size() - 1)));
    }

    /**
     * The checkout's payment card opens the method sheet, which lists DANA with the balance of the
     * profile fetched on the way in and the company's virtual accounts; the chosen bank comes back to
     * the card, and paying the typed amount posts the subscription and its invoice, then opens the
     * transaction's detail.
     */
    @Test
    public void aVirtualAccountChosenInThePaymentSheetPaysTheTypedAmount() throws Exception {
        serveVirtualAccountPayment();
        // The e-wallet profile serves a balance of 25000, which the payment sheet must show as
        // Rp25.000.
        bodies.put("/_exclusive/e-wallets/dana/profile", "{\"data\":{\"balance\":25000}}");
        Activity checkout = openCheckout();

        View card = await(checkout, "Metode Pembayaran");
        // Each await on the fund's name, which is already shown, idles the looper for at least one
        // round. The loop gives the profile fetch up to 40 rounds to mark the e-wallet connected
        // before the sheet opens.
        for (int i = 0; i < 40 && DanaPref.instanceLazy.getValue().getDanaConnected() != 1; i++) await(checkout, "Dana Kas");
        chooseBca(checkout, card, "Rp25.000");

        // The first shown text field takes the amount; the assertion below expects 50000 as the
        // posted nominal.
        all(checkout.getWindow().getDecorView(), EditText.class).get(0).setText("50000");
        RecyclerView list = all(checkout.getWindow().getDecorView(), RecyclerView.class).get(0);
        // all() returns only views whose top lies within the window. So the list is scrolled to
        // its last row and laid out by idle before the first compound button there is looked up
        // and clicked.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        all(list, CompoundButton.class).get(0).performClick();
        // Paying must lead to the subscription's detail screen; next fails if no screen with that
        // fragment tag starts within its rounds.
        next(checkout, await(checkout, "Bayar"), SubscriptionDetailFragment.class.getName());
        // orElse gives an empty text, so a missing purchase post fails the assertion below with an
        // empty message instead of throwing.
        String subscription = posted.stream().filter(p -> p.contains("subscriptions")).findFirst().orElse("");
        // The purchase body must carry the typed amount as nominal and the fund's id 7 as
        // product_id.
        assertTrue(subscription, subscription.contains("\"nominal\":50000") && subscription.contains("\"product_id\":7"));
        // The invoice post must name the bank chosen in the sheet.
        assertTrue(posted.toString(), posted.stream().anyMatch(p -> p.startsWith("/invoices") && p.contains("\"virtual_account_bank\":\"bca\"")));
    }

    /**
     * A voucher typed under the amount is checked with it when "Pakai" is tapped: accepted, its
     * benefit shows and the total drops by its discount; a new amount checks it again, and the
     * server's reason for turning it down shows, with the whole amount to pay.
     */
    @Test
    public void aVoucherIsCheckedWithTheAmountAndLowersTheTotalOrShowsWhyNot() throws Exception {
        bodies.put("/_exclusive/bmoney/mutual-fund/transactions/subscriptions/builds", "{\"data\":{\"product_id\":7,\"amount\":50000}}");
        bodies.put("/vouchers/validations", "{\"data\":{\"benefits\":[{\"discount\":5000,\"voucher_code\":\"HEMAT\",\"message\":\"Hemat Rp5.000\"}]}}");
        Activity checkout = openCheckout();
        // Tapping the Rp50.000 chip sets the amount that the voucher is checked with below.
        await(checkout, "Rp50.000").performClick();
        // 33,3222 is 50000 divided by the fund's NAV of 1500.5 to four places, written with a
        // decimal comma. Waiting for it lets the chosen amount render before the voucher is typed.
        await(checkout, "33,3222");
        RecyclerView list = all(checkout.getWindow().getDecorView(), RecyclerView.class).get(0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // The voucher field is the last text field under the root view that holds "Kode Voucher".
        List<EditText> fields = all(await(checkout, "Kode Voucher").getRootView(), EditText.class);
        fields.get(fields.size() - 1).setText("HEMAT");
        await(checkout, "Pakai").performClick();
        await(checkout, "Hemat Rp5.000");
        // The discount of 5000 taken from 50000 leaves 45000, shown as Rp45.000.
        await(checkout, "Rp45.000");
        // The validation post must carry the code in voucher_codes and the chosen amount of 50000.
        assertTrue(posted.toString(), posted.stream().anyMatch(p -> p.startsWith("/vouchers/validations") && p.contains("\"voucher_codes\":[\"HEMAT\"]") && p.contains("\"amount\":50000")));

        // From here on, the validation answers with no benefit and a reason in meta, so the next
        // check is refused.
        bodies.put("/vouchers/validations", "{\"data\":{},\"meta\":{\"message\":\"Minimal pembelian Rp50.000\"}}");
        // The amount's chip, the last "Rp10.000" shown (the fund's minimum comes first).
        await(checkout, "Rp10.000").performClick();
        // Choosing another amount checks the voucher again, and the refusal's message shows.
        await(checkout, "Minimal pembelian Rp50.000");
        // Once the voucher is refused, the discounted total no longer shows.
        assertFalse(shows(checkout.getWindow().getDecorView(), "Rp45.000"));
        // The typed code stays in its field through both checks, to be removed or replaced.
        assertTrue(shows(checkout.getWindow().getDecorView(), "HEMAT"));
        // The new amount went out in a builds post with a nominal of 10000.
        assertTrue(posted.toString(), posted.stream().anyMatch(p -> p.contains("subscriptions/builds") && p.contains("\"nominal\":10000")));
    }

    /**
     * A voucher turned down for the amount stops the payment: "Bayar" shows the server's reason and
     * posts no purchase, until the code is removed or replaced.
     */
    @Test
    public void aTurnedDownVoucherStopsThePayment() throws Exception {
        serveVirtualAccountPayment();
        bodies.put("/_exclusive/bmoney/mutual-fund/transactions/subscriptions/builds", "{\"data\":{\"product_id\":7,\"amount\":10000}}");
        // The voucher check is refused from the start, so the code is never accepted in this test.
        bodies.put("/vouchers/validations", "{\"data\":{},\"meta\":{\"message\":\"Minimal pembelian Rp50.000\"}}");
        Activity checkout = openCheckout();

        View card = await(checkout, "Metode Pembayaran");
        // No sheet texts are checked here; the bank is chosen so that the checkout has a payment
        // method.
        chooseBca(checkout, card);

        await(checkout, "Rp10.000").performClick();
        RecyclerView list = all(checkout.getWindow().getDecorView(), RecyclerView.class).get(0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        List<EditText> fields = all(await(checkout, "Kode Voucher").getRootView(), EditText.class);
        fields.get(fields.size() - 1).setText("HEMAT");
        await(checkout, "Pakai").performClick();
        await(checkout, "Minimal pembelian Rp50.000");
        idle();
        // The same control as in the paying test, clicked after the list's last rows are laid out.
        all(list, CompoundButton.class).get(0).performClick();
        await(checkout, "Bayar").performClick();
        // Gives any purchase call time to go out before posted is checked.
        letCallsReturn();
        // Each entry is the path followed by a space, so the trailing space picks out the purchase
        // post itself and leaves out the subscriptions/builds posts of the amount changes.
        assertFalse(posted.toString(), posted.stream().anyMatch(p -> p.startsWith("/_exclusive/bmoney/mutual-fund/transactions/subscriptions ") || p.startsWith("/invoices")));
        // The checkout stays open instead of moving on.
        assertFalse(checkout.isFinishing());
    }

    /** The detail's "Alokasi Aset" tab shows each instrument's share of the fund: a weight of 0.29 is 29%. */
    @Test
    public void theAssetAllocationTabShowsEachInstrumentsShare() throws Exception {
        // The regex drops the fund's final closing brace and appends the asset fields, which close
        // the fund again; the last brace closes the data wrapper. openDetail's putIfAbsent leaves
        // this body in place.
        bodies.put("/_exclusive/bmoney/mutual-fund/products/7", "{\"data\":" + FUND.replaceFirst("\\}$", ",\"asset_under_management\":1000000,"
                + "\"asset_allocation\":{\"instruments\":[{\"name\":\"Deposito\",\"percentage\":0.71},{\"name\":\"Kas\",\"percentage\":0.29}]}}") + "}");
        Activity detail = openDetail();
        await(detail, "Alokasi Aset");
        // The tab's title lies in its tab view, which takes the tap.
        ((View) shown(detail.getWindow().getDecorView(), "Alokasi Aset").getParent()).performClick();
        await(detail, "Kas");
        await(detail, "29%");
        await(detail, "71%");
    }

    /** An investor whose data isn't verified yet is sent from "Beli" to the KYC onboarding through its sheet. */
    @Test
    public void buyingBeforeTheKycIsDoneLeadsToTheKycOnboarding() throws Exception {
        // The investor in the created state is put before openDetail, whose putIfAbsent keeps it.
        bodies.put("/_exclusive/bmoney/mutual-fund/investors/me", "{\"data\":{\"id\":1,\"state\":\"created\"}}");
        Activity detail = openDetail();
        await(detail, "Beli").performClick();
        // Lets the investor check return before the sheet that the tap started is built.
        letCallsReturn();
        // sheet() fails unless the next recorded start from the detail is a SheetActivity.
        Activity sheet = sheet(detail);
        await(sheet, "Selesaikan verifikasi data diri dulu untuk mulai berinvestasi.");
        // The sheet's button must start the KYC onboarding screen, which shows its own start
        // button.
        Activity onboarding = next(sheet, await(sheet, "Verifikasi Sekarang"), "kyc.KycOnboardingFragment");
        await(onboarding, "Mulai Verifikasi");
    }
}
