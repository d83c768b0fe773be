/*
 * Implements Kotlin's suspend function type, so it can serve as a coroutine body. The four codes
 * are fixed at construction and passed on unchanged, nulls included, and both ways of invoking do
 * the same work.
 */
package app.kyc.form2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The address fetch of AddressSelectionViewModel.submitAddress: hands the codes to the submitter,
 * which loads the address attributes of that level into the state.
 */
class FetchInvestorAddressAction(private val viewModel: AddressSelectionViewModel<*>,
                                 private val province: String?,
                                 private val city: String?,
                                 private val district: String?,
                                 private val subDistrict: String?) : suspend (CoroutineScope) -> Unit {

    // submitAddress starts this step from Java with a trailing, unused continuation.
    constructor(viewModel: AddressSelectionViewModel<*>, province: String?, city: String?, district: String?,
                subDistrict: String?, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(viewModel, province, city, district, subDistrict)

    /**
     * The scope is not used; launching and calling directly behave alike.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * submitter is read when this runs, not at construction.
     */
    suspend operator fun invoke() {
        // Without a submitter nothing is fetched.
        viewModel.submitter?.submit(province, city, district, subDistrict)
    }
}
