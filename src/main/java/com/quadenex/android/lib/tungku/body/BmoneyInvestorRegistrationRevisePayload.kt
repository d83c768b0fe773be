package com.quadenex.android.lib.tungku.body

import fi.b_2
import java.io.Serializable

/**
 * Revision subset of the registration fields, all nullable and null by default. It is
 * Serializable, not Parcelable.
 */
class BmoneyInvestorRegistrationRevisePayload: Serializable {
    @b_2("account_name") private var accountName: String? = null
    @b_2("account_no") private var accountNo: String? = null
    @b_2("bank_branch") private var bankBranch: String? = null
    @b_2("bank_name") private var bankName: String? = null
    /**
     * File name and image are separate keys, so each pair is set with its own two setters.
     */
    @b_2("identity_file_name") private var identityFileName: String? = null
    @b_2("identity_image") private var identityImage: String? = null
    @b_2("selfie_file_name") private var selfieFileName: String? = null
    @b_2("selfie_image") private var selfieImage: String? = null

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
        // Passing null clears a value set earlier.
        this.selfieImage = value
    }
}
