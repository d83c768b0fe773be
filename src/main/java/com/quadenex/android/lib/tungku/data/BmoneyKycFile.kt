/*
 * Holds a single private data string, empty when the key is absent, with no accessor.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyKycFile : Serializable {
    @SerializedName("data")
    private var data: String = ""
}
