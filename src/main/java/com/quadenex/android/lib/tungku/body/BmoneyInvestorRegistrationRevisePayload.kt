/*
 * Holds eight of the registration fields under the same JSON keys: bank account name, number,
 * branch and bank name, plus the identity and selfie file names and images. Each field is a
 * nullable string with one setter and no getter, and any field the caller never sets stays null.
 * It is only Serializable, so unlike the registration payload it has no parcel layout to keep in
 * step.
 */
package com.quadenex.android.lib.tungku.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyInvestorRegistrationRevisePayload: Serializable {
    @SerializedName("account_name") private var accountName: String? = null
    @SerializedName("account_no") private var accountNo: String? = null
    @SerializedName("bank_branch") private var bankBranch: String? = null
    @SerializedName("bank_name") private var bankName: String? = null
    @SerializedName("identity_file_name") private var identityFileName: String? = null
    @SerializedName("identity_image") private var identityImage: String? = null
    @SerializedName("selfie_file_name") private var selfieFileName: String? = null
    @SerializedName("selfie_image") private var selfieImage: String? = null

    fun setAccountName(value: String?) {
        this.accountName = value
    }

    fun setAccountNo(value: String?) {
        this.accountNo = value
    }

    fun setBankBranch(value: String?) {
        this.bankBranch = value
    }

    fun setBankName(value: String?) {
        this.bankName = value
    }

    fun setIdentityFileName(value: String?) {
        this.identityFileName = value
    }

    fun setIdentityImage(value: String?) {
        this.identityImage = value
    }

    fun setSelfieFileName(value: String?) {
        this.selfieFileName = value
    }

    fun setSelfieImage(value: String?) {
        this.selfieImage = value
    }
}
