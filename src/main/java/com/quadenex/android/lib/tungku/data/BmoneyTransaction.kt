/*
 * Extends the base transaction with an optional nested switching_in transaction, which stays null
 * when absent.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName

open class BmoneyTransaction : com.quadenex.android.lib.tungku.data.BmoneyTransactionBase() {

    @SerializedName("switching_in")
    var switchingIn: com.quadenex.android.lib.tungku.data.BmoneyTransactionBase? = null
        private set
}
