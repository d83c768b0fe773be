/*
 * Describes one file entry by a type string, its data and its name. The companion constants are
 * the accepted type values, each made of two lowercase parts joined by a hyphen.
 */
package com.quadenex.android.lib.tungku.body

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class BmoneyKycFilePayload: Serializable {
    /**
     * type is non-null and starts as IDENTITY, while data and name start as empty strings. setData
     * and setName accept null, but setType does not.
     */
    @SerializedName("type") private var type: String = IDENTITY
    @SerializedName("data") private var data: String? = ""
    @SerializedName("name") private var name: String? = ""

    fun setData(data: String?) {
        this.data = data
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun setType(type: String) {
        this.type = type
    }

    companion object {
        const val BENEFICIARY_IDENTITY = "beneficiary-identity"
        const val BENEFICIARY_NPWP = "beneficiary-npwp"
        const val IDENTITY = "identity-identity"
        const val IDENTIY_SELFIE = "identity-selfie"
        const val NPWP = "npwp-npwp"
        const val SIGN = "identity-sign"
    }

    /**
     * Type is source-retained and has no members, so it leaves nothing at run time or in the JSON.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type
}
