/*
 * Holds option lists for KYC address choices, each empty until Gson fills it; postalCodes is
 * private with no accessor, so only provinces through subDistricts can be read.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyKycAddressAttributes : Serializable {
    @SerializedName("provinces")
    var provinces: List<String> = listOf()
        private set

    @SerializedName("cities")
    var cities: List<String> = listOf()
        private set

    @SerializedName("districts")
    var districts: List<String> = listOf()
        private set

    @SerializedName("sub_districts")
    var subDistricts: List<String> = listOf()
        private set

    @SerializedName("postal_codes")
    private var postalCodes: List<String> = listOf()
}
