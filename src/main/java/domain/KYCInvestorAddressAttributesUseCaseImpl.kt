/*
 * Fetches investor KYC address attribute options for any mix of country, province, destination and
 * district ids, and wraps the result in DataState.
 */
package domain

import app.bmoney.api.InvestorApi
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyKycAddressAttributes
import com.rensavan.android.lib.api4.response.BaseResponse

class KYCInvestorAddressAttributesUseCaseImpl constructor(
    private val repository: InvestorApi
) : PortfolioApiTag {

    suspend override fun fetchInvestorAddressAttributes(
        countryId: String?,
        provinceId: String?,
        destinationId: String?,
        districtId: String?
    ): DataState<BmoneyKycAddressAttributes> {
        // All four ids go through as given, nulls included. The result is checked directly with no
        // await, unlike the service calls in the other use cases.
        val result = this.repository.fetchKycAddress(
            countryId,
            provinceId,
            destinationId,
            districtId
        )
        return if (result.isSuccess) {
            val attributes = (result.response as BaseResponse<BmoneyKycAddressAttributes>).data
            DataState.Success(attributes)
        } else {
            DataState.Error(null, result.error.message)
        }
    }
}
