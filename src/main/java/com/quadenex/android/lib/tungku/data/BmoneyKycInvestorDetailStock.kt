/*
 * Stock-account details in three groups read by key: rdn, fatca and info. It travels inside
 * BmoneyKycInvestor as a Serializable.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyKycInvestorDetailStock : Serializable {
    @SerializedName("rdn")
    var rdn: Rdn? = null
    @SerializedName("fatca")
    var fatca: Fatca? = null
    @SerializedName("info")
    var info: Info? = null

    /**
     * An RDN bank name and an existing account number. Both are nullable.
     */
    class Rdn : Serializable {
        @SerializedName("bank_name")
        var bankName: String? = null
        @SerializedName("existing_account_no")
        var existingAccountNo: String? = null
    }

    /**
     * info1 to info6 are nullable booleans, so null can be told apart from false. info7 is a
     * String.
     */
    class Info : Serializable {
        @SerializedName("info1")
        var isInfo1: Boolean? = null
        @SerializedName("info2")
        var isInfo2: Boolean? = null
        @SerializedName("info3")
        var isInfo3: Boolean? = null
        @SerializedName("info4")
        var isInfo4: Boolean? = null
        @SerializedName("info5")
        var isInfo5: Boolean? = null
        @SerializedName("info6")
        var isInfo6: Boolean? = null
        @SerializedName("info7")
        var info7: String? = null
    }

    /**
     * Four nullable booleans under the keys fatca1 to fatca4. Each stays null until given a value.
     */
    class Fatca : Serializable {
        @SerializedName("fatca1")
        var isFatca1: Boolean? = null
        @SerializedName("fatca2")
        var isFatca2: Boolean? = null
        @SerializedName("fatca3")
        var isFatca3: Boolean? = null
        @SerializedName("fatca4")
        var isFatca4: Boolean? = null
    }
}
