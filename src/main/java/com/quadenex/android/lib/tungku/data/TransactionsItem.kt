package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * type and id are var, so the caller can set them. detail keeps null.
 */
class TransactionsItem : Serializable {
    
    @b_2("detail")
    private val detail: Detail? = null
    
    @b_2("type")
    var type: String = ""
    
    @b_2("id")
    var id: Long? = null
}
