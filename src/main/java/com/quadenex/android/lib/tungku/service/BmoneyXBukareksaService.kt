/*
 * Declares the Retrofit calls that link a mutual-fund investor with bukareksa. A KYC payload is
 * posted to the bukareksa investors path, which answers with an investor profile. Availability is
 * checked through inquiries, and stored KYC data can be read back.
 */
package com.quadenex.android.lib.tungku.service

import com.quadenex.android.lib.tungku.body.BmoneyBukareksaInvestorKycPayload
import com.quadenex.android.lib.tungku.data.BmoneyBukareksaInvestorKycData
import com.quadenex.android.lib.tungku.data.BmoneyInvestorProfile
import com.quadenex.android.lib.tungku.data.InquiryBukareksaAvailabilitiesData
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.Packet
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface BmoneyXBukareksaService {

    @POST("_exclusive/bmoney/mutual-fund/bukareksa/investors")
    fun postBukareksaInvestor(
        @Body body: BmoneyBukareksaInvestorKycPayload
    ): Packet<BaseResponse<BmoneyInvestorProfile>>

    @GET("_exclusive/bmoney/mutual-fund/bukareksa/investors/inquiries")
    fun getBukareksaInquiries(): Packet<BaseResponse<InquiryBukareksaAvailabilitiesData>>

    /**
     * The KYC data may be null.
     */
    @GET("_exclusive/bmoney/mutual-fund/bukareksa/investors/kyc-data")
    fun getBukareksaKycData(): Packet<BaseResponse<BmoneyBukareksaInvestorKycData?>>
}
