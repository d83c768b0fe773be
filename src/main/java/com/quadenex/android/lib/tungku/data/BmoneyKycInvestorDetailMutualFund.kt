/*
 * Mutual-fund answers under "info", held as nullable booleans.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyKycInvestorDetailMutualFund : Serializable {
    @SerializedName("info")
    var info: Info? = null

    class Info : Serializable {
        @SerializedName("bo")
        var isBo: Boolean? = null
        @SerializedName("pep")
        var isPep: Boolean? = null
    }
}
