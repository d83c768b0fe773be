/*
 * Ties a receiver to the lifecycle: on stop it registers for the flow-finished broadcast and marks
 * it registered, and on the next start it waits, reads the receiver's result, unregisters it and
 * passes the result to the callback. The registered flag set on stop lets the start step tell a
 * return from an ordinary start.
 */
package com.rensavan.android.lib.dana.presentation

import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.broadcast.StatusReceiver
import app.broadcast.StatusResult
import com.rensavan.android.lib.core.util.AppConstants
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DanaBrowserContainerListener(
        private val container: StatusReceiver,
        private val callback: ((StatusResult) -> Unit)?,
        private val mCoroutineContext: CoroutineContext = AppConstants.primaryFormat
) : CoroutineScope, LifecycleObserver {

    override val coroutineContext: CoroutineContext
        get() = mCoroutineContext

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        container.registered = true
        container.manager.registerReceiver(container, IntentFilter("IAPAppContainer_DanaFlowFinished"))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        container.unregister()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        launch {
            // Skips delivery unless a stop has registered the receiver.
            if (!container.registered) return@launch
            // Wait briefly before delivering the result.
            delay(400)

            // Read after the pause, so a broadcast arriving within 400 ms of start is still seen.
            val result = container.result
            container.unregister()

            // Runs in this scope's context, which need not be the main thread.
            callback?.invoke(result)
        }
    }
}
