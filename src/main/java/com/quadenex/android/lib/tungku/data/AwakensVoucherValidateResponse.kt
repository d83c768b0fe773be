package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable
import java.util.Date

/**
 * No serialVersionUID is declared, so the serialization id follows the class shape. Changing
 * fields breaks reading previously stored instances.
 */
class AwakensVoucherValidateResponse : Serializable {


    /**
     * SOURCE retention means combinablePromos is never checked against PRIORITY_BUYER or
     * NEGOTIATION at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class CombinablePromoses


    @b_2("benefits")
    val benefits: List<BenefitsItem>? = null

    /**
     * Null means unset, distinct from an empty list.
     */
    @b_2("ineligible_voucher")
    private var ineligibleVoucher: List<IneligiblevoucherItem>? = null

    @AwakensVoucherValidateResponse.CombinablePromoses
    @b_2("combinable_promos")
    private var combinablePromos: List<String> = emptyList()

    companion object {

        const val PRIORITY_BUYER = "priority_buyer"
        const val NEGOTIATION = "negotiation"

        class IneligiblevoucherItem : Serializable {

            @b_2("expired_at")
            private var expiredAt: Date? = null

            @b_2("discount")
            private var discount: Long? = null

            @b_2("message")
            private var message: String = ""

            @b_2("voucher_code")
            private var voucherCode: String = ""

            @b_2("shipping")
            private var shipping: Long? = null

            @b_2("cashback")
            private var cashback: Long? = null

            @b_2("seller")
            private var seller: AwakensVoucherSellerResponse? = null
        }

        class BenefitsItem : Serializable {

            /**
             * Initializers run top to bottom. bins takes this empty list, then virtualAccountTypes
             * takes bins, all during construction.
             */
            @b_2("payment_methods")
            private val paymentMethods: List<String> = emptyList()

            // Defaults to the same list as the payment methods
            @b_2("bins")
            private var bins: List<String> = paymentMethods

            @b_2("expired_at")
            private var expiredAt: Date? = null

            @b_2("message")
            val message: String =  ""

            @b_2("voucher_code")
            val voucherCode: String = ""

            @b_2("shipping")
            private var shipping: Long? = null

            @b_2("cashback")
            private var cashback: Long? = null

            /**
             * Defaults to a fresh seller object, whereas IneligiblevoucherItem's seller defaults
             * to null.
             */
            @b_2("seller")
            private var seller: AwakensVoucherSellerResponse = AwakensVoucherSellerResponse()

            @b_2("discount")
            val discount: Long? = null

            @b_2("auto_apply")
            private var autoApply: Boolean? = null

            @b_2("installment_type")
            private var installmentType: List<String>? = null

            /**
             * Evaluated once at construction, so later values in bins do not reach it. It must
             * stay declared after bins.
             */
            @b_2("virtual_account_types")
            private var virtualAccountTypes: List<String> = bins

        }
    }
}
