package app.dashboard.recycler;

import static com.quadenex.android.JobSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import aggregate.Api4Client;
import analytics.UserPreferences;
import app.auth.AuthenticationManager;
import app.auth.PublicAuth;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.TestHost;
import com.rensavan.android.lib.api4.response.OAuthResponse;

import java.lang.reflect.Field;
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

/**
 * Sign-in from the app's start: the home's "Masuk" opens the login form; phone and password go to
 * the token endpoint, whose user token signs the session in, and the app starts again at a home
 * that no longer offers to sign in.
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
}
