/*
 * Holds a value with its date; the value defaults to 0.0 and the date to a new SimpleDate when the
 * JSON omits them.
 */
package com.quadenex.android.lib.tungku.data

import com.rensavan.android.lib.core.util.SimpleDate
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyProductNav : Serializable {
    @SerializedName("value")
    var value: Double = 0.toDouble()
        private set

    @SerializedName("date")
    var date: SimpleDate = SimpleDate()
        private set
}
