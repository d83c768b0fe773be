/*
 * Runs as a coroutine body on AddressSelectionViewModel. It waits for the address attributes of
 * the picked province and city, then resets the two levels below in both the state and the user
 * preferences and renders once. setIncomeSource and setLoaded stand for the sub-district field and
 * its picker here, as in UpdateDistrictAction.
 */
package app.kyc.form2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import validation.FieldValidationResult

/** After a city is picked: loads its districts, clears district and sub-district and enables the district picker. */
class UpdateCityAction(private val viewModel: AddressSelectionViewModel<KycInvestorState2>,
                       private val city: String?) : suspend (CoroutineScope) -> Unit {

    // AddressSelectionViewModel launches this step from Java with a trailing, unused continuation.
    constructor(viewModel: AddressSelectionViewModel<KycInvestorState2>, city: String?,
                @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel, city)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val province = viewModel.state.province.value
        (AddressSelectionViewModel.submitAddress(viewModel, province, city, null, null, null, 0) as Deferred<*>).await()
        // The submitAddress result was awaited just above, so the districts read below are the
        // ones loaded for this city.
        val state = viewModel.state
        state.setDistrict(FieldValidationResult("", null, 2))
        viewModel.userPref.setDistrict("")
        state.setLoaded(false)
        state.setIncomeSource(FieldValidationResult("", null, 2))
        viewModel.userPref.setSubDistrict("")
        // Null attributes or an empty district list leave the district picker disabled.
        state.setDistrictEnabled(state.addressAttributes?.districts?.isNotEmpty() == true)
        viewModel.render(state)
    }
}
