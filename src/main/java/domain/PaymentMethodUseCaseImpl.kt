/*
 * Builds payment-method states and labels from the payment repository. Both fetch methods need the
 * injected repository to be a PaymentRepositoryImpl, because they cast to it to reach its methods,
 * service and session provider.
 */
package domain

import app.bmoney.api.PaymentMethodRepository
import app.bmoney.api.PaymentRepositoryImpl
import app.state.DataState
import com.quadenex.android.lib.tungku.data.RetrievePaymentTypesAvailibilityData
import com.quadenex.android.lib.tungku.data.UserVirtualAccountInfo
import com.rensavan.android.lib.api4.response.BaseResponse

class PaymentMethodUseCaseImpl(val repository: PaymentMethodRepository): PaymentMethodUseCase {
    /**
     * Keys without an entry fall through to their raw value in formatMethodLabel.
     */
    private val displayNames = hashMapOf(
        "dana" to "DANA",
        "virtual_account" to "Virtual Account"
    )

    override suspend fun retrieveAvailableMethods(): DataState<List<RetrievePaymentTypesAvailibilityData>> {
        return (repository as PaymentRepositoryImpl).fetchAvailablePaymentMethods()
            .let { result ->
                if(result.isSuccess) {
                    (result.response as BaseResponse<List<RetrievePaymentTypesAvailibilityData>>).data.let {
                        // A null or empty list yields Initial instead of Success, so callers never
                        // get Success with no methods.
                        if(it.isNullOrEmpty()) null else it
                    }?.let {
                        DataState.Success(it)
                    } ?: DataState.Initial()
                } else {
                    DataState.Error(null, result.errorMessage)
                }
            }
    }

    override suspend fun retrieveUserVirtualAccountInfo(
        clientUuid: String?,
        mockEnable: Boolean?
    ): DataState<UserVirtualAccountInfo> {
        // The company comes from the session provider, clientUuid is sent as bank and mockEnable
        // as supportDana, and the call runs through execute() before its result is mapped.
        return (repository as PaymentRepositoryImpl).primaryPaymentService.getUserVirtualAccounts(
            company = repository.sessionProvider.virtualAccountCompany.company,
            bank = clientUuid,
            supportDana = mockEnable
        ).execute().let { result ->
            if(result.isSuccess) {
                (result.response as BaseResponse<UserVirtualAccountInfo>).data.let {
                    DataState.Success(it)
                }
            } else {
                DataState.Error(null, result.error.message)
            }
        }
    }

    /**
     * For example ("dana", "Pay") gives "Pay DANA", ("ovo", null) gives "ovo", and (null, "Pay")
     * gives "Pay " with a trailing space.
     */
    override fun formatMethodLabel(method: String?, prefix: String?): String {
        val prefixText = prefix?.let { "$it " } ?: ""
        val methodText = method?.let { displayNames[it] ?: it } ?: ""
        return "$prefixText$methodText"
    }

}
