package app.bmoney.api

import com.quadenex.android.lib.tungku.service.BmoneyClientService

/**
 * A mutual-fund transaction's detail: getDetail asks clientService and hands the packet back,
 * awaitDetail asks clientServiceRemote and waits for the result. The repository that
 * TransactionDetailUseCaseImpl reads is this object itself.
 */
class TransactionApiImpl(
    private val clientService: BmoneyClientService,
    private val clientServiceRemote: BmoneyClientService
) : TransactionApi {
    val repository: TransactionApiImpl get() = this

    fun getDetail(id: String) = clientService.getTransactionDetail(id)

    suspend fun awaitDetail(id: String) = clientServiceRemote.getTransactionDetail(id).awaitResult()
}
