/*
 * A contract with two suspending fetches, the available payment types and a user's virtual
 * account, plus one plain label formatter.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.RetrievePaymentTypesAvailibilityData
import com.quadenex.android.lib.tungku.data.UserVirtualAccountInfo

/**
 * The payment methods use case; PaymentMethodUseCaseImpl implements it.
 */
interface PaymentMethodUseCase {
    suspend fun retrieveAvailableMethods(): DataState<List<RetrievePaymentTypesAvailibilityData>>
    suspend fun retrieveUserVirtualAccountInfo(clientUuid: String?, mockEnable: Boolean?): DataState<UserVirtualAccountInfo>
    /**
     * Not suspending; its return type is non-null even though both inputs may be null.
     */
    fun formatMethodLabel(method: String?, prefix: String?): String
}
