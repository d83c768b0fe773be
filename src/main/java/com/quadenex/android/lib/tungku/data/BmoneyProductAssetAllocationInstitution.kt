package com.quadenex.android.lib.tungku.data

import json.SerializedName
import java.io.Serializable

class BmoneyProductAssetAllocationInstitution : Serializable {
    @SerializedName("name")
    val name: String = ""
}
