/*
 * Open base for the per-product KYC status objects. It carries only a nullable registration_state
 * read by Gson and is shared by the mutual-fund and stock subclasses.
 */
package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class BmoneyKycInvestorProfileBase : Serializable {
    @SerializedName("registration_state")
    @RegistrationStates
    val registrationState: String? = null

    /**
     * Unlike the profile-level annotation, this set has no NONE value. Lint checks it only in
     * source.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(CREATED, PROCESSED, APPROVED, REJECTED)
    annotation class RegistrationStates

    companion object {
        const val CREATED = "created"
        const val PROCESSED = "processed"
        const val APPROVED = "approved"
        const val REJECTED = "rejected"
    }
}
