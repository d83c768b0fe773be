package aggregate

import com.rensavan.android.lib.api4.response.AggregateResponse
import kotlinx.coroutines.delay
import retrofit2.Call
import retrofit2.Response

/**
 * Hands an aggregate response to its callback once the given delay has passed.
 */
class AggregateEnqueueCoroutine(
  private val delayMillis: Long,
  private val callback: AggregateRequest.AggregateCallback,
  private val call: Call<AggregateResponse>,
  private val response: Response<AggregateResponse>,
) {
  suspend fun run() {
    delay(delayMillis)
    // Runs only after the delay completes; if the coroutine is cancelled during the delay, the
    // callback is never invoked.
    callback.onResponse(call, response)
  }
}
