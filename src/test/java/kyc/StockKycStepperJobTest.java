package kyc;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.fragment.MessageDisplays;
import android.view.View;
import app.kyc.KycFormState;
import app.kyc.KycInvestorFragment;
import app.kyc.SubmitInvestorFormClick;
import com.quadenex.android.TestHost;
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;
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
import screens.ComponentFactory;
import validation.FieldValidationResult;

/**
 * The stock KYC stepper (KycNavigationFragment2, opened by the onboarding page when stock KYC is on):
 * what the first step hands on reaches the beneficial owner page, its second step, which loads and
 * shows its job, company address and RDN sections.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StockKycStepperJobTest {
    private final List<String> paths = new ArrayList<>();
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void theSecondStepIsTheBeneficialOwnerPage() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().matches(".*kycs/investors(\\?.*)?")) return new MockResponse().setBody("{\"data\":{\"fields\":{\"detail_stock\":{\"info\":{\"show\":true}}}}}");
                return request.getPath().contains("/kycs/") || request.getPath().contains("/accounts/terms")
                        ? new MockResponse().setBody("{\"data\":{}}") : new MockResponse().setResponseCode(404);
            }
        });
        signIn();
        AtomicActivity home = start();
        // Opened as the onboarding page opens it when stock KYC is on (FetchAvailabilitiesResultHandler).
        KycNavigationFragment2 stepper = new KycNavigationFragment2();
        MessageDisplays.show$default(ComponentFactory.createLauncher(home, stepper), null, 1, null);
        opened(home);

        // The first step hands its payload on as the basic info page does (KycInvestorFiller).
        BmoneyKycInvestorPayload payload = new BmoneyKycInvestorPayload();
        stepper.fillInvestor(payload, null);
        letCallsReturn();
        assertEquals(2, stepper.getPresenter().state.step);
        KycInvestorFragment page = (KycInvestorFragment) stepper.getChildFragmentManager().getFragments().get(1);
        assertSame(payload, page.getPresenter().state.payload);
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("kycs/investors/attributes")));
        assertTrue(shows(page.getView(), "Informasi Pekerjaan"));
        assertTrue(shows(page.getView(), "Alamat Perusahaan"));
        assertTrue(shows(stepper.getView(), "2 dari 4"));

        // Step 2: its answers as the page's fields and pickers leave them, then its button's press.
        KycFormState answers = page.getPresenter().state;
        answers.nameField = answers.emailField = answers.phoneField = answers.addressField = answers.cityField = answers.stateField = answers.countryField
                = answers.occupationField = answers.sourceField = answers.incomeField = answers.dobField = answers.wealthField = answers.nationalityField
                = answers.extraField = new FieldValidationResult("12", null, 2);
        new SubmitInvestorFormClick(page).invoke(page.getView());
        letCallsReturn();
        assertTrue(shows(stepper.getView(), "3 dari 4"));

        // Step 3: the investor form.
        assertTrue(stepper.getChildFragmentManager().getFragments().get(2) instanceof app.kyc.form3.KycInvestorFormFragment);
        assertTrue(shows(stepper.getChildFragmentManager().getFragments().get(2).getView(), "Lanjutkan Verifikasi"));
    }
}
