/*
 * Drives the KYC investor page through Robolectric against a mock server. The test signs in,
 * starts the app, and opens the KYC investor fragment through the component factory. It then
 * builds the activity that this launch requested, hands its page an investor result, and recreates
 * it so the page restores and fetches again. Finally it reads the KTP upload flag from the user
 * preferences returned by sign-in.
 */
package app.kyc.document;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import analytics.UserPreferences;
import android.content.Intent;

import com.google.gson.Gson;
import com.quadenex.android.TestHost;
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import screens.ComponentFactory;

/** The KYC document page, opened as the app opens its screens, signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class KycDocumentPageTest {

    /**
     * The host hands over an investor whose KTP photo is still asked for and whose NPWP is not;
     * the phone turns, the page restores and fetches: the KTP is not taken as uploaded.
     */
    @Test
    public void aRestoredPageTakesTheKtpFlagFromTheKtpField() throws Exception {
        // Any path containing /accounts/ gets an empty data object, and everything else gets a
        // 404, so the fetch after restore brings back no investor fields of its own.
        MockWebServer server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().contains("/accounts/") ? new MockResponse().setBody("{\"data\":{}}") : new MockResponse().setResponseCode(404);
            }
        });
        try {
            UserPreferences prefs = signIn();
            AtomicActivity home = start();
            ComponentFactory.create(home, new KycInvestorFragment()).start();
            // Robolectric only records activities that are started, so the page exists only once
            // an activity is built from getNextStartedActivity; setup takes it through create,
            // start and resume.
            ActivityController<AtomicActivity> host = Robolectric.buildActivity(AtomicActivity.class, shadowOf(home).getNextStartedActivity()).setup();
            letCallsReturn();
            // identity.identity_file.show is true and npwp.show is false, which is the split under
            // test: the KTP photo is still requested and the NPWP is not.
            BmoneyKycInvestor investor = new Gson().fromJson(
                    "{\"fields\":{\"identity\":{\"identity_file\":{\"show\":true}},\"npwp\":{\"show\":false}}}", BmoneyKycInvestor.class);
            // The host's first fragment is the page, and result code 50 with the kyc_investor_data
            // extra is how it receives the investor.
            host.get().getSupportFragmentManager().getFragments().get(0).onActivityResult(0, 50, new Intent().putExtra("kyc_investor_data", investor));
            // Recreating destroys and restores the page; the letCallsReturn that follows lets the
            // fetch started on restore finish before the flag is read.
            host.recreate();
            letCallsReturn();
            assertFalse(prefs.getImgKtpUploadSuccess());
        } finally {
            server.shutdown();
        }
    }
}
