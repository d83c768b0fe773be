/*
 * Stock KYC status. It inherits registrationState and adds a nullable balance, which is null when
 * the key is missing.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName

class BmoneyKycInvestorProfileStock : BmoneyKycInvestorProfileBase() {
    @SerializedName("balance")
    val balance: Double? = null
}
