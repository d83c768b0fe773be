/*
 * Serializes with toJson; whenever that throws ConcurrentModificationException, the function
 * suspends for 50 ms and retries until a serialization completes.
 */
package app.gson

import com.google.gson.Gson
import java.util.ConcurrentModificationException
import kotlinx.coroutines.delay

suspend fun Gson.awaitJson(obj: Any?): String {
    var completed = false
    var jsonStr = ""

    while (!completed) {
        try {
            jsonStr = toJson(obj)
            completed = true
        } catch (dontCare: ConcurrentModificationException) {
            // OK, lets wait and try again
            delay(50)
        }
    }

    return jsonStr
}
