package com.quadenex.android.lib.tungku.data

import fi.b_2

/**
 * Adds phone and name to the fields of Address.
 */
class TransactionAddress : Address() {
    
    @b_2("phone")
    private val phone: String? = null
    
    @b_2("name")
    private val name: String? = null
    
}
