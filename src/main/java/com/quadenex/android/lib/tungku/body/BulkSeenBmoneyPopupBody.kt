package com.quadenex.android.lib.tungku.body

import fi.b_2
import java.io.Serializable

/**
 * Null is the default and stays distinct from an empty list of ids.
 */
class BulkSeenBmoneyPopupBody : Serializable {

    @b_2("ids")
    var ids: List<Long>? = null
}
