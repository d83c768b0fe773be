package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Mewakili semua field basic untuk data User
 */
open class UserBasicProfile : Serializable {
    
    /**
     * name starts as an empty string. gender can be null.
     */
    @SerializedName("name")
    var name: String = ""
    
    @SerializedName("gender")
    var gender: String? = null
    
}
