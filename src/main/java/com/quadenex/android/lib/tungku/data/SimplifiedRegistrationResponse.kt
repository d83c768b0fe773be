/*
 * Extends UserPublic with the account fields returned after simplified registration: contact data,
 * role and wallet state strings, and an Authentication block of tokens and expiry values. Gson
 * binds the inherited fields too and throws when a subclass and its superclass declare the same
 * serialized name, so a key added here must not repeat one in UserPublic. Only email and
 * authentication are public; authentication defaults to an empty instance, so a response without
 * it gives a null accessToken rather than a missing object.
 */
package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SimplifiedRegistrationResponse: UserPublic() {

    /**
     * Lint-only sets of allowed strings; walletState and role are not annotated with them, so any
     * string from the JSON is kept.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(NORMAL, FROZEN)
    annotation class WalletStates

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(NORMAL, MODERATOR, ADMINISTRATOR)
    annotation class Roles

    @SerializedName("address")
    private val address: Address? = null

    @SerializedName("email")
    val email: String? = null

    @SerializedName("blacklisted_promo")
    private val isBlacklistedPromo: Boolean? = null

    @SerializedName("tfa_status")
    private val tfaStatus: String? = null

    @SerializedName("favorite_payment_types")
    private val favoritePaymentTypes: List<String>? = null

    @SerializedName("phone")
    private val phone: String? = null

    @SerializedName("banks")
    private val banks: List<String>? = null

    @SerializedName("wallet_state")
    private val walletState: String? = null

    @SerializedName("last_otp")
    private val lastOtp: String? = null

    @SerializedName("role")
    private val role: String? = null

    @SerializedName("authentication")
    val authentication: Authentication = Authentication()

    @SerializedName("priority_buyer_package_type")
    private val priorityBuyerPackageType: String? = null

    @SerializedName("bullion_auto_investment_status")
    private val bullionAutoInvestmentStatus: String? = null

    /**
     * Holds the token data; expiresIn, tokenLifespan and createdAt are 0 when absent, while the
     * token strings stay null.
     */
    class Authentication : Serializable {

        @SerializedName("access_token")
        val accessToken: String? = null

        @SerializedName("otp_key")
        private val otpKey: String? = null

        @SerializedName("scope")
        private val scope: String? = null

        @SerializedName("expires_in")
        private val expiresIn: Long = 0

        @SerializedName("token_type")
        private val tokenType: String? = null

        @SerializedName("token_lifespan")
        private val tokenLifespan: Long = 0

        @SerializedName("v4_confirmation_token")
        private val v4ConfirmationToken: String? = null

        @SerializedName("refresh_token")
        private val refreshToken: String? = null

        @SerializedName("bearer")
        private val bearer: String? = null

        @SerializedName("created_at")
        private val createdAt: Long = 0

        companion object {

            const val BEARER = "bearer"

        }

        /**
         * Its only accepted value is BEARER, the lowercase string bearer; tokenType is not
         * annotated with it.
         */
        @Retention(AnnotationRetention.RUNTIME)
        @StringDef(BEARER)
        annotation class TokenTypes

    }

    /**
     * NORMAL is listed in both WalletStates and Roles, so the same string is valid for either
     * field.
     */
    companion object {

        const val NORMAL = "normal"
        const val MODERATOR = "moderator"
        const val ADMINISTRATOR = "administrator"
        const val FROZEN = "frozen"

    }


}
