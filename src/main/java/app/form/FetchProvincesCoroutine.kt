/*
 * Loads the province list for the chooser. It sets the loading flag, renders, waits for
 * submitAddress() to finish, then clears the flag and renders again. It opens the province picker
 * only if provinces arrived.
 */
package app.form

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchProvincesCoroutine(private val viewModel: AddressFormPresenter<AddressFormState>) : suspend (CoroutineScope) -> Unit {

  // ProvinceChooserClick launches this step from Java with a trailing, unused continuation.
  constructor(viewModel: AddressFormPresenter<AddressFormState>,
              @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend operator fun invoke() {
    viewModel.currentState().isProvinceListLoading = true
    viewModel.render(viewModel.currentState())

    // Awaiting here keeps the loading flag set until the request completes, so the second render
    // shows the finished state.
    viewModel.submitAddress().await()
    viewModel.currentState().isProvinceListLoading = false
    viewModel.render(viewModel.currentState())

    val provinces = viewModel.currentState().addressAttributes?.provinces
    // A null or empty list skips the dispatch.
    if (provinces?.isNotEmpty() == true) {
      viewModel.dispatch(ProvinceSelectClick(provinces, viewModel))
    }
  }
}
