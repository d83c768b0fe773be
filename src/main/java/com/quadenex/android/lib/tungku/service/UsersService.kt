/*
 * Declares Retrofit calls for user accounts: resetting a password under OTP headers, registering a
 * simplified user, reading the current user, and looking up a user's login flow. Every header here
 * is a non-null String, so each one is always sent, unlike in InvoicesService where null headers
 * are dropped.
 */
package com.quadenex.android.lib.tungku.service

import com.quadenex.android.lib.tungku.data.EmptyData
import com.quadenex.android.lib.tungku.data.SimplifiedRegistrationAttributes
import com.quadenex.android.lib.tungku.data.SimplifiedRegistrationResponse
import com.quadenex.android.lib.tungku.data.UserExclusive
import com.quadenex.android.lib.tungku.data.UserLoginFlow
import com.rensavan.android.lib.api4.response.BaseResponse
import com.rensavan.android.lib.api4.response.Packet
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UsersService {

    /**
     * token travels as a query parameter, while the new password pair goes in the body.
     */
    @PATCH("_exclusive/users/passwords")
    fun resetPassword(
        @Header(value = "Rensavan-OTP") rensavanOtp: String,
        @Header(value = "Rensavan-OTP-Key") rensavanOtpKey: String,
        @Header(value = "Rensavan-OTP-Device-ID") rensavanOtpDeviceId: String,
        @Header(value = "Rensavan-Device-Fingerprint") rensavanDeviceFingerprint: String,
        @Header(value = "Rensavan-OTP-Method") rensavanOtpMethod: String,
        @Query("token") token: String,
        @Body body: UpdateResetUserPasswordBody
    ): Packet<BaseResponse<EmptyData>>

    @POST("_exclusive/simple-users")
    fun registerSimplifiedUser(
        @Header("Rensavan-OTP-Device-ID") rensavanOtpDeviceId: String,
        @Header("Rensavan-OTP-Method") rensavanOtpMethod: String,
        @Header("Rensavan-OTP-Key") rensavanOtpKey: String,
        @Header("Rensavan-Phone-Token") rensavanPhoneToken: String,
        @Header("Rensavan-Email-Token") rensavanEmailToken: String,
        @Body registerBody: SimplifiedRegistrationAttributes
    ): Packet<BaseResponse<SimplifiedRegistrationResponse>>

    @GET("_exclusive/me")
    fun getMe(): Packet<BaseResponse<UserExclusive>>

    /**
     * encoded = true inserts username as given without URL-encoding, so callers must pass it
     * already encoded. A raw slash would add a path segment.
     */
    @GET("_exclusive/users/{username}/login")
    fun getUserLoginFlow(
        @Path(value = "username", encoded = true) username: String,
    ): Packet<BaseResponse<UserLoginFlow>>

    /**
     * Gson writes the private fields under the names password and password_confirmation, so
     * renaming the Kotlin properties does not change the JSON.
     */
    class UpdateResetUserPasswordBody(
        @SerializedName(value = "password")
        private var password: String,
        @SerializedName(value = "password_confirmation")
        private var passwordConfirmation: String
    ) : Serializable
}
