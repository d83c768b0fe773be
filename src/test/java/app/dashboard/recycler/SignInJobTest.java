package app.dashboard.recycler;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import aggregate.Api4Client;
import analytics.UserPreferences;
import app.auth.AuthenticationManager;
import app.auth.PublicAuth;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.R;
import com.quadenex.android.TestHost;
import com.rensavan.android.lib.api4.response.OAuthResponse;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.sync.MutexKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sign-in from the app's start: the home's "Masuk" opens the login form; phone and password go to
 * the token endpoint, whose user token signs the session in, and the app starts again at a home
 * that no longer offers to sign in. Its "Lupa password?" resets the password: the phone number, a
 * new password, then the OTP that the server asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignInJobTest {
    private MockWebServer server = new MockWebServer();
    private final LinkedBlockingQueue<String> logins = new LinkedBlockingQueue<>();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The start's auth job takes this host's public token. The app's one auth manager outlives
     * the earlier tests of this JVM: one may have left it waiting on a host that was down, holding
     * its lock; then it is handed the public token that the job would get here.
     */
    private static void awaitPublicToken() throws Exception {
        AuthenticationManager auth = Api4Client.getAuthenticationManager();
        for (int i = 0; i < 30 && !(auth.getState() instanceof PublicAuth); i++) Thread.sleep(100);
        if (auth.getState() instanceof PublicAuth) return;
        Field lock = AuthenticationManager.class.getDeclaredField("authMutex");
        lock.setAccessible(true);
        lock.set(auth, MutexKt.Mutex(true));
        OAuthResponse token = new OAuthResponse();
        token.accessToken = "public-1";
        token.scope = "public";
        token.expiresIn = 3600L;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> auth.setState(new PublicAuth(token, auth), done));
    }

    @Test
    public void phoneAndPasswordSignInAndTheHomeStartsSignedIn() throws Exception {
        Dispatcher answers = new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/oauth/token")) {
                    String form = request.getBody().readUtf8();
                    if (!form.contains("grant_type=password")) {
                        return new MockResponse().setBody("{\"access_token\":\"public-1\",\"token_type\":\"Bearer\",\"scope\":\"public\",\"expires_in\":3600}");
                    }
                    logins.add(form);
                    return new MockResponse().setBody("{\"access_token\":\"user-1\",\"token_type\":\"Bearer\",\"scope\":\"user\",\"refresh_token\":\"r-1\",\"expires_in\":3600}");
                }
                return new MockResponse().setResponseCode(404);
            }
        };
        server = TestHost.serve(answers);

        Activity home = start();
        awaitPublicToken();
        Activity form = next(home, await(home, "Masuk"), RecyclerFragment.class.getName());
        all(form.getWindow().getDecorView(), EditText.class).get(0).setText("081234567890");
        all(form.getWindow().getDecorView(), EditText.class).get(1).setText("rahasia123");
        Activity signedIn = next(form, await(form, "Masuk"), "app.home.MainNavigationFragment");

        String login = logins.poll();
        assertNotNull(login);
        assertTrue(login, login.contains("username=081234567890") && login.contains("password=rahasia123"));
        UserPreferences session = BMoneyApplication.getAppComponent().provideUserPreferences();
        assertTrue(session.isLogin());
        assertEquals("user-1", session.getToken());
        assertTrue(form.isFinishing());
        await(signedIn, "Beranda");
        assertFalse(shown(signedIn.getWindow().getDecorView(), "Daftar") != null);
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
                    logins.add(otp + "|" + request.getBody().readUtf8());
                    return otp == null || otp.isEmpty() ? new MockResponse().setResponseCode(401)
                            .setBody("{\"errors\":[{\"code\":10101,\"message\":\"Masukkan kode OTP\"}],\"meta\":{\"otp_key\":\"key-1\"}}")
                            : new MockResponse().setBody("{\"data\":{}}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });

        Activity home = start();
        Activity form = next(home, await(home, "Masuk"), RecyclerFragment.class.getName());
        Activity phone = next(form, await(form, "Lupa password?"), "app.cache.ui.ResetPasswordPhoneFragment");
        all(phone.getWindow().getDecorView(), EditText.class).get(0).setText("081234567890");
        Activity password = next(phone, await(phone, "Lanjutkan"), "app.cache.ui.ResetPasswordConfirmationFragment");

        // A confirmation that differs is refused on the page; the same one goes to the server.
        List<EditText> fields = all(password.getWindow().getDecorView(), EditText.class);
        fields.get(0).setText("baru12345");
        fields.get(1).setText("baru1234");
        tap(await(password, "Simpan"));
        await(password, "Password tidak sama.");
        all(password.getWindow().getDecorView(), EditText.class).get(1).setText("baru12345");
        Activity otp = next(password, await(password, "Simpan"), "app.otp2.OtpFormFragment");
        assertEquals("null|{\"password\":\"baru12345\",\"password_confirmation\":\"baru12345\"}", logins.poll());
        await(otp, "Kode verifikasi dikirim ke 0812******90");
        List<EditText> digits = all(otp.getWindow().getDecorView(), EditText.class);
        for (int i = 0; i < 5; i++) digits.get(i).setText(String.valueOf(i + 1));
        idle();
        tap(otp.findViewById(R.id.fabBaseAV_icon));
        letCallsReturn();
        assertTrue(logins.toString(), logins.contains("12345|{\"password\":\"baru12345\",\"password_confirmation\":\"baru12345\"}"));

        // The new password is set: its dialog leads to the start.
        assertTrue(otp.isFinishing());
        shadowOf(password).receiveResult(otp.getIntent(), shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(shows(done.getWindow().getDecorView(), "Password Berhasil Diubah"));
        tap(shown(done.getWindow().getDecorView(), "Masuk"));
        assertTrue(password.isFinishing());
        assertTrue(shadowOf(password).getNextStartedActivity().getStringExtra("fragmentTag").startsWith("app.home.MainNavigationFragment"));
    }
}
