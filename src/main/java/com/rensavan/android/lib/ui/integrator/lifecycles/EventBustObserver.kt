/*
 * Ties event delivery to a lifecycle owner. On start, a background task waits one second, then
 * reposts every event held in the poster's pending queue. On stop, the given subscriber is
 * unregistered from the bus.
 */
package com.rensavan.android.lib.ui.integrator.lifecycles

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.rensavan.android.lib.core.util.deferBg
import app.eventbus.EventBus
import app.eventbus.EventPoster as EventQueue
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.delay

class EventBustObserver(private val subscriber: Any) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        deferBg {
            delay(1000)
            // Resolve the bus instance before the pending events are replayed
            EventBus.instance()
            // The shared queue is copied before it is cleared, so the repost loop walks a fixed
            // snapshot.
            val copy = ConcurrentLinkedQueue(EventQueue.getPending())
            EventQueue.getPending().clear()
            for (event in copy) EventQueue.getInstance().post(event, false)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        EventBus.instance().unregister(subscriber)
    }
}
