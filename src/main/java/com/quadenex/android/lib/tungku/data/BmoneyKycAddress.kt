/*
 * Holds a serializable KYC address that Gson maps by the given keys; its setters are public, so
 * callers can fill it in before sending.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyKycAddress : Serializable {

    @SerializedName("address")
    var address: String? = null

    @SerializedName("province")
    var province: String = ""

    @SerializedName("city")
    var city: String = ""

    @SerializedName("district")
    var district: String = ""

    @SerializedName("sub_district")
    var subDistrict: String = ""

    /**
     * rt and rw are numbers that stay null when absent.
     */
    @SerializedName("rt")
    var rt: Long? = null

    @SerializedName("rw")
    var rw: Long? = null

    @SerializedName("postal_code")
    var postalCode: String? = null
}
