/*
 * Sends the flow-finished broadcast through a LocalBroadcastManager and records what
 * DanaBrowserContainerListener passes to its callback around onStop and onStart. The listener gets
 * a StatusReceiver on that manager, a callback that appends to results, and Dispatchers.Default.
 * Delivery therefore happens on another thread, and the test has to poll for it and then wait
 * briefly for any repeat.
 */
package com.rensavan.android.lib.dana.presentation

import android.app.Application
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.broadcast.StatusReceiver
import app.broadcast.StatusResult
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The DANA browser flow's outcome, broadcast while the app's screen is stopped, reaches the caller on return. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DanaBrowserContainerListenerTest {
    private val manager = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())

    /**
     * sendBroadcastSync hands the intent to every matching receiver on the calling thread before
     * it returns.
     */
    private fun finishFlow(status: String) =
        manager.sendBroadcastSync(Intent("IAPAppContainer_DanaFlowFinished").putExtra("status", status))

    @Test
    fun theStatusBroadcastWhileStoppedIsDeliveredOnceOnStart() {
        val results = mutableListOf<StatusResult?>()
        val listener = DanaBrowserContainerListener(StatusReceiver(manager), { results.add(it) }, Dispatchers.Default)

        // Sent before onStop; the expected results show that a status arriving at this point is
        // never passed on.
        finishFlow("ignored")
        listener.onStop()
        finishFlow("success")
        listener.onStart()
        val end = System.currentTimeMillis() + 5_000
        // Polls up to 5 s, every 20 ms, for the first delivery from Dispatchers.Default.
        while (results.isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        // A second onStart with no new broadcast. The 600 ms wait gives any repeat delivery time
        // to appear, so the list must still hold a single "success".
        listener.onStart()
        Thread.sleep(600)

        assertEquals(listOf("success"), results.map { it?.status })
        // sendBroadcast returns false when no receiver matches the action, so at this point
        // nothing is still registered for it.
        assertTrue(manager.sendBroadcast(Intent("IAPAppContainer_DanaFlowFinished")).not())
    }
}
