/*
 * A suspending contract that checks a voucher against a product and a payment.
 */
package domain

import app.state.DataState
import com.quadenex.android.lib.tungku.data.AwakensVoucherValidateResponse

/**
 * The voucher validation use case; ValidateVoucherUseCaseImpl implements it.
 */
interface ValidateVoucherUseCase {
    /**
     * The product id and amount are required, while the code, bank and method may be null.
     */
    suspend fun validateVoucher(voucherCode: String?, productId: Long, paymentAmount: Long, vaBank: String?, paymentMethod: String?, amountOnly: Boolean): DataState<AwakensVoucherValidateResponse>
}
