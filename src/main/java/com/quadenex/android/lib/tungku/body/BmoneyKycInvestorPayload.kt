package com.quadenex.android.lib.tungku.body

import android.os.Parcel
import android.os.Parcelable
import com.quadenex.android.lib.tungku.data.BmoneyKycAddress
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorBank
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorBeneficiary
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorDetailMutualFund
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorDetailStock
import com.quadenex.android.lib.tungku.data.BmoneyKycInvestorOccupation
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Top-level investor payload made of nested sections. All fields are nullable and default to null.
 */
class BmoneyKycInvestorPayload: Parcelable {
    @SerializedName("bank") private var bank: BmoneyKycInvestorBank? = null
    @SerializedName("beneficiary") private var beneficiary: BmoneyKycInvestorBeneficiary? = null
    @SerializedName("correspondence") private var correspondence: Correspondence? = null
    @SerializedName("detail_mutual_fund") private var detailMutualFund: BmoneyKycInvestorDetailMutualFund? = null
    @SerializedName("detail_stock") private var detailStock: BmoneyKycInvestorDetailStock? = null
    @SerializedName("education") private var education: Education? = null
    @SerializedName("email") private var email: String? = null
    @SerializedName("heir") private var heir: Heir? = null
    @SerializedName("identity") private var identity: Identity? = null
    @SerializedName("investment") private var investment: Investment? = null
    @SerializedName("link_bukareksa") private var linkBukareksa: Boolean? = null
    /**
     * No setter exists for maritalStatus, religion or linkBukareksa, so they stay null unless
     * assigned elsewhere.
     */
    @SerializedName("marital_status") private var maritalStatus: MaritalStatus? = null
    @SerializedName("mother") private var mother: Mother? = null
    @SerializedName("npwp") private var npwp: Npwp? = null
    @SerializedName("occupation") private var occupation: BmoneyKycInvestorOccupation? = null
    @SerializedName("promo_code") private var promoCode: String? = null
    @SerializedName("religion") private var religion: Religion? = null

    /**
     * Only detailStock, npwp and occupation have getters. Other fields are readable only inside this class.
     */
    fun getDetailStock() = detailStock

    fun getOccupation() = occupation

    fun getNpwp() = npwp

    fun setNpwp(value: Npwp?) {
        this.npwp = value
    }
    fun setOccupation(value: BmoneyKycInvestorOccupation?) {
        this.occupation = value
    }

    fun setPromoCode(value: String?) {
        this.promoCode = value
    }

    /**
     * Returns 0: no file descriptors are declared in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    fun setBank(bank: BmoneyKycInvestorBank?) {
        this.bank = bank
    }

    fun setCorrespondence(correspondence: Correspondence?) {
        this.correspondence = correspondence
    }

    fun setDetailMutualFund(detailMutualFund: BmoneyKycInvestorDetailMutualFund?) {
        this.detailMutualFund = detailMutualFund
    }

    fun setDetailStock(detailStock: BmoneyKycInvestorDetailStock?) {
        this.detailStock = detailStock
    }

    fun setEducation(education: Education?) {
        this.education = education
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    fun setHeir(heir: Heir?) {
        this.heir = heir
    }

    fun setIdentity(identity: Identity?) {
        this.identity = identity
    }

    /**
     * Writes only the marker int 1. No section object is written, so unparcelling gives back an
     * empty payload.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(1)
        }
    }

    fun setInvestment(investment: Investment?) {
        this.investment = investment
    }

    fun setMother(mother: Mother?) {
        this.mother = mother
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BmoneyKycInvestorPayload> {
            // Both branches build a fresh instance with every field null, whatever int was read.
            override fun createFromParcel(parcel: Parcel): BmoneyKycInvestorPayload {
                return when(parcel.readInt()) {
                    1 -> BmoneyKycInvestorPayload()
                    else -> BmoneyKycInvestorPayload()
                }
            }

            // Array slots start null.
            override fun newArray(size: Int): Array<BmoneyKycInvestorPayload?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcelable and Serializable. For Parcelable, only the marker int is used, as in the parent.
     */
    class Correspondence: Parcelable, Serializable {
        @SerializedName("address") private var address: BmoneyKycAddress? = null

        /**
         * Defaults to KTP, so a new Correspondence names KTP even before setAddressSameWith is
         * called.
         */
        @SerializedName("address_same_with") private var addressSameWith: String? = KTP

        fun setAddress(value: BmoneyKycAddress?) {
            this.address = value
        }

        fun setAddressSameWith(value: String?) {
            this.addressSameWith = value
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(1)
            }
        }

        /**
         * KTP and LAINNYA are the two declared values of addressSameWith. The setter accepts any
         * string or null.
         */
        companion object {
            const val KTP = "KTP"
            const val LAINNYA = "Lainnya"
            @JvmField
            val CREATOR = object : Parcelable.Creator<Correspondence> {
                // Returns a Correspondence with address null and addressSameWith equal to KTP,
                // whatever int was read.
                override fun createFromParcel(parcel: Parcel): Correspondence {
                    return when(parcel.readInt()) {
                        1 -> Correspondence()
                        else -> Correspondence()
                    }
                }

                override fun newArray(size: Int): Array<Correspondence?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * Source-only marker, not kept at runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class AddressSameWiths
    }

    /**
     * Field defaults to an empty string, not null.
     */
    class Education: Parcelable, Serializable {
        @SerializedName("education") private var education: String? = ""

        fun setEducation(education: String?) {
            this.education = education
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(1)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Education> {
                // A rebuilt Education always has education equal to the empty string.
                override fun createFromParcel(parcel: Parcel): Education {
                    return when(parcel.readInt()) {
                        1 -> Education()
                        else -> Education()
                    }
                }

                override fun newArray(size: Int): Array<Education?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * name defaults to an empty string while relationship defaults to null, so the two differ when
     * unset.
     */
    class Heir: Parcelable, Serializable {
        @SerializedName("relationship") private var relationship: String? = null
        @SerializedName("name") private var name: String? = ""

        fun setName(name: String?){
            this.name = name
        }

        fun setRelationship(relationship: String?) {
            this.relationship = relationship
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(1)
            }
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Heir> {
                // Rebuilt with name empty and relationship null.
                override fun createFromParcel(parcel: Parcel): Heir {
                    return when(parcel.readInt()) {
                        1 -> Heir()
                        else -> Heir()
                    }
                }

                override fun newArray(size: Int): Array<Heir?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Single nullable identity number. Parcelling writes only the marker int.
     */
    class Identity: Parcelable, Serializable {
        @SerializedName("identity_number") private var identityNumber: String? = null
        fun setIdentityNumber(value: String?) {
            this.identityNumber = value
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(1)
            }
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Identity> {
                // Returns an Identity whose identityNumber is null.
                override fun createFromParcel(parcel: Parcel): Identity {
                    return when(parcel.readInt()) {
                        1 -> Identity()
                        else -> Identity()
                    }
                }

                override fun newArray(size: Int): Array<Identity?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * All four investment fields are nullable and default to null. Each has its own setter.
     */
    class Investment: Parcelable, Serializable {
        @SerializedName("income_level") private var incomeLevel: String? = null
        @SerializedName("investment_experience") private var investmentExperience: String? = null
        @SerializedName("investment_objective") private var investmentObjective: String? = null
        @SerializedName("source_of_fund") private var sourceOfFund: String? = null

        fun setIncomeLevel(incomeLevel: String?) {
            this.incomeLevel = incomeLevel
        }

        fun setInvestmentExperience(investmentExperience: String?) {
            this.investmentExperience = investmentExperience
        }

        override fun describeContents(): Int {
            return 0
        }

        fun setInvestmentObjective(investmentObjective: String?) {
            this.investmentObjective = investmentObjective
        }

        fun setSourceOfFund(sourceOfFund: String?) {
            this.sourceOfFund = sourceOfFund
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(1)
            }
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Investment> {
                // Every field of the returned Investment is null.
                override fun createFromParcel(parcel: Parcel): Investment {
                    return when(parcel.readInt()) {
                        1 -> Investment()
                        else -> Investment()
                    }
                }

                override fun newArray(size: Int): Array<Investment?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Has no setter, so maritalStatus stays an empty string unless assigned elsewhere.
     */
    class MaritalStatus: Parcelable, Serializable {
        @SerializedName("marital_status") private var maritalStatus: String? = ""
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(1)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MaritalStatus> {
                // Returns an instance with maritalStatus set to the empty string.
                override fun createFromParcel(parcel: Parcel): MaritalStatus {
                    return when(parcel.readInt()) {
                        1 -> MaritalStatus()
                        else -> MaritalStatus()
                    }
                }

                override fun newArray(size: Int): Array<MaritalStatus?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Name is nullable and starts null.
     */
    class Mother: Parcelable, Serializable {
        @SerializedName("name") private var name: String? = null

        fun setName(value: String?) {
            this.name = value
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(1)
            }
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Mother> {
                // Returned Mother has name null.
                override fun createFromParcel(parcel: Parcel): Mother {
                    return when(parcel.readInt()) {
                        1 -> Mother()
                        else -> Mother()
                    }
                }

                override fun newArray(size: Int): Array<Mother?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * isHaveNpwp is a primitive false by default. Nothing here ties noNpwpReason or npwpNumber to
     * its value.
     */
    class Npwp: Parcelable, Serializable {
        @SerializedName("have_npwp") private var isHaveNpwp: Boolean = false
        @SerializedName("no_npwp_reason") private var noNpwpReason: String? = null
        @SerializedName("npwp_number") private var npwpNumber: String? = null

        fun setHaveNpwp(value: Boolean) {
            this.isHaveNpwp = value
        }

        fun setNoNpwpReason(value: String?) {
            this.noNpwpReason = value
        }

        override fun describeContents(): Int {
            return 0
        }

        fun setNpwpNumber(value: String?) {
            this.npwpNumber = value
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(1)
            }
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Npwp> {
                // Returns an Npwp with isHaveNpwp false and both strings null.
                override fun createFromParcel(parcel: Parcel): Npwp {
                    return when(parcel.readInt()) {
                        1 -> Npwp()
                        else -> Npwp()
                    }
                }

                override fun newArray(size: Int): Array<Npwp?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Has no setter, so religion stays an empty string unless assigned elsewhere.
     */
    class Religion: Parcelable, Serializable {
        @SerializedName("religion") private var religion: String? = ""
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(1)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Religion> {
                // Returned Religion holds an empty string.
                override fun createFromParcel(parcel: Parcel): Religion {
                    return when(parcel.readInt()) {
                        1 -> Religion()
                        else -> Religion()
                    }
                }

                override fun newArray(size: Int): Array<Religion?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

}
