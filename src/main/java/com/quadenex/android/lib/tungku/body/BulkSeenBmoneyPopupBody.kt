/*
 * JSON body carrying a list of ids. While the list is null, Gson omits the "ids" key.
 */
package com.quadenex.android.lib.tungku.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BulkSeenBmoneyPopupBody : Serializable {

    @SerializedName("ids")
    var ids: List<Long>? = null
}
