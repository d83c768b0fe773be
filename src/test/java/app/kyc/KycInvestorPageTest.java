/*
 * Runs the whole investor page against a MockWebServer whose dispatcher records every request
 * path, answers the terms and investor endpoints with fixed JSON, and gives every other path a
 * 404. The page is brought up through helpers imported from JobSteps, and the tests read the
 * screen through the window's decor view. One test scrolls the RecyclerView to its end to reach
 * the terms boxes and the submit button and checks that submit stays disabled until both boxes are
 * ticked; the other sets the terms flags on the state directly, submits, and reads the field
 * errors and the resulting payload.
 */
package app.kyc;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenex.android.TestHost;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorOccupation;
import com.google.gson.Gson;
import validation.FieldValidationResult;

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
    /**
     * Returned by TestHost.serve in setUp and shut down after every test, so no server outlives
     * its test.
     */
    private MockWebServer server;
    /**
     * Every path the server received, in arrival order; the first test checks the terms endpoint
     * is among them and prints the list as the failure message if not.
     */
    private final List<String> paths = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Dispatcher answers = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                paths.add(path);
                // Matching on a substring lets query strings and path prefixes vary; the terms
                // answer carries a link field and the investor answer an empty data object.
                if (path.contains("accounts/terms")) {
                    return new MockResponse().setBody("{\"data\":{\"link\":\"https://terms.example/kyc\"}}");
                }
                if (path.contains("kycs/investors")) {
                    return new MockResponse().setBody("{\"data\":{}}");
                }
                // Any other request the page makes sees an error response.
                return new MockResponse().setResponseCode(404);
            }
        };
        server = TestHost.serve(answers);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Signing in comes before the page is shown, and the calls are let return only once the
     * fragment exists, so its requests have been made.
     */
    private FragmentActivity openPage() throws Exception {
        signIn();
        FragmentActivity host = show(start(), new KycInvestorFragment());
        letCallsReturn();
        return host;
    }

    @Test
    public void thePageLoadsItsSectionsAndSubmitWaitsForBothTermsBoxes() throws Exception {
        FragmentActivity host = openPage();
        View root = host.getWindow().getDecorView();
        assertTrue(shows(root, "Nama Perusahaan"));
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("accounts/terms")));

        RecyclerView list = host.findViewById(R.id.recyclerView);
        // A RecyclerView binds only the rows on screen, so the list is scrolled to its last item
        // before the boxes and the button are looked up.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        letCallsReturn();
        List<CheckBox> boxes = all(root, CheckBox.class);
        // Exactly two check boxes are expected once the end of the list is on screen.
        assertEquals(2, boxes.size());
        View submit = shown(root, "Simpan dan Lanjutkan");
        assertNotNull(submit);
        // pressable checks the label and every parent up to the list, so a disabled button around
        // an enabled label still counts as not pressable.
        assertFalse(pressable(submit));
        tap(boxes.get(0));
        letCallsReturn();
        // The page draws again (the address field grows): the user scrolls back to its end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertFalse(pressable(shown(root, "Simpan dan Lanjutkan")));
        // The boxes are looked up again after the redraw, because rows may have been rebound and
        // the old CheckBox references may no longer be the ones on screen.
        boxes = all(root, CheckBox.class);
        tap(boxes.get(1));
        letCallsReturn();
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        submit = shown(root, "Simpan dan Lanjutkan");
        assertTrue(pressable(submit));
    }

    /**
     * Submit with empty fields marks them and keeps the first one's row (the company name, id 10)
     * to scroll to; once they are filled and the host has handed the payload over (result 50, with
     * the basic info's occupation), the payload gets the company, NPWP reason and RDN bank.
     */
    @Test
    public void anEmptyFormIsMarkedAndAFilledOneFillsThePayload() throws Exception {
        FragmentActivity host = openPage();
        // Index 0 assumes the page is the only fragment in the host's fragment manager.
        KycInvestorFragment page = (KycInvestorFragment) host.getSupportFragmentManager().getFragments().get(0);
        KycFormState state = page.getPresenter().state;
        // Both terms flags are set on the state and pushed back with setState, skipping the
        // check-box taps that the first test covers.
        state.tncAccepted = true;
        state.rdnTncAccepted = true;
        page.getPresenter().setState(state);
        letCallsReturn();

        // The click is invoked directly with the decor view, so the button's enabled state does
        // not gate the submit here.
        new SubmitInvestorFormClick(page).invoke(host.getWindow().getDecorView());
        letCallsReturn();
        assertEquals(Long.valueOf(10L), state.createdAt);
        assertEquals(R.string.error_empty_text_field, state.getCompanyName().errorResId);
        assertTrue(shows(host.getWindow().getDecorView(), "Wajib diisi."));

        BmoneyKycInvestorPayload payload = new BmoneyKycInvestorPayload();
        BmoneyKycInvestorOccupation occupation = new BmoneyKycInvestorOccupation();
        occupation.setOccupation("Wiraswasta");
        payload.setOccupation(occupation);
        // Called directly with request code 0 and result code 50, handing over a payload whose
        // only filled part is the occupation.
        page.onActivityResult(0, 50, new Intent().putExtra("kyc_investor_payload", payload));
        // Each pair names a public field of KycFormState and the value put into it; after the
        // second submit createdAt must be cleared and some of these values must appear in the
        // payload.
        String[][] answers = {{"nameField", "PT Maju"}, {"emailField", "Keuangan"}, {"phoneField", "Staf"}, {"addressField", "12"},
            {"cityField", "Belum bekerja"}, {"stateField", "DKI Jakarta"}, {"countryField", "Jakarta Selatan"}, {"occupationField", "Tebet"},
            {"sourceField", "Manggarai"}, {"incomeField", "Jl. Sahardjo 1"}, {"dobField", "1"}, {"wealthField", "2"}, {"nationalityField", "12850"}, {"extraField", "BCA"}};
        for (String[] answer : answers) {
            // getField finds only public fields, so a renamed or non-public field makes the test
            // fail with NoSuchFieldException rather than be skipped.
            KycFormState.class.getField(answer[0]).set(state, new FieldValidationResult(answer[1]));
        }
        new SubmitInvestorFormClick(page).invoke(host.getWindow().getDecorView());
        letCallsReturn();
        assertEquals(null, state.createdAt);
        // The payload is turned into JSON with Gson so the check works on text alone, and that
        // text doubles as the failure message.
        String sent = new Gson().toJson(page.getPresenter().state.payload);
        assertTrue(sent, sent.contains("\"PT Maju\"") && sent.contains("\"Belum bekerja\"") && sent.contains("\"BCA\"") && sent.contains("\"12850\""));
    }

    /** The button's label is enabled only as far as the button around it is. */
    private static boolean pressable(View label) {
        // The walk stops at the RecyclerView, so the list and the views above it never decide the
        // answer; a null parent also ends it.
        for (View v = label; v != null && v.getId() != R.id.recyclerView; v = (View) v.getParent()) {
            if (!v.isEnabled()) return false;
        }
        return true;
    }
}
