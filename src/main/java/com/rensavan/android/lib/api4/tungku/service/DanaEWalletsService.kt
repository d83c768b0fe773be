/*
 * Declares Retrofit calls that the app's Retrofit instance turns into HTTP requests, each returned
 * wrapped in Packet.
 */
package com.rensavan.android.lib.api4.tungku.service

import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.Packet
import com.rensavan.android.lib.api4.tungku.data.EWalletDanaProfile
import com.rensavan.android.lib.api4.tungku.response.DanaEWalletsResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The DANA e-wallet endpoints: the user's DANA profile, and the URL where the user binds a DANA
 * account, behind the OTP proof that the headers carry (as remote/auth/DanaEWalletRequest sends
 * it: code, key, device id, method, then the category and the scopes). The tree gives no paths:
 * these follow the app's "_exclusive/..." routes.
 */
interface DanaEWalletsService {

    /**
     * The payload type is nullable, so callers must expect a response that holds no profile.
     */
    @GET("_exclusive/e-wallets/dana/profile")
    fun retrieveDanaProfile(): Packet<BaseResponse<EWalletDanaProfile?>>

    /**
     * Retrofit leaves out any header or query parameter whose value is null, so a call without an
     * OTP sends no OTP headers. scopes goes out as decimal text, for example scopes=3.
     */
    @POST("_exclusive/e-wallets/dana/registrations")
    fun retrieveRegistrationDanaUrl(
        @Header("Rensavan-OTP") otpCode: String?,
        @Header("Rensavan-OTP-Key") otpKey: String?,
        @Header("Rensavan-OTP-Device-ID") deviceId: String?,
        @Header("Rensavan-OTP-Method") otpMethod: String?,
        @Query("category") category: String?,
        @Query("scopes") scopes: Long?
    ): Packet<DanaEWalletsResponse.RetrieveRegistrationDanaUrlResponse>
}
