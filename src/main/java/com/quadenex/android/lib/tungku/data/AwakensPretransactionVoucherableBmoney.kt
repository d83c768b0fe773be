/*
 * Gson model with a product id, a reference type and a type string, plus nested money data. That
 * data is bmoney details (product and amount) and an amount whose total splits into shipping,
 * insurance and final item. Every nested object is built with its defaults at construction, so
 * serialising a fresh instance writes the full nested shape with zeros instead of leaving it out.
 * The nested classes and constants sit inside the companion object.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AwakensPretransactionVoucherableBmoney : Serializable {


    @Retention(AnnotationRetention.SOURCE)
    annotation class ReferenceTypes


    @SerializedName("product_id")
    private var productId: Long? = null

    /**
     * Starts as PREINVOICE_TRANSACTION_DETAIL. ReferenceTypes has SOURCE retention, so nothing can
     * read the tag at run time.
     */
    @AwakensPretransactionVoucherableBmoney.ReferenceTypes
    @SerializedName("reference_type")
    var referenceType: String = PREINVOICE_TRANSACTION_DETAIL

    @SerializedName("type")
    var type: String = ""

    @SerializedName("bmoney_details")
    var bmoneyDetails: BmoneyDetails =
        BmoneyDetails()

    @SerializedName("amount")
    var amount: Amount = Amount()

    companion object {
        const val PREINVOICE_TRANSACTION_DETAIL = "preinvoice_transaction_detail"
        const val PREINVOICE_TRANSACTION_REFERENCE = "preinvoice_transaction_reference"
        const val REFERENCE_TYPE = "preinvoice_transaction_bmoney_detail"

        class BmoneyDetails : Serializable {

            @SerializedName("product_id")
            var productId: Long? = null

            @SerializedName("amount")
            var amount: Long = 0L
        }

        class Amount : Serializable {

            @SerializedName("total")
            private var total: Long = 0L

            @SerializedName("details")
            val details: Details =
                Details()
        }

        class Details : Serializable {

            @SerializedName("shipping")
            private var shipping: Long = 0L

            @SerializedName("insurance")
            private var insurance: Long = 0L

            @SerializedName("final_item")
            var finalItem: Long = 0L
        }
    }
}
