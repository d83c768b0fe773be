/*
 * Loads the KYC investor, the investor attributes and the address attributes at the same time on
 * the IO dispatcher, stores each result in the shared KycFormState, and then asks for a full
 * render. When the investor load succeeds, it prefills the personal, correspondence address and
 * bank composites' states field by field, taking non-empty investor values first and otherwise
 * each composite's userPref. After that it asks the funding source composite to load its flags.
 * The four composites and the use cases are lateinit and must be assigned before
 * onRestoreInstanceState runs, because that call attaches them, passes state to tracker and starts
 * the fetch.
 */
package app.kyc.form

import android.os.Bundle
import app.mvi.base.ActionsPresenter
import app.analytics.bmoney.BmoneyTracker
import app.details.KycFlagPresenter
import app.feedback.SnackbarView
import app.kyc.form2.RadioSelectorResultHandler as BankInformationComposite
import app.kyc.form2.AddressSelectionViewModel as KycAddressPresenter
import app.kyc.form2.RadioSelectorResultHandler2 as PersonalInformationComposite
import app.mvi.MviActions
import app.state.DataState
import app.ui2.BaseViewModel
import com.rensavan.android.lib.core.util.AppConstants
import domain.PortfolioApiTag as KYCInvestorAddressAttributesUseCase
import domain.KycInvestorAttributesUseCase
import domain.KycInvestorUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import validation.FieldValidationResult

/**
 * Presenter whose actions are the four composites declared below, all typed on the same
 * KycFormState.
 */
class KycBasicInfoScreen(initialState: KycFormState) :
    ActionsPresenter<KycFormFragment, KycBasicInfoScreen, KycFormState>(initialState) {

    lateinit var personalInfoComposite: PersonalInformationComposite<KycFormState>

    lateinit var correspondenceAddressComposite: KycAddressPresenter<KycFormState>

    lateinit var bankInfoComposite: BankInformationComposite<KycFormState>

    lateinit var fundingSourceComposite: KycFlagPresenter<KycFormState>

    /**
     * Built lazily so the lateinit composites are read only on first access, not at construction.
     * Reading it before all four are assigned throws UninitializedPropertyAccessException.
     */
    private val compositeList: List<BaseViewModel<KycFormState>> by lazy {
        listOf(
            personalInfoComposite,
            correspondenceAddressComposite,
            bankInfoComposite,
            fundingSourceComposite
        )
    }

    override fun getActions(): List<BaseViewModel<KycFormState>> = compositeList

    lateinit var kycInvestorUseCase: KycInvestorUseCase

    lateinit var attributesUseCase: KycInvestorAttributesUseCase

    lateinit var addressAttributesUseCase: KYCInvestorAddressAttributesUseCase

    lateinit var tracker: BmoneyTracker

    /**
     * The bundle is not read. Every restore attaches the actions again and runs the whole fetch
     * again.
     */
    override fun onRestoreInstanceState(bundle: Bundle?) {
        attachActions()
        tracker.setState(state)
        fetchData()
    }

    /**
     * Only the first timestamp is kept. For example, setRequestId(100) followed by
     * setRequestId(200) leaves state.timestamp at 100.
     */
    fun setRequestId(timestamp: Long) {
        if (state.timestamp == null) {
            state.timestamp = timestamp
        }
    }

    /**
     * The three DataStates are reset to Idle and published through setState before any request
     * starts, so the view never shows results from an earlier fetch.
     */
    fun fetchData() {
        state.attributesState = DataState.Idle()
        state.investorState = DataState.Idle()
        state.addressState = DataState.Idle()
        setState(state)
        // The three async children run concurrently and write to separate fields of state. The
        // full render happens only after all three have finished.
        launch(AppConstants.ioDispatcher) {
            val one = async { fetchKycInvestor() }
            val two = async { fetchInvestorAttributes() }
            val three = async { fetchInvestorAddressAttributes(null, null, null, null) }
            // join waits for the investor load without rethrowing its failure, while await on the
            // other two rethrows a failure from those loads.
            one.join()
            two.await()
            three.await()
            render(MviActions.RenderType.fullRender, MviActions.StateUpdater(state, this@KycBasicInfoScreen))
        }
    }

    private suspend fun fetchInvestorAttributes() {
        state.attributesState = attributesUseCase.fetchInvestorAttributes()
    }

    /**
     * On the JVM this method is named updateAddress. fetchData calls it with all four arguments
     * set to null.
     */
    @JvmName("updateAddress")
    suspend fun fetchInvestorAddressAttributes(
        province: String?,
        city: String?,
        district: String?,
        subDistrict: String?
    ) {
        val result = addressAttributesUseCase.fetchInvestorAddressAttributes(
            province,
            city,
            district,
            subDistrict
        )

        // The result is stored whatever the outcome. Only an Error also shows its message as an
        // error snackbar, through runOnFragment.
        state.addressState = result
        if (result is DataState.Error) {
            runOnFragment {
                it.showMessage(result.error, SnackbarView.SnackbarStyle.ERROR)
            }
        }
    }

    private suspend fun fetchKycInvestor() {
        // The submitted flag from the shared state is passed to the use case along with the
        // request.
        val result = kycInvestorUseCase.retrieveKycInvestor(state.submitted)
        state.investorState = result
        // Prefill happens only on Success. On any other result, investorState holds that result,
        // the composites stay unchanged and loadFlags is not called.
        if (result is DataState.Success) {
            // Prefill each form field from the saved investor, falling back to the stored preference
            personalInfoComposite.state.apply {
                val userPref = personalInfoComposite.userPref
                investor?.run {
                    this@apply.email = FieldValidationResult(
                        email.ifEmpty { null } ?: userPref.emailKyc
                    )
                    this@apply.ktpNumber = FieldValidationResult(
                        identity?.identityNumber?.ifEmpty { null } ?: userPref.ktpNumber
                    )
                    this@apply.motherName = FieldValidationResult(
                        mother?.name?.ifEmpty { null } ?: userPref.motherName
                    )
                    this@apply.heirNameState = FieldValidationResult(
                        heir?.name?.ifEmpty { null } ?: userPref.heirName
                    )
                    this@apply.heirRelations = FieldValidationResult(
                        heir?.relationship?.ifEmpty { null } ?: userPref.heirRelations
                    )
                    this@apply.latestEducation = FieldValidationResult(
                        education?.education?.ifEmpty { null }
                            ?: userPref.latestEducation
                    )
                    this@apply.occupation = FieldValidationResult(
                        occupation?.occupation?.ifEmpty { null } ?: userPref.occupation
                    )
                    this@apply.incomeLevel = FieldValidationResult(
                        investment?.incomeLevel?.ifEmpty { null } ?: userPref.incomeLevel
                    )
                    this@apply.sourceOfFund = FieldValidationResult(
                        investment?.sourceOfFund?.ifEmpty { null } ?: userPref.sourceOfFund
                    )
                    this@apply.investmentObjective = FieldValidationResult(
                        investment?.investmentObjective?.ifEmpty { null }
                            ?: userPref.investmentObjective
                    )
                    this@apply.investmentExperience = FieldValidationResult(
                        investment?.investmentExperience?.ifEmpty { null }
                            ?: userPref.investmentExperience
                    )
                }
            }

            correspondenceAddressComposite.state.apply {
                val userPref = correspondenceAddressComposite.userPref
                investor?.run {
                    // When the investor has no addressSameWith value, the preference value fills
                    // the field. It also replaces the local variable, so the otherSelected check
                    // below uses it.
                    var addressSameWith = correspondence?.addressSameWith
                    if (addressSameWith.isNullOrEmpty()) {
                        this@apply.correspondence = FieldValidationResult(userPref.correspondence)
                        addressSameWith = userPref.correspondence
                    } else {
                        this@apply.correspondence = FieldValidationResult(addressSameWith)
                    }

                    // This is an exact, case-sensitive match with the literal "Lainnya". Any other
                    // value, or null, clears otherSelected.
                    this@apply.otherSelected = addressSameWith == "Lainnya"
                    this@apply.province = FieldValidationResult(
                        correspondence?.address?.province?.ifEmpty { null } ?: userPref.province
                    )
                    this@apply.city = FieldValidationResult(
                        correspondence?.address?.city?.ifEmpty { null } ?: userPref.city
                    )
                    this@apply.district = FieldValidationResult(
                        correspondence?.address?.district?.ifEmpty { null } ?: userPref.district
                    )
                    this@apply.subDistrict = FieldValidationResult(
                        correspondence?.address?.subDistrict?.ifEmpty { null } ?: userPref.subDistrict
                    )
                    this@apply.address = FieldValidationResult(
                        correspondence?.address?.address?.ifEmpty { null } ?: userPref.address
                    )
                    // rt and rw are turned into strings before the emptiness test, so any non-null
                    // value is kept. A null value falls back to the preference.
                    this@apply.rt = FieldValidationResult(
                        correspondence?.address?.rt?.toString()?.ifEmpty { null } ?: userPref.rt
                    )
                    this@apply.rw = FieldValidationResult(
                        correspondence?.address?.rw?.toString()?.ifEmpty { null } ?: userPref.rw
                    )
                    this@apply.postalCode = FieldValidationResult(
                        correspondence?.address?.postalCode?.ifEmpty { null } ?: userPref.postalCode
                    )
                }

                // These enabled flags follow the stored preference or the prefilled investor
                // address. They are set even when the investor is null.
                this@apply.cityEnabled = userPref.city.isNotEmpty() ||
                    !investor?.correspondence?.address?.city.isNullOrEmpty()
                // Enabled when either the preference or the investor's correspondence address has
                // a non-empty district.
                this@apply.districtEnabled = userPref.district.isNotEmpty() ||
                    !investor?.correspondence?.address?.district.isNullOrEmpty()
                // Enabled when either the preference or the investor's correspondence address has
                // a non-empty sub-district.
                this@apply.subDistrictEnabled = userPref.subDistrict.isNotEmpty() ||
                    !investor?.correspondence?.address?.subDistrict.isNullOrEmpty()
            }

            // The bank fields follow the same rule: a non-empty investor value, otherwise the
            // matching userPref entry. The account number falls back to bankAccount and the holder
            // to bankAccountOwner.
            bankInfoComposite.state.apply {
                val userPref = bankInfoComposite.userPref
                investor?.run {
                    this@apply.bankName = FieldValidationResult(
                        bank?.bankName?.ifEmpty { null } ?: userPref.bankName
                    )
                    this@apply.accountNumber = FieldValidationResult(
                        bank?.accountNo?.ifEmpty { null } ?: userPref.bankAccount
                    )
                    this@apply.accountHolder = FieldValidationResult(
                        bank?.accountName?.ifEmpty { null } ?: userPref.bankAccountOwner
                    )
                    this@apply.bankBranch = FieldValidationResult(
                        bank?.bankBranch?.ifEmpty { null } ?: userPref.bankBranch
                    )
                }
            }
            // Runs after the other three composites are prefilled and still within the Success
            // branch, before fetchData's full render.
            fundingSourceComposite.loadFlags()
        }
    }
}
