/*
 * Extends UserPrivate with a seller flag and an omnikey string, and holds the lint constraints and
 * constant strings for genders, wallet states and roles.
 */
package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName

/**
 * Mewakili semua field klasifikasi eksklusif untuk data User.
 * Tidak mewakili klasifikasi privat/publik.
 */
class UserExclusive : UserPrivate() {
    
    @SerializedName("seller")
    private val isSeller: Boolean = false
    
    @SerializedName("omnikey")
    private val omnikey: String? = null
    
    /**
     * SOURCE retention, so these constraints are gone after compilation, unlike the RUNTIME ones
     * in the other models.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(LAKI_LAKI, PEREMPUAN)
    annotation class Genders
    
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(NORMAL, FROZEN)
    annotation class WalletStates
    
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(NORMAL, MODERATOR, ADMINISTRATOR, ADMIN, MARKETING, SEO_FREELANCER)
    annotation class Roles
    
    companion object {
        
        /**
         * Holds only the three basic roles; ADMIN, MARKETING and SEO_FREELANCER are accepted by
         * Roles but are not in this list.
         */
        private val listOfRoles = listOf(NORMAL, MODERATOR, ADMINISTRATOR)
        private val listOfWalletStates = listOf(NORMAL, FROZEN)
        
        /**
         * The gender strings are capitalised and hyphenated, so a comparison must match their case
         * and spelling exactly.
         */
        const val LAKI_LAKI = "Laki-laki"
        const val PEREMPUAN = "Perempuan"
        const val NORMAL = "normal"
        const val FROZEN = "frozen"
        const val MODERATOR = "moderator"
        const val ADMINISTRATOR = "administrator"
        const val ADMIN = "admin"
        const val MARKETING = "marketing"
        const val SEO_FREELANCER = "seo_freelancer"
    }
    
}
