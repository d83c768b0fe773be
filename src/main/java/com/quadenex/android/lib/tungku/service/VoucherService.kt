/*
 * Declares a Retrofit endpoint for validating a voucher; each call returns a Packet, which the
 * caller can await as a coroutine or hand a callback.
 */
package com.quadenex.android.lib.tungku.service

import com.quadenex.android.lib.tungku.body.AwakensVoucherValidateRequest
import com.quadenex.android.lib.tungku.data.AwakensVoucherValidateResponse
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.Packet
import retrofit2.http.Body
import retrofit2.http.POST

interface VoucherService {
    /**
     * The request object passed in is sent as the POST body.
     */
    @POST("vouchers/validations")
    fun validateVoucher(@Body awakensVoucherValidateRequest: AwakensVoucherValidateRequest): Packet<BaseResponse<AwakensVoucherValidateResponse>>
}
