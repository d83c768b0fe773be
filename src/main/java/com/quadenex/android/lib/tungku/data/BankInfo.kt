/*
 * Adds an id and a primary flag to BankBasicInfo. Gson also fills the inherited fields.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName

class BankInfo : BankBasicInfo() {

    @SerializedName("id")
    private var id: Long = 0

    @SerializedName("primary")
    private var isPrimary: Boolean = false

}
