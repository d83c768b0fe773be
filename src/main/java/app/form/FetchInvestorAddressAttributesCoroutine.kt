package app.form

/**
 * Holds the four codes and forwards them together; construction does nothing until invoked.
 */
class FetchInvestorAddressAttributesCoroutine(private val viewModel: AddressFormPresenter<AddressFormState>,
                                              private val provinceCode: String,
                                              private val cityCode: String,
                                              private val districtCode: String,
                                              private val postalCode: String) {

  suspend operator fun invoke() {
    // When stateBinder is null the codes are dropped and nothing is submitted.
    viewModel.stateBinder?.submit(provinceCode, cityCode, districtCode, postalCode)
  }
}
