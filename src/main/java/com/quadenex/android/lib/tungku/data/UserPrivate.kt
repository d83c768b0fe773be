/*
 * Extends UserProfile with a user's private account data, which Gson fills from the JSON keys
 * named in @SerializedName, leaving a field null when its key is absent. The companion holds the
 * strings for role, wallet state and gender.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kotlin.collections.listOf

open class UserPrivate : UserProfile() {

    @SerializedName("email")
    val email: String? = null

    @SerializedName("phone")
    val phone: String? = null

    @SerializedName("address")
    val address: Address? = null

    @SerializedName("avatar")
    val avatar: Avatar? = null

    @SerializedName("role")
    @get:Roles
    val role: String? = null

    @SerializedName("wallet_state")
    @get:WalletStates
    val walletState: String? = null

    @SerializedName("banks")
    val banks: List<BankInfo>? = null

    @SerializedName("transaction_addresses")
    val transactionAddresses: List<TransactionAddress>? = null

    @SerializedName("tfa_status")
    private val tfaStatus: String? = null

    @SerializedName("bullion_auto_investment_status")
    val bullionAutoInvestmentStatus: String? = null

    @SerializedName("favorite_payment_types")
    private val favoritePaymentTypes: List<String>? = null

    /**
     * This nested Avatar keeps a private id that stays 0 when the JSON lacks it and exposes only
     * url.
     */
    class Avatar : Serializable {
        @SerializedName("id")
        private val id: Long = 0

        @SerializedName("url")
        val url: String? = null
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class WalletStates

    @Retention(AnnotationRetention.SOURCE)
    annotation class Roles

    @Retention(AnnotationRetention.SOURCE)
    annotation class Genders

    companion object {
        const val NORMAL = "normal"
        const val FROZEN = "frozen"
        /**
         * These two gender strings have the same values as the same-named constants in
         * UserProfile.
         */
        const val LAKI_LAKI = "Laki-laki"
        const val PEREMPUAN = "Perempuan"

        const val MARKETING = "marketing"
        const val SEO_FREELANCER = "seo_freelancer"
        const val ADMIN = "admin"
        const val ADMINISTRATOR = "administrator"
        const val MODERATOR = "moderator"

        /**
         * NORMAL appears in both lists; MARKETING, SEO_FREELANCER and ADMIN are not among the
         * three roles listed here.
         */
        private val listOfRoles = listOf(NORMAL, MODERATOR, ADMINISTRATOR)
        private val listOfWalletStates = listOf(NORMAL, FROZEN)
    }

}
