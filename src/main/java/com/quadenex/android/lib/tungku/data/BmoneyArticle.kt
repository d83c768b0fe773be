package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * All three fields are nullable and read-only from outside.
 */
class BmoneyArticle : Serializable {

    @b_2("title")
    val title: String? = null

    @b_2("url")
    val url: String? = null

    @b_2("image_url")
    val imageUrl: String? = null
}
