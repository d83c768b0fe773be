/*
 * Loads one transaction's detail by id in two ways. The callback form enqueues the request and
 * reports to onResult. The suspend form awaits the request on the AppConstants.secondaryFormat
 * context and returns a DataState.
 */
package domain

import app.bmoney.api.TransactionApi
import app.bmoney.api.TransactionApiImpl
import app.state.DataState
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail
import com.rensavan.android.lib.core.util.AppConstants
import kotlinx.coroutines.withContext

class TransactionDetailUseCaseImpl(private val gateway: TransactionApi) : TransactionDetailApi {
    override fun fetchTransactionDetail(id: String, onResult: (DataState<BmoneyTransactionDetail>) -> Unit) {
        // Set only in the success branch; the error branch passes it as the carried data.
        var last: BmoneyTransactionDetail? = null
        (gateway as TransactionApiImpl).repository.getDetail(id).enqueue { result ->
            if (result.isSuccess) {
                val detail = result.response.data
                last = detail
                onResult(DataState.Success(detail))
            } else {
                onResult(DataState.Error(last, result.error.message))
            }
        }
    }

    override suspend fun refreshTransactionDetail(current: DataState<BmoneyTransactionDetail>, id: String): DataState<BmoneyTransactionDetail> {
        // Both methods cast the gateway to TransactionApiImpl to reach its repository, which
        // throws if another TransactionApi is given.
        val api = gateway as TransactionApiImpl
        val result = withContext(AppConstants.secondaryFormat) { api.repository.awaitDetail(id) }
        return if (result.isSuccess) {
            DataState.Success(result.response.data)
        } else {
            // A failure keeps the detail already held: if current is Success(A), the result is
            // Error(A, message), and any other current gives Error(null, message).
            DataState.Error((current as? DataState.Success<BmoneyTransactionDetail>)?.data, result.error.message)
        }
    }
}
