/*
 * Marks one pop-up, identified by styleId, as seen by sending a bulk-seen body whose id list holds
 * only that id.
 */
package app.home.popup

import com.quadenex.android.lib.tungku.body.BulkSeenBmoneyPopupBody
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PatchSeenPopUpAction(
    private val presenter: ReferralPresenter,
    private val styleId: Long
) : suspend (CoroutineScope) -> Unit {

    // ReferralPresenter launches this step from Java with a trailing, unused continuation.
    constructor(presenter: ReferralPresenter, styleId: Long, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(presenter, styleId)

    /**
     * The scope is ignored, so both invoke forms make the same single use-case call.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        presenter.bmoneyPopUpUseCase.patchSeenPopUp(BulkSeenBmoneyPopupBody().apply {
            ids = listOf(styleId)
        })
    }
}
