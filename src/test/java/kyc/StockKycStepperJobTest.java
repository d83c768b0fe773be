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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.JobSteps;
import com.quadenex.android.R;
import com.quadenex.android.TestHost;
import com.rensavan.android.lib.bazaar.component.pattern.sheet.SheetActivity;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * With stock KYC on (the developer screen's switch), the home's KYC card leads through the
 * onboarding's "Mulai Verifikasi" (no bonus code) to the four-step stepper, which a new investor
 * fills by typing and picking: the basic info (the mother's name left out once, marked and its row
 * scrolled to), the beneficial owner page (its RW left out once, marked until typed), the investor
 * form (its empty question marked, then picked from its sheet) and the documents, whose four photos
 * are uploaded before the KYC goes out and the result page shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StockKycStepperJobTest {
    /** The investor, registration started: the home's card leads to the stepper. */
    private static final String INVESTOR = "{\"data\":{\"state\":\"created\",\"profile_progress\":{\"show\":true,\"body\":\"Lengkapi datamu\","
            + "\"button_text\":\"Lengkapi Data\",\"steps\":[],\"button_link\":\"https://www.fundapp.example/reksa/registration\"}}}";
    /** A new investor's saved KYC: the e-mail of the account and which parts the stepper shows. */
    private static final String DRAFT = "{\"data\":{\"email\":\"ani@example.com\",\"identity\":{\"identity_file\":false,\"selfie_file\":false,\"sign_file\":false},"
            + "\"fields\":{\"identity\":{\"identity_file\":{\"show\":true},\"selfie_file\":{\"show\":true},\"sign_file\":{\"show\":true}},"
            + "\"npwp\":{\"show\":true},\"detail_stock\":{\"info\":{\"show\":true}}}}}";
    private static final String ATTRIBUTES = "{\"data\":{\"source_of_funds\":[\"Gaji\",\"Hasil usaha\"],\"income_levels\":[\"Rp10 - 50 juta\",\"Rp100 - 500 juta\"],"
            + "\"educations\":[\"SMA\",\"S1\"],\"banks\":[\"BCA\",\"BRI\"],\"occupations\":[\"Karyawan swasta\",\"Wiraswasta\"],"
            + "\"heir_relations\":[\"Orang tua\",\"Anak\"],\"investment_objectives\":[\"Pendapatan\",\"Investasi jangka panjang\"],"
            + "\"investment_experiences\":[\"Belum pernah\",\"1 - 5 tahun\"],\"company_fields\":[\"Keuangan\",\"Teknologi\"],"
            + "\"work_positions\":[\"Staf\",\"Manajer\"],\"no_npwp_reasons\":[\"Belum punya penghasilan\",\"Lainnya\"],\"stock_rdn_banks\":[\"BCA\",\"Mandiri\"]}}";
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
                    return new MockResponse().setBody(INVESTOR);
                }
                if (path.contains("bukareksa/investors/inquiries")) return new MockResponse().setBody("{\"data\":{\"available\":false,\"portfolio_nominal\":0}}");
                if (path.matches(".*kycs/investors(\\?.*)?")) {
                    if (request.getMethod().equals("GET")) return new MockResponse().setBody(DRAFT);
                    submitted = request.getBody().readUtf8();
                    return new MockResponse().setBody("{\"data\":{\"message\":{\"title\":\"Data terkirim\",\"body\":\"Datamu sedang diperiksa.\"}}}");
                }
                if (path.contains("kycs/investors/attributes")) return new MockResponse().setBody(ATTRIBUTES);
                if (path.contains("kycs/investors/address/attributes")) return new MockResponse().setBody(addresses(request.getRequestUrl()));
                if (path.contains("kycs/investors/files")) files.add(request.getBody().readUtf8());
                return path.contains("/kycs/") || path.contains("/accounts/") ? new MockResponse().setBody("{\"data\":{}}") : new MockResponse().setResponseCode(404);
            }
        });
        AtomicActivity host = openStepperHost();
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("bukareksa/investors/inquiries")));
        KycNavigationFragment2 stepper = (KycNavigationFragment2) host.getSupportFragmentManager().getFragments().get(0);
        View bar = stepper.getView();
        assertTrue(shows(bar, "1 dari 4"));

        // Step 1: the basic info, each field typed or picked, the heir's relation and the education
        // among them, and the correspondence address's region pickers one after the other.
        View basics = page(stepper, 0);
        assertTrue(shows(basics, "ani@example.com"));
        type(basics, "Nomor KTP", "3201234567890001");
        pick(host, basics, "Pendidikan Terakhir", "S1");
        pick(host, basics, "Pekerjaan", "Wiraswasta");
        pick(host, basics, "Sumber Dana", "Gaji");
        pick(host, basics, "Penghasilan per Tahun", "Rp100 - 500 juta");
        pick(host, basics, "Tujuan Investasi", "Investasi jangka panjang");
        pick(host, basics, "Pengalaman Investasi", "1 - 5 tahun");
        type(basics, "Nama Ahli Waris", "Budi");
        pick(host, basics, "Hubungan Ahli Waris", "Anak");
        pick(host, basics, "Alamat Korespondensi", "Lainnya");
        type(basics, "Alamat", "Jl. Merdeka 1");
        pick(host, basics, "Provinsi", "Jawa Barat");
        pick(host, basics, "Kota/Kabupaten", "Kota Bandung");
        pick(host, basics, "Kecamatan", "Coblong");
        pick(host, basics, "Kelurahan/Desa", "Dago");
        type(basics, "RT", "3");
        type(basics, "RW", "5");
        type(basics, "Kode Pos", "40135");
        pick(host, basics, "Nama Bank", "BRI");
        type(basics, "Nomor Rekening", "1234567890");
        type(basics, "Nama Pemilik Rekening", "Ani");
        type(basics, "Cabang Bank", "Bandung");
        // The bank and the income level keep their own answers.
        assertTrue(shows(row(basics, "Penghasilan per Tahun"), "Rp100 - 500 juta"));
        // The mother's name, left out, is marked and its row scrolled to; typed, the step passes.
        tap(shown(toEnd(basics), "Lanjutkan Verifikasi"));
        letCallsReturn();
        assertTrue(shows(basics, "Nama Gadis Ibu Kandung") && shows(basics, "Wajib diisi."));
        assertTrue(shows(bar, "1 dari 4"));
        type(basics, "Nama Gadis Ibu Kandung", "Siti");
        tap(shown(toEnd(basics), "Lanjutkan Verifikasi"));
        letCallsReturn();
        assertTrue(shows(bar, "2 dari 4"));

        // Step 2: the beneficial owner page; its RW, left out, is marked until it is typed.
        View owner = page(stepper, 1);
        assertTrue(shows(owner, "Pastikan data yang kamu isi sesuai dengan KTP."));
        type(owner, "Nama Perusahaan", "PT Maju");
        pick(host, owner, "Bidang Usaha", "Teknologi");
        pick(host, owner, "Jabatan", "Manajer");
        type(owner, "Lama Bekerja", "24");
        pick(host, owner, "Alasan Tidak Memiliki NPWP", "Belum punya penghasilan");
        pick(host, owner, "Provinsi", "Jawa Barat");
        pick(host, owner, "Kota/Kabupaten", "Kota Bandung");
        pick(host, owner, "Kecamatan", "Coblong");
        pick(host, owner, "Kelurahan/Desa", "Dago");
        type(owner, "Alamat", "Jl. Dago 2");
        type(owner, "RT", "1");
        type(owner, "Kode Pos", "40135");
        pick(host, owner, "Bank RDN", "Mandiri");
        for (int box = 0; box < 2; box++) tap(all(toEnd(owner), CheckBox.class).get(box));
        assertTrue(clickable(shown(toEnd(owner), "Simpan dan Lanjutkan")).isEnabled());
        tap(shown(toEnd(owner), "Simpan dan Lanjutkan"));
        letCallsReturn();
        assertTrue(shows(row(owner, "RW"), "Wajib diisi.") && shows(bar, "2 dari 4"));
        type(owner, "RW", "2");
        assertFalse(shows(row(owner, "RW"), "Wajib diisi."));
        tap(shown(toEnd(owner), "Simpan dan Lanjutkan"));
        letCallsReturn();
        assertTrue(shows(bar, "3 dari 4"));

        // Step 3: the questions that the saved KYC asks for; the last one is required, then picked.
        View questions = toEnd(page(stepper, 2));
        assertTrue(shows(questions, "Informasi Tambahan"));
        tap(shown(questions, "Lanjutkan Verifikasi"));
        letCallsReturn();
        assertTrue(shows(questions, "Wajib diisi."));
        pick(host, questions, "Dari mana kamu mengetahui produk ini?", "Media sosial");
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
        assertTrue(String.valueOf(submitted), submitted.contains("\"identity_number\":\"3201234567890001\"") && submitted.contains("\"relationship\":\"Anak\"")
                && submitted.contains("\"education\":\"S1\"") && submitted.contains("\"bank_name\":\"BRI\"") && submitted.contains("\"income_level\":\"Rp100 - 500 juta\"")
                && submitted.contains("\"sub_district\":\"Dago\"") && submitted.contains("\"occupation\":{\"occupation\":\"Wiraswasta\",\"company_field\":\"Teknologi\",\"company_name\":\"PT Maju\"") && submitted.contains("\"info7\":\"Media sosial\""));
        assertTrue(host.isFinishing());
        assertNotNull(shown(opened(host).getWindow().getDecorView(), "Data Berhasil Dikirim"));
    }

    @Test
    public void aFailedAddressLoadOffersTheRetryThatBringsBackTheRegionPickers() throws Exception {
        int[] addressCalls = new int[1];
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                if (path.contains("mutual-fund/investors/me")) {
                    return new MockResponse().setBody(INVESTOR);
                }
                if (path.contains("bukareksa/investors/inquiries")) return new MockResponse().setBody("{\"data\":{\"available\":false,\"portfolio_nominal\":0}}");
                if (path.matches(".*kycs/investors(\\?.*)?")) return new MockResponse().setBody(DRAFT);
                if (path.contains("kycs/investors/attributes")) return new MockResponse().setBody(ATTRIBUTES);
                // The first load of the address lists fails; the next ones answer.
                if (path.contains("kycs/investors/address/attributes")) {
                    return addressCalls[0]++ == 0 ? new MockResponse().setResponseCode(500) : new MockResponse().setBody(addresses(request.getRequestUrl()));
                }
                return path.contains("/kycs/") || path.contains("/accounts/") ? new MockResponse().setBody("{\"data\":{}}") : new MockResponse().setResponseCode(404);
            }
        });
        AtomicActivity host = openStepperHost();
        KycNavigationFragment2 stepper = (KycNavigationFragment2) host.getSupportFragmentManager().getFragments().get(0);
        View basics = page(stepper, 0);
        // Without the address lists the region pickers could open nothing: the page offers the retry.
        tap(shown(basics, "Coba Lagi"));
        letCallsReturn();
        pick(host, basics, "Alamat Korespondensi", "Lainnya");
        pick(host, basics, "Provinsi", "Jawa Barat");
    }

    /** The address levels under the ones asked for (two of each). */
    private static String addresses(HttpUrl url) {
        return "{\"data\":{\"provinces\":[\"DKI Jakarta\",\"Jawa Barat\"],\"cities\":" + (given(url, "province") ? "[\"Kota Bandung\",\"Kota Bekasi\"]" : "[]")
                + ",\"districts\":" + (given(url, "city") ? "[\"Coblong\",\"Sukajadi\"]" : "[]")
                + ",\"sub_districts\":" + (given(url, "district") ? "[\"Dago\",\"Lebak Siliwangi\"]" : "[]") + ",\"postal_codes\":[\"40135\"]}}";
    }

    private static boolean given(HttpUrl url, String level) {
        String value = url.queryParameter(level);
        return value != null && !value.isEmpty();
    }

    /** Signs in with stock KYC on and opens the stepper from the home's card through the onboarding's "Mulai Verifikasi". */
    private static AtomicActivity openStepperHost() throws Exception {
        signIn();
        UserPreferences apps = BMoneyApplication.getAppComponent().provideRepository();
        apps.isKYCStockEnabled$delegate.setValue(apps, UserPreferences.properties[33], true);
        Activity home = start();
        letCallsReturn();
        tap(await(home, "Lengkapi Data"));
        Activity onboarding = opened(home);
        letCallsReturn();
        tap(await(onboarding, "Mulai Verifikasi"));
        letCallsReturn();
        AtomicActivity host = opened(onboarding);
        letCallsReturn();
        return host;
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

    /** The page's row that shows the label (a field's or a picker's), wholly in the window. */
    private static View row(View page, String label) throws InterruptedException {
        return row(page, label, row -> true);
    }

    /**
     * The row as it shows in the window, or else looked for from the top down: a row as the page
     * left it after a step, not one that scrolling has bound again.
     */
    private static View row(View page, String label, Predicate<View> fits) throws InterruptedException {
        RecyclerView rows = page.findViewById(R.id.recyclerView);
        boolean fromTop = false;
        for (int i = 0; i < 30; i++) {
            boolean seen = false;
            for (TextView text : all(rows, TextView.class)) {
                if (!label.contentEquals(text.getText())) continue;
                View row = text;
                while (row.getParent() != rows) row = (View) row.getParent();
                seen = true;
                if (fits.test(row)) {
                    rows.scrollBy(0, Math.max(0, row.getBottom() - rows.getHeight()));
                    letCallsReturn(1);
                    return row;
                }
            }
            if (!seen && !fromTop) {
                rows.scrollToPosition(0);
                fromTop = true;
            } else {
                rows.scrollBy(0, rows.getHeight() / 3);
            }
            letCallsReturn(1);
        }
        throw new AssertionError("no " + label);
    }

    /** The picker's field, which takes its taps (none while the picker is disabled). */
    private static View field(View row) {
        return all(row, TextView.class).stream().map(JobSteps::clickable).filter(view -> view != row).findFirst().orElse(null);
    }

    /** Types into the field under the label (RT and RW share a row). */
    private static void type(View page, String label, String text) throws InterruptedException {
        View row = row(page, label);
        View field = shown(row, label);
        while (all(field, EditText.class).isEmpty() && field != row) field = (View) field.getParent();
        all(field, EditText.class).get(0).setText(text);
        letCallsReturn(1);
    }

    /**
     * Taps the picker, chooses in its sheet and takes the sheet's button, and hands the sheet's
     * answer back as Android does; the picker's row shows the choice.
     */
    private static void pick(Activity host, View page, String label, String choice) throws InterruptedException {
        tap(field(row(page, label, row -> field(row) != null)));
        letCallsReturn(2);
        Intent opening = shadowOf(host).getNextStartedActivity();
        assertNotNull(label + " opens nothing", opening);
        ActivityController<SheetActivity> sheet = Robolectric.buildActivity(SheetActivity.class, opening).setup();
        letCallsReturn();
        View options = sheet.get().getWindow().getDecorView();
        tap(shown(options, choice));
        List<TextView> texts = all(options, TextView.class);
        tap(texts.get(texts.size() - 1));
        letCallsReturn(1);
        assertTrue(sheet.get().isFinishing());
        shadowOf(host).receiveResult(opening, shadowOf(sheet.get()).getResultCode(), shadowOf(sheet.get()).getResultIntent());
        sheet.pause().stop().destroy();
        letCallsReturn();
        assertTrue(label + ": " + choice, shows(row(page, label, row -> field(row) != null), choice));
    }
}
