/*
 * Applies a newly picked province. It shows province loading, submits only the province code and
 * waits, then always calls clearFields(). The city field is enabled only when cities came back and
 * shouldClearFields() reports false.
 */
package app.form

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateProvinceCoroutine(private val viewModel: AddressFormPresenter<AddressFormState>,
                              private val provinceCode: String) : suspend (CoroutineScope) -> Unit {

  // AddressFormPresenter launches this step from Java with a trailing, unused continuation.
  constructor(viewModel: AddressFormPresenter<AddressFormState>, provinceCode: String?,
              @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel, provinceCode.orEmpty())

  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend operator fun invoke() {
    viewModel.currentState().isProvinceLoading = true
    viewModel.render(viewModel.currentState())

    viewModel.submitAddress(provinceCode).await()

    // Unlike the city and district steps, this step clears the fields unconditionally, before the
    // city flag is computed.
    viewModel.clearFields()
    viewModel.state().apply {
      isCityEnabled = addressAttributes?.cities?.isNotEmpty() == true &&
          !viewModel.state().shouldClearFields()
      isProvinceLoading = false
    }
    viewModel.render(viewModel.currentState())
  }
}
