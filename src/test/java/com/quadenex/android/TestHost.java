package com.quadenex.android;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;

/** The test host that the tests point the app's API at (localhost:test.api.port, pom.xml), answering as given. */
public final class TestHost {
    public static final int PORT = Integer.getInteger("test.api.port", 8089);

    private TestHost() {
    }

    public static MockWebServer serve(Dispatcher answers) throws Exception {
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
