/*
 * Loads one mutual fund transaction by id by executing the API's tungku call inside the suspend
 * function. It flattens the response into a TransactionDetail, or into an Error that carries the
 * result's error message.
 */
package domain

import app.bmoney.api.BmoneyApi as InvestmentApi
import app.files.DateFormats
import app.state.TransactionDetailResult
import app.state.TransactionDetailResult.TransactionDetail
import com.rensavan.android.lib.core.util.IndonesianDateFormats

internal class MutualFundTransactionDetailUseCaseImpl(private val repository: InvestmentApi) : MutualFundTransactionDetailUseCase {
  override suspend fun retrieveMutualFundTransactionDetail(transactionId: String): TransactionDetailResult {
    val result = repository.tungku.retrieveTransactionDetail(transactionId).execute()

    return if (result.isSuccess) {
      // Missing notices, a missing price and a missing step list fall back to empty text, 0.0 or
      // an empty list, so every slot filled here gets a value. bankFee is not among the arguments
      // passed here, so it is assigned in apply after construction and converted to Double.
      val data = result.response.data
      TransactionDetailResult.Success(
        TransactionDetail(
          data.noticeWarn?.text ?: "",
          data.noticeInfo?.text ?: "",
          data.noticeInfo?.linkUrl ?: "",
          data.noticeInfo?.linkText ?: "",
          data.product.fundName,
          data.product.fundTypeText,
          /* units = */ data.unit,
          /* price = */ data.navValue ?: 0.0,
          data.bankName,
          data.bankAccountNo,
          data.bankAccountName,
          data.product.investmentManager?.name.orEmpty(),
          /* amount = */ data.nominal,
          /* fee = */ data.fee,
          data.transactionId,
          // The detail's date row reads transactionType.
          /* transactionType = */ IndonesianDateFormats.format(data.date, DateFormats.DATE_FORMAT).orEmpty(),
          data.progress?.steps ?: emptyList(),
          data.state,
          data.helpUrl
        ).apply { bankFee = data.bankTransferFee.toDouble() }
      )
    } else {
      TransactionDetailResult.Error(result.errorMessage)
    }
  }
}
