/*
 * Open, Serializable location record that Gson fills by key: street address, postal code, city,
 * district, province, country and coordinates. Every field is private and nullable, and stays null
 * when its key is absent.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class Address : Serializable {

    @SerializedName("address")
    private val address: String? = null

    @SerializedName("postal_code")
    private val postalCode: String? = null

    @SerializedName("city")
    private val city: String? = null

    @SerializedName("district")
    private val district: String? = null

    @SerializedName("province")
    private val province: String? = null

    /**
     * Coordinates are nullable Doubles, so a missing key reads as null rather than 0.0.
     */
    @SerializedName("longitude")
    private val longitude: Double? = null

    @SerializedName("latitude")
    private val latitude: Double? = null

    @SerializedName("country")
    private val country: String? = null

}
