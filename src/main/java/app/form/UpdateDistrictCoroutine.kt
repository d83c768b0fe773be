/*
 * Applies a newly picked district. It shows district loading, submits the form's current province
 * and city with the district code and waits. Then it either calls clearFields() or resets only the
 * sub-district field, its error and its saved preference. Sub-districts are enabled only when the
 * response listed some.
 */
package app.form

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import validation.FieldValidationResult

class UpdateDistrictCoroutine(private val viewModel: AddressFormPresenter<AddressFormState>,
                              private val districtCode: String) : suspend (CoroutineScope) -> Unit {

  // AddressFormPresenter launches this step from Java with a trailing, unused continuation.
  constructor(viewModel: AddressFormPresenter<AddressFormState>, districtCode: String?,
              @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel, districtCode.orEmpty())

  override suspend fun invoke(scope: CoroutineScope) = invoke()

  suspend operator fun invoke() {
    viewModel.currentState().isDistrictLoading = true
    viewModel.render(viewModel.currentState())
    val provinceCode = viewModel.currentState().province.value
    val cityCode = viewModel.currentState().city.value
    viewModel.submitAddress(provinceCode, cityCode, districtCode).await()
    // When shouldClearFields() is false, province and city are left as they are, and only the
    // sub-district values below are reset.
    if (viewModel.currentState().shouldClearFields())
      viewModel.clearFields()
    else
      viewModel.state().apply {
        isSubDistrictEnabled = false
        subDistrictError = FieldValidationResult("")
        viewModel.userPref.setCompanySubDistrict("")
      }
    // This runs after either branch, and it always sets the loading flag back to false before the
    // final render.
    viewModel.state().apply {
      isSubDistrictEnabled = addressAttributes?.subDistricts?.isNotEmpty() == true
      isDistrictLoading = false
    }
    viewModel.render(viewModel.currentState())
  }
}
