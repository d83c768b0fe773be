package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * Open and Serializable. Coordinates are Double?, so a missing position stays null instead of 0.0.
 */
open class Address : Serializable {

    @b_2("address")
    private val address: String? = null

    @b_2("postal_code")
    private val postalCode: String? = null

    @b_2("city")
    private val city: String? = null

    @b_2("district")
    private val district: String? = null

    @b_2("province")
    private val province: String? = null

    @b_2("longitude")
    private val longitude: Double? = null

    @b_2("latitude")
    private val latitude: Double? = null

    @b_2("country")
    private val country: String? = null

}
