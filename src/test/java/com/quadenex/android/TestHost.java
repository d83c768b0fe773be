package com.quadenex.android;

import aggregate.Api4Client;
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
}
