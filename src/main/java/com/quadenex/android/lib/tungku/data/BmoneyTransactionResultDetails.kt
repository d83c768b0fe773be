package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import fi.b_2
import java.io.Serializable

class BmoneyTransactionResultDetails: Serializable {

    @b_2("label")
    val label: String? = null

    /**
     * The expected values are LINE or ELEMENT, and the initial value is LINE. Label, value and
     * tooltip can each be null.
     */
    @b_2("type")
    val type: String = LINE

    @b_2("value")
    val value: String? = null

    @b_2("tooltip")
    val tooltip: String? = null

    @Retention(AnnotationRetention.RUNTIME)
    @StringDef(LINE, ELEMENT)
    annotation class Type

    companion object {
        const val LINE = "line"
        const val ELEMENT = "element"
    }
}
