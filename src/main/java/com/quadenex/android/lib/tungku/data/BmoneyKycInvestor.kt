/*
 * Holds one investor's KYC data as a tree of nested objects whose fields are bound to JSON keys by
 * SerializedName, and carries that tree between Android components through a Parcel. Each
 * Parcelable class writes the int 1 and then its fields in a fixed order, and its CREATOR reads
 * and discards that int and then reads the fields in the same order. A writer and its reader
 * therefore have to change together. Child objects that are Parcelable go through writeParcelable
 * and readParcelable with a class loader, while types from sibling files go through
 * writeSerializable and a nullable cast. Fields repeats the top-level keys with BmoneyKycField
 * entries and has its own nested Identity and Investment, which differ from the outer ones.
 */
package com.quadenex.android.lib.tungku.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * KYC investor record whose fields are filled by key through the SerializedName annotations. Parcelling
 * carries all of them, after a marker int.
 */
class BmoneyKycInvestor : Parcelable {
    /**
     * Private with no accessor, so only the key-based deserializer and createFromParcel in the
     * companion assign it. It is written with writeParcelable, which puts the class name ahead of
     * the data, or writes a null marker when npwp is null.
     */
    @SerializedName("npwp")
    private var npwp: Npwp? = null
    /**
     * The getter is public and the setter private, so callers can read identity but only
     * deserialization and the companion CREATOR can assign it. The type is the outer Identity,
     * which holds three booleans and a number string, not Fields.Identity.
     */
    @SerializedName("identity")
    var identity: Identity? = null
        private set
    @SerializedName("correspondence")
    var correspondence: Correspondence? = null
        private set
    @SerializedName("mother")
    var mother: Mother? = null
        private set
    @SerializedName("heir")
    var heir: Heir? = null
        private set

    /**
     * Non-null. An empty string is both the starting value and what createFromParcel stores when
     * the parcel yields a null string.
     */
    @SerializedName("email")
    var email: String = ""
        private set

    /**
     * Private with no accessor. The "religion" key holds an object whose own "religion" key holds
     * the text, rather than a plain string.
     */
    @SerializedName("religion")
    private var religion: Religion? = null

    @SerializedName("education")
    var education: Education? = null
        private set

    @SerializedName("marital_status")
    private var maritalStatus: MaritalStatus? = null

    /**
     * Parcelled with writeSerializable, so BmoneyKycInvestorOccupation has to implement
     * java.io.Serializable for this class to compile.
     */
    @SerializedName("occupation")
    var occupation: BmoneyKycInvestorOccupation? = null
        private set

    /**
     * The outer Investment, with four non-null strings, not Fields.Investment, which holds
     * BmoneyKycField entries.
     */
    @SerializedName("investment")
    var investment: Investment? = null
        private set

    /**
     * bank, beneficiary, detailStock and detailMutualFund are plain Serializable classes from
     * sibling files, so they travel inside the parcel as Java-serialized objects rather than as
     * Parcelables.
     */
    @SerializedName("bank")
    var bank: BmoneyKycInvestorBank? = null
        private set

    @SerializedName("beneficiary")
    private var beneficiary: BmoneyKycInvestorBeneficiary? = null

    @SerializedName("detail_stock")
    private var detailStock: BmoneyKycInvestorDetailStock? = null

    @SerializedName("detail_mutual_fund")
    private var detailMutualFund: BmoneyKycInvestorDetailMutualFund? = null

    /**
     * Non-null. It starts as an empty Fields, and createFromParcel replaces a null read with a new
     * empty Fields, so callers can use it without a null check.
     */
    @SerializedName("fields")
    var fields: Fields = Fields()
        private set

    /**
     * Zero means the written contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // A marker value is parcelled first, then every field in declaration order.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads this int back without checking its value. It still has to be
        // written, because the reader consumes one int before the first field.
        out.writeInt(1)
        out.writeParcelable(npwp, flags)
        out.writeParcelable(identity, flags)
        out.writeParcelable(correspondence, flags)
        out.writeParcelable(mother, flags)
        out.writeParcelable(heir, flags)
        // email is non-null here, so a real string is written. The reader's fallback to "" only
        // matters for a null string.
        out.writeString(email)
        out.writeParcelable(religion, flags)
        out.writeParcelable(education, flags)
        out.writeParcelable(maritalStatus, flags)
        // Mixed order of Parcelable and Serializable writes. The CREATOR below repeats it call for
        // call: Parcelable for npwp through maritalStatus, investment and fields, and Serializable
        // for occupation, bank, beneficiary, detailStock and detailMutualFund.
        out.writeSerializable(occupation)
        out.writeParcelable(investment, flags)
        out.writeSerializable(bank)
        out.writeSerializable(beneficiary)
        out.writeSerializable(detailStock)
        out.writeSerializable(detailMutualFund)
        // Written last and read last. It is non-null, so a Fields object is always written here.
        out.writeParcelable(fields, flags)
    }

    /**
     * Per-key entries for the same top-level keys as the record. Most are BmoneyKycField values
     * sent with writeSerializable. identity, investment, detailStock and detailMutualFund use
     * Parcelable classes nested in Fields.
     */
    class Fields : Serializable, Parcelable {
        @SerializedName("npwp")
        var npwp: BmoneyKycField? = null
            private set
        /**
         * Inside Fields, the name Identity resolves to the nested Fields.Identity, because a
         * nested class name shadows the outer class of the same name. Here it holds four
         * BmoneyKycField entries.
         */
        @SerializedName("identity")
        var identity: Identity? = null
            private set
        @SerializedName("correspondence")
        var correspondence: BmoneyKycField? = null
            private set
        /**
         * In this class heir comes before mother in both writer and reader, the reverse of the
         * outer class. Each reader only has to match its own writer.
         */
        @SerializedName("heir")
        var heir: BmoneyKycField? = null
            private set
        @SerializedName("mother")
        var mother: BmoneyKycField? = null
            private set

        @SerializedName("email")
        var email: BmoneyKycField? = null
            private set

        @SerializedName("religion")
        private var religion: BmoneyKycField? = null

        @SerializedName("education")
        var education: BmoneyKycField? = null
            private set

        @SerializedName("marital_status")
        private var maritalStatus: BmoneyKycField? = null

        @SerializedName("occupation")
        var occupation: BmoneyKycField? = null
            private set

        /**
         * Resolves to Fields.Investment by the same shadowing. Private with no accessor.
         */
        @SerializedName("investment")
        private var investment: Investment? = null

        @SerializedName("bank")
        var bank: BmoneyKycField? = null
            private set

        @SerializedName("beneficiary")
        private var beneficiary: BmoneyKycField? = null

        /**
         * Fields.DetailStock, not BmoneyKycInvestorDetailStock. Its read happens through
         * readParcelable with the Fields class loader.
         */
        @SerializedName("detail_stock")
        var detailStock: DetailStock? = null
            private set

        @SerializedName("detail_mutual_fund")
        private var detailMutualFund: DetailMutualFund? = null

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same one-int marker as the outer class, then every field in declaration order.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
            // writeSerializable on a BmoneyKycField means that type implements
            // java.io.Serializable. A null entry is written as a null marker and read back as null
            // through the nullable cast.
            out.writeSerializable(npwp)
            out.writeParcelable(identity, flags)
            out.writeSerializable(correspondence)
            out.writeSerializable(heir)
            out.writeSerializable(mother)
            out.writeSerializable(email)
            out.writeSerializable(religion)
            out.writeSerializable(education)
            out.writeSerializable(maritalStatus)
            out.writeSerializable(occupation)
            // The nested Parcelable entries (identity, investment, detailStock, detailMutualFund)
            // use writeParcelable. The CREATOR reads them with readParcelable at the same
            // positions.
            out.writeParcelable(investment, flags)
            out.writeSerializable(bank)
            out.writeSerializable(beneficiary)
            out.writeParcelable(detailStock, flags)
            out.writeParcelable(detailMutualFund, flags)
        }

        /**
         * Uses the same four JSON keys as the outer Identity, but each key holds a BmoneyKycField
         * entry instead of a boolean or plain string.
         */
        class Identity : Serializable, Parcelable {
            @SerializedName("identity_file")
            var identityFile: BmoneyKycField? = null
                private set
            @SerializedName("selfie_file")
            var selfieFile: BmoneyKycField? = null
                private set
            @SerializedName("sign_file")
            var signFile: BmoneyKycField? = null
                private set
            @SerializedName("identity_number")
            var identityNumber: BmoneyKycField? = null
                private set

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                // The marker int. The CREATOR reads and discards it before the four entries.
                out.writeInt(1)
                out.writeSerializable(identityFile)
                out.writeSerializable(selfieFile)
                out.writeSerializable(signFile)
                out.writeSerializable(identityNumber)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Identity> = object : Parcelable.Creator<Identity> {
                    // Consumes the one marker int written by writeToParcel, then reads the fields in
                    // the order written.
                    override fun createFromParcel(parcel: Parcel): Identity {
                        parcel.readInt()
                        return Identity().apply {
                            // The setters are private but reachable here, because the companion is
                            // declared inside the class.
                            identityFile = parcel.readSerializable() as BmoneyKycField?
                            selfieFile = parcel.readSerializable() as BmoneyKycField?
                            signFile = parcel.readSerializable() as BmoneyKycField?
                            identityNumber = parcel.readSerializable() as BmoneyKycField?
                        }
                    }

                    // Returns an array of the requested length holding only nulls, for Parcel code
                    // to fill. For example, size 3 gives [null, null, null].
                    override fun newArray(size: Int): Array<Identity?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * All four entries are private with no accessors. They are set only by deserialization and
         * the CREATOR below.
         */
        class Investment : Serializable, Parcelable {
            @SerializedName("source_of_fund")
            private var sourceOfFund: BmoneyKycField? = null

            @SerializedName("income_level")
            private var incomeLevel: BmoneyKycField? = null

            @SerializedName("investment_objective")
            private var investmentObjective: BmoneyKycField? = null

            @SerializedName("investment_experience")
            private var investmentExperience: BmoneyKycField? = null

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
                out.writeSerializable(sourceOfFund)
                out.writeSerializable(incomeLevel)
                out.writeSerializable(investmentObjective)
                out.writeSerializable(investmentExperience)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Investment> = object : Parcelable.Creator<Investment> {
                    // Reads the marker, then sourceOfFund, incomeLevel, investmentObjective and
                    // investmentExperience, matching the write order.
                    override fun createFromParcel(parcel: Parcel): Investment {
                        parcel.readInt()
                        return Investment().apply {
                            sourceOfFund = parcel.readSerializable() as BmoneyKycField?
                            incomeLevel = parcel.readSerializable() as BmoneyKycField?
                            investmentObjective = parcel.readSerializable() as BmoneyKycField?
                            investmentExperience = parcel.readSerializable() as BmoneyKycField?
                        }
                    }

                    override fun newArray(size: Int): Array<Investment?> = arrayOfNulls(size)
                }
            }
        }

        class DetailStock : Serializable, Parcelable {
            /**
             * Private with no accessor, while fatca and info have public getters.
             */
            @SerializedName("rdn")
            private var rdn: BmoneyKycField? = null
            @SerializedName("fatca")
            var fatca: BmoneyKycField? = null
                private set
            @SerializedName("info")
            var info: BmoneyKycField? = null
                private set

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
                out.writeSerializable(rdn)
                out.writeSerializable(fatca)
                out.writeSerializable(info)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DetailStock> = object : Parcelable.Creator<DetailStock> {
                    // Marker first, then rdn, fatca and info in the order writeToParcel wrote
                    // them.
                    override fun createFromParcel(parcel: Parcel): DetailStock {
                        parcel.readInt()
                        return DetailStock().apply {
                            rdn = parcel.readSerializable() as BmoneyKycField?
                            fatca = parcel.readSerializable() as BmoneyKycField?
                            info = parcel.readSerializable() as BmoneyKycField?
                        }
                    }

                    override fun newArray(size: Int): Array<DetailStock?> = arrayOfNulls(size)
                }
            }
        }

        /**
         * Holds a single private info entry with no accessor.
         */
        class DetailMutualFund : Serializable, Parcelable {
            @SerializedName("info")
            private var info: BmoneyKycField? = null

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
                out.writeSerializable(info)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DetailMutualFund> = object : Parcelable.Creator<DetailMutualFund> {
                    // Marker, then the single info entry.
                    override fun createFromParcel(parcel: Parcel): DetailMutualFund {
                        parcel.readInt()
                        return DetailMutualFund().apply {
                            info = parcel.readSerializable() as BmoneyKycField?
                        }
                    }

                    override fun newArray(size: Int): Array<DetailMutualFund?> = arrayOfNulls(size)
                }
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Fields> = object : Parcelable.Creator<Fields> {
                // The reads must stay in step with writeToParcel: the marker int, then the fields in
                // the order written, or later reads from a shared Parcel shift.
                override fun createFromParcel(parcel: Parcel): Fields {
                    // Discards the marker int written first by writeToParcel.
                    parcel.readInt()
                    return Fields().apply {
                        // The class loader readParcelable uses to resolve the class names that
                        // writeParcelable stored for the nested Parcelable entries.
                        val loader = Fields::class.java.classLoader
                        npwp = parcel.readSerializable() as BmoneyKycField?
                        identity = parcel.readParcelable(loader)
                        correspondence = parcel.readSerializable() as BmoneyKycField?
                        heir = parcel.readSerializable() as BmoneyKycField?
                        mother = parcel.readSerializable() as BmoneyKycField?
                        email = parcel.readSerializable() as BmoneyKycField?
                        religion = parcel.readSerializable() as BmoneyKycField?
                        education = parcel.readSerializable() as BmoneyKycField?
                        maritalStatus = parcel.readSerializable() as BmoneyKycField?
                        occupation = parcel.readSerializable() as BmoneyKycField?
                        investment = parcel.readParcelable(loader)
                        // From here on the order is bank, beneficiary, detailStock,
                        // detailMutualFund, the same as the final four writes.
                        bank = parcel.readSerializable() as BmoneyKycField?
                        beneficiary = parcel.readSerializable() as BmoneyKycField?
                        detailStock = parcel.readParcelable(loader)
                        detailMutualFund = parcel.readParcelable(loader)
                    }
                }

                override fun newArray(size: Int): Array<Fields?> = arrayOfNulls(size)
            }
        }

    }

    /**
     * NPWP data as two flags and two strings. All four are private with no accessors.
     */
    class Npwp : Serializable, Parcelable {
        @SerializedName("have_npwp")
        private var isHaveNpwp = false
        @SerializedName("npwp_number")
        private var npwpNumber: String = ""
        @SerializedName("npwp_file")
        private var isNpwpFile = false
        @SerializedName("no_npwp_reason")
        private var noNpwpReason: String = ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
            // Booleans are stored as ints, true as 1 and false as 0, and the reader maps any
            // non-zero int back to true. For example, isHaveNpwp = true and isNpwpFile = false
            // give the ints 1, 1, string, 0, string, counting the marker.
            out.writeInt(if (isHaveNpwp) 1 else 0)
            out.writeString(npwpNumber)
            out.writeInt(if (isNpwpFile) 1 else 0)
            out.writeString(noNpwpReason)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Npwp> = object : Parcelable.Creator<Npwp> {
                override fun createFromParcel(parcel: Parcel): Npwp {
                    parcel.readInt()
                    return Npwp().apply {
                        isHaveNpwp = parcel.readInt() != 0
                        // The fallback keeps these non-null strings non-null when the parcel holds
                        // a null string.
                        npwpNumber = parcel.readString() ?: ""
                        isNpwpFile = parcel.readInt() != 0
                        noNpwpReason = parcel.readString() ?: ""
                    }
                }

                override fun newArray(size: Int): Array<Npwp?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The outer Identity. Three flags record the identity, selfie and sign files, and
     * identityNumber is readable. For example, true, false, true with number "123" is parcelled as
     * 1, 1, 0, 1, "123".
     */
    class Identity : Serializable, Parcelable {
        @SerializedName("identity_file")
        private var identityFile = false
        @SerializedName("selfie_file")
        private var selfieFile = false
        @SerializedName("sign_file")
        private var signFile = false
        @SerializedName("identity_number")
        var identityNumber: String = ""
            private set

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
            out.writeInt(if (identityFile) 1 else 0)
            out.writeInt(if (selfieFile) 1 else 0)
            out.writeInt(if (signFile) 1 else 0)
            out.writeString(identityNumber)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Identity> = object : Parcelable.Creator<Identity> {
                override fun createFromParcel(parcel: Parcel): Identity {
                    parcel.readInt()
                    return Identity().apply {
                        // Each int is turned back into a boolean by comparing with 0, in the order
                        // identityFile, selfieFile, signFile.
                        identityFile = parcel.readInt() != 0
                        selfieFile = parcel.readInt() != 0
                        signFile = parcel.readInt() != 0
                        identityNumber = parcel.readString() ?: ""
                    }
                }

                override fun newArray(size: Int): Array<Identity?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * An address and a string saying which address it matches. The address is a BmoneyKycAddress,
     * which travels as a Serializable.
     */
    class Correspondence : Serializable, Parcelable {
        @SerializedName("address")
        var address: BmoneyKycAddress? = null
            private set

        @SerializedName("address_same_with")
        var addressSameWith: String = SESUAI_KTP
            private set

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
            out.writeSerializable(address)
            out.writeString(addressSameWith)
        }

        /**
         * Source retention: the annotation is dropped at compile time and has no effect at
         * runtime.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class AddressSameWiths
        companion object {
            /**
             * The two string values declared for addressSameWith. Nothing in this class limits the
             * field to them.
             */
            const val SESUAI_KTP = "Sesuai KTP"
            const val LAINNYA = "Lainnya"

            @JvmField
            val CREATOR: Parcelable.Creator<Correspondence> = object : Parcelable.Creator<Correspondence> {
                override fun createFromParcel(parcel: Parcel): Correspondence {
                    parcel.readInt()
                    return Correspondence().apply {
                        // writeSerializable on address implies that BmoneyKycAddress implements
                        // java.io.Serializable. A null address round-trips as null.
                        address = parcel.readSerializable() as BmoneyKycAddress?
                        addressSameWith = parcel.readString() ?: ""
                    }
                }

                override fun newArray(size: Int): Array<Correspondence?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * name is nullable and read with no fallback, so a null name stays null after a round trip.
     */
    class Mother : Serializable, Parcelable {
        @SerializedName("name")
        var name: String? = null
            private set

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Mother> = object : Parcelable.Creator<Mother> {
                override fun createFromParcel(parcel: Parcel): Mother {
                    parcel.readInt()
                    return Mother().apply {
                        name = parcel.readString()
                    }
                }

                override fun newArray(size: Int): Array<Mother?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * relationship is nullable and restored as read, while name is non-null and falls back to "".
     */
    class Heir : Serializable, Parcelable {
        @SerializedName("relationship")
        var relationship: String? = null
            private set
        @SerializedName("name")
        var name: String = ""
            private set

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
            out.writeString(relationship)
            out.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Heir> = object : Parcelable.Creator<Heir> {
                override fun createFromParcel(parcel: Parcel): Heir {
                    parcel.readInt()
                    return Heir().apply {
                        relationship = parcel.readString()
                        name = parcel.readString() ?: ""
                    }
                }

                override fun newArray(size: Int): Array<Heir?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps one private string under the key "religion". It has no accessor.
     */
    class Religion : Serializable, Parcelable {
        @SerializedName("religion")
        private var religion: String = ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
            out.writeString(religion)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Religion> = object : Parcelable.Creator<Religion> {
                override fun createFromParcel(parcel: Parcel): Religion {
                    parcel.readInt()
                    return Religion().apply {
                        religion = parcel.readString() ?: ""
                    }
                }

                override fun newArray(size: Int): Array<Religion?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps one string under "education", readable through a getter.
     */
    class Education : Serializable, Parcelable {
        @SerializedName("education")
        var education: String = ""
            private set

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
            out.writeString(education)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Education> = object : Parcelable.Creator<Education> {
                override fun createFromParcel(parcel: Parcel): Education {
                    parcel.readInt()
                    return Education().apply {
                        education = parcel.readString() ?: ""
                    }
                }

                override fun newArray(size: Int): Array<Education?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps one private string under "marital_status". It has no accessor.
     */
    class MaritalStatus : Serializable, Parcelable {
        @SerializedName("marital_status")
        private var maritalStatus: String = ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
            out.writeString(maritalStatus)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MaritalStatus> = object : Parcelable.Creator<MaritalStatus> {
                override fun createFromParcel(parcel: Parcel): MaritalStatus {
                    parcel.readInt()
                    return MaritalStatus().apply {
                        maritalStatus = parcel.readString() ?: ""
                    }
                }

                override fun newArray(size: Int): Array<MaritalStatus?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Four non-null strings, each written with writeString and restored with a fallback to "", in
     * the same order.
     */
    class Investment : Serializable, Parcelable {
        @SerializedName("source_of_fund")
        var sourceOfFund: String = ""
            private set
        @SerializedName("income_level")
        var incomeLevel: String = ""
            private set
        @SerializedName("investment_objective")
        var investmentObjective: String = ""
            private set
        @SerializedName("investment_experience")
        var investmentExperience: String = ""
            private set

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
            out.writeString(sourceOfFund)
            out.writeString(incomeLevel)
            out.writeString(investmentObjective)
            out.writeString(investmentExperience)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Investment> = object : Parcelable.Creator<Investment> {
                override fun createFromParcel(parcel: Parcel): Investment {
                    parcel.readInt()
                    return Investment().apply {
                        sourceOfFund = parcel.readString() ?: ""
                        incomeLevel = parcel.readString() ?: ""
                        investmentObjective = parcel.readString() ?: ""
                        investmentExperience = parcel.readString() ?: ""
                    }
                }

                override fun newArray(size: Int): Array<Investment?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BmoneyKycInvestor> = object : Parcelable.Creator<BmoneyKycInvestor> {
            override fun createFromParcel(parcel: Parcel): BmoneyKycInvestor {
                // The marker int is read and discarded; the fields follow in the order written.
                parcel.readInt()
                return BmoneyKycInvestor().apply {
                    // The class loader that lets readParcelable find the CREATOR for each nested
                    // Parcelable class named in the parcel.
                    val loader = BmoneyKycInvestor::class.java.classLoader
                    // The target type of each readParcelable comes from the property it is
                    // assigned to, so the matching nested CREATOR is used.
                    npwp = parcel.readParcelable(loader)
                    identity = parcel.readParcelable(loader)
                    correspondence = parcel.readParcelable(loader)
                    mother = parcel.readParcelable(loader)
                    heir = parcel.readParcelable(loader)
                    email = parcel.readString() ?: ""
                    religion = parcel.readParcelable(loader)
                    education = parcel.readParcelable(loader)
                    maritalStatus = parcel.readParcelable(loader)
                    // Serializable reads use explicit nullable casts. A null written by
                    // writeSerializable comes back as null without throwing.
                    occupation = parcel.readSerializable() as BmoneyKycInvestorOccupation?
                    investment = parcel.readParcelable(loader)
                    bank = parcel.readSerializable() as BmoneyKycInvestorBank?
                    beneficiary = parcel.readSerializable() as BmoneyKycInvestorBeneficiary?
                    detailStock = parcel.readSerializable() as BmoneyKycInvestorDetailStock?
                    detailMutualFund = parcel.readSerializable() as BmoneyKycInvestorDetailMutualFund?
                    fields = parcel.readParcelable(loader) ?: Fields()
                }
            }

            // Returns an array of nulls of the given length, for Parcel code to fill.
            override fun newArray(size: Int): Array<BmoneyKycInvestor?> = arrayOfNulls(size)
        }
    }
}
