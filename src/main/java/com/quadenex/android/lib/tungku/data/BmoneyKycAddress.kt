package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

class BmoneyKycAddress : Serializable {

    /**
     * Nullable fields may stay unset, while province, city, district and subDistrict fall back to
     * an empty string.
     */
    @b_2("address")
    var address: String? = null

    @b_2("province")
    var province: String = ""

    @b_2("city")
    var city: String = ""

    @b_2("district")
    var district: String = ""

    @b_2("sub_district")
    var subDistrict: String = ""

    /**
     * Nullable so that an absent neighbourhood number is kept distinct from zero.
     */
    @b_2("rt")
    var rt: Long? = null

    @b_2("rw")
    var rw: Long? = null

    @b_2("postal_code")
    var postalCode: String? = null
}
