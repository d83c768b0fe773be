/*
 * Describes one labelled row of a transaction result, with an optional value and tooltip, and a
 * type that falls back to LINE when absent.
 */
package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyTransactionResultDetails: Serializable {

    @SerializedName("label")
    val label: String? = null

    @SerializedName("type")
    val type: String = LINE

    @SerializedName("value")
    val value: String? = null

    @SerializedName("tooltip")
    val tooltip: String? = null

    /**
     * type is not annotated with it, so strings other than line and element pass through as they
     * are.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(LINE, ELEMENT)
    annotation class Type

    companion object {
        const val LINE = "line"
        const val ELEMENT = "element"
    }
}
