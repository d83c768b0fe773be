/*
 * Describes a virtual account's bank, display data, transaction limits, fee and policy flags; Gson
 * fills it from JSON, and Android passes it between components as a Parcelable. Each writeToParcel
 * and its CREATOR.createFromParcel form a matched pair: the reader must take values in exactly the
 * order the writer put them. Nested TransactionLimit and Fee objects are written inline behind a
 * 0/1 presence flag, and Booleans travel as ints.
 */
package com.quadenex.android.lib.tungku.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VirtualAccountInfo : Serializable, Parcelable {

    @SerializedName("bank")
    val bank: String?

    @SerializedName("name")
    val name: String?

    @SerializedName("logo")
    val logo: String?

    @SerializedName("transaction_limit")
    val transactionLimit: TransactionLimit?

    @SerializedName("fee")
    val fee: Fee?

    @SerializedName("policy")
    private val policy: String?

    @SerializedName("app_policy")
    private val appPolicy: String?

    @SerializedName("tipping_policy")
    private val tippingPolicy: String?

    @SerializedName("mix_payment")
    private val isMixPayment: Boolean

    @SerializedName("use_dana")
    private val isUseDana: Boolean

    @SerializedName("support_dana")
    val isSupportDana: Boolean

    /**
     * Sets every reference to null and the three flags to false; Gson can call this no-argument
     * constructor before it sets fields from JSON.
     */
    internal constructor() : this(null, null, null, null, null, null, null, null, false, false, false)

    /**
     * The parameter order matches the order in which createFromParcel reads values, so the CREATOR
     * can pass each read straight into this constructor.
     */
    internal constructor(bank: String?, name: String?, logo: String?, transactionLimit: TransactionLimit?,
                         fee: Fee?, policy: String?, appPolicy: String?,
                         tippingPolicy: String?, isMixPayment: Boolean, isUseDana: Boolean,
                         isSupportDana: Boolean) {
        this.bank = bank
        this.name = name
        this.logo = logo
        this.transactionLimit = transactionLimit
        this.fee = fee
        this.policy = policy
        this.appPolicy = appPolicy
        this.tippingPolicy = tippingPolicy
        this.isMixPayment = isMixPayment
        this.isUseDana = isUseDana
        this.isSupportDana = isSupportDana
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.bank)
        out.writeString(this.name)
        out.writeString(this.logo)
        // A 0 or 1 flag comes first so the reader knows whether a TransactionLimit follows;
        // without it, an absent object could not be told apart from the next field's bytes.
        if (this.transactionLimit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // This is written inline rather than with writeParcelable, so no class name is stored,
            // and the reader must call TransactionLimit.CREATOR directly.
            this.transactionLimit.writeToParcel(out, flags)
        }
        if (this.fee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.fee.writeToParcel(out, flags)
        }
        out.writeString(this.policy)
        out.writeString(this.appPolicy)
        out.writeString(this.tippingPolicy)
        // Each Boolean goes out as 1 for true or 0 for false; the reader turns any nonzero int
        // back into true.
        out.writeInt((if (this.isMixPayment) 1 else 0).toInt())
        out.writeInt((if (this.isUseDana) 1 else 0).toInt())
        out.writeInt((if (this.isSupportDana) 1 else 0).toInt())
    }

    class TransactionLimit : Serializable, Parcelable {

        @SerializedName("min")
        val min: Long

        @SerializedName("max")
        private val max: Long

        internal constructor() {
            this.max = 0
            this.min = 0
        }

        internal constructor(max: Long, min: Long) {
            this.max = max
            this.min = min
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // max is written before min, and the first readLong in createFromParcel feeds the
            // constructor's max parameter, so a limit with max 5000000 and min 10000 comes back
            // unchanged.
            out.writeLong(this.max)
            out.writeLong(this.min)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TransactionLimit> = object : Parcelable.Creator<TransactionLimit> {
                override fun createFromParcel(p: Parcel): TransactionLimit {
                    return TransactionLimit(p.readLong(), p.readLong())
                }

                override fun newArray(size: Int): Array<TransactionLimit?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class Fee : Serializable, Parcelable {

        @SerializedName("amount")
        val amount: Long

        @SerializedName("percentage")
        private val percentage: Double?

        internal constructor() {
            this.amount = 0
            this.percentage = null
        }

        internal constructor(amount: Long, percentage: Double?) {
            this.amount = amount
            this.percentage = percentage
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(this.amount)
            // With a null percentage only the flag is written: amount 2500 and no percentage
            // become the long 2500 and the int 0, and the reader sees the 0 and skips readDouble.
            if (this.percentage == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(this.percentage)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Fee> = object : Parcelable.Creator<Fee> {
                override fun createFromParcel(p: Parcel): Fee {
                    // Kotlin evaluates arguments left to right, so the amount is read first, then
                    // the flag that decides whether a double follows.
                    return Fee(p.readLong(), (if (p.readInt() == 0)
                        null
                    else
                        p.readDouble()))
                }

                override fun newArray(size: Int): Array<Fee?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VirtualAccountInfo> = object : Parcelable.Creator<VirtualAccountInfo> {
            override fun createFromParcel(p: Parcel): VirtualAccountInfo {
                // Reads follow the write order: three strings, a flag plus an optional
                // TransactionLimit, a flag plus an optional Fee, three policy strings, then three
                // ints turned into Booleans.
                return VirtualAccountInfo(p.readString(), p.readString(), p.readString(), (if (p.readInt() == 0) null else TransactionLimit.CREATOR.createFromParcel(p)), (if (p.readInt() == 0) null else Fee.CREATOR.createFromParcel(p)), p.readString(), p.readString(),
                        p.readString(), p.readInt() != 0, p.readInt() != 0, p.readInt() != 0)
            }

            override fun newArray(size: Int): Array<VirtualAccountInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
