/*
 * Describes one transaction's shipping details: store id, cart item ids, courier, costs and an
 * optional address.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Detail : Serializable {
    
    @SerializedName("address")
    private val address: Address? = null
    
    /**
     * Nullable unlike shippingCost, so an absent insurance cost stays null while an absent
     * shipping cost reads as 0.
     */
    @SerializedName("insurance_cost")
    private val insuranceCost: Long? = null
    
    @SerializedName("shipping_cost")
    private val shippingCost: Long = 0
    
    @SerializedName("store_id")
    private val storeId: Long = 0
    
    @SerializedName("cart_item_ids")
    private val cartItemIds: List<Long> = listOf()
    
    @SerializedName("courier")
    private val courier: String = ""
    
}
