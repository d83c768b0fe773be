package com.quadenex.android.lib.tungku.data

import fi.b_2

import java.io.Serializable

import kotlin.collections.listOf

/**
 * Extends UserProfile, so every profile field is inherited along with the fields declared here.
 */
open class UserPrivate : UserProfile() {

    @b_2("email")
    val email: String? = null

    @b_2("phone")
    val phone: String? = null

    @b_2("address")
    val address: Address? = null

    /**
     * Nested Avatar type, unlike UserLoginFlow where avatar is a plain string.
     */
    @b_2("avatar")
    val avatar: Avatar? = null

    /**
     * Expected values are listed in the companion object: NORMAL, MODERATOR or ADMINISTRATOR.
     */
    @b_2("role")
    @get:Roles
    val role: String? = null

    /**
     * Expected values are NORMAL or FROZEN from the companion object; null when the field is
     * absent.
     */
    @b_2("wallet_state")
    @get:WalletStates
    val walletState: String? = null

    @b_2("banks")
    val banks: List<BankInfo>? = null

    @b_2("transaction_addresses")
    val transactionAddresses: List<TransactionAddress>? = null

    @b_2("tfa_status")
    private val tfaStatus: String? = null

    @b_2("bullion_auto_investment_status")
    val bullionAutoInvestmentStatus: String? = null

    @b_2("favorite_payment_types")
    private val favoritePaymentTypes: List<String>? = null

    class Avatar : Serializable {
        @b_2("id")
        private val id: Long = 0

        @b_2("url")
        val url: String? = null
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class WalletStates

    @Retention(AnnotationRetention.SOURCE)
    annotation class Roles

    @Retention(AnnotationRetention.SOURCE)
    annotation class Genders

    /**
     * NORMAL serves as both a role and a wallet state value, so changing it affects both lists.
     */
    companion object {
        const val NORMAL = "normal"
        const val FROZEN = "frozen"
        const val LAKI_LAKI = "Laki-laki"
        const val PEREMPUAN = "Perempuan"

        const val MARKETING = "marketing"
        const val SEO_FREELANCER = "seo_freelancer"
        const val ADMIN = "admin"
        const val ADMINISTRATOR = "administrator"
        const val MODERATOR = "moderator"

        /**
         * Built from the same constants used for role, so this list and those constants must stay
         * in step.
         */
        private val listOfRoles = listOf(NORMAL, MODERATOR, ADMINISTRATOR)
        private val listOfWalletStates = listOf(NORMAL, FROZEN)
    }

}
