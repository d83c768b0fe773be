package app.bmoney.api

import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.BaseResult
import kotlinx.coroutines.CoroutineScope

/**
 * Block that [TransactionDetailRepositoryImpl.retrieveMutualFundTransactionDetail] runs on its coroutine context.
 */
internal fun TransactionDetailRepositoryImpl.transactionDetailBlock(
    transactionId: String
): suspend CoroutineScope.() -> BaseResult<BaseResponse<BmoneyTransactionDetail>> = {
    service.retrieveMutualFundTransactionDetail(transactionId).tryAwaitResult()
}
