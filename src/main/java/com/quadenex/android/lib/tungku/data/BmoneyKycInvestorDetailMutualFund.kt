package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

class BmoneyKycInvestorDetailMutualFund : Serializable {
    @b_2("info")
    var info: Info? = null

    /**
     * Nullable Booleans, so an absent key (null) stays distinct from an explicit false.
     */
    class Info : Serializable {
        @b_2("bo")
        var isBo: Boolean? = null
        @b_2("pep")
        var isPep: Boolean? = null
    }
}
