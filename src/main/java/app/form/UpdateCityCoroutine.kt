package app.form

import validation.FieldValidationResult

class UpdateCityCoroutine(private val viewModel: AddressFormPresenter<AddressFormState>,
                          private val cityCode: String) {

  suspend operator fun invoke() {
    viewModel.currentState().isCityLoading = true
    viewModel.render(viewModel.currentState())
    val provinceCode = viewModel.currentState().province.value
    viewModel.submitAddress(provinceCode, cityCode).await()

    // Either branch leaves district and sub-district cleared, since both depend on the previous
    // city.
    if (viewModel.currentState().shouldClearFields())
      viewModel.clearFields()
    else {
      viewModel.state().apply {
        isDistrictEnabled = false
        districtError = FieldValidationResult("")
        viewModel.userPref.districtCode = ""
        isSubDistrictEnabled = false
        subDistrictError = FieldValidationResult("")
        viewModel.userPref.subDistrictCode = ""
      }
    }
    // District is enabled only when the new city returned districts; loading stops in the same
    // step as the final render.
    viewModel.state().apply {
      isDistrictEnabled = addressAttributes?.districts?.isNotEmpty() == true
      isCityLoading = false
    }
    viewModel.render(viewModel.currentState())
  }
}
