package app.home.popup

import com.quadenex.android.lib.tungku.body.BulkSeenBmoneyPopupBody

class PatchSeenPopUpAction(
    private val presenter: ReferralPresenter,
    private val styleId: Long
) {
    /**
     * This marks only the popup for styleId as seen.
     */
    suspend operator fun invoke() {
        presenter.bmoneyPopUpUseCase.bulkSeenPopup(BulkSeenBmoneyPopupBody().apply {
            setPopupIds(listOf(styleId))
        })
    }
}
