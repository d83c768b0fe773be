package domain

import api.InvestmentApi
import app.files.DateFormats
import app.state.TransactionDetailResult
import app.state.TransactionDetailResult.TransactionDetail
import com.rensavan.android.lib.core.util.IndonesianDateFormats

internal class MutualFundTransactionDetailUseCaseImpl(private val repository: InvestmentApi) : MutualFundTransactionDetailUseCase {
  override suspend fun retrieveMutualFundTransactionDetail(transactionId: String): TransactionDetailResult {
    // execute() runs the call in place; this suspend function does not switch threads itself.
    val result = repository.tungku.retrieveTransactionDetail(transactionId).execute()

    return if (result.isSuccess) {
      val data = result.response.data
      // Missing notices become empty strings so the detail view never receives null notice text.
      TransactionDetailResult.Success(
        transactionDetail = TransactionDetail(
          noticeWarningText = data.noticeWarn?.text ?: "",
          noticeInfoText = data.noticeInfo?.text ?: "",
          noticeInfoLinkUrl = data.noticeInfo?.linkUrl ?: "",
          noticeInfoLinkText = data.noticeInfo?.linkText ?: "",
          productName = data.product.fundName,
          productType = data.product.fundTypeText,
          transactionValue = data.nominal,
          transactionShare = data.unit,
          bank = data.bankName,
          bankAccountNo = data.bankAccountNo,
          bankAccountName = data.bankAccountName,
          investmentManager = data.product.investmentManager.name,
          investmentFee = data.fee,
          bankTransferFee = data.bankTransferFee,
          orderId = data.transactionId,
          orderDate = IndonesianDateFormats.format(data.date, DateFormats.DATE_FORMAT).orEmpty(),
          orderHistories = data.progress?.steps ?: emptyList(),
          state = data.state,
          helpUrl = data.helpUrl
        )
      )
    } else {
      TransactionDetailResult.Error(result.errorMessage)
    }
  }
}
