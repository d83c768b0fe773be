/*
 * Holds the occupation section of an investor's KYC record as Gson reads it from JSON, with the
 * employer address nested as a BmoneyKycAddress.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyKycInvestorOccupation : Serializable {
    @SerializedName("occupation")
    var occupation: String? = ""

    @SerializedName("company_field")
    var companyField: String? = null

    @SerializedName("company_name")
    var companyName: String? = null

    @SerializedName("company_address")
    var companyAddress: BmoneyKycAddress? = null

    @SerializedName("work_position")
    var workPosition: String? = null

    @SerializedName("work_month")
    var workMonth: Long? = null
}
