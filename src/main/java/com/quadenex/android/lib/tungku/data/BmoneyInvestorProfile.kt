/*
 * Holds one investor's profile as Gson parses it from JSON, and can be passed on through Java
 * serialization. Most personal fields are private with no accessor, so only the workflow fields
 * (state, rejection, progress, risk values and banks) can be read from outside. No field can be
 * written from outside after parsing.
 */
package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.rensavan.android.lib.core.util.SimpleDate
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class BmoneyInvestorProfile : Serializable {
    /**
     * Groups the five application-state strings from the companion object. RUNTIME retention keeps
     * the annotation visible to reflection, and lint checks String values marked with it against
     * that set.
     */
    @StringDef(APPLIED, SUBMITTED, PROCESSED, APPROVED, REJECTED)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class States

    /**
     * Uses the same pattern for the three revision-state strings, kept apart from States so a
     * revision value is checked only against NONE, CREATED or ADMIN_REJECTED.
     */
    @StringDef(NONE, CREATED, ADMIN_REJECTED)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RevisionStates

    /**
     * Every field is bound by its SerializedName key, so renaming a property is safe but changing a key
     * string breaks deserialization.
     */
    @SerializedName("id")
    private var id: Long = 0

    @SerializedName("gender")
    private var gender: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("identity_number")
    private var identityNumber: String? = null

    @SerializedName("email")
    private var email: String? = null

    @SerializedName("birth_place")
    private var birthPlace: String? = null

    @SerializedName("birth_date")
    private var birthDate: SimpleDate? = null

    @SerializedName("income_level")
    private var incomeLevel: String? = null

    @SerializedName("source_of_fund")
    private var sourceOfFund: String? = null

    @SerializedName("marital_status")
    private var maritalStatus: String? = null

    @SerializedName("religion")
    private var religion: String? = null

    @SerializedName("education")
    private var education: String? = null

    @SerializedName("occupation")
    private var occupation: String? = null

    @SerializedName("address")
    private var address: String? = null

    @SerializedName("province")
    private var province: String? = null

    @SerializedName("city")
    private var city: String? = null

    @SerializedName("postal_code")
    private var postalCode: String? = null

    /**
     * Absent boolean keys leave these flags false, because Gson fills an object built by the
     * no-argument constructor, which runs these initializers.
     */
    @SerializedName("pep")
    private var isPep = false

    @SerializedName("bo")
    private var isBo = false

    @SerializedName("link_portfolio_bukareksa")
    private var isLinkPortfolioBukareksa = false

    @SerializedName("state")
    var state: String? = null
        private set

    @SerializedName("rejection")
    var rejection: Rejection? = null
        private set

    /**
     * An absent timestamp key keeps the time the object was constructed, not a server value.
     */
    @SerializedName("created_at")
    private var createdAt = Date()

    @SerializedName("updated_at")
    private var updatedAt = Date()

    @SerializedName("active")
    private var isActive = false

    @SerializedName("revision_state")
    private var revisionState: String? = null

    @SerializedName("revision_rejections")
    private var revisionRejections: List<String>? = null

    @SerializedName("profile_progress")
    var profileProgress: ProfileProgress? = null
        private set

    @SerializedName("risk_profile")
    var riskProfile: String? = null
        private set

    /**
     * Numeric risk fields default to 0, so a 0 cannot be told apart from a missing key.
     */
    @SerializedName("risk_profile_rank")
    var riskProfileRank: Long = 0
        private set

    @SerializedName("subscription_above_profile_risk")
    var subscriptionAboveProfileRisk: Long = 0
        private set

    @SerializedName("has_investor_bukareksa")
    private var isHasInvestorBukareksa = false

    /**
     * An absent banks key leaves an empty list rather than null.
     */
    @SerializedName("banks")
    var banks: List<BmoneyInvestorBank> = listOf()
        private set

    /**
     * Risk names are capitalised while state values are lower case, and matching against these
     * exact strings is case-sensitive.
     */
    companion object {
        const val PROFILE_RISK_LOW = "Low"
        const val PROFILE_RISK_MODERATE = "Moderate"
        const val PROFILE_RISK_HIGH = "High"

        const val APPLIED = "applied"
        const val SUBMITTED = "submitted"
        const val PROCESSED = "processed"
        const val APPROVED = "approved"
        const val REJECTED = "rejected"
        const val NONE = "none"
        const val CREATED = "created"
        const val ADMIN_REJECTED = "admin_rejected"
    }
}
