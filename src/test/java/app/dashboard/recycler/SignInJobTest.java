package app.dashboard.recycler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import aggregate.Api4Client;
import analytics.UserPreferences;
import app.auth.AuthenticationManager;
import app.auth.PublicAuth;
import com.quadenex.android.BMoneyApplication;
import com.quadenex.android.TestHost;
import com.rensavan.android.lib.api4.response.OAuthResponse;
import com.quadenex.android.MainActivity;
import com.rensavan.android.lib.ui.integrator.activityfactory.AtomicActivity;

import java.lang.reflect.Field;
import java.time.Duration;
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
import org.robolectric.Robolectric;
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

    public static View find(View view, String text) {
        View found = view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View last = find(((ViewGroup) view).getChildAt(i), text);
                if (last != null) found = last;
            }
        }
        return found;
    }

    /** Lets the served calls come back until the text shows (the last such view); clicks it when asked. */
    public static View await(Activity activity, String text, boolean click) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            View found = find(activity.getWindow().getDecorView(), text);
            if (found != null) {
                while (click && !found.hasOnClickListeners()) found = (View) found.getParent();
                if (click) found.performClick();
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no \"" + text + "\" on " + activity);
    }

    /** The screen that the last click started, once the calls behind it have come back. */
    public static Activity next(Activity from, String screen) throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 40 && intent == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            intent = shadowOf(from).getNextStartedActivity();
            if (intent != null && !String.valueOf(intent.getStringExtra("fragmentTag")).startsWith(screen)) intent = null;
            Thread.sleep(50);
        }
        assertNotNull(screen, intent);
        return Robolectric.buildActivity(AtomicActivity.class, intent).setup().get();
    }

    private static EditText edit(View view, int index) {
        java.util.List<EditText> edits = new java.util.ArrayList<>();
        collect(view, edits);
        return edits.get(index);
    }

    private static void collect(View view, java.util.List<EditText> edits) {
        if (view instanceof EditText) edits.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), edits);
        }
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
        // The app's client is built again for this host (service tests leave theirs behind).
        Api4Client.okHttpClient = null;
        Api4Client.retrofit = null;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity home = Robolectric.buildActivity(AtomicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        awaitPublicToken();
        await(home, "Masuk", true);
        Activity form = next(home, RecyclerFragment.class.getName());
        edit(form.getWindow().getDecorView(), 0).setText("081234567890");
        edit(form.getWindow().getDecorView(), 1).setText("rahasia123");
        await(form, "Masuk", true);
        Activity signedIn = next(form, "app.home.MainNavigationFragment");

        String login = logins.poll();
        assertNotNull(login);
        assertTrue(login, login.contains("username=081234567890") && login.contains("password=rahasia123"));
        UserPreferences session = BMoneyApplication.getAppComponent().provideUserPreferences();
        assertTrue(session.isLogin());
        assertEquals("user-1", session.getToken());
        assertTrue(form.isFinishing());
        await(signedIn, "Beranda", false);
        assertFalse(find(signedIn.getWindow().getDecorView(), "Daftar") != null);
    }
}
