/*
 * Builds Android Handlers, optionally asynchronous so that their messages are not held back by
 * sync barriers, and wraps them as coroutine dispatchers. On first access the object tries to
 * build an asynchronous dispatcher for the main looper.
 */
package core

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {

    private var handler: HandlerDispatcher? = null

    @JvmStatic
    fun wrapHandler(handler: Handler, name: String?): HandlerDispatcher = handler.asCoroutineDispatcher(name)

    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            // From API 28 the static createAsync exists, so it is invoked by reflection with a
            // null receiver.
            if (Build.VERSION.SDK_INT >= 28) {
                val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                return method(null, looper) as Handler
            }
            // Older versions need the hidden constructor taking (Looper, Callback, async flag); if
            // it is missing, a plain synchronous Handler is returned.
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
            } catch (exception: NoSuchMethodException) {
                //Can't create handler nicely. So just create a normal one
                return Handler(looper)
            }

            constructor.newInstance(looper, null, true)
        } else {
            Handler(looper)
        }
    }

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Any failure is swallowed, which leaves handler null.
        runCatching {
            handler = createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
        }
    }
}
