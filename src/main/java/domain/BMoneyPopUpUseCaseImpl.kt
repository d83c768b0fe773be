/*
 * Turns the popup endpoint's response into one PromoCard for display and sends a batch of seen
 * popups back to the server, wrapping each outcome in DataState. Both suspend methods await the
 * service call, then branch on isSuccess. On success the payload is mapped. On failure
 * DataState.Error carries the service error's message. fetchPopUp keeps only the first popup and
 * swaps null text fields for empty strings.
 */
package domain

import app.bmoney.api.BmoneyApi
import app.model.PromoCard
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BulkSeenBmoneyPopupBody
import com.quadenex.android.lib.tungku.data.BmoneyPopup
import com.quadenex.android.lib.tungku.data.BmoneyPopupData
import com.rensavan.android.lib.api4.response.BaseResponse

class BMoneyPopUpUseCaseImpl constructor(
    private val api: BmoneyApi
) : BMoneyPopUpUseCase {

    suspend override fun fetchPopUp(): DataState<PromoCard> {
        val result = this.api.service.getPopUp().await()
        return if (result.isSuccess) {
            val response = result.response as BaseResponse<BmoneyPopupData>
            // A null or empty popups list yields DataState.Initial instead of an error, so callers
            // can tell "nothing to show" apart from a failed request.
            if (!response.data.popups.isNullOrEmpty()) {
                val promoCard = PromoCard()
                response.data.popups?.let {
                    it.firstOrNull<BmoneyPopup>()?.also { popUp ->
                        promoCard.apply {
                            delay = popUp.id
                            additionalButton = popUp.additionalButton ?: ""
                            body = popUp.body ?: ""
                            buttonText = popUp.buttonText ?: ""
                            buttonUrl = popUp.buttonUrl ?: ""
                            header = popUp.header ?: ""
                            title = popUp.title ?: ""
                            // items stays null when bonusItems is null; each bonus item's nominal
                            // is passed through without a default.
                            items = popUp.bonusItems?.map { bonusItem ->
                                PromoCard.PromoItem(
                                    bonusItem.title ?: "",
                                    bonusItem.subtitle ?: "",
                                    bonusItem.nominal
                                )
                            }
                        }
                    }
                }

                // promoCard was filled in place by apply, so Success returns the populated
                // instance.
                DataState.Success(promoCard)
            } else {
                DataState.Initial()
            }
        } else {
            DataState.Error(null, result.error.message)
        }
    }

    /**
     * On success the raw response body is returned as is, with no typed payload extracted.
     */
    suspend override fun patchSeenPopUp(body: BulkSeenBmoneyPopupBody): DataState<BaseResponse<*>> {
        val result = this.api.service.patchSeenPopUp(body).await()
        return if (result.isSuccess) {
            DataState.Success(result.response)
        } else {
            DataState.Error(null, result.error.message)
        }
    }

}
