package app.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import aggregate.Api4Client;
import analytics.UserPreferences;
import app.fragment.MessageDisplays;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.TestHost;
import com.quadenex.android.MainActivity;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;
import com.google.gson.Gson;
import validation.FieldValidationResult;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import java.time.Duration;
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
import org.robolectric.annotation.Config;
import screens.ComponentFactory;

/**
 * The investor page with the job, company address and RDN sections, opened as the app opens its
 * screens (ComponentFactory, then the screen host), signed in, its four requests answered by the
 * test host: it shows its sections, its submit waits for both terms boxes, and an empty form is
 * sent back with its fields marked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KycInvestorPageTest {
    private MockWebServer server;
    private final List<String> paths = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Dispatcher answers = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                if (path.contains("accounts/terms")) {
                    return new MockResponse().setBody("{\"data\":{\"link\":\"https://terms.example/kyc\"}}");
                }
                if (path.contains("kycs/investors")) {
                    return new MockResponse().setBody("{\"data\":{}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        };
        // The API client outlives an application: drop one that another test pointed elsewhere.
        Api4Client.okHttpClient = null;
        Api4Client.retrofit = null;
        server = TestHost.serve(answers);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static void letCallsReturn() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private static void collect(View view, Class<?> type, List<View> found) {
        if (!view.isShown()) return;
        if (type.isInstance(view)) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, found);
        }
    }

    private static List<String> texts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (View v : views) texts.add(((TextView) v).getText().toString());
        return texts;
    }

    private FragmentActivity openPage() throws Exception {
        UserPreferences session = BMoneyApplication.getAppComponent().provideUserPreferences();
        session.setLogin(true);
        session.setToken("token-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity home = Robolectric.buildActivity(AtomicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        MessageDisplays.show$default(ComponentFactory.create(home, new KycInvestorFragment()), null, 1, null);
        FragmentActivity host = Robolectric.buildActivity(AtomicActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        letCallsReturn();
        return host;
    }

    @Test
    public void thePageLoadsItsSectionsAndSubmitWaitsForBothTermsBoxes() throws Exception {
        FragmentActivity host = openPage();
        View root = host.getWindow().getDecorView();
        List<String> shown = texts(root);
        assertTrue(shown.contains("Nama Perusahaan"));
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("accounts/terms")));

        RecyclerView list = host.findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        letCallsReturn();
        List<View> boxes = new ArrayList<>();
        collect(root, CheckBox.class, boxes);
        assertEquals(2, boxes.size());
        View submit = find(root, "Simpan dan Lanjutkan");
        assertNotNull(submit);
        assertFalse(pressable(submit));
        tapRow(boxes.get(0));
        letCallsReturn();
        assertFalse(pressable(find(root, "Simpan dan Lanjutkan")));
        collectAgain(root, boxes);
        tapRow(boxes.get(1));
        letCallsReturn();
        submit = find(root, "Simpan dan Lanjutkan");
        assertTrue(pressable(submit));
    }

    /**
     * Submit with empty fields marks them and keeps the first one's row (the company name, id 10)
     * to scroll to; once they are filled and the host has handed the payload over (result 50), the
     * payload gets the company, NPWP reason and RDN bank.
     */
    @Test
    public void anEmptyFormIsMarkedAndAFilledOneFillsThePayload() throws Exception {
        FragmentActivity host = openPage();
        KycInvestorFragment page = (KycInvestorFragment) host.getSupportFragmentManager().getFragments().get(0);
        KycFormState state = page.getPresenter().state;
        state.tncAccepted = true;
        state.rdnTncAccepted = true;
        page.getPresenter().setState(state);
        letCallsReturn();

        new SubmitInvestorFormClick(page).invoke(host.getWindow().getDecorView());
        letCallsReturn();
        assertEquals(Long.valueOf(10L), state.createdAt);
        assertEquals(R.string.error_empty_text_field, state.getCompanyName().errorResId);
        assertTrue(texts(host.getWindow().getDecorView()).contains("Wajib diisi."));

        BmoneyKycInvestorPayload payload = new BmoneyKycInvestorPayload();
        page.onActivityResult(0, 50, new Intent().putExtra("kyc_investor_payload", payload));
        String[][] answers = {{"nameField", "PT Maju"}, {"emailField", "Keuangan"}, {"phoneField", "Staf"}, {"addressField", "12"},
            {"cityField", "Belum bekerja"}, {"stateField", "DKI Jakarta"}, {"countryField", "Jakarta Selatan"}, {"occupationField", "Tebet"},
            {"sourceField", "Manggarai"}, {"incomeField", "Jl. Sahardjo 1"}, {"dobField", "1"}, {"wealthField", "2"}, {"nationalityField", "12850"}, {"extraField", "BCA"}};
        for (String[] answer : answers) {
            KycFormState.class.getField(answer[0]).set(state, new FieldValidationResult(answer[1]));
        }
        new SubmitInvestorFormClick(page).invoke(host.getWindow().getDecorView());
        letCallsReturn();
        assertEquals(null, state.createdAt);
        String sent = new Gson().toJson(page.getPresenter().state.payload);
        assertTrue(sent, sent.contains("\"PT Maju\"") && sent.contains("\"Belum bekerja\"") && sent.contains("\"BCA\"") && sent.contains("\"12850\""));
    }

    /** A tap on the row around the checkbox, as the whole row takes taps. */
    private static void tapRow(View box) {
        View row = box;
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    /** The button's label is enabled only as far as the button around it is. */
    private static boolean pressable(View label) {
        for (View v = label; v != null && v.getId() != R.id.recyclerView; v = (View) v.getParent()) {
            if (!v.isEnabled()) return false;
        }
        return true;
    }

    private static void collectAgain(View root, List<View> boxes) {
        boxes.clear();
        collect(root, CheckBox.class, boxes);
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
