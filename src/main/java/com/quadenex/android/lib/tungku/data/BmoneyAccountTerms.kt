package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * The link may be null when unset.
 */
class BmoneyAccountTerms : Serializable {

    @b_2("link")
    val link: String? = null
}
