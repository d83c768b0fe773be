package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * Open so BankInfo can extend it. Subclasses inherit Serializable from here.
 */
open class BankBasicInfo : Serializable {

    @b_2("bank")
    private var bank: String? = null

    @b_2("number")
    private var number: String? = null

    @b_2("name")
    private var name: String? = null
}
