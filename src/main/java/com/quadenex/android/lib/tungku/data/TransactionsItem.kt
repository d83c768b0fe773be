/*
 * Identifies a transaction by a type and an optional id, with a private Detail; callers set type
 * and id directly.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TransactionsItem : Serializable {
    
    @SerializedName("detail")
    private val detail: Detail? = null
    
    @SerializedName("type")
    var type: String = ""
    
    @SerializedName("id")
    var id: Long? = null
}
