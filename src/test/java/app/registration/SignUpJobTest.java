package app.registration;

import static app.dashboard.recycler.SignInJobTest.await;
import static app.dashboard.recycler.SignInJobTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import aggregate.Api4Client;
import com.quadenex.android.MainActivity;
import com.quadenex.android.TestHost;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import java.util.concurrent.LinkedBlockingQueue;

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
 * Sign-up from the app's start: the home's "Daftar" opens the phone form, a typed number and
 * "Lanjutkan" send it to the server, whose OTP challenge opens the OTP screen for that number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignUpJobTest {
    private MockWebServer server = new MockWebServer();
    private final LinkedBlockingQueue<String> registrations = new LinkedBlockingQueue<>();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static EditText edit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = edit(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aTypedPhoneNumberGoesToTheServerAndItsOtpChallengeOpensTheOtpScreen() throws Exception {
        Dispatcher answers = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/oauth/token")) {
                    return new MockResponse().setBody("{\"access_token\":\"public-1\",\"token_type\":\"Bearer\",\"scope\":\"public\",\"expires_in\":3600}");
                }
                if (request.getPath().equals("/_exclusive/simple-users")) {
                    registrations.add(request.getBody().readUtf8());
                    return new MockResponse().setResponseCode(401)
                            .setBody("{\"errors\":[{\"code\":10101,\"message\":\"Masukkan kode OTP\"}],\"meta\":{\"otp_key\":\"key-1\"}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        };
        server = TestHost.serve(answers);
        // The app's client is built again for this host (service tests leave theirs behind).
        Api4Client.okHttpClient = null;
        Api4Client.retrofit = null;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity home = Robolectric.buildActivity(AtomicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        await(home, "Daftar", true);
        Activity form = next(home, RegistrationFormFragment.class.getName());
        edit(form.getWindow().getDecorView()).setText("081234567890");
        await(form, "Lanjutkan", true);
        Activity otp = next(form, "app.otp2.OtpFormFragment");

        assertEquals("{\"phone\":\"081234567890\"}", registrations.poll());
        assertTrue(await(otp, "Masukkan kode verifikasi", false).isShown());
        await(otp, "Kode verifikasi dikirim ke 0812******90", false);
    }
}
