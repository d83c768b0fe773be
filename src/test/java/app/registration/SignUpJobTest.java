package app.registration;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.quadenex.android.TestHost;

import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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

        Activity home = start();
        Activity form = next(home, await(home, "Daftar"), RegistrationFormFragment.class.getName());
        all(form.getWindow().getDecorView(), EditText.class).get(0).setText("081234567890");
        Activity otp = next(form, await(form, "Lanjutkan"), "app.otp2.OtpFormFragment");

        assertEquals("{\"phone\":\"081234567890\"}", registrations.poll());
        assertTrue(await(otp, "Masukkan kode verifikasi").isShown());
        await(otp, "Kode verifikasi dikirim ke 0812******90");
    }
}
