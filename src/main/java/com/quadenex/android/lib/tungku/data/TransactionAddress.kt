/*
 * Adds a phone and a name to Address; these keys must not repeat a serialized name in Address, or
 * Gson fails.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName

class TransactionAddress : Address() {
    
    @SerializedName("phone")
    private val phone: String? = null
    
    @SerializedName("name")
    private val name: String? = null
    
}
