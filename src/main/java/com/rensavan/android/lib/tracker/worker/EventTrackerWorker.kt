/*
 * Runs as background work that sends stored tracking events as one JSON array through the shared
 * request queue and reports success or retry. The DAO and queue come from provider objects on
 * first use. Events are read and the table is cleared before sending. A callback in the queued
 * request completes a deferred that doWork waits on. When retry is on, a failed send writes the
 * events back.
 */
package com.rensavan.android.lib.tracker.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import aggregate.Priority
import aggregate.QueuedRequest
import app.tracker.scheduler.EnqueueAction
import com.rensavan.android.lib.core.util.AppConstants
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody

class EventTrackerWorker : CoroutineWorker {

    /**
     * Both flags come from input data; a missing or non-Boolean value counts as false.
     */
    @JvmField val isProduction: Lazy<Boolean> = lazy { (inputData.keyValueMap["isProduction"] as? Boolean) ?: false }

    private val isRetryEnabled: Boolean by lazy { (inputData.keyValueMap["isRetryEnabled"] as? Boolean) ?: false }

    val database by lazy(DatabaseProvider)

    @JvmField val tracker = lazy(TrackerProvider)

    private val client by lazy(ConfigProvider)

    constructor(context: Context, params: WorkerParameters) : super(context, params)

    override suspend fun doWork(): Result {
        val completable: CompletableDeferred<Boolean> = CompletableDeferred()
        val trackers = withContext(AppConstants.backgroundDispatcher) {
            database.getAll()
        }

        // The table is emptied before the send; only the retry branch below writes events back.
        database.clear()

        val callback: (Boolean) -> Unit = {
            completable.complete(it)
        }

        if (trackers.isNotEmpty()) {
            // Payloads are joined as they are, so each must already be JSON text, e.g. {"a":1} and
            // {"b":2} give [{"a":1},{"b":2}].
            val request = trackers
                .map { it.payload }
                .joinToString(separator = ",", prefix = "[", postfix = "]")
            val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), request)
            client.enqueue(
                QueuedRequest(
                    "https://t.tracker.example/",
                    Priority.low,
                    true,
                    EnqueueAction(this, body, callback)
                )
            )
        } else {
            // Completes the deferred with true so the await below never hangs when there is
            // nothing to send.
            callback.invoke(true)
        }

        val sent = completable.await()
        return when {
            // With retry off, the work succeeds even if the send failed, and the events are not
            // restored.
            !isRetryEnabled -> {
                Result.success()
            }

            sent -> {
                Result.success()
            }

            else -> {
                // Put the unsent events back so the retry can send them again.
                trackers.forEach { event ->
                    database.insert(event)
                }
                Result.retry()
            }

        }
    }
}
