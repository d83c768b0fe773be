package com.quadenex.android.lib.tungku.data

import android.os.Parcel
import android.os.Parcelable
import fi.b_2
import java.io.Serializable

/**
 * KYC investor record whose fields are filled by key through the b_2 annotations. Parcelling
 * carries none of them: a copy rebuilt from a Parcel has every field at its default.
 */
class BmoneyKycInvestor : Parcelable {
    @b_2("npwp")
    private var npwp: Npwp? = null
    @b_2("identity")
    var identity: Identity? = null
        private set
    @b_2("correspondence")
    var correspondence: Correspondence? = null
        private set
    @b_2("mother")
    var mother: Mother? = null
        private set
    @b_2("heir")
    var heir: Heir? = null
        private set

    /**
     * Defaults to an empty string rather than null, so callers never need a null check, but an
     * absent key cannot be told apart from an empty value.
     */
    @b_2("email")
    var email: String = ""
        private set

    @b_2("religion")
    private var religion: Religion? = null

    @b_2("education")
    var education: Education? = null
        private set

    @b_2("marital_status")
    private var maritalStatus: MaritalStatus? = null

    @b_2("occupation")
    var occupation: BmoneyKycInvestorOccupation? = null
        private set

    @b_2("investment")
    var investment: Investment? = null
        private set

    @b_2("bank")
    var bank: BmoneyKycInvestorBank? = null
        private set

    @b_2("beneficiary")
    private var beneficiary: BmoneyKycInvestorBeneficiary? = null

    @b_2("detail_stock")
    private var detailStock: BmoneyKycInvestorDetailStock? = null

    @b_2("detail_mutual_fund")
    private var detailMutualFund: BmoneyKycInvestorDetailMutualFund? = null

    /**
     * Starts as a fresh Fields instance, so it is non-null unless the deserializer sets it to
     * null.
     */
    @b_2("fields")
    var fields: Fields = Fields()
        private set

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is parcelled; the fields themselves are not written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Per-section descriptors of type BmoneyKycField, keyed the same as the outer record, except
     * identity, investment, detail_stock and detail_mutual_fund, which break down per sub-field.
     */
    class Fields : Serializable, Parcelable {
        @b_2("npwp")
        var npwp: BmoneyKycField? = null
            private set
        @b_2("identity")
        var identity: Identity? = null
            private set
        @b_2("correspondence")
        var correspondence: BmoneyKycField? = null
            private set
        @b_2("heir")
        var heir: BmoneyKycField? = null
            private set
        @b_2("mother")
        var mother: BmoneyKycField? = null
            private set

        @b_2("email")
        var email: BmoneyKycField? = null
            private set

        @b_2("religion")
        private var religion: BmoneyKycField? = null

        @b_2("education")
        var education: BmoneyKycField? = null
            private set

        @b_2("marital_status")
        private var maritalStatus: BmoneyKycField? = null

        @b_2("occupation")
        var occupation: BmoneyKycField? = null
            private set

        /**
         * Refers to Fields.Investment, whose members are BmoneyKycField, not the outer Investment
         * of strings.
         */
        @b_2("investment")
        private var investment: Investment? = null

        @b_2("bank")
        var bank: BmoneyKycField? = null
            private set

        @b_2("beneficiary")
        private var beneficiary: BmoneyKycField? = null

        @b_2("detail_stock")
        var detailStock: DetailStock? = null
            private set

        @b_2("detail_mutual_fund")
        private var detailMutualFund: DetailMutualFund? = null

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same one-int marker as the outer class; no field value survives a parcel round trip.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        /**
         * Same keys as the outer Identity, but each holds a BmoneyKycField instead of a flag or
         * string.
         */
        class Identity : Serializable, Parcelable {
            @b_2("identity_file")
            var identityFile: BmoneyKycField? = null
                private set
            @b_2("selfie_file")
            var selfieFile: BmoneyKycField? = null
                private set
            @b_2("sign_file")
            var signFile: BmoneyKycField? = null
                private set
            @b_2("identity_number")
            var identityNumber: BmoneyKycField? = null
                private set

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Identity> = object : Parcelable.Creator<Identity> {
                    // Consumes the one marker int written by writeToParcel and returns an empty
                    // instance.
                    override fun createFromParcel(parcel: Parcel): Identity {
                        parcel.readInt()
                        return Identity()
                    }

                    override fun newArray(size: Int): Array<Identity?> = arrayOfNulls(size)
                }
            }
        }

        class Investment : Serializable, Parcelable {
            @b_2("source_of_fund")
            private var sourceOfFund: BmoneyKycField? = null

            @b_2("income_level")
            private var incomeLevel: BmoneyKycField? = null

            @b_2("investment_objective")
            private var investmentObjective: BmoneyKycField? = null

            @b_2("investment_experience")
            private var investmentExperience: BmoneyKycField? = null

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Investment> = object : Parcelable.Creator<Investment> {
                    override fun createFromParcel(parcel: Parcel): Investment {
                        parcel.readInt()
                        return Investment()
                    }

                    override fun newArray(size: Int): Array<Investment?> = arrayOfNulls(size)
                }
            }
        }

        class DetailStock : Serializable, Parcelable {
            @b_2("rdn")
            private var rdn: BmoneyKycField? = null
            @b_2("fatca")
            var fatca: BmoneyKycField? = null
                private set
            @b_2("info")
            var info: BmoneyKycField? = null
                private set

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DetailStock> = object : Parcelable.Creator<DetailStock> {
                    override fun createFromParcel(parcel: Parcel): DetailStock {
                        parcel.readInt()
                        return DetailStock()
                    }

                    override fun newArray(size: Int): Array<DetailStock?> = arrayOfNulls(size)
                }
            }
        }

        class DetailMutualFund : Serializable, Parcelable {
            @b_2("info")
            private var info: BmoneyKycField? = null

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DetailMutualFund> = object : Parcelable.Creator<DetailMutualFund> {
                    override fun createFromParcel(parcel: Parcel): DetailMutualFund {
                        parcel.readInt()
                        return DetailMutualFund()
                    }

                    override fun newArray(size: Int): Array<DetailMutualFund?> = arrayOfNulls(size)
                }
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Fields> = object : Parcelable.Creator<Fields> {
                // The read must stay in step with writeToParcel: one int in, one int out, or later
                // reads from a shared Parcel shift.
                override fun createFromParcel(parcel: Parcel): Fields {
                    parcel.readInt()
                    return Fields()
                }

                override fun newArray(size: Int): Array<Fields?> = arrayOfNulls(size)
            }
        }

    }

    /**
     * Holds the taxpayer-number section; the number and the no-number reason are separate keys,
     * and both default to empty strings.
     */
    class Npwp : Serializable, Parcelable {
        @b_2("have_npwp")
        private var isHaveNpwp = false
        @b_2("npwp_number")
        private var npwpNumber: String = ""
        @b_2("npwp_file")
        private var isNpwpFile = false
        @b_2("no_npwp_reason")
        private var noNpwpReason: String = ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Npwp> = object : Parcelable.Creator<Npwp> {
                override fun createFromParcel(parcel: Parcel): Npwp {
                    parcel.readInt()
                    return Npwp()
                }

                override fun newArray(size: Int): Array<Npwp?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Here the file keys are plain booleans, unlike Fields.Identity where the same keys hold
     * BmoneyKycField.
     */
    class Identity : Serializable, Parcelable {
        @b_2("identity_file")
        private var identityFile = false
        @b_2("selfie_file")
        private var selfieFile = false
        @b_2("sign_file")
        private var signFile = false
        @b_2("identity_number")
        var identityNumber: String = ""
            private set

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Identity> = object : Parcelable.Creator<Identity> {
                override fun createFromParcel(parcel: Parcel): Identity {
                    parcel.readInt()
                    return Identity()
                }

                override fun newArray(size: Int): Array<Identity?> = arrayOfNulls(size)
            }
        }
    }

    class Correspondence : Serializable, Parcelable {
        @b_2("address")
        var address: BmoneyKycAddress? = null
            private set

        /**
         * Defaults to SESUAI_KTP when the key is absent; the expected values are the two constants
         * in the companion object.
         */
        @b_2("address_same_with")
        var addressSameWith: String = SESUAI_KTP
            private set

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        /**
         * Source-only marker annotation with no members; it is not applied anywhere in this file
         * and has no effect at run time.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class AddressSameWiths
        companion object {
            const val SESUAI_KTP = "Sesuai KTP"
            const val LAINNYA = "Lainnya"

            @JvmField
            val CREATOR: Parcelable.Creator<Correspondence> = object : Parcelable.Creator<Correspondence> {
                override fun createFromParcel(parcel: Parcel): Correspondence {
                    parcel.readInt()
                    return Correspondence()
                }

                override fun newArray(size: Int): Array<Correspondence?> = arrayOfNulls(size)
            }
        }
    }

    class Mother : Serializable, Parcelable {
        @b_2("name")
        var name: String? = null
            private set

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Mother> = object : Parcelable.Creator<Mother> {
                override fun createFromParcel(parcel: Parcel): Mother {
                    parcel.readInt()
                    return Mother()
                }

                override fun newArray(size: Int): Array<Mother?> = arrayOfNulls(size)
            }
        }
    }

    class Heir : Serializable, Parcelable {
        @b_2("relationship")
        var relationship: String? = null
            private set
        @b_2("name")
        var name: String = ""
            private set

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Heir> = object : Parcelable.Creator<Heir> {
                override fun createFromParcel(parcel: Parcel): Heir {
                    parcel.readInt()
                    return Heir()
                }

                override fun newArray(size: Int): Array<Heir?> = arrayOfNulls(size)
            }
        }
    }

    class Religion : Serializable, Parcelable {
        @b_2("religion")
        private var religion: String = ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Religion> = object : Parcelable.Creator<Religion> {
                override fun createFromParcel(parcel: Parcel): Religion {
                    parcel.readInt()
                    return Religion()
                }

                override fun newArray(size: Int): Array<Religion?> = arrayOfNulls(size)
            }
        }
    }

    class Education : Serializable, Parcelable {
        @b_2("education")
        var education: String = ""
            private set

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Education> = object : Parcelable.Creator<Education> {
                override fun createFromParcel(parcel: Parcel): Education {
                    parcel.readInt()
                    return Education()
                }

                override fun newArray(size: Int): Array<Education?> = arrayOfNulls(size)
            }
        }
    }

    class MaritalStatus : Serializable, Parcelable {
        @b_2("marital_status")
        private var maritalStatus: String = ""

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MaritalStatus> = object : Parcelable.Creator<MaritalStatus> {
                override fun createFromParcel(parcel: Parcel): MaritalStatus {
                    parcel.readInt()
                    return MaritalStatus()
                }

                override fun newArray(size: Int): Array<MaritalStatus?> = arrayOfNulls(size)
            }
        }
    }

    class Investment : Serializable, Parcelable {
        @b_2("source_of_fund")
        var sourceOfFund: String = ""
            private set
        @b_2("income_level")
        var incomeLevel: String = ""
            private set
        @b_2("investment_objective")
        var investmentObjective: String = ""
            private set
        @b_2("investment_experience")
        var investmentExperience: String = ""
            private set

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Investment> = object : Parcelable.Creator<Investment> {
                override fun createFromParcel(parcel: Parcel): Investment {
                    parcel.readInt()
                    return Investment()
                }

                override fun newArray(size: Int): Array<Investment?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BmoneyKycInvestor> = object : Parcelable.Creator<BmoneyKycInvestor> {
            override fun createFromParcel(parcel: Parcel): BmoneyKycInvestor {
                // The marker int is read and discarded; the returned record has only default
                // values, with fields set to a new empty Fields.
                parcel.readInt()
                return BmoneyKycInvestor()
            }

            override fun newArray(size: Int): Array<BmoneyKycInvestor?> = arrayOfNulls(size)
        }
    }
}
