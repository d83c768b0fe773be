/*
 * Posts a campaign claim to the partner campaign endpoint of the service and suspends until the
 * call completes. It then turns the result into a DataState: Success holding a PromoCard built
 * from the claim response, or Error holding only the error message.
 */
package domain

import app.bmoney.api.BmoneyApi
import app.model.PromoCard
import app.state.DataState
import com.quadenex.android.lib.tungku.body.BmoneyPartnerCampaignClaimBody

class CampaignClaimUseCaseImpl(
    private val service: BmoneyApi
) : CampaignClaimUseCase {
    override suspend fun postCampaignBanner(body: BmoneyPartnerCampaignClaimBody): DataState<PromoCard> {
        // Inside with, isSuccess, response and error all refer to the awaited call result.
        return with(
            service.partnerCampaign().postCampaignBanner(body).await()
        ) {
            if (isSuccess) {
                // Inside apply the PromoCard is the receiver, so the pop-up body needs this.body:
                // a plain body would resolve to the method's parameter of that name.
                DataState.Success(
                    PromoCard().apply {
                        // the card keeps its defaults when the response carries no claim
                        response.data?.let { claim ->
                            message = claim.message ?: ""
                            highlighted = claim.needKyc
                            dismissible = claim.success
                            // Missing pop-up fields become empty strings.
                            this.body = claim.popUpMessage?.body ?: ""
                            buttonText = claim.popUpMessage?.buttonText ?: ""
                            buttonUrl = claim.popUpMessage?.buttonUrl ?: ""
                            header = claim.popUpMessage?.header ?: ""
                            title = claim.popUpMessage?.title ?: ""
                            subtitle = claim.popUpMessage?.subtitle ?: ""
                            // Unlike the string fields, items is set to null rather than a default
                            // when bonusItems is null. Each nominal is passed through without a
                            // default.
                            items = claim.bonusItems?.map {
                                PromoCard.PromoItem(
                                    it.title ?: "",
                                    it.subtitle ?: "",
                                    it.nominal
                                )
                            }
                        }
                    }
                )
            } else {
                DataState.Error(null, error.message)
            }
        }
    }
}
