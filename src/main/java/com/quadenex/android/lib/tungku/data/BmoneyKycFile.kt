package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

class BmoneyKycFile : Serializable {
    /**
     * Empty by default, so a missing payload reads the same as an empty one.
     */
    @b_2("data")
    private var data: String = ""
}
