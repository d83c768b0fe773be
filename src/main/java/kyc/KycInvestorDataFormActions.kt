package kyc

import android.os.Bundle
import app.analytics.bmoney.BmoneyTracker
import app.mvi.MviActions
import app.mvi.base.ActionsPresenter
import app.state.DataState
import app.ui2.BaseViewModel
import com.rensavan.android.lib.core.util.AppConstants
import domain.KYCAttributesUseCase
import kotlinx.coroutines.launch
import validation.FieldValidationResult

class KycInvestorDataFormActions(state: KycFormState)
    : ActionsPresenter<KycScreenProvider, KycInvestorDataFormActions, KycFormState>
(state) {

    lateinit var tracker: BmoneyTracker

    override val composites: List<BaseViewModel<KycFormState>> by lazy {
        listOf(
            personalInfoComposite,
            bankInfoComposite,
            fundingSourceComposite
        )
    }

    override fun onViewCreated(bundle: Bundle?) {
        initComposites()

        // The tracker receives state before fields are filled, so it holds the same object that is
        // mutated below.
        tracker.setState(state)

        val personalInfoState = personalInfoComposite.state()
        // Each stored preference is wrapped as a field result; keep the setter-to-preference
        // pairing as written when changing fields.
        personalInfoState.setRegDate(FieldValidationResult(personalInfoComposite.userPref.ktpNumber))
        personalInfoState.setBirthPlace(FieldValidationResult(personalInfoComposite.userPref.emailKyc))
        personalInfoState.setTaxId(FieldValidationResult(personalInfoComposite.userPref.latestEducation))
        personalInfoState.setPhoneNumber(FieldValidationResult(personalInfoComposite.userPref.educationLevel))
        personalInfoState.setAddress(FieldValidationResult(personalInfoComposite.userPref.sourceOfFund))

        val bankInfoState = bankInfoComposite.state()
        // Preference properties inside run resolve against bankInfoComposite.userPref.
        bankInfoComposite.userPref.run {
            bankInfoState.setBankName(FieldValidationResult(bankName))
            bankInfoState.setBankAccountNumber(FieldValidationResult(bankAccount))
            bankInfoState.setAccountOwner(FieldValidationResult(bankAccountOwner))
            bankInfoState.setBankBranch(FieldValidationResult(bankBranch))
        }

        fundingSourceComposite.loadFlags()

        // Attributes go to Idle and are published before the fetch, so the screen never shows a
        // previous result while loading.
        state.attributesResult = DataState.Idle()
        setState(state)
        launch(AppConstants.dispatcher) {
            state.attributesResult = attributesUseCase.fetchRegistrationAttributes()
            // Self-assignment triggers the state setter after the background fetch.
            state = state
            // Qualified this targets the presenter's render, not the coroutine scope's.
            this@KycInvestorDataFormActions.render(
                MviActions.RenderType.fullRender,
                MviActions.StateUpdater(state, this@KycInvestorDataFormActions)
            )
        }
    }

    // Keeps the first recorded time only
    fun markStartTime(time: Long) {
        // Later calls are ignored once a start time exists.
        if (state.startTime == null) {
            state.startTime = time
        }
    }

    lateinit var personalInfoComposite: RadioSelectorPresenter<KycFormState>
    lateinit var bankInfoComposite: BankSelectorPresenter<KycFormState>
    lateinit var fundingSourceComposite: KycFlagPresenter<KycFormState>
    lateinit var attributesUseCase: KYCAttributesUseCase

}
