package com.quadenex.android.lib.tungku.data

import fi.b_2

/**
 * Adds an id defaulting to 0 and a primary flag defaulting to false.
 */
class BankInfo : BankBasicInfo() {

    @b_2("id")
    private var id: Long = 0

    @b_2("primary")
    private var isPrimary: Boolean = false

}
