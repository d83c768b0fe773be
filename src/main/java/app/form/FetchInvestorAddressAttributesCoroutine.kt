/*
 * Forwards the four address codes, nulls included, to the presenter's state binder as one suspend
 * step that a coroutine launcher can run as a function of a CoroutineScope. Both constructors
 * build the same object. The scope argument is ignored, and all work goes through the no-argument
 * invoke.
 */
package app.form

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchInvestorAddressAttributesCoroutine(private val viewModel: AddressFormPresenter<AddressFormState>,
                                              private val provinceCode: String?,
                                              private val cityCode: String?,
                                              private val districtCode: String?,
                                              private val postalCode: String?) : suspend (CoroutineScope) -> Unit {

  // AddressFormPresenter.submitAddress starts this step from Java with a trailing, unused
  // continuation.
  constructor(viewModel: AddressFormPresenter<AddressFormState>, provinceCode: String?, cityCode: String?,
              districtCode: String?, postalCode: String?,
              @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
      this(viewModel, provinceCode, cityCode, districtCode, postalCode)

  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend operator fun invoke() {
    // The safe call makes this step do nothing when stateBinder is null.
    viewModel.stateBinder?.submit(provinceCode, cityCode, districtCode, postalCode)
  }
}
