/*
 * Drives sign-up against one dispatcher that plays the server's side of the OTP exchange and
 * records each registration call in a queue, checked in order. A request without a key gets an OTP
 * challenge under key-1, and a 99999 code gets a rejection. A body without a password gets the
 * verified phone, and one with a password gets the new user and its token. The test walks from the
 * home through the phone, OTP and registration screens, then checks the session and auth manager
 * hold that user.
 */
package app.registration;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CompoundButton;
import android.widget.EditText;

import aggregate.Api4Client;
import analytics.UserPreferences;
import app.auth.UserAuthState;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.TestHost;

import java.util.List;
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
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-up from the app's start: the home's "Daftar" opens the phone form; the number's OTP
 * challenge opens the OTP screen, whose code goes back with the challenge's key; a wrong one leaves
 * the screen open with the server's message, the right one opens the registration form, which
 * sends the name and password, and the new user lands signed in on the KYC onboarding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignUpJobTest {
    private MockWebServer server = new MockWebServer();
    /** Each registration: its body, then its OTP key and phone token headers. */
    private final LinkedBlockingQueue<String> registrations = new LinkedBlockingQueue<>();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aNewUserSignsUpThroughTheOtpAndLandsSignedInOnTheKycOnboarding() throws Exception {
        Dispatcher answers = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/oauth/token")) {
                    return new MockResponse().setBody("{\"access_token\":\"public-1\",\"token_type\":\"Bearer\",\"scope\":\"public\",\"expires_in\":3600}");
                }
                if (!request.getPath().equals("/_exclusive/simple-users")) return new MockResponse().setResponseCode(404);
                String body = request.getBody().readUtf8();
                String key = request.getHeader("Rensavan-OTP-Key");
                String code = request.getHeader("Rensavan-Phone-Token");
                // Missing headers join as the text null, so the first call is recorded as the
                // phone body followed by |null|null.
                registrations.add(body + "|" + key + "|" + code);
                // A code of 99999 is rejected whatever key comes with it; this is how the test
                // plays a wrong OTP.
                if ("99999".equals(code)) {
                    return new MockResponse().setResponseCode(422)
                            .setBody("{\"errors\":[{\"code\":10122,\"message\":\"Kode OTP salah atau sudah kedaluwarsa\"}],\"meta\":{}}");
                }
                // After a wrong code the OTP screen keeps no key: the server takes the phone's own challenge.
                if (!"key-1".equals(key) && !"".equals(key)) {
                    // A null key also lands here, so the first phone call is answered with the
                    // challenge and its key-1.
                    return new MockResponse().setResponseCode(401)
                            .setBody("{\"errors\":[{\"code\":10101,\"message\":\"Masukkan kode OTP\"}],\"meta\":{\"otp_key\":\"key-1\"}}");
                }
                // Past the checks, a body without a password is the OTP step, answered with the
                // verified phone alone.
                if (!body.contains("password")) return new MockResponse().setBody("{\"data\":{\"phone\":\"081234567890\"}}");
                return new MockResponse().setBody("{\"data\":{\"id\":5,\"name\":\"Budi\",\"phone\":\"081234567890\",\"authentication\":"
                        + "{\"access_token\":\"user-5\",\"token_type\":\"Bearer\",\"scope\":\"public user store\",\"refresh_token\":\"r-5\",\"expires_in\":3600}}}");
            }
        };
        server = TestHost.serve(answers);

        Activity home = start();
        TestHost.awaitPublicToken();
        Activity phone = next(home, await(home, "Daftar"), RegistrationFormFragment.class.getName());
        all(phone.getWindow().getDecorView(), EditText.class).get(0).setText("081234567890");
        Activity otp = next(phone, await(phone, "Lanjutkan"), "app.otp2.OtpFormFragment");
        // poll does not wait, so the request the tap sent must already be recorded here.
        assertEquals("{\"phone\":\"081234567890\"}|null|null", registrations.poll());
        // The number is masked to its first four and last two digits: 081234567890 shows as
        // 0812******90.
        await(otp, "Kode verifikasi dikirim ke 0812******90");

        // A wrong code goes back with the challenge's key; its answer leaves the screen open with its message.
        sendOtp(otp, "99999");
        assertEquals("{\"phone\":\"081234567890\"}|key-1|99999", registrations.poll());
        assertFalse(otp.isFinishing());
        assertEquals("Kode OTP salah atau sudah kedaluwarsa", ShadowToast.getTextOfLatestToast());

        // The right code is taken; the verified number opens the registration form.
        sendOtp(otp, "12345");
        // The key header is empty rather than absent, so the empty-key rule lets the right code
        // through.
        assertEquals("{\"phone\":\"081234567890\"}||12345", registrations.poll());
        closed(otp, phone);
        Activity form = opened(phone);
        await(form, "Daftar Akun");

        // A weak password is refused on the form; a valid one clears the error and is sent.
        List<EditText> fields = all(form.getWindow().getDecorView(), EditText.class);
        fields.get(1).setText("Budi");
        fields.get(2).setText("abc");
        // The form's first check box is ticked once and stays ticked for both submits.
        tap(all(form.getWindow().getDecorView(), CompoundButton.class).get(0));
        tap(await(form, "Daftar"));
        await(form, "Password minimal 6 karakter dan terdiri dari huruf dan angka.");
        // The rules read as the form checks them: six characters, upper and lower case, a digit.
        assertTrue(shows(form.getWindow().getDecorView(), "Mengandung huruf besar dan huruf kecil") && shows(form.getWindow().getDecorView(), "Mengandung angka"));
        all(form.getWindow().getDecorView(), EditText.class).get(2).setText("Rahasia123");
        letCallsReturn(2);
        // The error text must be gone once the valid password is typed, before Daftar is tapped
        // again.
        assertFalse(shows(form.getWindow().getDecorView(), "Password minimal 6 karakter dan terdiri dari huruf dan angka."));
        Activity onboarding = next(form, await(form, "Daftar"), "kyc.KycOnboardingFragment");
        // The final registration carries the empty key again and no phone token, and its body adds
        // the name and password to the phone.
        assertEquals("{\"name\":\"Budi\",\"phone\":\"081234567890\",\"password\":\"Rahasia123\"}||null", registrations.poll());

        // The new user's token signs the session and the auth manager in.
        letCallsReturn();
        UserPreferences session = BMoneyApplication.getAppComponent().provideUserPreferences();
        assertTrue(session.isLogin());
        // The session token is the access_token the dispatcher returned for user 5.
        assertEquals("user-5", session.getToken());
        assertTrue(Api4Client.getAuthenticationManager().getState() instanceof UserAuthState);
    }
}
