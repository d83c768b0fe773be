package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

class BmoneyKycInvestorDetailStock : Serializable {
    @b_2("rdn")
    var rdn: Rdn? = null
    @b_2("fatca")
    var fatca: Fatca? = null
    @b_2("info")
    var info: Info? = null

    class Rdn : Serializable {
        @b_2("bank_name")
        var bankName: String? = null
        @b_2("existing_account_no")
        var existingAccountNo: String? = null
    }

    /**
     * Six nullable boolean answers plus a free-text info7. Null means the key was absent, not
     * false.
     */
    class Info : Serializable {
        @b_2("info1")
        var isInfo1: Boolean? = null
        @b_2("info2")
        var isInfo2: Boolean? = null
        @b_2("info3")
        var isInfo3: Boolean? = null
        @b_2("info4")
        var isInfo4: Boolean? = null
        @b_2("info5")
        var isInfo5: Boolean? = null
        @b_2("info6")
        var isInfo6: Boolean? = null
        @b_2("info7")
        var info7: String? = null
    }

    /**
     * Four nullable boolean answers; null is kept apart from false.
     */
    class Fatca : Serializable {
        @b_2("fatca1")
        var isFatca1: Boolean? = null
        @b_2("fatca2")
        var isFatca2: Boolean? = null
        @b_2("fatca3")
        var isFatca3: Boolean? = null
        @b_2("fatca4")
        var isFatca4: Boolean? = null
    }
}
