/*
 * Exposes AppDispatchers.io to Java as a static field.
 */
package coroutine.context

import com.rensavan.android.lib.core.util.AppDispatchers
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher of blocking I/O, AppDispatchers.io.
 */
object IoDispatcherHolder {
    @JvmField
    val dispatcher: CoroutineDispatcher = AppDispatchers.io
}
