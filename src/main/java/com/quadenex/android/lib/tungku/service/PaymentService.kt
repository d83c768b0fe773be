/*
 * Declares Retrofit reads for payment data: virtual accounts by company, the user's virtual
 * accounts, one payment virtual account by id, and payment-type availability. Two of the paths
 * live in companion constants, which are const and so usable in annotations.
 */
package com.quadenex.android.lib.tungku.service

import com.quadenex.android.lib.tungku.data.PaymentVirtualAccountInfo
import com.quadenex.android.lib.tungku.data.RetrievePaymentTypesAvailibilityData
import com.quadenex.android.lib.tungku.data.UserVirtualAccountInfo
import com.quadenex.android.lib.tungku.data.VirtualAccountInfo
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.Packet
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentService {

    @GET("$KEY_RETRIEVE_PAYMENT_VIRTUAL_ACCOUNTS")
    fun getVirtualAccounts(
        @Query("company") company: String
    ): Packet<BaseResponse<List<VirtualAccountInfo>>>

    /**
     * A null supportDana or bank omits the parameter, while company is always sent.
     */
    @GET("_exclusive/users/infos/virtual-accounts")
    fun getUserVirtualAccounts(
        @Query("company") company: String,
        @Query("bank") bank: String?,
        @Query("support_dana") supportDana: Boolean?
    ): Packet<BaseResponse<UserVirtualAccountInfo>>

    /**
     * Retrofit rejects a null path value instead of omitting the segment, so callers must pass an
     * id despite the nullable type.
     */
    @GET("_exclusive/payments/virtual-accounts/{id}")
    fun getPaymentVirtualAccount(
        @Path("id") id: String?
    ): Packet<BaseResponse<PaymentVirtualAccountInfo>>

    @GET("$KEY_RETRIEVE_PAYMENT_TYPES_AVAILABILITY")
    fun getPaymentTypesAvailability(): Packet<BaseResponse<List<RetrievePaymentTypesAvailibilityData>>>

    companion object {
        const val KEY_RETRIEVE_PAYMENT_VIRTUAL_ACCOUNTS = "_exclusive/info/payments/virtual-accounts"
        // Unlike the other paths in this interface, this one has no _exclusive prefix.
        const val KEY_RETRIEVE_PAYMENT_TYPES_AVAILABILITY = "info/payments/availabilities"
    }
}
