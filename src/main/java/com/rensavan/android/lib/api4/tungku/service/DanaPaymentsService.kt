/*
 * Declares two Retrofit calls on the same payment path, told apart only by GET and POST, plus the
 * JSON body that the POST sends. The body's defaults and @JvmOverloads let Java callers omit
 * trailing fields, and Gson by default leaves a null amount out of the JSON.
 */
package com.rensavan.android.lib.api4.tungku.service

import com.google.gson.annotations.SerializedName
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.Packet
import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData
import com.rensavan.android.lib.api4.tungku.data.MakingPaymentWithDanaData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The Dana payment endpoints: a payment's Dana details, and paying it with the Dana wallet behind
 * the OTP proof that the headers carry (as UsersService's OTP calls send it).
 */
interface DanaPaymentsService {

    @GET("_exclusive/payments/{id}/dana")
    fun getDanaPaymentDetails(
        @Path("id") paymentId: String
    ): Packet<BaseResponse<GettingDanaPaymentDetailsData>>

    /**
     * Retrofit drops headers whose value is null. A null paymentId, however, makes Retrofit reject
     * the call, because a path value must not be null.
     */
    @POST("_exclusive/payments/{id}/dana")
    fun makePaymentWithDana(
        @Header("Rensavan-OTP") rensavanOtp: String?,
        @Header("Rensavan-OTP-Key") rensavanOtpKey: String?,
        @Header("Rensavan-OTP-Device-ID") rensavanOtpDeviceId: String?,
        @Header("Rensavan-OTP-Method") rensavanOtpMethod: String?,
        @Header("Rensavan-Device-Fingerprint") rensavanDeviceFingerprint: String?,
        @Path("id") paymentId: String?,
        @Body body: MakingPaymentWithDanaBody
    ): Packet<BaseResponse<MakingPaymentWithDanaData>>

    /** The payment's Dana details: the voucher, the amount, the pocket and the pay method (the balance by default). */
    class MakingPaymentWithDanaBody @JvmOverloads constructor(
        @SerializedName("voucher_code") val voucherCode: String = "",
        @SerializedName("amount") val amount: Long? = 0L,
        @SerializedName("pocket_id") val pocketId: String = "",
        @SerializedName("pay_method") val payMethod: String = "balance"
    )
}
