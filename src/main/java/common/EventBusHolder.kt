/*
 * Gives shared access to the event bus singleton.
 */
package common

import app.eventbus.EventBus

/**
 * Gives the app's event bus to the code that posts results and connectivity changes on it.
 */
object EventBusHolder {
    /**
     * Calls EventBus.getInstance() on every read and caches nothing here.
     */
    val bus: EventBus
        get() = EventBus.getInstance()
}
