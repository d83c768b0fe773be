package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

class BmoneyKycAddressAttributes : Serializable {
    /**
     * Choices for each address level, empty when the server sends no list for that level.
     */
    @b_2("provinces")
    var provinces: List<String> = listOf()
        private set

    @b_2("cities")
    var cities: List<String> = listOf()
        private set

    @b_2("districts")
    var districts: List<String> = listOf()
        private set

    @b_2("sub_districts")
    var subDistricts: List<String> = listOf()
        private set

    @b_2("postal_codes")
    private var postalCodes: List<String> = listOf()
}
