/*
 * Wraps the permission dialog's entrance as a suspending function, so it can be launched as a
 * coroutine on the main thread once the dialog's layout is set.
 */
package animation

import app.permissiondialog.initDialogCoroutine
import com.rensavan.android.lib.bazaar.rensavan.component.pattern.permissiondialog.PermissionDialogActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The permission dialog's show step, deferred to the main thread once its layout is set: the
 * dialog's own entrance (app/permissiondialog/InitDialogCoroutine.kt).
 */
class StartActivityJob(private val activity: PermissionDialogActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: PermissionDialogActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        // All the dialog setup lives in initDialogCoroutine; this job only calls it.
        activity.initDialogCoroutine()
    }
}
