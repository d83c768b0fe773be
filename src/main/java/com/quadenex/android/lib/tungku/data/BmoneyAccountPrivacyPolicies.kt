package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * The link is nullable, so callers must handle its absence.
 */
class BmoneyAccountPrivacyPolicies : Serializable {

    @b_2("link")
    val link: String? = null
}
