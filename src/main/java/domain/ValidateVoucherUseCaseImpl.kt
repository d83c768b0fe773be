/*
 * Asks the voucher service whether a voucher code applies to a mutual fund purchase and returns
 * the validation response in DataState. The request holds one pretransaction item for the product
 * and amount, the voucher code, the payment details and a skip-payment-validation flag. Success is
 * reported only when the response lists at least one benefit. Every other outcome becomes an
 * error.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.body.AwakensVoucherValidateRequest
import com.quadenex.android.lib.tungku.data.AwakensPretransactionVoucherableBmoney
import com.quadenex.android.lib.tungku.data.AwakensVoucherValidateResponse
import com.quadenex.android.lib.tungku.service.VoucherService
import com.rensavan.android.lib.api4.response.BaseResponse
import network.ApiServices

class ValidateVoucherUseCaseImpl constructor(
    private val services: ApiServices<VoucherService>
) : ValidateVoucherUseCase {

    override suspend fun validateVoucher(
        voucherCode: String?,
        productId: Long,
        paymentAmount: Long,
        vaBank: String?,
        paymentMethod: String?,
        amountOnly: Boolean
    ): DataState<AwakensVoucherValidateResponse> {
        // vaBank and paymentMethod are used as given. A null vaBank still gives a one-element list
        // holding null.
        val paymentDetail = AwakensVoucherValidateRequest.Companion.PaymentDetails().apply {
            setTypes(listOf(vaBank))
            setVirtualAccountType(paymentMethod)
        }
        val payload = AwakensVoucherValidateRequest().run {
            setTransactions(listOf(
                AwakensPretransactionVoucherableBmoney().run {
                    // These fixed reference type and type strings mark the single item as a mutual
                    // fund pretransaction detail.
                    this.referenceType = "preinvoice_transaction_bmoney_detail"
                    this.type = "bmoney-mutual-fund"
                    this.bmoneyDetails = AwakensPretransactionVoucherableBmoney.Companion.BmoneyDetails().run {
                        this.productId = productId
                        // paymentAmount is used twice, here as the detail amount and below as
                        // details.finalItem.
                        this.amount = paymentAmount

                        return@run this
                    }
                    this.amount = AwakensPretransactionVoucherableBmoney.Companion.Amount().run {
                        this.details.finalItem = paymentAmount
                        return@run this
                    }

                    return@run this

                }
            ))
            // Like vaBank, a null voucherCode still produces a one-element list.
            setVoucherCodes(listOf(voucherCode))
            setPaymentDetails(paymentDetail)
            // When amountOnly is true, the request asks the service to skip payment validation.
            setSkipPaymentValidation(amountOnly)
            return@run this
        }
        val result = services.service.validateVoucher(payload).await()
        return if (result.isSuccess) {
            val response = result.response as BaseResponse<AwakensVoucherValidateResponse>
            // Without any benefit, the message from the response meta is reported
            response.data.benefits?.let {
                // firstOrNull() returns null on an empty list, so a non-null but empty benefits
                // list also reaches the error branch.
                it.firstOrNull()?.let {
                    DataState.Success(response.data)
                } ?: run {
                    DataState.Error(null, response.meta["message"].asText() ?: "")
                }
            } ?: run {
                // When benefits is null, the same response is read as BaseResponse<*> to take its
                // meta message.
                val metaResult = result.response as BaseResponse<*>
                DataState.Error(null, metaResult.meta["message"].asText() ?: "")
            }
        } else {
            // A failed request gives a fixed message string instead of the service error message
            // that the other use cases pass on.
            DataState.Error(null, "Terjadi kesalahan")
        }
    }

}
