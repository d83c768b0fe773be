/*
 * Opens a Dana binding page in BMoneyDanaBindingBrowser and suspends until a status result
 * arrives. openBinding runs on the repository's coroutine context and attaches a
 * DanaBrowserContainerListener to the activity lifecycle. That listener is fed by a StatusReceiver
 * on the local broadcast manager. The browser is then started on the main thread with the
 * constructor's params as headers. The listener's callback completes a deferred, which openBinding
 * awaits and returns.
 */
package app.bmoney.api

import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quadenex.android.helper.BMoneyDanaBindingBrowser
import com.rensavan.android.lib.dana.presentation.DanaBrowserContainerListener
import dana2.DanaBrowserListener
import app.repo.DispatcherHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.broadcast.StatusReceiver
import app.broadcast.StatusResult
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

class DanaBindingH5Repository(
    activity: FragmentActivity,
    private val params: Map<String, String>,
    override val coroutineContext: CoroutineContext = DispatcherHolder.repository.value as CoroutineContext,
    var beforeStart: (suspend () -> Unit)? = null
) : CoroutineScope, DanaBrowserListener {

    /**
     * The form the Java callers use (BrowserHelperBinder): bit 4 of the mask leaves the context at
     * its default, bit 8 the hook.
     */
    constructor(
        activity: FragmentActivity,
        params: Map<String, String>,
        coroutineContext: CoroutineContext?,
        beforeStart: (suspend () -> Unit)?,
        mask: Int
    ) : this(
        activity,
        params,
        if (mask and 4 != 0 || coroutineContext == null) DispatcherHolder.repository.value as CoroutineContext else coroutineContext,
        if (mask and 8 != 0) null else beforeStart
    )

    /**
     * The activity is wrapped on first access, so later calls see null from get() once that
     * activity has been collected.
     */
    val activityHolder = lazy { WeakReference(activity) }

    override suspend fun openBinding(url: String, title: String?, subtitle: String, extra: String?): StatusResult {
        return withContext(coroutineContext) {
            val deferred = CompletableDeferred<StatusResult>()
            // If the activity is already gone, nothing is registered or started, so no code here
            // completes the deferred and the call stays suspended until its coroutine is
            // cancelled.
            val activity = activityHolder.value.get()
            if (activity != null) {
                val manager = LocalBroadcastManager.getInstance(activity)
                val statusReceiver = StatusReceiver(manager)
                // complete accepts only the first value, so the first status the listener delivers
                // becomes the result and later ones are ignored.
                val containerListener = DanaBrowserContainerListener(statusReceiver, {
                    deferred.complete(it)
                })
                activity.lifecycle.addObserver(containerListener)

                val params = BMoneyDanaBindingBrowser.Params().apply {
                    this.url = url
                    this.title = title ?: ""
                    this.subtitle = subtitle
                    this.type = 1
                    // The qualified this is needed because the local val params shadows the
                    // constructor's header map.
                    this.headers = this@DanaBindingH5Repository.params
                }
                // beforeStart runs here on the main thread, before the intent is built and the
                // activity is launched.
                withContext(Dispatchers.Main) {
                    beforeStart?.invoke()
                    // the browser is started for a result unless it is the current activity itself
                    val intent = Intent(activity, BMoneyDanaBindingBrowser::class.java)
                    intent.putExtra("extras", params)
                    if (activity.javaClass.name == BMoneyDanaBindingBrowser::class.java.name) {
                        ContextCompat.startActivity(activity, intent, null)
                    } else {
                        // A negative request code makes Android deliver no onActivityResult, so
                        // the status reaches the caller only through the broadcast listener.
                        ActivityCompat.startActivityForResult(activity, intent, -1, null)
                    }
                }
            }
            deferred.await()
        }
    }
}
