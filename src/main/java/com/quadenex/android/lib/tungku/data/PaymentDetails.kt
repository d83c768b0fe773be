/*
 * Carries only an optional virtual account type, which Gson's default settings leave out of the
 * output when it is null.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentDetails: Serializable {

    @SerializedName("virtual_account_type")
    private val virtualAccountType: String? = null

}
