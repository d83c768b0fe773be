package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

class BmoneyKycField : Serializable {
    /**
     * Server-driven visibility and editability for one KYC field; both default to false.
     */
    @b_2("show")
    var isShow = false
        private set

    @b_2("disable")
    var isDisable = false
        private set
}
