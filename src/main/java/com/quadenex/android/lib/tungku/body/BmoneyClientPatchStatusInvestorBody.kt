/*
 * Wraps a single status string that stays null until setStatus is called; RESET is one ready-made
 * value for it.
 */
package com.quadenex.android.lib.tungku.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyClientPatchStatusInvestorBody: Serializable {
    @SerializedName("status") private var status: String? = null

    fun setStatus(value: String?) {
        this.status = value
    }

    companion object {
        const val RESET = "reset"
    }
}
