package app.dashboard.recycler;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import aggregate.Api4Client;
import analytics.UserPreferences;
import app.auth.AuthenticationManager;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.R;
import com.quadenex.android.TestHost;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import kotlinx.coroutines.sync.Mutex;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign-in from the app's start: the home's "Masuk" opens the login form. A wrong password is
 * refused with the server's message and leaves the form ready; the right one is answered with the
 * OTP challenge, whose screen sends the typed code back with the challenge's key. The user token
 * signs the session in, and the app starts again at a home that no longer offers to sign in. Its
 * "Lupa password?" resets the password: the phone number, a new password, then the OTP that the
 * server asks for (a wrong code first, which leaves the OTP screen open).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignInJobTest {
    private MockWebServer server = new MockWebServer();
    /** Each password grant: its form, then its OTP code, key and method headers. */
    private final LinkedBlockingQueue<String> logins = new LinkedBlockingQueue<>();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aWrongPasswordLeavesTheFormReadyAndTheRightOneSignsInThroughTheOtp() throws Exception {
        Dispatcher answers = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.contains("mutual-fund/investors/me")) {
                    return new MockResponse().setBody("{\"data\":{\"id\":1,\"state\":\"approved\",\"profile_progress\":{\"show\":false}}}");
                }
                if (path.contains("mutual-fund/portfolios/summaries")) {
                    return new MockResponse().setBody("{\"data\":{\"initial\":2500000,\"current\":2687500,\"growth\":187500,\"growth_percentage\":7.5,\"groups\":[]}}");
                }
                if (!path.startsWith("/oauth/token")) return new MockResponse().setResponseCode(404);
                String form = request.getBody().readUtf8();
                if (!form.contains("grant_type=password")) {
                    return new MockResponse().setBody("{\"access_token\":\"public-1\",\"token_type\":\"Bearer\",\"scope\":\"public\",\"expires_in\":3600}");
                }
                logins.add(form + "|" + request.getHeader("Rensavan-OTP") + "|" + request.getHeader("Rensavan-OTP-Key") + "|" + request.getHeader("Rensavan-OTP-Method"));
                if (!form.contains("password=rahasia123")) {
                    return new MockResponse().setResponseCode(400).setBody("{\"error\":\"invalid_grant\",\"error_description\":\"Nomor HP atau password salah\"}");
                }
                if (!"12345".equals(request.getHeader("Rensavan-OTP")) || !"key-7".equals(request.getHeader("Rensavan-OTP-Key"))) {
                    return new MockResponse().setResponseCode(401).setBody("{\"errors\":[{\"code\":10101,\"message\":\"Masukkan kode OTP\"}],\"meta\":{\"otp_key\":\"key-7\"}}");
                }
                return new MockResponse().setBody("{\"access_token\":\"user-1\",\"token_type\":\"Bearer\",\"scope\":\"user\",\"refresh_token\":\"r-1\",\"expires_in\":3600}");
            }
        };
        server = TestHost.serve(answers);

        Activity home = start();
        TestHost.awaitPublicToken();
        Activity form = next(home, await(home, "Masuk"), RecyclerFragment.class.getName());
        List<EditText> fields = all(form.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("081234567890");
        fields.get(1).setText("salah123");
        tap(await(form, "Masuk"));
        await(form, "Nomor HP atau password salah");
        assertTrue(logins.poll().contains("password=salah123"));

        // The form is ready again: the right password goes out, and its OTP challenge opens the OTP screen.
        all(form.getWindow().getDecorView(), EditText.class).get(1).setText("rahasia123");
        Activity otp = next(form, await(form, "Masuk"), "app.otp2.OtpFormFragment");
        assertTrue(logins.poll().endsWith("password=rahasia123&provider=&login_method=|||"));
        await(otp, "Kode verifikasi dikirim ke 0812******90");
        sendOtp(otp, "12345");

        // The code goes back with the challenge's key; the token closes the OTP screen and signs the session in.
        assertTrue(String.valueOf(logins.peek()), logins.poll().endsWith("password=rahasia123&provider=&login_method=|12345|key-7|sms"));
        closed(otp, form);
        UserPreferences session = BMoneyApplication.getAppComponent().provideUserPreferences();
        assertTrue(session.isLogin());
        assertEquals("user-1", session.getToken());
        assertTrue(form.isFinishing());
        Activity signedIn = opened(form);
        // The signed-in home shows the investor's portfolio total, in rupiah beside its own "Rp".
        await(signedIn, "2.687.500");
        assertFalse(shows(signedIn.getWindow().getDecorView(), "Daftar"));
    }

    @Test
    public void aSignInWhileTheTokenIsRenewedIsAnsweredAndTheNextOneGoesOut() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!request.getPath().startsWith("/oauth/token")) return new MockResponse().setResponseCode(404);
                String form = request.getBody().readUtf8();
                if (!form.contains("grant_type=password")) {
                    return new MockResponse().setBody("{\"access_token\":\"public-1\",\"token_type\":\"Bearer\",\"scope\":\"public\",\"expires_in\":3600}");
                }
                logins.add(form);
                return new MockResponse().setResponseCode(400).setBody("{\"error\":\"invalid_grant\",\"error_description\":\"Nomor HP atau password salah\"}");
            }
        });
        Activity home = start();
        TestHost.awaitPublicToken();
        Activity form = next(home, await(home, "Masuk"), RecyclerFragment.class.getName());
        List<EditText> fields = all(form.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("081234567890");
        fields.get(1).setText("salah123");
        // A renewal of the token holds the auth lock: the sign-in is answered, and goes out once it is done.
        Field lock = AuthenticationManager.class.getDeclaredField("authMutex");
        lock.setAccessible(true);
        Mutex renewal = (Mutex) lock.get(Api4Client.getAuthenticationManager());
        assertTrue(renewal.tryLock(null));
        try {
            tap(await(form, "Masuk"));
            await(form, "Koneksi ke server terganggu");
        } finally {
            renewal.unlock(null);
        }
        assertTrue(logins.isEmpty());
        tap(await(form, "Masuk"));
        await(form, "Nomor HP atau password salah");
        assertTrue(logins.poll().contains("password=salah123"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheOtpTheServerAsksFor() throws Exception {
        server = TestHost.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                if (path.startsWith("/oauth/token")) {
                    return new MockResponse().setBody("{\"access_token\":\"public-1\",\"token_type\":\"Bearer\",\"scope\":\"public\",\"expires_in\":3600}");
                }
                if (path.equals("/_exclusive/users/081234567890/login")) {
                    return new MockResponse().setBody("{\"data\":{\"phone\":\"081234567890\"}}");
                }
                if (path.startsWith("/_exclusive/users/passwords?token=081234567890")) {
                    String otp = request.getHeader("Rensavan-OTP");
                    logins.add(otp + "|" + request.getHeader("Rensavan-OTP-Key") + "|" + request.getBody().readUtf8());
                    if ("99999".equals(otp)) {
                        return new MockResponse().setResponseCode(422)
                                .setBody("{\"errors\":[{\"code\":10122,\"message\":\"Kode OTP salah atau sudah kedaluwarsa\"}],\"meta\":{}}");
                    }
                    return otp == null || otp.isEmpty() ? new MockResponse().setResponseCode(401)
                            .setBody("{\"errors\":[{\"code\":10101,\"message\":\"Masukkan kode OTP\"}],\"meta\":{\"otp_key\":\"key-1\"}}")
                            : new MockResponse().setBody("{\"data\":{}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });

        Activity home = start();
        Activity form = next(home, await(home, "Masuk"), RecyclerFragment.class.getName());
        AtomicActivity phone = next(form, await(form, "Lupa password?"), "app.cache.ui.ResetPasswordPhoneFragment");
        all(phone.getWindow().getDecorView(), EditText.class).get(0).setText("081234567890");
        AtomicActivity password = next(phone, await(phone, "Lanjutkan"), "app.cache.ui.ResetPasswordConfirmationFragment");
        // The pages' title rows head them: the shared toolbar, which has nothing to show there, is hidden.
        assertTrue(phone.getToolbar().getVisibility() == View.GONE && password.getToolbar().getVisibility() == View.GONE);

        // A confirmation that differs is refused on the page; the same one goes to the server.
        List<EditText> fields = all(password.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("baru12345");
        fields.get(1).setText("baru1234");
        tap(await(password, "Simpan"));
        await(password, "Password tidak sama.");
        all(password.getWindow().getDecorView(), EditText.class).get(1).setText("baru12345");
        Activity otp = next(password, await(password, "Simpan"), "app.otp2.OtpFormFragment");
        assertEquals("null|null|{\"password\":\"baru12345\",\"password_confirmation\":\"baru12345\"}", logins.poll());
        await(otp, "Kode verifikasi dikirim ke 0812******90");
        // The screen's own request asks for the same challenge again, with its key.
        assertTrue(logins.toString(), logins.poll().startsWith("null|key-1|"));
        // A wrong code leaves the screen open with the server's message; the right one goes through.
        sendOtp(otp, "99999");
        assertTrue(logins.toString(), logins.poll().startsWith("99999|key-1|"));
        assertFalse(otp.isFinishing());
        assertEquals("Kode OTP salah atau sudah kedaluwarsa", ShadowToast.getTextOfLatestToast());
        sendOtp(otp, "12345");
        assertTrue(logins.toString(), logins.contains("12345||{\"password\":\"baru12345\",\"password_confirmation\":\"baru12345\"}"));

        // The new password is set: its dialog leads to the start.
        closed(otp, password);
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(shows(done.getWindow().getDecorView(), "Password Berhasil Diubah"));
        // Its one button: no empty second button under it.
        assertNull(done.findViewById(R.id.buttonNegativeAV));
        tap(shown(done.getWindow().getDecorView(), "Masuk"));
        assertTrue(password.isFinishing());
        assertTrue(shadowOf(password).getNextStartedActivity().getStringExtra("fragmentTag").startsWith("app.home.MainNavigationFragment"));
    }
}
