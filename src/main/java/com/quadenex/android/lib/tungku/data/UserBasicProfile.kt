package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * Mewakili semua field basic untuk data User
 */
open class UserBasicProfile : Serializable {
    
    /**
     * name starts as an empty string. gender can be null.
     */
    @b_2("name")
    var name: String = ""
    
    @b_2("gender")
    var gender: String? = null
    
}
