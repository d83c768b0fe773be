/*
 * Runs the referral screen over a shared ReferralPromoForm, loading the investor's promo referral
 * code and profile into it and reacting on the fragment. Restoring instance state starts both
 * loads. The code result triggers a full render, while the profile result picks a KYC dialog, a
 * need-KYC sheet or an error snackbar. mapPromoCode builds share data once and caches it in
 * state.arguments, which fetchPromoCode clears.
 */
package app.referral

import android.os.Bundle
import app.actions.ScopedViewModel
import app.analytics.bmoney.BmoneyTracker
import app.analytics.bmoney.ScreenNameDelegate
import app.analytics.bmoney.ScreenNameProvider
import app.dialog.ConfirmationDialog
import app.feedback.SnackbarView
import app.layout.CoachDialog
import app.mvi.MviActions
import app.mvi.`MviActions$StateUpdater` as StateUpdater
import app.sheet2.Sheet
import app.state.DataState
import checkout.subscription2.NeedKycFragment
import checkout.subscription2.PaymentMethodStateBuilder
import com.quadenex.android.R
import com.quadenex.android.lib.tungku.data.BmoneyPromoReferralCode
import com.rensavan.android.lib.core.util.AppConstants
import com.rensavan.android.lib.core.util.CurrencyFormatter
import domain.InvestorGetPromoReferralCodeUseCase
import domain.InvestorGetPromoReferralCodeUseCaseImpl
import domain.InvestorProfileApi
import kotlinx.coroutines.launch
import navigation.NavigationEvent

class ReferralActions(
    state: ReferralPromoForm
) : ScopedViewModel<ReferralFragment, ReferralActions, ReferralPromoForm>(state),
    ScreenNameProvider by ScreenNameDelegate(state) {

    @javax.inject.Inject
    lateinit var promoReferralCodeUseCase: InvestorGetPromoReferralCodeUseCase

    @javax.inject.Inject
    lateinit var investorUseCase: InvestorProfileApi

    @javax.inject.Inject
    lateinit var tracker: BmoneyTracker

    /**
     * Nothing goes into the bundle; saving only hands the current form to the tracker.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        tracker.setState(state)
    }

    /**
     * The bundle is ignored: restoring starts the promo code load, then resets the profile result
     * to Idle before requesting the profile again.
     */
    override fun onRestoreInstanceState(bundle: Bundle) {
        fetchPromoCode()
        state.investorProfileResult = DataState.Idle()
        launch(AppConstants.mainDispatcher) {
            state.investorProfileResult = investorUseCase.getInvestorProfile()
            runOnFragment { referralFragment ->
                val dialogType = ConfirmationDialog.ConfirmationType.ACKNOWLEDGMENT
                // Only a successful load opens KYC UI; an error becomes an error snackbar, and
                // Idle or any other result does nothing.
                when (val profileResult = state.investorProfileResult) {
                    is DataState.Success -> {
                        // "rejected" and "admin_rejected" show the rejected dialog, "created" the
                        // need-KYC sheet, "approved" nothing, and any other value the in-progress
                        // dialog.
                        when (profileResult.data.state) {
                            "rejected", "admin_rejected" -> {
                                val context = referralFragment.requireContext()
                                val configurator = RejectedKycDialogConfigurator(referralFragment)
                                val config: CoachDialog.DialogConfig = CoachDialog.SingleButtonConfig()
                                configurator.invoke(config)
                                // Set after the configurator has run, so the acknowledgment type
                                // overrides any type the configurator chose.
                                config.type = dialogType
                                CoachDialog(context, config, null).dialog.show()
                            }
                            "created" -> {
                                // The sheet's presenter must be a PaymentMethodStateBuilder for
                                // the cast to pass; it receives the referral-specific KYC title
                                // and description.
                                Sheet.SheetHelpers.show(
                                    NeedKycFragment().apply {
                                        (presenter as PaymentMethodStateBuilder).setLabels(
                                            referralFragment.getString(R.string.title_dialog_referral_need_kyc),
                                            referralFragment.getString(R.string.description_dialog_referral_need_kyc)
                                        )
                                    },
                                    referralFragment.requireContext()
                                )
                            }
                            "approved" -> {}
                            else -> {
                                val context = referralFragment.requireContext()
                                val configurator = InProgressKycDialogConfigurator(referralFragment)
                                val config: CoachDialog.DialogConfig = CoachDialog.SingleButtonConfig()
                                configurator.invoke(config)
                                config.type = dialogType
                                CoachDialog(context, config, null).dialog.show()
                            }
                        }
                    }
                    is DataState.Error -> {
                        referralFragment.showMessage(profileResult.error, SnackbarView.SnackbarStyle.ERROR)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only "need_kyc_draggable" is handled, finishing the fragment's activity.
     */
    override fun bindAction(event: NavigationEvent) {
        if (event.matches("need_kyc_draggable")) {
            runOnFragment { it.finishActivity() }
        }
    }

    fun fetchPromoCode() {
        // Clearing the result and the cached share data before setState makes mapPromoCode rebuild
        // from the new code instead of returning the old data.
        state.promoCodeResult = DataState.Idle()
        state.arguments = null
        setState(state)
        launch {
            // The injected use case must be the Impl class for the cast to pass; the result lands
            // in the form before the full render reads it.
            state.promoCodeResult = (promoReferralCodeUseCase as InvestorGetPromoReferralCodeUseCaseImpl).getInvestorGetReferralPromoCode()
            render(MviActions.RenderType.fullRender, StateUpdater(state, this@ReferralActions))
        }
    }

    /**
     * Returns the cached state.arguments when set, ignoring its argument; otherwise builds share
     * data with a null code as "", the count as text (3 becomes "3") and the nominal as rupiah
     * with no decimals, then caches it.
     */
    fun mapPromoCode(promoReferralCode: BmoneyPromoReferralCode): ReferralShareData {
        return state.arguments ?: ReferralShareData(
            promoReferralCode.code ?: "",
            promoReferralCode.countReferred.toString(),
            CurrencyFormatter.instance.formatRupiahDecimal(promoReferralCode.nominalReferred.toDouble(), 0),
            promoReferralCode.referralBonusNotice,
            promoReferralCode.maxReferredCount,
            promoReferralCode.shareText
        ).also { state.arguments = it }
    }
}
