/*
 * Fetches the investor profile into state. On success it resets promo KYC to idle, dispatches, and
 * launches the promo KYC fetch. When the referral offer is enabled, it also updates the referral
 * pop-up flags in user preferences. State is dispatched once more at the end, whether or not the
 * fetch succeeded.
 */
package app.banner

import app.state.DataState.Idle
import app.state.DataState.Success
import com.rensavan.android.lib.core.util.AppConstants
import com.rensavan.android.lib.core.util.IndonesianDateFormats
import java.text.ParseException
import java.util.Date
import kotlinx.coroutines.launch

suspend fun KycPromoViewModel<InvestorProfileView>.investorProfileFetchCoroutine() {
    val ui = getState()
    ui.setInvestorProfile3(investorUseCase.getInvestorProfile())
    if (getState().investorProfileFlow() is Success) {
        getState().setPromoKyc(Idle())
        dispatchState(getState())
        launch(AppConstants.secondaryFormat) { promoKycFetchCoroutine() }
        if (neoBMoneyUseCase.isReferralOfferEnabled()) {
            val currentTime = timeProvider.now()
            val dateString = neoBMoneyUseCase.getReferralOffer().getEndDate()
            val numericDate = IndonesianDateFormats.numericDateFormat
            // A blank or unparsable end date leaves the expiration at epoch zero, so any current
            // time counts as expired.
            var expirationDate = Date(0L)
            if (!dateString.isBlank()) {
                expirationDate = try {
                    numericDate.parse(dateString)
                } catch (e: ParseException) {
                    Date(0L)
                }
            }
            val expirationTime = expirationDate.time
            // After expiry the pop-up is re-enabled once, because the reset flag is consumed here.
            // The still-live branch below sets that flag again.
            if (currentTime > expirationTime && userPreferences.isResetPopUpOfferReferral) {
                userPreferences.isShowPopUpOfferReferral = true
                userPreferences.isResetPopUpOfferReferral = false
            }
            if (currentTime < expirationTime) {
                userPreferences.isResetPopUpOfferReferral = true
            }
            val profileData = getState().investorProfileFlow()
            // The pop-up shows only for an approved profile. Its flag is cleared before
            // navigating, so the pop-up is not shown twice.
            if (profileData is Success && (profileData as Success).getData().state() == "approved" && userPreferences.isShowPopUpOfferReferral) {
                userPreferences.isShowPopUpOfferReferral = false
                runWithFragment({ showNewYearProgram().direct() })
            }
        }
    }
    dispatchState(getState())
}
