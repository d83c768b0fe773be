/*
 * A contract with two suspending calls: fetch one promo card, and mark pop-ups as seen.
 */
package domain

import app.model.PromoCard
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BulkSeenBmoneyPopupBody
import com.rensavan.android.lib.api4.response.BaseResponse

/**
 * The pop-up messages use case: the current promo pop-up and marking pop-ups seen; BMoneyPopUpUseCaseImpl implements it.
 */
interface BMoneyPopUpUseCase {
    suspend fun fetchPopUp(): DataState<PromoCard>
    /**
     * The reply's data type is left open as BaseResponse<*>.
     */
    suspend fun patchSeenPopUp(body: BulkSeenBmoneyPopupBody): DataState<BaseResponse<*>>
}
