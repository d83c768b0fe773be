/*
 * Holds a direct cashback promotion parsed from JSON: its id and title, minimum subscription,
 * cashback and return rates, hold period, minimum app versions, a product list, terms, and whether
 * the user has a transaction. Every field is private, so Gson reads and writes them through
 * reflection.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class BmoneyPromoDirectCashback : Serializable {
    @SerializedName("id")
    private var id: Long = 0L

    @SerializedName("title")
    private var title: String = ""

    @SerializedName("min_sub")
    private var minSub: Long = 0L
    @SerializedName("cashback")
    private var cashback: Double = 0.toDouble()
    /**
     * SerializedName maps the JSON key return, which is a Kotlin hard keyword, onto returns.
     */
    @SerializedName("return")
    private var returns: Double = 0.toDouble()
    @SerializedName("hold_period")
    private var holdPeriod: Long = 0L

    @SerializedName("min_version")
    private var minVersion: MinVersion = MinVersion()

    @SerializedName("products")
    private var products: List<BmoneyProduct> = listOf()

    @SerializedName("term_condition")
    private var termCondition: BmoneyPromoDirectCashbackTermCondition = BmoneyPromoDirectCashbackTermCondition()

    @SerializedName("have_transaction")
    private var haveTransaction: Boolean = false

    class MinVersion : Serializable {
        @SerializedName("android")
        private var android: Long = 0L
        @SerializedName("ios")
        private var ios: Long = 0L
    }

}
