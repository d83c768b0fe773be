package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * fields and hint can both be null, which is not the same as an empty list.
 */
class Rejection: Serializable {

    @b_2("fields")
    val fields: List<String>? = null

    @b_2("hint")
    val hint: String? = null

}
