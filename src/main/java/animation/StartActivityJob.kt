package animation

import android.view.View
import android.widget.FrameLayout
import app.util2.Interpolators
import com.quadenex.android.R
import com.rensavan.android.lib.bazaar.rensavan.component.pattern.permissiondialog.PermissionDialogActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The permission dialog's show step, deferred to the main thread once its layout is set: the
 * content, hidden at creation, fades in over the dim background (a bottom dialog also slides up).
 */
class StartActivityJob(private val activity: PermissionDialogActivity) : suspend (CoroutineScope) -> Unit {
    constructor(activity: PermissionDialogActivity, continuation: Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val container = activity.findViewById<FrameLayout>(R.id.fragment_container) ?: return
        val background = activity.findViewById<View>(R.id.dialogBackground)
        background?.alpha = 0f
        background?.animate()?.alpha(1f)?.setDuration(200L)?.start()
        if (activity.gravity == PermissionDialogActivity.GRAVITY_BOTTOM) {
            container.translationY = container.height.toFloat()
        }
        container.animate()
            .alpha(1f)
            .translationY(0f)
            .setInterpolator(Interpolators.standard())
            .setDuration(200L)
            .start()
    }
}
