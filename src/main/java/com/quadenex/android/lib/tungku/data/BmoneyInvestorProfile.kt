package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.rensavan.android.lib.core.util.SimpleDate
import fi.b_2
import java.io.Serializable
import java.util.Date

class BmoneyInvestorProfile : Serializable {
    /**
     * The state field holds one of these literals; because they are plain strings, an unknown
     * server value still deserializes and matches none of them.
     */
    @StringDef(APPLIED, SUBMITTED, PROCESSED, APPROVED, REJECTED)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class States

    /**
     * Values allowed in revisionState, kept separate from States because a profile revision has
     * its own lifecycle.
     */
    @StringDef(NONE, CREATED, ADMIN_REJECTED)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RevisionStates

    /**
     * Every field is bound by its b_2 key, so renaming a property is safe but changing a key
     * string breaks deserialization.
     */
    @b_2("id")
    private var id: Long = 0

    @b_2("gender")
    private var gender: String? = null

    @b_2("name")
    private var name: String? = null

    @b_2("identity_number")
    private var identityNumber: String? = null

    @b_2("email")
    private var email: String? = null

    @b_2("birth_place")
    private var birthPlace: String? = null

    @b_2("birth_date")
    private var birthDate: SimpleDate? = null

    @b_2("income_level")
    private var incomeLevel: String? = null

    @b_2("source_of_fund")
    private var sourceOfFund: String? = null

    @b_2("marital_status")
    private var maritalStatus: String? = null

    @b_2("religion")
    private var religion: String? = null

    @b_2("education")
    private var education: String? = null

    @b_2("occupation")
    private var occupation: String? = null

    @b_2("address")
    private var address: String? = null

    @b_2("province")
    private var province: String? = null

    @b_2("city")
    private var city: String? = null

    @b_2("postal_code")
    private var postalCode: String? = null

    /**
     * Primitive flags default to false when the key is absent, so a missing value reads the same
     * as an explicit false.
     */
    @b_2("pep")
    private var isPep = false

    @b_2("bo")
    private var isBo = false

    @b_2("link_portfolio_bukareksa")
    private var isLinkPortfolioBukareksa = false

    @b_2("state")
    var state: String? = null
        private set

    @b_2("rejection")
    var rejection: Rejection? = null
        private set

    /**
     * Defaults to construction time, so an absent timestamp looks like "now" rather than null.
     */
    @b_2("created_at")
    private var createdAt = Date()

    @b_2("updated_at")
    private var updatedAt = Date()

    @b_2("active")
    private var isActive = false

    @b_2("revision_state")
    private var revisionState: String? = null

    @b_2("revision_rejections")
    private var revisionRejections: List<String>? = null

    @b_2("profile_progress")
    var profileProgress: ProfileProgress? = null
        private set

    @b_2("risk_profile")
    var riskProfile: String? = null
        private set

    /**
     * Zero is the default when the key is absent, so it cannot be told apart from a real rank of
     * zero.
     */
    @b_2("risk_profile_rank")
    var riskProfileRank: Long = 0
        private set

    @b_2("subscription_above_profile_risk")
    var subscriptionAboveProfileRisk: Long = 0
        private set

    @b_2("has_investor_bukareksa")
    private var isHasInvestorBukareksa = false

    /**
     * Starts as an empty list so callers can iterate without a null check when the key is absent.
     */
    @b_2("banks")
    var banks: List<BmoneyInvestorBank> = listOf()
        private set

    companion object {
        /**
         * Risk levels compared against riskProfile; the match is case sensitive, so "low" would
         * not equal PROFILE_RISK_LOW.
         */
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
