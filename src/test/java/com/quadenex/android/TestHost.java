package com.quadenex.android;

import aggregate.Api4Client;
import app.auth.AuthenticationManager;
import app.auth.PublicAuth;
import app.cache.CacheDatabaseManager;
import com.rensavan.android.lib.api4.response.OAuthResponse;

import java.lang.reflect.Field;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.sync.MutexKt;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;

/** The test host that the tests point the app's API at (localhost:test.api.port, pom.xml), answering as given. */
public final class TestHost {
    public static final int PORT = Integer.getInteger("test.api.port", 8089);

    private TestHost() {
    }

    /** Starts the test host; the app's API client, which outlives an application, is built again for it. */
    public static MockWebServer serve(Dispatcher answers) throws Exception {
        Api4Client.okHttpClient = null;
        Api4Client.retrofit = null;
        forgetResponses();
        // Other test runs on this machine may hold the test host's port for a moment.
        for (int attempt = 0; ; attempt++) {
            try {
                MockWebServer server = new MockWebServer();
                server.setDispatcher(answers);
                server.start(PORT);
                return server;
            } catch (java.net.BindException busy) {
                if (attempt == 60) throw busy;
                Thread.sleep(1000);
            }
        }
    }

    /**
     * Empties the app's response cache, which outlives an application too: the earlier tests'
     * answers, served before the network's, would stand in for this test's.
     */
    public static void forgetResponses() {
        CacheDatabaseManager.INSTANCE.getDatabase().cache().deleteOlderThan(Long.MAX_VALUE);
    }

    /**
     * The start's auth job takes this host's public token (sign-in and sign-up need one). The
     * app's one auth manager outlives the earlier tests of this JVM: one may have left it waiting
     * on a host that was down, holding its lock; then it is handed the public token that the job
     * would get here.
     */
    public static void awaitPublicToken() throws Exception {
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
}
