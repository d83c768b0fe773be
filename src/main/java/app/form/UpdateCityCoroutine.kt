/*
 * Applies a newly picked city. It shows city loading, submits the form's province with the city
 * code and waits. Then it either calls clearFields() or resets the district and sub-district
 * fields, errors and saved preferences. Finally it enables districts only if some came back.
 */
package app.form

import validation.FieldValidationResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class UpdateCityCoroutine(private val viewModel: AddressFormPresenter<AddressFormState>,
                          private val cityCode: String) : suspend (CoroutineScope) -> Unit {

  // AddressFormPresenter launches this step from Java with a trailing, unused continuation.
  constructor(viewModel: AddressFormPresenter<AddressFormState>, cityCode: String?,
              @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel, cityCode.orEmpty())

  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend operator fun invoke() {
    viewModel.currentState().isCityLoading = true
    viewModel.render(viewModel.currentState())
    // The province is read from the current state, so the submit uses whatever province the form
    // holds when this step runs.
    val provinceCode = viewModel.currentState().province.value
    viewModel.submitAddress(provinceCode, cityCode).await()

    if (viewModel.currentState().shouldClearFields())
      viewModel.clearFields()
    else {
      viewModel.state().apply {
        isDistrictEnabled = false
        districtError = FieldValidationResult("")
        viewModel.userPref.setCompanyDistrict("")
        isSubDistrictEnabled = false
        subDistrictError = FieldValidationResult("")
        viewModel.userPref.setCompanySubDistrict("")
      }
    }
    // This runs after either branch, so district enabling depends only on the fetched districts.
    // For example, a null or empty list leaves districts disabled.
    viewModel.state().apply {
      isDistrictEnabled = addressAttributes?.districts?.isNotEmpty() == true
      isCityLoading = false
    }
    viewModel.render(viewModel.currentState())
  }
}
