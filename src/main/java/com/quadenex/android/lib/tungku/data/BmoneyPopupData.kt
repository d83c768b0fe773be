/*
 * Wraps the list of pop-ups, which is null rather than empty when the key is absent.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyPopupData : Serializable {
    @SerializedName("popups")
    val popups: List<BmoneyPopup>? = null
}
