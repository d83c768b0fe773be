/*
 * Describes one return figure for a period: an amount, a percentage and the texts shown with it,
 * keyed by a period name from JSON. Numbers default to 0.0 and texts to empty strings when keys
 * are missing.
 */
package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyProductReturnInfo : Serializable {
    @SerializedName("amount")
    var amount: Double = 0.toDouble()
        private set

    @SerializedName("percentage")
    var percentage: Double = 0.toDouble()
        private set

    @SerializedName("name_text")
    var nameText: String = ""
        private set

    /**
     * Defaults to ONE_DAY. Names only guides lint, so Gson accepts any string, and callers that
     * compare against the constants should allow for unknown period names.
     */
    @Names
    @SerializedName("name")
    var name: String = ONE_DAY
        private set

    @SerializedName("graph_text")
    var graphText: String = ""
        private set

    /**
     * The constants are internal, so code outside this module cannot reference them and must
     * compare against the literal strings.
     */
    @StringDef(
            ONE_DAY,
            ONE_MONTH,
            THREE_MONTH,
            YEAR_TO_DATE,
            ONE_YEAR,
            THREE_YEAR,
            FIVE_YEAR,
            INCEPTION
    )
    @Retention(AnnotationRetention.RUNTIME)
    internal annotation class Names

    companion object {

        internal const val ONE_DAY = "one_day"
        internal const val ONE_MONTH = "one_month"
        internal const val THREE_MONTH = "three_month"
        internal const val YEAR_TO_DATE = "year_to_date"
        internal const val ONE_YEAR = "one_year"
        internal const val THREE_YEAR = "three_year"
        internal const val FIVE_YEAR = "five_year"
        internal const val INCEPTION = "inception"
    }
}
