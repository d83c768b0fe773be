package kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import aggregate.Api4Client;
import analytics.UserPreferences;
import app.fragment.FragmentCache;
import app.fragment.MessageDisplays;
import app.kyc.KycInvestorFragment;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.MainActivity;
import com.quadenex.android.TestHost;
import com.quadenex.android.lib.tungku.body.BmoneyKycInvestorPayload;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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
import screens.ComponentFactory;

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

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theSecondStepIsTheBeneficialOwnerPage() throws Exception {
        Api4Client.okHttpClient = null;
        Api4Client.retrofit = null;
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                return request.getPath().contains("/kycs/") || request.getPath().contains("/accounts/terms")
                        ? new MockResponse().setBody("{\"data\":{}}") : new MockResponse().setResponseCode(404);
            }
        });
        UserPreferences session = BMoneyApplication.getAppComponent().provideUserPreferences();
        session.setLogin(true);
        session.setToken("token-1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        KycNavigationFragment2 stepper = new KycNavigationFragment2();
        MessageDisplays.show$default(ComponentFactory.createLauncher(main, stepper), null, 1, null);
        Intent next;
        do next = shadowOf(main).getNextStartedActivity();
        while (FragmentCache.fragments.get(next.getStringExtra(AtomicActivity.EXTRA_FRAGMENT_TAG)) != stepper);
        Robolectric.buildActivity(AtomicActivity.class, next).setup();

        // The first step hands its payload on as the basic info page does (KycInvestorFiller).
        BmoneyKycInvestorPayload payload = new BmoneyKycInvestorPayload();
        stepper.fillInvestor(payload, null);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertEquals(2, stepper.getPresenter().state.step);
        KycInvestorFragment page = (KycInvestorFragment) stepper.getChildFragmentManager().getFragments().get(1);
        assertSame(payload, page.getPresenter().state.payload);
        assertTrue(paths.toString(), paths.stream().anyMatch(p -> p.contains("kycs/investors/attributes")));
        assertNotNull(find(page.getView(), "Informasi Pekerjaan"));
        assertNotNull(find(page.getView(), "Alamat Perusahaan"));
    }
}
