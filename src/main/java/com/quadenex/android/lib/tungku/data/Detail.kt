package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * Only insuranceCost and address can be null. Shipping cost and store id start at 0.
 */
class Detail : Serializable {
    
    @b_2("address")
    private val address: Address? = null
    
    @b_2("insurance_cost")
    private val insuranceCost: Long? = null
    
    @b_2("shipping_cost")
    private val shippingCost: Long = 0
    
    @b_2("store_id")
    private val storeId: Long = 0
    
    @b_2("cart_item_ids")
    private val cartItemIds: List<Long> = listOf()
    
    @b_2("courier")
    private val courier: String = ""
    
}
