package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

class AwakensPretransactionVoucherableBmoney : Serializable {


    /**
     * SOURCE retention drops this marker at compile time, so nothing at runtime limits
     * referenceType to the constants below.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ReferenceTypes


    @b_2("product_id")
    private var productId: Long? = null

    /**
     * Defaults to PREINVOICE_TRANSACTION_DETAIL, not REFERENCE_TYPE, which holds a different
     * string.
     */
    @AwakensPretransactionVoucherableBmoney.ReferenceTypes
    @b_2("reference_type")
    var referenceType: String = PREINVOICE_TRANSACTION_DETAIL

    @b_2("type")
    var type: String = ""

    @b_2("bmoney_details")
    var bmoneyDetails: BmoneyDetails =
        BmoneyDetails()

    @b_2("amount")
    var amount: Amount = Amount()

    companion object {
        const val PREINVOICE_TRANSACTION_DETAIL = "preinvoice_transaction_detail"
        const val PREINVOICE_TRANSACTION_REFERENCE = "preinvoice_transaction_reference"
        const val REFERENCE_TYPE = "preinvoice_transaction_bmoney_detail"

        // These nested classes sit in fields of Serializable objects and must stay Serializable
        // themselves.
        class BmoneyDetails : Serializable {

            @b_2("product_id")
            var productId: Long? = null

            @b_2("amount")
            var amount: Long = 0L
        }

        class Amount : Serializable {

            @b_2("total")
            private var total: Long = 0L

            @b_2("details")
            val details: Details =
                Details()
        }

        class Details : Serializable {

            @b_2("shipping")
            private var shipping: Long = 0L

            @b_2("insurance")
            private var insurance: Long = 0L

            @b_2("final_item")
            var finalItem: Long = 0L
        }
    }
}
