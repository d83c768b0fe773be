/*
 * Holds a cashback promotion's transaction record from JSON: the linked transactions, display
 * texts, a logo and name, start and end dates, the initial amount, growth and reward figures, and
 * a state. Some fields expose getters, while others are private and only Gson writes them. Dates
 * are kept as raw strings, and nothing here parses them.
 */
package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyPromoDirectCashbackTransaction : Serializable {
    @SerializedName("transactions")
    var transactions: List<Transactions> = listOf()
        private set

    @SerializedName("return_text")
    var returnText: String = ""
        private set

    @SerializedName("return_tooltip")
    var returnTooltip: String = ""
        private set

    @SerializedName("logo_url")
    var logoUrl: String = ""
        private set

    @SerializedName("name")
    var name: String = ""
        private set

    @SerializedName("type")
    var type: String = ""
        private set

    @SerializedName("start_date")
    private var startDate: String = ""

    @SerializedName("initial")
    var initial: Double = 0.toDouble()
        private set

    @SerializedName("expected_growth")
    private var expectedGrowth: Double = 0.toDouble()
    @SerializedName("expected_growth_percentage")
    private var expectedGrowthPercentage: Double = 0.toDouble()
    @SerializedName("reward_percentage")
    private var rewardPercentage: Double = 0.toDouble()
    @SerializedName("end_date")
    private var endDate: String = ""

    /**
     * Defaults to REMITTED when the key is absent. State is only a lint check, so any string from
     * the JSON is stored.
     */
    @State
    @SerializedName("state")
    private var state: String = REMITTED


    @StringDef(
            CREATED,
            QUEUED,
            APPROVED,
            DISQUALIFIED,
            REJECTED,
            REMITTED
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class State

    /**
     * Identifies one linked transaction by its remote type and numeric id; the id is 0 when
     * missing.
     */
    class Transactions : Serializable {
        @SerializedName("remote_type")
        var remoteType: String = ""
            private set
        @SerializedName("remote_id")
        var remoteId: Long = 0L
            private set
    }

    /**
     * These constants are public, unlike the internal ones in the sibling data classes, so code in
     * other modules can compare against them.
     */
    companion object {
        const val CREATED = "created"
        const val QUEUED = "queued"
        const val APPROVED = "approved"
        const val DISQUALIFIED = "disqualified"
        const val REJECTED = "rejected"
        const val REMITTED = "remitted"
    }

}
