/*
 * The top of the address chain: it waits for the province's cities, then leaves the clearing of
 * the lower fields to resetAddressFields and renders once.
 */
package app.kyc.form2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/** After a province is picked: loads its cities, clears the fields below it and enables the city picker. */
class UpdateProvinceAction(private val viewModel: AddressSelectionViewModel<KycInvestorState2>,
                           private val province: String?) : suspend (CoroutineScope) -> Unit {

    // AddressSelectionViewModel launches this step from Java with a trailing, unused continuation.
    constructor(viewModel: AddressSelectionViewModel<KycInvestorState2>, province: String?,
                @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel, province)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        (AddressSelectionViewModel.submitAddress(viewModel, province, null, null, null, null, 0) as Deferred<*>).await()
        // Runs after the await, so the reset follows the new attributes rather than racing them.
        viewModel.resetAddressFields()
        val state = viewModel.state
        // Null attributes or no cities keep the city picker disabled.
        state.setCityEnabled(state.addressAttributes?.cities?.isNotEmpty() == true)
        viewModel.render(state)
    }
}
