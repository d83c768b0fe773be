package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * isShow is a nullable Boolean, so null is a third state apart from true and false.
 */
class ProfileProgress: Serializable {


    @b_2("body")
    val body: String? = null

    @b_2("button_link")
    val buttonLink: String? = null

    @b_2("button_text")
    val buttonText: String? = null

    @b_2("show")
    val isShow: Boolean? = null

    @b_2("steps")
    val steps: List<BmoneyInvestorProfileProgressStep> = listOf()


}
