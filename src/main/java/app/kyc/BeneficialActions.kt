/*
 * Runs the investor KYC form screen that composes three sub-presenters (job info, company address,
 * bank registration) over one shared KycFormState. When state is restored it attaches those
 * sub-presenters, fills their fields from each one's userPref, and then starts loading remote
 * data. Loading resets the data states to Idle, fetches the terms first, then fetches investor,
 * attributes and address attributes in parallel, and does one full render once all three finish.
 */
package app.kyc

import android.os.Bundle
import app.analytics.bmoney.BmoneyTracker as EventTracker
import app.feedback.SnackbarView
import app.form.AddressFormPresenter
import app.form.RadioSelectorPresenter
import app.form.RadioSelectorResultHandler
import app.mvi.MviActions
import app.mvi.base.ActionsPresenter
import app.state.DataState
import app.ui2.BaseViewModel
import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestor
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorAttributes
import com.rensavan.android.lib.core.util.AppConstants
import validation.FieldValidationResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class BeneficialActions(state: KycFormState): ActionsPresenter<KycInvestorFragment, BeneficialActions, KycFormState>(state) {

    /**
     * These collaborators are assigned from outside after construction; reading any of them before
     * assignment throws UninitializedPropertyAccessException, so they must be set before
     * onRestoreInstanceState or fetchData runs.
     */
    lateinit var jobInfoCompositeActions: RadioSelectorResultHandler<KycFormState>
    lateinit var companyAddressCompositeActions: AddressFormPresenter<KycFormState>
    lateinit var rdnRegistrationCompositeActions: RadioSelectorPresenter<KycFormState>
    lateinit var kycInvestorUseCase: domain.KycInvestorUseCase
    lateinit var attributesUseCase: domain.KycInvestorAttributesUseCase
    lateinit var addressAttributesUseCase: domain.PortfolioApiTag
    lateinit var tncUseCase: domain.TnCUseCase
    lateinit var tracker: EventTracker

    /**
     * Built on first access, so the three sub-presenters must already be assigned when getActions
     * is first called; after that the list keeps those instances even if the fields are
     * reassigned.
     */
    private val actionsList: List<BaseViewModel<KycFormState>> by lazy {
        listOf(jobInfoCompositeActions, companyAddressCompositeActions, rdnRegistrationCompositeActions)
    }

    private suspend fun fetchAttributes() {
        state.investorAttributesState = attributesUseCase.fetchInvestorAttributes()
    }

    private suspend fun fetchKycInvestor() {
        // Passes the current state.valid flag into the request, so the result depends on
        // validation state at the moment of the call.
        state.investorState = kycInvestorUseCase.retrieveKycInvestor(state.valid)
    }

    /**
     * The result is stored whether or not it succeeded; only a DataState.Error also shows an error
     * snackbar on the fragment. fetchData calls this with all four arguments null.
     */
    suspend fun fetchInvestorAddressAttributes(cityId: String?, countryCode: String?, provinceId: String?, districtId: String?) {
        val result = addressAttributesUseCase.fetchInvestorAddressAttributes(cityId, countryCode, provinceId, districtId)
        state.addressState = result
        if (result is DataState.Error) {
            runOnFragment {
                it.showMessage(result.error, SnackbarView.SnackbarStyle.ERROR)
            }
        }
    }

    fun setStartTime(time: Long) {
        // Only the first recorded time is kept; later calls are ignored once createdAt is
        // non-null.
        if (state.createdAt == null) {
            state.createdAt = time
        }
    }

    /**
     * Order matters: sub-presenters are attached and the tracker gets the state before fields are
     * filled, and fetchData runs last so loading starts from the filled-in form.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        attachActions()
        tracker.setState(state)

        // Each field is wrapped in a FieldValidationResult built from the value saved in that
        // sub-presenter's userPref.
        jobInfoCompositeActions.state.run {
            this.setCompanyName(FieldValidationResult(jobInfoCompositeActions.userPref.companyName))
            this.setBusinessType(FieldValidationResult(jobInfoCompositeActions.userPref.businessType))
            this.setPosition(FieldValidationResult(jobInfoCompositeActions.userPref.position))
            this.setJobPeriod(FieldValidationResult(jobInfoCompositeActions.userPref.jobPeriod))
            this.setNoNpwpReason(FieldValidationResult(jobInfoCompositeActions.userPref.haveNoTaxIDReason))
            this.setNpwp(FieldValidationResult(jobInfoCompositeActions.userPref.taxIDNumber))
        }
        companyAddressCompositeActions.state.run {
            this.setStateField(FieldValidationResult(companyAddressCompositeActions.userPref.companyProvince))
            this.setCountryField(FieldValidationResult(companyAddressCompositeActions.userPref.companyCity))
            this.setOccupationField(FieldValidationResult(companyAddressCompositeActions.userPref.companyDistrict))
            this.setSourceField(FieldValidationResult(companyAddressCompositeActions.userPref.companySubDistrict))
            this.setIncomeField(FieldValidationResult(companyAddressCompositeActions.userPref.companyAddress))
            this.setWealthField(FieldValidationResult(companyAddressCompositeActions.userPref.companyRW))
            this.setDobField(FieldValidationResult(companyAddressCompositeActions.userPref.companyRT))
            this.setNationalityField(FieldValidationResult(companyAddressCompositeActions.userPref.companyPostalCode))
        }
        rdnRegistrationCompositeActions.state.run {
            this.setSelectedBank(FieldValidationResult(rdnRegistrationCompositeActions.userPref.bankRDNName))
            this.setBankAccount(FieldValidationResult(rdnRegistrationCompositeActions.userPref.bankRDNAccountNumber))
            this.setRdnValue(FieldValidationResult(rdnRegistrationCompositeActions.userPref.bankRDNAccountName))
        }
        fetchData()
    }

    fun fetchData() {
        // termsState is not reset here, so the previous terms result stays visible until the new
        // fetch replaces it.
        state.investorAttributesState = DataState.Idle<BmoneyKycInvestorAttributes>()
        state.investorState = DataState.Idle<BmoneyKycInvestor>()
        state.addressState = DataState.Idle<BmoneyKycAddressAttributes>()
        // Publishes the Idle states before the coroutine starts, so the screen can show loading
        // before any result arrives.
        setState(state)

        launch(AppConstants.secondaryFormat) {
            // Terms are loaded first; the remaining requests run in parallel afterwards
            listOf(
                    async {
                        state.termsState = tncUseCase.fetchTnC()
                    }
            ).awaitAll()
            
            // These three requests run concurrently, and each one writes a different field of
            // state.
            val investorDeferred = async {
                fetchKycInvestor()
            }
            val attributesDeferred = async {
                fetchAttributes()
            }
            val investorAttributeDeferred = async {
                fetchInvestorAddressAttributes(null, null, null, null)
            }
            // All three are awaited before rendering, so the single full render always sees every
            // result, whether success or error.
            investorDeferred.await()
            attributesDeferred.await()
            investorAttributeDeferred.await()
            render(MviActions.RenderType.fullRender, MviActions.StateUpdater(state, this@BeneficialActions))
        }
    }

    /**
     * Hands the framework the three sub-presenters, which share this presenter's KycFormState
     * type.
     */
    override fun getActions(): List<BaseViewModel<KycFormState>> = actionsList
}
