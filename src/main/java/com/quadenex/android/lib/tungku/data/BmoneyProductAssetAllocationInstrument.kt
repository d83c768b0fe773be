/*
 * One instrument of an asset allocation, with its name and percentage share. The share reads 0.0
 * when absent.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyProductAssetAllocationInstrument : Serializable {
    @SerializedName("name")
    val name: String = ""

    @SerializedName("percentage")
    val percentage: Double = 0.toDouble()
}
