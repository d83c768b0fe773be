/*
 * Holds display flags for one KYC form field, both false unless the JSON sets them.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyKycField : Serializable {
    @SerializedName("show")
    var isShow = false
        private set

    @SerializedName("disable")
    var isDisable = false
        private set
}
