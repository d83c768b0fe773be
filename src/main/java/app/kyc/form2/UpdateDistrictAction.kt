/*
 * The same shape as UpdateCityAction, one level down. It waits for the fetch of the district's
 * attributes, then clears the sub-district in the state and preferences and renders once. Province
 * and city are read from the state at run time, not passed in.
 */
package app.kyc.form2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import validation.FieldValidationResult

/** After a district is picked: loads its sub-districts, clears the sub-district and enables its picker. */
class UpdateDistrictAction(private val viewModel: AddressSelectionViewModel<KycInvestorState2>,
                           private val district: String?) : suspend (CoroutineScope) -> Unit {

    // AddressSelectionViewModel launches this step from Java with a trailing, unused continuation.
    constructor(viewModel: AddressSelectionViewModel<KycInvestorState2>, district: String?,
                @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel, district)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val state = viewModel.state
        (AddressSelectionViewModel.submitAddress(viewModel, state.province.value, state.city.value, district, null, null, 0)
            as Deferred<*>).await()
        state.setIncomeSource(FieldValidationResult("", null, 2))
        viewModel.userPref.setSubDistrict("")
        // True only when at least one sub-district came back; null attributes give false.
        state.setLoaded(state.addressAttributes?.subDistricts?.isNotEmpty() == true)
        viewModel.render(state)
    }
}
