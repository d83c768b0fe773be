package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * name is private with no accessor, so only url and imageUrl are readable.
 */
class BmoneyBanner : Serializable {

    @b_2("name")
    private var name: String? = null

    @b_2("url")
    val url: String? = null

    @b_2("image_url")
    val imageUrl: String? = null
}
