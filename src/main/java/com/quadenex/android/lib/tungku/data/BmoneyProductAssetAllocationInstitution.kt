/*
 * A single institution name within an asset allocation, empty when absent.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyProductAssetAllocationInstitution : Serializable {
    @SerializedName("name")
    val name: String = ""
}
