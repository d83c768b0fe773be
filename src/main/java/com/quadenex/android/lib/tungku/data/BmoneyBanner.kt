/*
 * Banner data with a private name and public, nullable URL and image URL, each null when its key
 * is absent.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyBanner : Serializable {

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("image_url")
    val imageUrl: String? = null
}
