/*
 * Helpers for service tests that run the real API client against a MockWebServer on a free port.
 * pointApiAt starts the server, swaps in test configurators and rebuilds Api4Client's shared
 * Retrofit for the server's address. stopApi shuts the server down and clears that shared client
 * so it is not left aimed at a closed port. await and waitUntil let a suspending call run on a
 * background thread while the test thread keeps draining Robolectric's main looper, so work the
 * call posts to the main thread still runs.
 */
package com.quadenex.android

import aggregate.Api4Client
import aggregate.Api4ClientTest
import aggregate.ConfigHolder
import android.os.Looper
import app.gson.PreferencesHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The steps of the service tests, which call the backend through Api4Client against a server of their own.

/** Starts the server and points the API client at it, with Api4ClientTest's settings. */
fun pointApiAt(server: MockWebServer) {
    server.start()
    // The port is only known once start() has returned, so the address has to be built after it.
    val base = "http://127.0.0.1:${server.port}"
    PreferencesHolder.configurator = Api4ClientTest.TestConfig(RuntimeEnvironment.getApplication())
    ConfigHolder.baseConfigurator = Api4ClientTest.TestClient(base, server.port)
    // Both are cleared before createRetrofit so nothing built for an earlier server's address is
    // kept.
    Api4Client.okHttpClient = null
    Api4Client.retrofit = null
    Api4Client.createRetrofit("$base/")
}

/** Stops the server; the client is built again on the app's own settings for the tests that follow. */
fun stopApi(server: MockWebServer) {
    server.shutdown()
    Api4Client.okHttpClient = null
    Api4Client.retrofit = null
}

/** Runs the suspending call off the main thread while the main looper keeps running. */
@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
fun <T> await(block: suspend CoroutineScope.() -> T): T {
    // GlobalScope.async without a dispatcher runs the block on Dispatchers.Default, off the test
    // thread that pumps the looper.
    val deferred = GlobalScope.async(block = block)
    waitUntil { deferred.isCompleted }
    // getCompleted returns the block's value, or rethrows what the block threw, so a failed call
    // fails the test here.
    return deferred.getCompleted()
}

fun waitUntil(done: () -> Boolean) {
    // Ten-second deadline; each round idles the main looper and then sleeps 10 ms, so the
    // condition is checked about a thousand times at most.
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    // done() is asked once more, so a condition that turned true just at the deadline still
    // passes; otherwise the test fails with "timed out".
    assertTrue("timed out", done())
}
