/*
 * Robolectric tests that walk the home progress card through KYC onboarding against a
 * MockWebServer, with statically imported step helpers driving the screens. The dispatcher built
 * in setUp picks each answer by path and records what the app sends into the instance fields,
 * which the tests then assert on. Two fields steer the answers. `partner` switches on the
 * partner-app branches, and `partnerRegistration`, once a partner registration is captured, makes
 * investors/me answer APPROVED. Each screen is reached by reading the next started intent from the
 * current activity, then building that activity. Every tap is followed by letCallsReturn before
 * anything is checked.
 */
package app.banner;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import analytics.UserPreferences;
import com.quadenex.android.TestHost;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;
import app.fragment.FragmentCache;
import app.sticky.ActionKeys;
import kyc.KycNavigationFragment;
import kyc.KycFormFragment;
import kyc.KycDocumentFormFragment;
import app.home.MainNavigationFragment;
import com.google.gson.Gson;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.quadenex.android.R;

import java.util.ArrayList;
import java.util.List;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * A signed-in investor whose profile is unfinished (the test host's investors/me) sees its progress
 * card on the home tab; its button opens the KYC onboarding (the registration link, the app's own
 * host), where a ticked bonus box asks for a code: an empty or unknown one is refused, a claimed
 * one lets "Mulai Verifikasi" start the KYC form with that code. With both photos taken (under
 * native graphics) the form registers the investor, and the result page leads back home. An
 * investor with a portfolio in the partner app is offered its linking sheet instead: "Tidak" fetches
 * the partner app's KYC data, "Ya, Lanjutkan" registers him from it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeKycBannerTest {
    /**
     * Set in setUp from TestHost.serve with the dispatcher and shut down in tearDown, so each test
     * gets a server of its own.
     */
    private MockWebServer server;
    /**
     * Every request path in arrival order, unmatched ones included; the tests only check it with
     * anyMatch, and its toString serves as the failure message.
     */
    private final List<String> paths = new ArrayList<>();
    /**
     * Raw bodies of the promos/claim requests in order; the first test expects exactly two, which
     * proves the empty-code attempt sent nothing.
     */
    private final List<String> claims = new ArrayList<>();
    /**
     * Body of the POST to mutual-fund/investors, null until the KYC form submits.
     */
    private String registration;
    /** The investor holds funds in the partner app (worth Rp209.000) with its KYC data there, and is registered from it once. */
    private boolean partner;
    /**
     * Null until a request ending in bukareksa/investors arrives while `partner` is set; while
     * null, inquiries report the partner account as available, and once set, investors/me answers
     * APPROVED.
     */
    private String partnerRegistration;

    /**
     * Served for kyc-data while `partner` is set; the "Tidak" path fetches it without registering
     * anyone.
     */
    private static final String PARTNER_KYC = "{\"data\":{\"account_name\":\"Dedi Pratama\",\"identity_number\":\"3171020508950004\","
            + "\"account_no\":\"1330012345678\",\"bank_name\":\"Mandiri\",\"bank_branch\":\"KCP Kebon Jeruk\",\"income_level\":\"Rp10 - 50 juta\","
            + "\"education\":\"S1\",\"source_of_fund\":\"Gaji\",\"email\":\"dedi@fundapp.example\",\"pep\":false,\"bo\":false}}";
    /** The investor approved, as the partner registration answers and investors/me then gives. */
    private static final String APPROVED = "{\"data\":{\"id\":8,\"state\":\"approved\",\"name\":\"Dedi Pratama\",\"active\":true,\"risk_profile\":null,"
            + "\"banks\":[{\"id\":9,\"bank_name\":\"Mandiri\",\"bank_branch\":\"KCP Kebon Jeruk\",\"account_name\":\"Dedi Pratama\",\"account_no\":\"1330012345678\"}],"
            + "\"profile_progress\":{\"show\":true,\"body\":\"Isi profil risikomu untuk mengetahui reksa dana yang sesuai denganmu.\","
            + "\"button_text\":\"Isi Profil Risiko\",\"button_link\":\"https://www.fundapp.example/reksa/investors/profile-risk\",\"steps\":[]}}}";

    /**
     * The order of the checks matters: the partner and approved branches must come before the
     * generic investors/me and inquiries branches, which would otherwise answer first.
     */
    @Before
    public void setUp() throws Exception {
        Dispatcher answers = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The path is recorded before any branch, so requests that end in a 404 are still
                // listed.
                String path = request.getPath();
                paths.add(path);
                // Checked first and regardless of `partner`: once a partner registration is
                // captured, the investor is approved, which turns the home card into the
                // risk-profile prompt.
                if (path.contains("mutual-fund/investors/me") && partnerRegistration != null) {
                    return new MockResponse().setBody(APPROVED);
                }
                if (path.contains("bukareksa/investors/inquiries") && partner) {
                    // `available` is the negation of a captured registration; for example the
                    // first "Mulai Verifikasi" gets available true with nominal 209000, matching
                    // the Rp209.000 sheet text, while after "Ya, Lanjutkan" it becomes false.
                    return new MockResponse().setBody("{\"data\":{\"available\":" + (partnerRegistration == null) + ",\"portfolio_nominal\":209000.0}}");
                }
                if (path.contains("bukareksa/investors/kyc-data") && partner) {
                    return new MockResponse().setBody(PARTNER_KYC);
                }
                // endsWith keeps kyc-data and inquiries out of this branch; the body is stored so
                // the test can check that no promo code was sent.
                if (path.endsWith("bukareksa/investors") && partner) {
                    partnerRegistration = request.getBody().readUtf8();
                    return new MockResponse().setBody(APPROVED);
                }
                // The default unfinished investor, in state created, with a card whose button text
                // "Lengkapi Data" both tests tap.
                if (path.contains("mutual-fund/investors/me")) {
                    return new MockResponse().setBody("{\"data\":{\"state\":\"created\",\"profile_progress\":{\"show\":true,"
                            + "\"body\":\"Lengkapi datamu\",\"button_text\":\"Lengkapi Data\",\"steps\":[],"
                            + "\"button_link\":\"https://www.fundapp.example/reksa/registration\"}}}");
                }
                // Only a POST is captured; any other method on this path matches no branch and
                // falls through to 404.
                if (path.endsWith("mutual-fund/investors") && request.getMethod().equals("POST")) {
                    registration = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"data\":{\"id\":7,\"name\":\"Ani\",\"identity_number\":\"3201234567890001\"}}");
                }
                // Answers the promo lookup with a 25000 nominal, and the onboarding test expects
                // the Rp25.000 bonus text.
                if (path.contains("promos/kycs")) {
                    return new MockResponse().setBody("{\"data\":{\"nominal\":25000,\"expires_in\":3600}}");
                }
                // Both answers have success false and differ only in need_kyc and message. Any
                // body lacking BONUS1 gets the not-found message, so SALAH1 is refused, while
                // BONUS1 gets need_kyc true.
                if (path.contains("promos/claim")) {
                    String claim = request.getBody().readUtf8();
                    claims.add(claim);
                    if (!claim.contains("BONUS1")) {
                        return new MockResponse().setBody("{\"data\":{\"success\":false,\"need_kyc\":false,\"message\":\"Kode bonus tidak ditemukan\"}}");
                    }
                    return new MockResponse().setBody("{\"data\":{\"success\":false,\"need_kyc\":true,\"message\":\"Bonus Rp25.000 untukmu setelah verifikasi\"}}");
                }
                // Without `partner`, inquiries report nothing available, so "Mulai Verifikasi"
                // goes straight to the KYC form instead of the linking sheet.
                if (path.contains("bukareksa/investors/inquiries")) {
                    return new MockResponse().setBody("{\"data\":{\"available\":false,\"portfolio_nominal\":0}}");
                }
                // Empty data is enough for these lookups during the form.
                if (path.contains("kycs/investors") || path.contains("registration-attributes")) {
                    return new MockResponse().setBody("{\"data\":{}}");
                }
                // Any other path gets a 404, though it is still recorded in `paths`.
                return new MockResponse().setResponseCode(404);
            }
        };
        server = TestHost.serve(answers);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theProgressCardLeadsThroughTheOnboardingWithABonusCodeToTheSubmittedForm() throws Exception {
        // The returned preferences are kept so answers can be stored in them later, before the
        // form activity is built.
        UserPreferences session = signIn();
        Activity home = start();
        letCallsReturn();

        View button = shown(home.getWindow().getDecorView(), "Lengkapi Data");
        assertNotNull(button);
        tap(button);
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("mutual-fund/investors/me")));

        // The onboarding: ticking the bonus box shows the code field; an empty code is refused, and
        // the start waits for a claimed code.
        Activity onboarding = opened(home);
        letCallsReturn();
        View page0 = onboarding.getWindow().getDecorView();
        // It opens at its top (the promo card), and its intro rows draw each icon beside its text.
        assertNotNull(shown(page0, "Dapatkan bonus Rp25.000"));
        // Its picture has its size (the card logged the size missing on each bind).
        assertTrue(ShadowLog.getLogsForTag("CRASH_HANDLED").stream().noneMatch(log -> log.msg.contains("CampaignBonusView")));
        View ktpRow = onboarding.findViewById(R.id.richTextWithLeftIconMV1);
        View ktpIcon = ktpRow.findViewById(R.id.richTextWithLeftIconBlockMV_iconAV);
        int[] icon = new int[2];
        int[] text = new int[2];
        ktpIcon.getLocationOnScreen(icon);
        ktpRow.findViewById(R.id.richTextWithLeftIconBlockMV_richTextAV).getLocationOnScreen(text);
        // The icon must sit left of the text, and the icon's bottom must lie below the text's top
        // so that they overlap vertically.
        assertTrue(icon[0] < text[0] && icon[1] + ktpIcon.getHeight() > text[1]);
        // The first CompoundButton on the page is the bonus tick box.
        all(page0, CompoundButton.class).get(0).performClick();
        letCallsReturn();
        assertNotNull(shown(page0, "Kode Bonus"));
        // The page fitted until then and stays at its top: its field and Klaim lie under the start
        // button, so the investor scrolls down to them.
        RecyclerView intro = onboarding.findViewById(R.id.recyclerView);
        // Scrolls to the last adapter position, because the code field and its button lie below
        // what was in view.
        intro.scrollToPosition(intro.getAdapter().getItemCount() - 1);
        letCallsReturn();
        // The code field keeps its side margin.
        int[] field = new int[2];
        onboarding.findViewById(R.id.voucherValidatorMV_textFieldVoucherMV).getLocationOnScreen(field);
        // An x above 0 means the field does not start at the screen's left edge.
        assertTrue(field[0] > 0);
        tap(firstClickable(onboarding.findViewById(R.id.voucherValidatorMV_buttonValidateMV)));
        letCallsReturn();
        assertNotNull(shown(page0, "Kode bonus wajib diisi."));
        // The empty code was refused on the device: no claim request reached the server.
        assertTrue(claims.isEmpty());
        assertFalse(clickable(shown(page0, "Mulai Verifikasi")).isEnabled());
        // An unknown code is refused with the server's message, and the start still waits.
        all(page0, EditText.class).get(0).setText("SALAH1");
        tap(firstClickable(onboarding.findViewById(R.id.voucherValidatorMV_buttonValidateMV)));
        letCallsReturn();
        assertNotNull(shown(page0, "Kode bonus tidak ditemukan"));
        assertFalse(clickable(shown(page0, "Mulai Verifikasi")).isEnabled());
        all(page0, EditText.class).get(0).setText("BONUS1");
        tap(firstClickable(onboarding.findViewById(R.id.voucherValidatorMV_buttonValidateMV)));
        letCallsReturn();
        // Exactly the two typed codes were sent, in order; the empty attempt sent none.
        assertEquals("[{\"code\":\"SALAH1\"}, {\"code\":\"BONUS1\"}]", claims.toString());
        // The answer comes in below the field and the page keeps it in sight, above the start button.
        View answer = shown(page0, "Bonus Rp25.000 untukmu setelah verifikasi");
        assertNotNull(answer);
        int[] said = new int[2];
        int[] footer = new int[2];
        answer.getLocationOnScreen(said);
        onboarding.findViewById(R.id.stickyFooter).getLocationOnScreen(footer);
        // The bottom of the answer must be at or above the top of the sticky footer.
        assertTrue(said[1] + answer.getHeight() <= footer[1]);
        tap(shown(page0, "Mulai Verifikasi"));
        letCallsReturn();
        // The start asks inquiries first; with `partner` unset it answers unavailable, so the KYC
        // form is started next.
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("bukareksa/investors/inquiries")));

        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(AtomicActivity.class.getName(), next.getComponent().getClassName());
        // The started AtomicActivity carries only a tag, and the fragment it hosts is looked up in
        // FragmentCache by that tag.
        Object form = FragmentCache.fragments.get(next.getStringExtra(AtomicActivity.EXTRA_FRAGMENT_TAG));
        assertTrue(String.valueOf(form), form instanceof KycNavigationFragment);
        // The claimed code sits in the presenter state field named selectedBank.
        assertEquals("BONUS1", ((KycNavigationFragment) form).getPresenter().state.selectedBank);

        // The investor saved every other answer earlier: the form brings them back.
        session.setEmailKyc("ani@example.com");
        session.setIncomeLevel("Rp 10-50 juta");
        session.setLatestEducation("S1");
        session.setSourceOfFund("Gaji");
        session.setBankName("BCA");
        session.setBankAccount("1234567890");
        session.setBankAccountOwner("Ani");
        session.setBankBranch("Bandung");
        Activity formHost = Robolectric.buildActivity(AtomicActivity.class, next).setup().get();
        letCallsReturn();
        View screen = formHost.getWindow().getDecorView();
        KycFormFragment page = (KycFormFragment) ((KycNavigationFragment) form).getChildFragmentManager().getFragments().get(0);
        RecyclerView rows = page.getView().findViewById(R.id.recyclerView);
        assertNotNull(shown(rows, "Nomor KTP"));

        // A short KTP number is marked and the form stays on its first page.
        continueWithKtp(rows, "3201");
        assertNotNull(shown(rows, "Nomor KTP harus 16 digit."));
        assertNotNull(shown(screen, "1 dari 2"));

        continueWithKtp(rows, "3201234567890001");
        assertNotNull(shown(screen, "2 dari 2"));
        // Pager index 1 is the second page, matching "2 dari 2".
        assertEquals(1, ((ViewPager2) formHost.findViewById(R.id.viewPagerKYC)).getCurrentItem());
        // The documents page holds what the first page sent, promo code included, and asks for both photos.
        KycDocumentFormFragment docs = (KycDocumentFormFragment) ((KycNavigationFragment) form).getChildFragmentManager().getFragments().get(1);
        // The payload is serialised with Gson so its fields can be checked by their JSON names.
        String sent = new Gson().toJson(docs.getPresenter().state.investorPayload);
        assertTrue(sent, sent.contains("\"identity_number\":\"3201234567890001\"") && sent.contains("\"promo_code\":\"BONUS1\""));
        // No required-field marks show before the first attempt; they appear only after tapping
        // with the photos still missing.
        assertEquals(null, shown(docs.getView(), "Wajib diisi."));
        tap(shown(docs.getView(), "Lanjutkan Verifikasi"));
        letCallsReturn();
        assertNotNull(shown(docs.getView(), "Wajib diisi."));

        // Each photo: its drop area opens the photo guide, whose button opens the camera; the picture comes back to the page.
        takePhoto(formHost, docs.getView(), "Foto KTP", "CARD");
        takePhoto(formHost, docs.getView(), "Foto Selfie dengan KTP", "PROFILE");
        tap(shown(docs.getView(), "Simpan dan Lanjutkan"));
        letCallsReturn();
        // The registration carries both photos; the form closes for the success page, whose button goes back home.
        assertTrue(String.valueOf(registration), registration.contains("\"identity_image\":\"data:image/jpeg;base64,")
                && registration.contains("\"selfie_image\":\"data:image/jpeg;base64,") && registration.contains("\"promo_code\":\"BONUS1\""));
        // The form finishes itself, and the success page is built from the intent it started.
        assertTrue(formHost.isFinishing());
        Activity done = opened(formHost);
        letCallsReturn();
        assertNotNull(shown(done.getWindow().getDecorView(), "Data Berhasil Dikirim"));
        // Its title stands clear of the top of its page, and its risk profile link is drawn enabled.
        int[] title = new int[2];
        int[] list = new int[2];
        shown(done.getWindow().getDecorView(), "Data Berhasil Dikirim").getLocationOnScreen(title);
        done.findViewById(R.id.recyclerView).getLocationOnScreen(list);
        // The title's y lies below the top of the page's list.
        assertTrue(title[1] > list[1]);
        assertEquals(ActionKeys.colorLinkNormal, shown(done.getWindow().getDecorView(), "Atur Profil Risiko").getCurrentTextColor());
        // The risk profile, not set yet, is centred as the texts above it.
        assertEquals(Gravity.CENTER_HORIZONTAL, shown(done.getWindow().getDecorView(), "Belum diatur").getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        tap(shown(done.getWindow().getDecorView(), "Kembali ke Beranda"));
        Intent back = shadowOf(done).getNextStartedActivity();
        // "Kembali ke Beranda" starts an AtomicActivity whose cached fragment is the main
        // navigation, and the success page finishes itself.
        assertTrue(FragmentCache.fragments.get(back.getStringExtra(AtomicActivity.EXTRA_FRAGMENT_TAG)) instanceof MainNavigationFragment);
        assertTrue(done.isFinishing());
    }

    @Test
    public void aPartnerAppHoldersStartOffersTheLinkingSheetWhoseYesRegistersHimFromThePartnerData() throws Exception {
        // Set before signing in, so the very first inquiries call already takes the partner
        // branch.
        partner = true;
        signIn();
        Activity home = start();
        letCallsReturn();
        tap(shown(home.getWindow().getDecorView(), "Lengkapi Data"));
        Activity onboarding = opened(home);
        letCallsReturn();

        // "Mulai Verifikasi" finds his portfolio in the partner app: the sheet offers to verify with
        // that account's data, and "Tidak" fetches it and closes the sheet, with no registration.
        ActivityController<SheetActivity> sheet = linkingSheet(onboarding);
        View window = sheet.get().getWindow().getDecorView();
        assertNotNull(shown(window, "Kamu punya portofolio senilai Rp209.000 di aplikasi mitra. Pakai data akunmu di sana untuk verifikasi?"));
        // Both buttons show their labels, not their loading dots, until tapped.
        assertEquals(1f, shown(window, "Ya, Lanjutkan").getAlpha(), 0f);
        assertEquals(1f, shown(window, "Tidak").getAlpha(), 0f);
        tap(shown(window, "Tidak"));
        closed(sheet.get(), onboarding);
        // The sheet was built directly by Robolectric, so the test must take it through pause,
        // stop and destroy itself.
        sheet.pause().stop().destroy();
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("bukareksa/investors/kyc-data")));
        // "Tidak" fetched kyc-data but sent no partner registration.
        assertEquals(null, partnerRegistration);

        // Asked again, "Ya, Lanjutkan" registers him from that data and closes the sheet.
        sheet = linkingSheet(onboarding);
        tap(shown(sheet.get().getWindow().getDecorView(), "Ya, Lanjutkan"));
        closed(sheet.get(), onboarding);
        sheet.pause().stop().destroy();
        // No bonus code was claimed, so it carries none.
        assertEquals("{}", partnerRegistration);

        // The onboarding stays; its "Nanti Saja" goes home, whose card now asks for the risk profile.
        Activity after = next(onboarding, await(onboarding, "Nanti Saja"), "app.home.MainNavigationFragment");
        await(after, "Isi Profil Risiko");
        assertFalse(shows(after.getWindow().getDecorView(), "Lengkapi Data"));
    }

    /** Taps the onboarding's "Mulai Verifikasi" and builds the sheet that it opens. */
    private static ActivityController<SheetActivity> linkingSheet(Activity onboarding) throws InterruptedException {
        tap(await(onboarding, "Mulai Verifikasi"));
        letCallsReturn();
        Intent opened = shadowOf(onboarding).getNextStartedActivity();
        // With `partner` set and no registration yet, the start opens a SheetActivity rather than
        // the form.
        assertEquals(SheetActivity.class.getName(), opened.getComponent().getClassName());
        // setup creates, starts and resumes the sheet; the caller must tear it down through the
        // returned controller.
        ActivityController<SheetActivity> sheet = Robolectric.buildActivity(SheetActivity.class, opened).setup();
        letCallsReturn();
        return sheet;
    }

    private static void continueWithKtp(RecyclerView rows, String ktp) throws InterruptedException {
        // A RecyclerView binds only rows in view, so it scrolls to the top for the KTP field,
        // which is the first EditText, then to the end for the button.
        rows.scrollToPosition(0);
        letCallsReturn();
        all(rows, EditText.class).get(0).setText(ktp);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        letCallsReturn();
        tap(shown(rows, "Lanjutkan Verifikasi"));
        letCallsReturn();
        // It scrolls back to the top so that a KTP error or the next page's rows are in view for
        // the caller's checks.
        rows.scrollToPosition(0);
        letCallsReturn();
    }
}
