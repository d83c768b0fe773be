/*
 * Tests the app's deep-link routing under Robolectric against a MockWebServer that answers each
 * API path with canned JSON and records what was asked. Each test signs in or out, then either
 * opens a link through DeeplinkForwarderActivity or starts the home. It taps through the screen
 * that results and checks shown texts, recorded paths and the bodies the app posted. The
 * dispatcher shares state with the tests: `paths` gathers request paths, `revision` holds the
 * bank-account PUT body and switches the investor answer from REJECTED to APPROVED, and `answers`
 * holds the posted risk-profile answers.
 */
package app.deeplink;

import com.quadenex.android.TestHost;
import app.theme.ColorTokens;
import app.ui3.LoadingIndicatorView;
import com.quadenex.android.R;
import static com.quadenex.android.JobSteps.*;
import static app.transaction.TransactionTabTest.API;
import static app.transaction.TransactionTabTest.PURCHASE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
 * matches its route and opens the screen, the transaction's detail when signed in, the risk
 * profile's questions, whose answers give the profile, or the revise page of a rejected
 * registration (the home card's link), which sends the corrected bank account; approved, the card
 * goes on to the risk profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeepLinkJobTest {
    /** A registration rejected for its bank account: the home's card links to the revise page. */
    private static final String REJECTED = "{\"data\":{\"id\":7,\"state\":\"rejected\",\"rejection\":{\"fields\":[\"bank\"],\"hint\":\"Rekening tidak sesuai\"},"
            + "\"profile_progress\":{\"show\":true,\"body\":\"Perbaiki data pendaftaranmu.\",\"button_text\":\"Perbaiki Data\","
            + "\"button_link\":\"https://www.fundapp.example/reksa/registration/revise\",\"steps\":[{\"name\":\"Verifikasi\",\"state\":\"failed\"},"
            + "{\"name\":\"Profil risiko\",\"state\":\"created\"}]}}}";
    /** The revision approved it; the card goes on to the risk profile. */
    private static final String APPROVED = "{\"data\":{\"id\":7,\"state\":\"approved\",\"profile_progress\":{\"show\":true,"
            + "\"body\":\"Isi profil risikomu.\",\"button_text\":\"Isi Profil Risiko\",\"button_link\":\"https://www.fundapp.example/reksa/investors/profile-risk\","
            + "\"steps\":[{\"name\":\"Verifikasi\",\"state\":\"done\"},{\"name\":\"Profil risiko\",\"state\":\"on_progress\"}]}}}";
    /**
     * Created by serve before each test and shut down in stop.
     */
    private MockWebServer server;
    /**
     * Request paths in arrival order. The dispatcher adds to this list on the server's threads
     * while the test thread reads it, hence the copy-on-write list.
     */
    private final List<String> paths = new CopyOnWriteArrayList<>();
    /**
     * Null until the app PUTs to mutual-fund/investors. Once it is set, investors/me answers
     * APPROVED instead of REJECTED, so the home reloaded after saving shows the risk-profile card.
     */
    private String revision;
    /**
     * Body of the last request to risk-profiles/answers, checked later for the form id and the
     * chosen option ids.
     */
    private String answers;

    @Before
    public void serve() throws Exception {
        // Routes are tried in order against the request path, query string included, and the first
        // match wins. Anything unmatched gets a 404 with an empty JSON object; the unknown
        // transaction 12 ends up there.
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Recorded before matching, so paths answered with a 404 also appear in the
                // failure messages that print this list.
                paths.add(request.getPath());
                // An exact match on the API path plus /11 is the only transaction served, so /12
                // falls through to the 404.
                if (request.getPath().equals(API + "/11")) {
                    return new MockResponse().setBody("{\"data\":" + PURCHASE + "}");
                }
                if (request.getPath().endsWith("risk-profiles/questions")) {
                    return new MockResponse().setBody("{\"data\":{\"form_id\":3,\"questions\":["
                            + "{\"id\":1,\"text\":\"Berapa usia Anda?\",\"options\":[{\"id\":11,\"text\":\"Di bawah 30\"},{\"id\":12,\"text\":\"30 ke atas\"}]},"
                            + "{\"id\":2,\"text\":\"Tujuan investasi?\",\"options\":[{\"id\":21,\"text\":\"Jaga modal\"},{\"id\":22,\"text\":\"Tumbuh cepat\"}]}]}}");
                }
                if (request.getPath().endsWith("risk-profiles/answers")) {
                    // Reading the body consumes it, so it is read once and kept for the
                    // risk-profile assertions.
                    answers = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"data\":{\"id\":1,\"state\":\"approved\",\"risk_profile\":\"High\",\"risk_profile_rank\":3}}");
                }
                if (request.getPath().endsWith("mutual-fund/investors/me")) {
                    return new MockResponse().setBody(revision == null ? REJECTED : APPROVED);
                }
                if (request.getPath().endsWith("registration-attributes")) {
                    return new MockResponse().setBody("{\"data\":{\"banks\":[\"BCA\",\"BNI\"]}}");
                }
                // The method check keeps requests with other methods on this same path from
                // counting as a revision.
                if (request.getPath().endsWith("mutual-fund/investors") && request.getMethod().equals("PUT")) {
                    revision = request.getBody().readUtf8();
                    return new MockResponse().setBody(APPROVED);
                }
                return new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Builds a VIEW intent for the route under the app's link host, the way the system delivers a
     * tapped link. It runs the forwarder through setup, lets the looper settle, and returns the
     * activity the forwarder started rather than the forwarder itself. For example, the route
     * /reksa/transactions/11 lands on that transaction's detail.
     */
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
        // Passing `paths` as the message prints every recorded request if the detail call was
        // never made.
        assertTrue(paths.toString(), paths.contains(API + "/11"));
        View page = detail.getWindow().getDecorView();
        assertTrue(shows(page, "Detail Transaksi"));
        assertTrue(shows(page, "PAY-11"));
    }

    @Test
    public void aLinkToATransactionTheServerDoesNotKnowShowsItsErrorOnceOverTheErrorText() throws Exception {
        signIn();
        View page = open("/reksa/transactions/12").getWindow().getDecorView();
        letCallsReturn();
        // Counting only shown TextViews with exactly this text makes a screen that draws the error
        // twice fail; the 404 for /12 is what leads here.
        assertEquals(1, all(page, TextView.class).stream().filter(text -> text.isShown() && text.getText().toString().equals("Client Error")).count());
        assertTrue(shows(page, "Terjadi kesalahan saat memuat produk. Coba lagi nanti."));
    }

    @Test
    public void aLinkThatNeedsLoginAsksALoggedOutUserToLogIn() {
        // Signs out through the stored login flag instead of calling signIn, so the route's login
        // step has to take over.
        BMoneyApplication.getAppComponent().provideUserPreferences().setLogin(false);
        View page = open("/reksa/transaction/redemption/11").getWindow().getDecorView();
        assertTrue(shows(page, "Nomor HP"));
        assertTrue(shows(page, "Password"));
        // No path ending in /11 means the redemption data was not fetched while signed out.
        assertTrue(paths.toString(), paths.stream().noneMatch(path -> path.endsWith("/11")));
    }

    @Test
    public void theReferralLinkShowsTheInviteStepsSignedIn() throws Exception {
        signIn();
        View page = open("/reksa/referral").getWindow().getDecorView();
        letCallsReturn();
        assertTrue(shows(page, "Bagikan Link") && shows(page, "Teman Bergabung"));
    }

    @Test
    public void theHomeCardsReviseLinkSendsTheCorrectedBankAccountAndTheCardGoesOnToTheRiskProfile() throws Exception {
        signIn();
        // Starts at the home rather than at a link, because the revise page is reached through the
        // rejected registration's card button.
        Activity home = start();
        Activity form = next(home, await(home, "Perbaiki Data"), "kyc.IdentityFragment");
        await(form, "Rekening tidak sesuai");
        // Blank bank fields are refused on the page.
        tap(await(form, "Simpan dan Lanjutkan"));
        await(form, "Wajib diisi.");

        tap(await(form, "Pilih bank"));
        // Captured before the sheet is built so that the sheet's result can be handed back to the
        // form, as the system would hand it back.
        Intent choosing = shadowOf(form).peekNextStartedActivity();
        Activity banks = sheet(form);
        tap(await(banks, "BNI"));
        tap(await(banks, "Terapkan"));
        // Without this delivery the chosen bank would never reach the form.
        shadowOf(form).receiveResult(choosing, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        await(form, "BNI");
        // The EditTexts are filled by position: account number, account name, then branch. The PUT
        // body asserted below checks that mapping.
        List<EditText> fields = all(form.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("9876543210");
        fields.get(1).setText("Ani Lestari");
        fields.get(2).setText("Bandung");
        Activity after = next(form, await(form, "Simpan dan Lanjutkan"), "app.home.MainNavigationFragment");
        // The exact body pins each field name and shows that bank_name came from the sheet's
        // choice.
        assertEquals("{\"account_name\":\"Ani Lestari\",\"account_no\":\"9876543210\",\"bank_branch\":\"Bandung\",\"bank_name\":\"BNI\"}", revision);
        // Saving reloads the home, which now reads APPROVED because `revision` is set, so the card
        // has moved on from revise.
        await(after, "Isi Profil Risiko");
        assertFalse(shows(after.getWindow().getDecorView(), "Perbaiki Data"));
    }

    @Test
    public void theRiskProfileLinkAsksEachQuestionAndShowsTheResultingProfile() throws Exception {
        signIn();
        Activity form = open("/reksa/investors/profile-risk");
        await(form, "1 dari 2");
        // The first answer is changed before going on; the button shows once a question is answered.
        assertNull(shown(form.getWindow().getDecorView(), "Lanjut"));
        // Option 12 is picked and then replaced by option 11, so only the last pick for the first
        // question should be posted.
        tap(await(form, "30 ke atas"));
        tap(await(form, "Di bawah 30"));
        tap(await(form, "Lanjut"));
        await(form, "Tujuan investasi?");
        tap(await(form, "Tumbuh cepat"));
        // On the last question the button reads "Lihat Hasil" instead of "Lanjut", and it leads to
        // the profile result.
        Activity result = next(form, await(form, "Lihat Hasil"), "app.kyc.ui.ProfileRiskFragment");
        // The result screen shows this label after the answers call returns the High profile.
        await(result, "Agresif");
        // "Isi Ulang" is the secondary button: the brand blue on white (it was pale blue on the brand blue).
        assertEquals(ColorTokens.navy50, shown(result.getWindow().getDecorView(), "Isi Ulang").getCurrentTextColor());
        // Its loading dots are that blue too (they were white, unseen on its white fill).
        View dots = ((View) shown(result.getWindow().getDecorView(), "Isi Ulang").getParent()).findViewById(R.id.buttonBaseAV_loading);
        assertEquals(ColorTokens.navy50, ((LoadingIndicatorView) dots).indicator.paint.getColor());
        // Ids 11 and 22 are the final picks for the two questions, so the earlier pick 12 must be
        // absent. form_id 3 is the one served with the questions.
        assertTrue(answers, answers.contains("\"answer_ids\":[11,22]") && answers.contains("\"form_id\":3"));
    }
}
