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
}
