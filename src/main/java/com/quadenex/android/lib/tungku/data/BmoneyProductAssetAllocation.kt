/*
 * Asset allocation of a product: update time, an institution title, instrument shares and
 * institutions. instruments is empty when absent while institutions stays null, so the two need
 * different checks.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class BmoneyProductAssetAllocation : Serializable {
    @SerializedName("updated_at")
    val updatedAt: Date? = null

    @SerializedName("institution_title")
    val institutionTitle: String? = null

    @SerializedName("instruments")
    val instruments: List<BmoneyProductAssetAllocationInstrument> = emptyList()

    @SerializedName("institutions")
    val institutions: List<BmoneyProductAssetAllocationInstitution>? = null
}
