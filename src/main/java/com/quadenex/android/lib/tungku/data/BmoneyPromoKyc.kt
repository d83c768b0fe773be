/*
 * Holds a promo's nominal and its expires_in value, both whole numbers that default to 0 when
 * absent.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyPromoKyc : Serializable {
    @SerializedName("nominal")
    var nominal: Long = 0
        private set

    @SerializedName("expires_in")
    var expiresIn: Long = 0
        private set
}
