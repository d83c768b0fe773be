package com.quadenex.android.lib.tungku.service

import com.quadenex.android.lib.tungku.data.Invoice
import com.quadenex.android.lib.tungku.data.InvoiceCreationRequest
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.Packet
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The path has no "_exclusive/" prefix, unlike most endpoints in these services.
 */
interface InvoicesService {

    /**
     * A null OTP header is left out of the request (the invoice use case sends none), an empty
     * one is sent.
     */
    @POST("invoices")
    fun createInvoice(
        @Header("Rensavan-OTP") rensavanOtp: String?,
        @Header("Rensavan-OTP-Key") rensavanOtpKey: String?,
        @Header("Rensavan-OTP-Device-ID") rensavanOtpDeviceId: String?,
        @Header("Rensavan-Device-Fingerprint") rensavanDeviceFingerprint: String?,
        @Header("Rensavan-OTP-Method") rensavanOtpMethod: String?,
        @Body body: InvoiceCreationRequest
    ): Packet<BaseResponse<Invoice>>

}
