package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All three fields default to empty strings rather than null.
 */
class BmoneyHomeDopeItem : Serializable {

    @SerializedName("name")
    val name: String = ""

    @SerializedName("url")
    val url: String = ""

    @SerializedName("image_url")
    val imageUrl: String = ""

    /** The menu name, as the category rows read it. */
    val title: String get() = name

    /** The image URL, as the rows and cards read it. */
    val icon: String get() = imageUrl

    /** The target URL, as the click handlers read it. */
    val link: String get() = url

    val deepLink: String get() = url
}
