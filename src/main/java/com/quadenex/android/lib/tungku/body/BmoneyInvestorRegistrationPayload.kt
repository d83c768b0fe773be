/*
 * Holds the data an investor gives at registration as one object: bank account, identity and
 * selfie files, education, income, source of funds, email, promo code, and the bo and pep flags.
 * Gson maps it to snake_case keys, and Android can pass it between components as a Parcelable.
 * Each field has one setter and there are no getters. writeToParcel writes a marker int and then
 * the sixteen fields in a fixed order, and CREATOR.createFromParcel checks the marker and reads
 * them back in that order, so the two lists must change together.
 */
package com.quadenex.android.lib.tungku.body

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BmoneyInvestorRegistrationPayload: Parcelable {
    @SerializedName("account_name") private var accountName: String? = null
    @SerializedName("account_no") private var accountNo: String? = null
    @SerializedName("bank_branch") private var bankBranch: String? = null
    @SerializedName("bank_name") private var bankName: String? = null
    /**
     * isBo and isPep are non-null Booleans that default to false. Unlike the string fields they
     * are never null, and the body always carries them as true or false.
     */
    @SerializedName("bo") private var isBo: Boolean = false
    @SerializedName("education") private var education: String? = null
    @SerializedName("email") private var email: String? = null
    @SerializedName("identity_file_name") private var identityFileName: String? = null
    @SerializedName("identity_image") private var identityImage: String? = null
    @SerializedName("identity_number") private var identityNumber: String? = null
    @SerializedName("income_level") private var incomeLevel: String? = null
    @SerializedName("pep") private var isPep: Boolean = false
    @SerializedName("promo_code") private var promoCode: String? = null
    @SerializedName("selfie_file_name") private var selfieFileName: String? = null
    @SerializedName("selfie_image") private var selfieImage: String? = null
    @SerializedName("source_of_fund") private var sourceOfFund: String? = null

    fun setPromoCode(promoCode: String?){
        this.promoCode = promoCode
    }
    fun setSelfieFileName(selfieFileName: String?) {
        this.selfieFileName = selfieFileName
    }

    fun setSelfieImage(selfieImage: String?) {
        this.selfieImage = selfieImage
    }

    fun setSourceOfFund(sourceOfFund: String?) {
        this.sourceOfFund = sourceOfFund
    }

    fun setAccountName(accountName: String?) {
        this.accountName = accountName
    }

    fun setAccountNo(accountNo: String?) {
        this.accountNo = accountNo
    }

    fun setBankBranch(bankBranch: String?) {
        this.bankBranch = bankBranch
    }

    fun setBankName(bankName: String?) {
        this.bankName = bankName
    }

    fun setBo(isBo: Boolean) {
        this.isBo = isBo
    }

    fun setEducation(education: String?) {
        this.education = education
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    fun setIdentityFileName(identityFileName: String?) {
        this.identityFileName = identityFileName
    }

    fun setIdentityImage(identityImage: String?) {
        this.identityImage = identityImage
    }

    fun setIdentityNumber(identityNumber: String?) {
        this.identityNumber = identityNumber
    }

    fun setIncomeLevel(incomeLevel: String?) {
        this.incomeLevel = incomeLevel
    }

    fun setPep(isPep: Boolean) {
        this.isPep = isPep
    }
    /**
     * Returns 0 because no field written to the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The int 1 goes to the parcel, then every field above in declaration order; the booleans as
     * 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // createFromParcel checks this value before reading any field. If the first int is
            // anything other than 1, it returns an object with all defaults, so changing the
            // marker on one side only silently empties the payload.
            writeInt(1)
            writeString(accountName)
            writeString(accountNo)
            writeString(bankBranch)
            writeString(bankName)
            // A parcel stores no field names, so this int must sit between bankName and education
            // on both sides. Reading a string where this int was written would shift every later
            // field.
            writeInt(if (isBo) 1 else 0)
            writeString(education)
            writeString(email)
            writeString(identityFileName)
            writeString(identityImage)
            writeString(identityNumber)
            writeString(incomeLevel)
            writeInt(if (isPep) 1 else 0)
            writeString(promoCode)
            writeString(selfieFileName)
            writeString(selfieImage)
            writeString(sourceOfFund)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BmoneyInvestorRegistrationPayload> {
            override fun createFromParcel(parcel: Parcel): BmoneyInvestorRegistrationPayload {
                // After the marker 1 the fields are read back in the order writeToParcel wrote them.
                return when(parcel.readInt()) {
                    // Each read mirrors a write in writeToParcel. Adding, removing or moving a
                    // field on one side only puts every later value into the wrong field. Any
                    // marker other than 1 skips all reads and yields a fresh object.
                    1 -> BmoneyInvestorRegistrationPayload().apply {
                        accountName = parcel.readString()
                        accountNo = parcel.readString()
                        bankBranch = parcel.readString()
                        bankName = parcel.readString()
                        // readInt() != 0 restores the flag, so a stored 1 gives true and 0 gives
                        // false.
                        isBo = parcel.readInt() != 0
                        education = parcel.readString()
                        email = parcel.readString()
                        identityFileName = parcel.readString()
                        identityImage = parcel.readString()
                        identityNumber = parcel.readString()
                        incomeLevel = parcel.readString()
                        isPep = parcel.readInt() != 0
                        promoCode = parcel.readString()
                        selfieFileName = parcel.readString()
                        selfieImage = parcel.readString()
                        sourceOfFund = parcel.readString()
                    }
                    else -> BmoneyInvestorRegistrationPayload()
                }
            }

            // Only allocates an array of the requested size filled with nulls; it creates no
            // payloads.
            override fun newArray(size: Int): Array<BmoneyInvestorRegistrationPayload?> {
                return arrayOfNulls(size)
            }
        }
    }
}
