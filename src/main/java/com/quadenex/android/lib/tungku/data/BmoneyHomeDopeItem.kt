package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * All three fields default to empty strings rather than null.
 */
class BmoneyHomeDopeItem : Serializable {

    @b_2("name")
    val name: String = ""

    @b_2("url")
    val url: String = ""

    @b_2("image_url")
    val imageUrl: String = ""
}
