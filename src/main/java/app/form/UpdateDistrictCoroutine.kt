package app.form

import validation.FieldValidationResult

class UpdateDistrictCoroutine(private val viewModel: AddressFormPresenter<AddressFormState>,
                              private val districtCode: String) {

  suspend operator fun invoke() {
    viewModel.currentState().isDistrictLoading = true
    viewModel.render(viewModel.currentState())
    val provinceCode = viewModel.currentState().province.value
    // The city code is taken from addressLine, not a separate city field.
    val cityCode = viewModel.currentState().addressLine.value
    viewModel.submitAddress(provinceCode, cityCode, districtCode).await()
    // The stale sub-district must be reset whenever the district changes.
    if (viewModel.currentState().shouldClearFields())
      viewModel.clearFields()
    else
      viewModel.state().apply {
        isSubDistrictEnabled = false
        subDistrictError = FieldValidationResult("")
        viewModel.userPref.subDistrictCode = ""
      }
    viewModel.state().apply {
      isSubDistrictEnabled = addressAttributes?.subDistricts?.isNotEmpty() == true
      isDistrictLoading = false
    }
    viewModel.render(viewModel.currentState())
  }
}
