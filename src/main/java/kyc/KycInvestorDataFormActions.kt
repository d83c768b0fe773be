/*
 * Drives the investor data form: on view creation it attaches three composite presenters, fills
 * their field states from each one's saved user preferences and loads flags. It then resets the
 * registration attributes result to Idle and fetches it in a launched coroutine that ends with a
 * full render. It also keeps the form's first start time.
 */
package kyc

import android.os.Bundle
import app.analytics.bmoney.BmoneyTracker
import app.details.BankSelectorPresenter
import app.details.KycFlagPresenter
import app.details.RadioSelectorPresenter
import app.mvi.MviActions
import app.mvi.base.ActionsPresenter
import app.state.DataState
import app.ui2.BaseViewModel
import com.rensavan.android.lib.core.util.AppConstants
import domain.KYCAttributesUseCase
import kotlinx.coroutines.launch
import validation.FieldValidationResult

class KycInvestorDataFormActions(state: KycFormState)
    : ActionsPresenter<KycFormFragment, KycInvestorDataFormActions, KycFormState>
(state) {

    lateinit var tracker: BmoneyTracker

    /**
     * Lazy, so the list is built on first access after the lateinit presenters below are assigned;
     * reading it earlier throws.
     */
    private val composites: List<BaseViewModel<KycFormState>> by lazy {
        listOf(
            personalInfoComposite,
            bankInfoComposite,
            fundingSourceComposite
        )
    }

    /**
     * Every call returns the same cached list of three presenters.
     */
    override fun getActions(): List<BaseViewModel<KycFormState>> = composites

    override fun onViewCreated(bundle: Bundle?) {
        attachActions()

        tracker.setState(state)

        // Each saved preference is wrapped in a FieldValidationResult and written into that
        // composite's state.
        val personalInfoState = personalInfoComposite.state
        personalInfoState.setFundingSource2(FieldValidationResult(personalInfoComposite.userPref.ktpNumber))
        personalInfoState.setSourceOfWealth(FieldValidationResult(personalInfoComposite.userPref.emailKyc))
        personalInfoState.setLatestEducation(FieldValidationResult(personalInfoComposite.userPref.latestEducation))
        personalInfoState.setIncome(FieldValidationResult(personalInfoComposite.userPref.incomeLevel))
        personalInfoState.setOccupation(FieldValidationResult(personalInfoComposite.userPref.sourceOfFund))

        val bankInfoState = bankInfoComposite.state
        bankInfoComposite.userPref.run {
            bankInfoState.setCountry(FieldValidationResult(bankName))
            bankInfoState.setSourceOfFunds(FieldValidationResult(bankAccount))
            bankInfoState.setEmploymentStatus(FieldValidationResult(bankAccountOwner))
            bankInfoState.setFundingSource(FieldValidationResult(bankBranch))
        }

        fundingSourceComposite.loadFlags()

        // Set to Idle before the fetch starts, so the state holds no earlier result while the
        // launched job runs.
        state.attributesResult = DataState.Idle()
        setState(state)
        // The fetch runs on AppConstants.dispatcher; afterwards the coroutine stores the result
        // and requests a full render with the updated state.
        launch(AppConstants.dispatcher) {
            state.attributesResult = attributesUseCase.fetchRegistrationAttributes()
            state = state
            this@KycInvestorDataFormActions.render(
                MviActions.RenderType.fullRender,
                MviActions.StateUpdater(state, this@KycInvestorDataFormActions)
            )
        }
    }

    // Keeps the first recorded time only
    fun setStartTimeIfAbsent(time: Long) {
        // Only a null timestamp is replaced: calling with 1000 and then 2000 leaves 1000.
        if (state.timestamp == null) {
            state.timestamp = time
        }
    }

    /**
     * All four must be assigned before onViewCreated runs or the composites list is first read.
     */
    lateinit var personalInfoComposite: RadioSelectorPresenter<KycFormState>
    lateinit var bankInfoComposite: BankSelectorPresenter<KycFormState>
    lateinit var fundingSourceComposite: KycFlagPresenter<KycFormState>
    lateinit var attributesUseCase: KYCAttributesUseCase

}
