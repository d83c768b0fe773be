package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import fi.b_2
import java.io.Serializable

/**
 * Retention here is RUNTIME, while UserExclusive uses SOURCE for annotations of the same names.
 */
class SimplifiedRegistrationResponse: UserPublic() {

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(NORMAL, FROZEN)
    annotation class WalletStates

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(NORMAL, MODERATOR, ADMINISTRATOR)
    annotation class Roles

    /**
     * The role and walletState strings should hold the companion constants listed in Roles and
     * WalletStates.
     */
    @b_2("address")
    private val address: Address? = null

    @b_2("email")
    val email: String? = null

    @b_2("blacklisted_promo")
    private val isBlacklistedPromo: Boolean? = null

    @b_2("tfa_status")
    private val tfaStatus: String? = null

    @b_2("favorite_payment_types")
    private val favoritePaymentTypes: List<String>? = null

    @b_2("phone")
    private val phone: String? = null

    @b_2("banks")
    private val banks: List<String>? = null

    @b_2("wallet_state")
    private val walletState: String? = null

    @b_2("last_otp")
    private val lastOtp: String? = null

    @b_2("role")
    private val role: String? = null

    /**
     * authentication starts as an empty object, so accessToken can be read without a null check on
     * the holder.
     */
    @b_2("authentication")
    val authentication: Authentication = Authentication()

    @b_2("priority_buyer_package_type")
    private val priorityBuyerPackageType: String? = null

    @b_2("bullion_auto_investment_status")
    private val bullionAutoInvestmentStatus: String? = null

    /**
     * expiresIn, tokenLifespan and createdAt are Longs that start at 0 when absent. accessToken
     * and refreshToken can be null.
     */
    class Authentication : Serializable {

        @b_2("access_token")
        val accessToken: String? = null

        @b_2("otp_key")
        private val otpKey: String? = null

        @b_2("scope")
        private val scope: String? = null

        @b_2("expires_in")
        private val expiresIn: Long = 0

        @b_2("token_type")
        private val tokenType: String? = null

        @b_2("token_lifespan")
        private val tokenLifespan: Long = 0

        @b_2("v4_confirmation_token")
        private val v4ConfirmationToken: String? = null

        @b_2("refresh_token")
        private val refreshToken: String? = null

        @b_2("bearer")
        private val bearer: String? = null

        @b_2("created_at")
        private val createdAt: Long = 0

        companion object {

            /**
             * BEARER is lowercase, so tokenType must be compared with exactly this case.
             */
            const val BEARER = "bearer"

        }

        @Retention(AnnotationRetention.RUNTIME)
        @StringDef(BEARER)
        annotation class TokenTypes

    }

    /**
     * NORMAL serves both the Roles and the WalletStates sets. UserExclusive declares its own
     * constants with the same values.
     */
    companion object {

        const val NORMAL = "normal"
        const val MODERATOR = "moderator"
        const val ADMINISTRATOR = "administrator"
        const val FROZEN = "frozen"

    }


}
