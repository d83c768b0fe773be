/*
 * Gathers the sections of an investor KYC form into one object that Gson maps to snake_case keys
 * and that Android components can pass as a Parcelable. The sections come in two kinds. The nested
 * classes declared here are each Parcelable and Serializable with their own marker-prefixed parcel
 * layout. Types from the data package are carried in the parcel through Java serialization.
 * writeToParcel emits a marker int and then the seventeen fields in declaration order, handing
 * each nested section to its own writeToParcel, and CREATOR reads them back in the same order, so
 * the write list and the read list have to change together.
 */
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

class BmoneyKycInvestorPayload: Parcelable {
    /**
     * bank, beneficiary, detailMutualFund, detailStock and occupation are data-package types that
     * go through writeSerializable and readSerializable. Their parcel round trip therefore relies
     * on Java serialization of those types rather than on a Parcelable layout.
     */
    @SerializedName("bank") private var bank: BmoneyKycInvestorBank? = null
    /**
     * beneficiary has no setter here, so it is null on a payload built in code and only gets a
     * value when Gson or CREATOR fills the object.
     */
    @SerializedName("beneficiary") private var beneficiary: BmoneyKycInvestorBeneficiary? = null
    @SerializedName("correspondence") private var correspondence: Correspondence? = null
    @SerializedName("detail_mutual_fund") private var detailMutualFund: BmoneyKycInvestorDetailMutualFund? = null
    @SerializedName("detail_stock") private var detailStock: BmoneyKycInvestorDetailStock? = null
    @SerializedName("education") private var education: Education? = null
    @SerializedName("email") private var email: String? = null
    @SerializedName("heir") private var heir: Heir? = null
    @SerializedName("identity") private var identity: Identity? = null
    @SerializedName("investment") private var investment: Investment? = null
    /**
     * A nullable Boolean cannot go through writeInt the way the flags of the other payloads do, so
     * it is written with writeValue, which keeps null distinct from false. It has no setter, so in
     * a payload built in code it stays null.
     */
    @SerializedName("link_bukareksa") private var linkBukareksa: Boolean? = null
    /**
     * maritalStatus and religion have no setter on this class, and their section classes have none
     * either, so they only take values from Gson or a parcel.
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
     * Returns 0 because no field written is a file descriptor; every nested section returns 0 for
     * the same reason.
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
     * Writes the marker int 1, then every field in declaration order: the own sections as
     * parcelables, the data sections as serializables.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // createFromParcel checks this 1 before reading anything. If it finds any other value,
            // it returns a payload with all defaults and leaves the rest of the parcel unread.
            writeInt(1)
            // For a null bank, writeSerializable stores a null marker and readSerializable later
            // returns null, so unset data sections come back as null.
            writeSerializable(bank)
            writeSerializable(beneficiary)
            // writeParcelable first writes the class name and then calls
            // Correspondence.writeToParcel, so the nested marker 1 sits inside the parent's stream
            // after that name. A null section is stored as a null name and comes back as null from
            // readParcelable.
            writeParcelable(correspondence, flags)
            writeSerializable(detailMutualFund)
            writeSerializable(detailStock)
            writeParcelable(education, flags)
            writeString(email)
            writeParcelable(heir, flags)
            writeParcelable(identity, flags)
            writeParcelable(investment, flags)
            // writeValue tags the value with its type, so readValue returns null, true or false
            // exactly as stored. For example, an unset flag is read back as null, not false.
            writeValue(linkBukareksa)
            writeParcelable(maritalStatus, flags)
            writeParcelable(mother, flags)
            writeParcelable(npwp, flags)
            // occupation returns to serialization between npwp and promoCode; moving it here needs
            // the same move in CREATOR.
            writeSerializable(occupation)
            writeString(promoCode)
            writeParcelable(religion, flags)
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
            // After the marker 1 the fields are read back in the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel): BmoneyKycInvestorPayload {
                return when(parcel.readInt()) {
                    1 -> BmoneyKycInvestorPayload().apply {
                        // The loader of this class is handed to readParcelable and readValue so
                        // the nested section classes named in the parcel can be resolved.
                        // readSerializable is called without one.
                        val loader = BmoneyKycInvestorPayload::class.java.classLoader
                        // Each as cast is checked at run time. If the read order drifts from the
                        // write order, a value of the wrong type throws ClassCastException here
                        // instead of landing silently in a field.
                        bank = parcel.readSerializable() as BmoneyKycInvestorBank?
                        beneficiary = parcel.readSerializable() as BmoneyKycInvestorBeneficiary?
                        correspondence = parcel.readParcelable(loader)
                        detailMutualFund = parcel.readSerializable() as BmoneyKycInvestorDetailMutualFund?
                        detailStock = parcel.readSerializable() as BmoneyKycInvestorDetailStock?
                        education = parcel.readParcelable(loader)
                        // email and promoCode are both plain strings. If their positions were
                        // swapped on one side only, each would be read into the other's field
                        // without any error.
                        email = parcel.readString()
                        heir = parcel.readParcelable(loader)
                        identity = parcel.readParcelable(loader)
                        investment = parcel.readParcelable(loader)
                        // readValue returns Any?, and the Boolean? cast accepts the null that
                        // writeValue stored for an unset flag.
                        linkBukareksa = parcel.readValue(loader) as Boolean?
                        maritalStatus = parcel.readParcelable(loader)
                        mother = parcel.readParcelable(loader)
                        npwp = parcel.readParcelable(loader)
                        occupation = parcel.readSerializable() as BmoneyKycInvestorOccupation?
                        promoCode = parcel.readString()
                        religion = parcel.readParcelable(loader)
                    }
                    else -> BmoneyKycInvestorPayload()
                }
            }

            // Only allocates an array of the requested size filled with nulls; it creates no
            // payloads.
            override fun newArray(size: Int): Array<BmoneyKycInvestorPayload?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Parcelable and Serializable. For Parcelable, the marker int comes before the fields, as in the parent.
     */
    class Correspondence: Parcelable, Serializable {
        /**
         * address is a data-package type, so unlike addressSameWith it goes into the parcel
         * through writeSerializable.
         */
        @SerializedName("address") private var address: BmoneyKycAddress? = null

        /**
         * addressSameWith starts as KTP rather than null, so an untouched section sends KTP.
         * LAINNYA is the other value named in the companion, but the setter accepts any string or
         * null.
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
                // The parent's writeParcelable has already stored the class name, so this marker
                // is the first thing Correspondence's CREATOR reads.
                writeInt(1)
                writeSerializable(address)
                writeString(addressSameWith)
            }
        }

        companion object {
            const val KTP = "KTP"
            const val LAINNYA = "Lainnya"
            @JvmField
            val CREATOR = object : Parcelable.Creator<Correspondence> {
                // After the marker 1 the address and addressSameWith are read back as written.
                override fun createFromParcel(parcel: Parcel): Correspondence {
                    return when(parcel.readInt()) {
                        // Any other marker gives a Correspondence with address null and
                        // addressSameWith KTP, its defaults, so a bad marker looks the same as an
                        // untouched section.
                        1 -> Correspondence().apply {
                            address = parcel.readSerializable() as BmoneyKycAddress?
                            addressSameWith = parcel.readString()
                        }
                        else -> Correspondence()
                    }
                }

                override fun newArray(size: Int): Array<Correspondence?> {
                    return arrayOfNulls(size)
                }
            }
        }
        /**
         * AddressSameWiths is source-retained and has no members, so it leaves nothing in the
         * compiled class or in the JSON.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class AddressSameWiths
    }

    class Education: Parcelable, Serializable {
        /**
         * education starts as an empty string, and the section sits under the parent's education
         * key, so an untouched section serializes as "education": {"education": ""}.
         */
        @SerializedName("education") private var education: String? = ""

        fun setEducation(education: String?) {
            this.education = education
        }
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                // This is the same marker as the parent's, and it follows the class name written
                // by the parent's writeParcelable.
                writeInt(1)
                writeString(education)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Education> {
                // After the marker 1 the education is read back as written.
                override fun createFromParcel(parcel: Parcel): Education {
                    return when(parcel.readInt()) {
                        // Any other marker gives an Education holding the empty-string default,
                        // and nothing more is read.
                        1 -> Education().apply {
                            education = parcel.readString()
                        }
                        else -> Education()
                    }
                }

                override fun newArray(size: Int): Array<Education?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Heir: Parcelable, Serializable {
        /**
         * relationship starts null while name starts as an empty string. A fresh Heir therefore
         * parcels as marker 1, null, "" and is read back with those same values.
         */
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
                writeString(relationship)
                writeString(name)
            }
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Heir> {
                // After the marker 1 relationship and name are read back as written.
                override fun createFromParcel(parcel: Parcel): Heir {
                    return when(parcel.readInt()) {
                        // An unknown marker yields relationship null and name "", the constructor
                        // defaults.
                        1 -> Heir().apply {
                            relationship = parcel.readString()
                            name = parcel.readString()
                        }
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
     * Single nullable identity number. Parcelling writes the marker int, then the number.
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
                // identityNumber may be null, and writeString and readString carry a null through
                // the parcel as null.
                writeInt(1)
                writeString(identityNumber)
            }
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Identity> {
                // After the marker 1 the identityNumber is read back as written.
                override fun createFromParcel(parcel: Parcel): Identity {
                    return when(parcel.readInt()) {
                        // Any other marker gives an Identity with identityNumber null, which
                        // cannot be told apart from a parcelled Identity that was never set.
                        1 -> Identity().apply {
                            identityNumber = parcel.readString()
                        }
                        else -> Identity()
                    }
                }

                override fun newArray(size: Int): Array<Identity?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Investment: Parcelable, Serializable {
        /**
         * All four fields are nullable strings, so swapping two writeString lines without swapping
         * the matching reads would silently exchange the values rather than fail.
         */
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
                writeString(incomeLevel)
                writeString(investmentExperience)
                writeString(investmentObjective)
                writeString(sourceOfFund)
            }
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Investment> {
                // After the marker 1 the four fields are read back in the order written.
                override fun createFromParcel(parcel: Parcel): Investment {
                    return when(parcel.readInt()) {
                        1 -> Investment().apply {
                            incomeLevel = parcel.readString()
                            investmentExperience = parcel.readString()
                            investmentObjective = parcel.readString()
                            sourceOfFund = parcel.readString()
                        }
                        else -> Investment()
                    }
                }

                override fun newArray(size: Int): Array<Investment?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class MaritalStatus: Parcelable, Serializable {
        /**
         * maritalStatus starts as an empty string, and neither this class nor the parent can set
         * it from code, so a section built in code always carries an empty value. Only Gson or
         * CREATOR gives it another one.
         */
        @SerializedName("marital_status") private var maritalStatus: String? = ""
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(1)
                writeString(maritalStatus)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MaritalStatus> {
                // After the marker 1 the maritalStatus is read back as written.
                override fun createFromParcel(parcel: Parcel): MaritalStatus {
                    return when(parcel.readInt()) {
                        // Any other marker gives a MaritalStatus holding the empty-string default.
                        1 -> MaritalStatus().apply {
                            maritalStatus = parcel.readString()
                        }
                        else -> MaritalStatus()
                    }
                }

                override fun newArray(size: Int): Array<MaritalStatus?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Mother: Parcelable, Serializable {
        /**
         * name starts null, unlike Heir.name, which starts as an empty string.
         */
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
                writeString(name)
            }
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Mother> {
                // After the marker 1 the name is read back as written.
                override fun createFromParcel(parcel: Parcel): Mother {
                    return when(parcel.readInt()) {
                        1 -> Mother().apply {
                            name = parcel.readString()
                        }
                        else -> Mother()
                    }
                }

                override fun newArray(size: Int): Array<Mother?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Npwp: Parcelable, Serializable {
        /**
         * isHaveNpwp is a non-null Boolean that defaults to false, so have_npwp is always present
         * in the body as true or false, never null.
         */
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
                // The flag becomes 1 or 0 and must stay ahead of the two strings, because CREATOR
                // reads an int first.
                writeInt(if (isHaveNpwp) 1 else 0)
                writeString(noNpwpReason)
                writeString(npwpNumber)
            }
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Npwp> {
                // After the marker 1 isHaveNpwp and both strings are read back in the order written.
                override fun createFromParcel(parcel: Parcel): Npwp {
                    return when(parcel.readInt()) {
                        1 -> Npwp().apply {
                            // readInt() != 0 restores the flag, so a stored 1 gives true and 0
                            // gives false.
                            isHaveNpwp = parcel.readInt() != 0
                            noNpwpReason = parcel.readString()
                            npwpNumber = parcel.readString()
                        }
                        else -> Npwp()
                    }
                }

                override fun newArray(size: Int): Array<Npwp?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Religion: Parcelable, Serializable {
        /**
         * religion works like maritalStatus: it has an empty-string default, no setter on this
         * class or the parent, and takes values only from Gson or CREATOR.
         */
        @SerializedName("religion") private var religion: String? = ""
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.apply {
                writeInt(1)
                writeString(religion)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Religion> {
                // After the marker 1 the religion is read back as written.
                override fun createFromParcel(parcel: Parcel): Religion {
                    return when(parcel.readInt()) {
                        // Any other marker gives a Religion holding the empty-string default.
                        1 -> Religion().apply {
                            religion = parcel.readString()
                        }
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
