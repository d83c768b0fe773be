/*
 * Article card data: title, target URL and image URL. Each is nullable and null when its key is
 * missing.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyArticle : Serializable {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("image_url")
    val imageUrl: String? = null
}
