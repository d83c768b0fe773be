package app.form

class FetchProvincesCoroutine(private val viewModel: AddressFormPresenter<AddressFormState>) {

  suspend operator fun invoke() {
    // The loading flag is rendered before the await so the spinner shows during the request.
    viewModel.currentState().isProvinceListLoading = true
    viewModel.render(viewModel.currentState())

    viewModel.submitAddress().await()
    viewModel.currentState().isProvinceListLoading = false
    viewModel.render(viewModel.currentState())

    // Read only after the await, so these are the provinces the submission produced.
    val provinces = viewModel.currentState().addressAttributes?.provinces
    // Null or empty lists skip the selector dispatch entirely.
    if (provinces?.isNotEmpty() == true) {
      viewModel.dispatch(ProvinceSelectClick(provinces, viewModel))
    }
  }
}
