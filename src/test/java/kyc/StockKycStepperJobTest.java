package kyc;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.UserPreferences;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import app.kyc.KycFormState;
import app.kyc.KycInvestorFragment;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.R;
import com.quadenex.android.TestHost;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;
import java.util.ArrayList;
import java.util.List;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import validation.FieldValidationResult;

/**
 * With stock KYC on (the developer screen's switch), the home's KYC card leads through the
 * onboarding's "Mulai Verifikasi" (no bonus code) to the four-step stepper: the basic info that
 * the investor saved earlier, the beneficial owner page, the investor form (its empty question
 * marked, then picked from its sheet) and the documents, whose four photos are uploaded before the
 * KYC goes out and the result page shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StockKycStepperJobTest {
    private static final String SAVED = "{\"data\":{\"identity\":{\"identity_number\":\"3201234567890001\"},\"mother\":{\"name\":\"Siti\"},"
            + "\"heir\":{\"name\":\"Budi\",\"relationship\":\"Anak\"},\"email\":\"ani@example.com\",\"education\":{\"education\":\"S1\"},"
            + "\"occupation\":{\"occupation\":\"Karyawan\"},\"investment\":{\"income_level\":\"Rp 10-50 juta\",\"source_of_fund\":\"Gaji\","
            + "\"investment_objective\":\"Jangka panjang\",\"investment_experience\":\"Reksa dana\"},\"correspondence\":{\"address_same_with\":\"Lainnya\",\"address\":{\"address\":\"Jl. Merdeka 1\",\"province\":\"Jawa Barat\",\"city\":\"Bandung\",\"district\":\"Coblong\",\"sub_district\":\"Dago\",\"rt\":3,\"rw\":5,\"postal_code\":\"40135\"}},"
            + "\"bank\":{\"bank_name\":\"BCA\",\"account_no\":\"1234567890\",\"account_name\":\"Ani\",\"bank_branch\":\"Bandung\"},"
            + "\"fields\":{\"identity\":{\"identity_file\":{\"show\":true},\"selfie_file\":{\"show\":true},\"sign_file\":{\"show\":true}},"
            + "\"npwp\":{\"show\":true},\"detail_stock\":{\"info\":{\"show\":true}}}}}";
    private final List<String> paths = new ArrayList<>();
    private final List<String> files = new ArrayList<>();
    private String submitted;
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theCardLeadsThroughTheFourStepsToTheSubmittedKyc() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                if (path.contains("mutual-fund/investors/me")) {
                    return new MockResponse().setBody("{\"data\":{\"state\":\"created\",\"profile_progress\":{\"show\":true,\"body\":\"Lengkapi datamu\","
                            + "\"button_text\":\"Lengkapi Data\",\"steps\":[],\"button_link\":\"https://www.fundapp.example/reksa/registration\"}}}");
                }
                if (path.contains("bukareksa/investors/inquiries")) return new MockResponse().setBody("{\"data\":{\"available\":false,\"portfolio_nominal\":0}}");
                if (path.matches(".*kycs/investors(\\?.*)?")) {
                    if (request.getMethod().equals("GET")) return new MockResponse().setBody(SAVED);
                    submitted = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"data\":{\"message\":{\"title\":\"Data terkirim\",\"body\":\"Datamu sedang diperiksa.\"}}}");
                }
                if (path.contains("kycs/investors/files")) files.add(request.getBody().readUtf8());
                return path.contains("/kycs/") || path.contains("/accounts/") ? new MockResponse().setBody("{\"data\":{}}") : new MockResponse().setResponseCode(404);
            }
        });
        signIn();
        UserPreferences apps = BMoneyApplication.getAppComponent().provideRepository();
        apps.isKYCStockEnabled$delegate.setValue(apps, UserPreferences.properties[33], true);
        Activity home = start();
        letCallsReturn();
        tap(shown(home.getWindow().getDecorView(), "Lengkapi Data"));
        Activity onboarding = opened(home);
        letCallsReturn();
        tap(await(onboarding, "Mulai Verifikasi"));
        letCallsReturn();
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("bukareksa/investors/inquiries")));
        AtomicActivity host = opened(onboarding);
        letCallsReturn();
        KycNavigationFragment2 stepper = (KycNavigationFragment2) host.getSupportFragmentManager().getFragments().get(0);
        View bar = stepper.getView();
        assertTrue(shows(bar, "1 dari 4"));

        // Step 1: the basic info comes back from the saved KYC.
        View basics = page(stepper, 0);
        assertTrue(shows(basics, "3201234567890001"));
        assertTrue(shows(basics, "Rp 10-50 juta"));
        // The saved correspondence address and bank account show in their rows (district, account number).
        RecyclerView basicRows = basics.findViewById(R.id.recyclerView);
        basicRows.scrollBy(0, basicRows.getHeight() * 3 / 4);
        letCallsReturn();
        assertTrue(shows(basics, "Coblong"));
        assertTrue(shows(toEnd(basics), "1234567890"));
        // The mother's name emptied: "Lanjutkan" marks it and scrolls up to its row, where it is typed again.
        basicRows.scrollToPosition(0);
        letCallsReturn();
        shown(basics, "Siti").setText("");
        tap(shown(toEnd(basics), "Lanjutkan Verifikasi"));
        letCallsReturn();
        assertTrue(shows(basics, "Nama Gadis Ibu Kandung") && shows(basics, "Wajib diisi."));
        all(basics, EditText.class).stream().filter(field -> field.getText().length() == 0).findFirst().get().setText("Siti");
        tap(shown(toEnd(basics), "Lanjutkan Verifikasi"));
        letCallsReturn();
        assertTrue(shows(bar, "2 dari 4"));

        // Step 2: both terms boxes, and the answers as the page's fields and pickers leave them.
        KycInvestorFragment owner = (KycInvestorFragment) stepper.getChildFragmentManager().getFragments().get(1);
        View ownerPage = toEnd(page(stepper, 1));
        for (CheckBox box : all(ownerPage, CheckBox.class)) box.performClick();
        ownerPage = toEnd(page(stepper, 1));
        // The company address's second RT/RW field is RW, and the RDN bank picker keeps its own label.
        assertTrue(shows(ownerPage, "RW") && shows(ownerPage, "Bank RDN"));
        KycFormState answers = owner.getPresenter().state;
        answers.nameField = answers.emailField = answers.phoneField = answers.addressField = answers.cityField = answers.stateField = answers.countryField
                = answers.occupationField = answers.sourceField = answers.incomeField = answers.dobField = answers.wealthField = answers.nationalityField
                = answers.extraField = new FieldValidationResult("12", null, 2);
        tap(shown(ownerPage, "Simpan dan Lanjutkan"));
        letCallsReturn();
        assertTrue(shows(bar, "3 dari 4"));

        // Step 3: the questions that the saved KYC asks for; the last one is required, then picked.
        View questions = toEnd(page(stepper, 2));
        assertTrue(shows(questions, "Informasi Tambahan"));
        tap(shown(questions, "Lanjutkan Verifikasi"));
        letCallsReturn();
        assertTrue(shows(questions, "Wajib diisi."));
        tap(shown(questions, "Pilih"));
        Intent pick = shadowOf(host).peekNextStartedActivity();
        SheetActivity sources = sheet(host);
        letCallsReturn();
        tap(shown(sources.getWindow().getDecorView(), "Media sosial"));
        tap(shown(sources.getWindow().getDecorView(), "Pilih"));
        shadowOf(host).receiveResult(pick, shadowOf(sources).getResultCode(), shadowOf(sources).getResultIntent());
        letCallsReturn();
        tap(shown(toEnd(questions), "Lanjutkan Verifikasi"));
        letCallsReturn();
        assertTrue(shows(bar, "4 dari 4"));

        // Step 4: each photo that the saved KYC asks for is uploaded; with the consent ticked the KYC goes out.
        View documents = page(stepper, 3);
        assertTrue(shows(documents, "Ketuk untuk mengambil foto KTP"));
        takePhoto(host, documents, "Foto KTP", "CARD");
        takePhoto(host, documents, "Foto Selfie dengan KTP", "PROFILE");
        takePhoto(host, documents, "Foto NPWP", "NPWP");
        takePhoto(host, documents, "Foto Tanda Tangan", "SIGNATURE");
        assertEquals(4, files.size());
        assertTrue(shows(documents, "Foto KTP berhasil diunggah"));
        assertFalse(shows(documents, "Foto gagal diunggah"));
        assertTrue(shows(documents, "Saya menyetujui Syarat dan Ketentuan dan Kebijakan Privasi"));
        all(documents, CompoundButton.class).get(0).performClick();
        tap(shown(documents, "Simpan dan Lanjutkan"));
        letCallsReturn();
        assertTrue(String.valueOf(submitted), submitted.contains("\"identity_number\":\"3201234567890001\"")
                && submitted.contains("\"info7\":\"Media sosial\"") && submitted.contains("\"company_name\":\"12\""));
        assertTrue(host.isFinishing());
        assertNotNull(shown(opened(host).getWindow().getDecorView(), "Data Berhasil Dikirim"));
    }

    private static View page(KycNavigationFragment2 stepper, int step) {
        return stepper.getChildFragmentManager().getFragments().get(step).getView();
    }

    /** The page, its list scrolled to its end. */
    private static View toEnd(View page) throws InterruptedException {
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        letCallsReturn();
        return page;
    }
}
