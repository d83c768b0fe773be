/*
 * Models an investor's KYC profile as Gson parses it: identity and contact data, risk profile,
 * bank and mutual-fund details, rejection hints, a progress card with steps, and a registration
 * state for mutual funds and for stocks. Every property has an initializer, so the class has a
 * no-argument constructor, and any key missing from the JSON keeps its default. State fields are
 * plain strings, limited only by StringDef annotations that lint checks in source. Incoming JSON
 * values are not validated. Each nested class declared here implements Serializable, as the outer
 * class does.
 */
package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyKycInvestorProfile : Serializable {
    @SerializedName("name")
    val name: String? = null

    @SerializedName("email")
    val email: String = ""

    @SerializedName("phone")
    val phone: String = ""

    @SerializedName("identity_number")
    val identityNumber: String? = null

    @SerializedName("source_of_fund")
    val sourceOfFund: String? = null

    @SerializedName("income_level")
    val incomeLevel: String = ""

    @SerializedName("education")
    val education: String? = null

    @SerializedName("risk_profile")
    val riskProfile: String? = null

    @SerializedName("risk_profile_rank")
    val riskProfileRank: Long? = null

    @SerializedName("bank")
    val bank: BmoneyKycInvestorBank? = null

    @SerializedName("detail_mutual_fund")
    val detailMutualFund: BmoneyKycInvestorDetailMutualFund? = null

    @SerializedName("can_edit")
    val isCanEdit: Boolean? = null

    @SerializedName("registration_rejection")
    val registrationRejection: RegistrationRejection? = null

    @SerializedName("revision_rejection")
    val revisionRejection: RevisionRejection? = null

    /**
     * This is non-null by default, so callers can read it without a null check when the key is
     * absent; in that case isShow is false and steps is empty.
     */
    @SerializedName("profile_progress")
    val profileProgress: ProfileProgress = ProfileProgress()

    /**
     * Defaults to CREATED when the key is missing. NONE is allowed here but not in
     * BmoneyKycInvestorProfileBase.RegistrationStates.
     */
    @SerializedName("registration_state")
    @RegistrationStates
    val registrationState: String = CREATED

    /**
     * Nullable, and unlike registrationState, RevisionStates has no CREATED value.
     */
    @SerializedName("revision_state")
    @RevisionStates
    val revisionState: String? = null

    /**
     * Both per-product states default to new objects whose inherited registrationState is null,
     * not CREATED.
     */
    @SerializedName("investor_mutual_fund")
    val investorMutualFund: BmoneyKycInvestorProfileMutualFund = BmoneyKycInvestorProfileMutualFund()

    @SerializedName("investor_stock")
    val investorStock: BmoneyKycInvestorProfileStock = BmoneyKycInvestorProfileStock()

    /**
     * SOURCE retention means the annotation exists only for lint and is discarded before runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(NONE, CREATED, PROCESSED, APPROVED, REJECTED)
    annotation class RegistrationStates

    @Retention(AnnotationRetention.SOURCE)
    @StringDef(NONE, PROCESSED, APPROVED, REJECTED)
    annotation class RevisionStates

    class ProfileProgress : Serializable {
        @SerializedName("show")
        val isShow: Boolean = false

        @SerializedName("steps")
        val steps: List<StepsItem> = emptyList()

        @SerializedName("body")
        val body: String = ""

        @SerializedName("button_text")
        val buttonText: String? = null

        @SerializedName("button_link")
        val buttonLink: String? = null

        /**
         * Describes one entry of steps. Inside this class, the nested companion's constants shadow
         * the outer ones, so the default state is StepsItem.CREATED. That value has the same
         * string as the outer CREATED.
         */
        class StepsItem : Serializable {
            @SerializedName("name")
            val name: String = ""

            @SerializedName("state")
            @States
            val state: String = CREATED

            @Retention(AnnotationRetention.SOURCE)
            @StringDef(CREATED, ON_PROGRESS, DONE, FAILED)
            annotation class States

            /**
             * ON_PROGRESS and FAILED exist only for steps and are not valid profile states.
             */
            companion object {
                const val CREATED = "created"
                const val ON_PROGRESS = "on_progress"
                const val DONE = "done"
                const val FAILED = "failed"
            }
        }
    }

    /**
     * fields is an empty list, not null, when the key is absent, so it can be iterated directly.
     */
    class RegistrationRejection : Serializable {
        @SerializedName("hint")
        val hint: String = ""

        @SerializedName("fields")
        val fields: List<String> = emptyList()
    }

    class RevisionRejection : Serializable {
        @SerializedName("hint")
        val hint: String = ""
    }

    /**
     * These values are shared by RegistrationStates and RevisionStates. Because the state
     * properties hold the raw JSON string, they must match the server's values exactly.
     */
    companion object {
        const val NONE = "none"
        const val CREATED = "created"
        const val PROCESSED = "processed"
        const val APPROVED = "approved"
        const val REJECTED = "rejected"
    }
}
