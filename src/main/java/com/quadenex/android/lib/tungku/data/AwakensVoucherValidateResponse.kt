/*
 * Gson model of a voucher validation result: a list of applicable benefits, a list of ineligible
 * vouchers, and a list of combinable promo strings. Two string constants sit in the companion
 * beside that tagged list. Gson parses expired_at values into java.util.Date using whatever date
 * format its instance is configured with. Benefit and ineligible entries share voucher code,
 * message, shipping, cashback and seller fields. Only benefits expose message, voucher code and
 * discount publicly.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class AwakensVoucherValidateResponse : Serializable {


    @Retention(AnnotationRetention.SOURCE)
    annotation class CombinablePromoses


    @SerializedName("benefits")
    val benefits: List<BenefitsItem>? = null

    @SerializedName("ineligible_voucher")
    private var ineligibleVoucher: List<IneligiblevoucherItem>? = null

    @AwakensVoucherValidateResponse.CombinablePromoses
    @SerializedName("combinable_promos")
    private var combinablePromos: List<String> = emptyList()

    companion object {

        const val PRIORITY_BUYER = "priority_buyer"
        const val NEGOTIATION = "negotiation"

        // Unlike BenefitsItem, this item's seller is nullable and starts null, and its discount
        // has no public accessor.
        class IneligiblevoucherItem : Serializable {

            @SerializedName("expired_at")
            private var expiredAt: Date? = null

            @SerializedName("discount")
            private var discount: Long? = null

            @SerializedName("message")
            private var message: String = ""

            @SerializedName("voucher_code")
            private var voucherCode: String = ""

            @SerializedName("shipping")
            private var shipping: Long? = null

            @SerializedName("cashback")
            private var cashback: Long? = null

            @SerializedName("seller")
            private var seller: AwakensVoucherSellerResponse? = null
        }

        class BenefitsItem : Serializable {

            /**
             * Initialisers run in declaration order inside the no-argument constructor, before
             * Gson sets any JSON value. So bins, and then virtualAccountTypes, start with the list
             * this field holds at that moment, the empty list. A later payment_methods value from
             * the JSON does not change them.
             */
            @SerializedName("payment_methods")
            private val paymentMethods: List<String> = emptyList()

            // Defaults to the same list as the payment methods
            @SerializedName("bins")
            private var bins: List<String> = paymentMethods

            @SerializedName("expired_at")
            private var expiredAt: Date? = null

            @SerializedName("message")
            val message: String =  ""

            @SerializedName("voucher_code")
            val voucherCode: String = ""

            @SerializedName("shipping")
            private var shipping: Long? = null

            @SerializedName("cashback")
            private var cashback: Long? = null

            @SerializedName("seller")
            private var seller: AwakensVoucherSellerResponse = AwakensVoucherSellerResponse()

            /**
             * Nullable, so an absent discount reads as null rather than 0.
             */
            @SerializedName("discount")
            val discount: Long? = null

            @SerializedName("auto_apply")
            private var autoApply: Boolean? = null

            @SerializedName("installment_type")
            private var installmentType: List<String>? = null

            /**
             * Starts as the same list object bins held at construction. Gson replaces it only when
             * virtual_account_types is present.
             */
            @SerializedName("virtual_account_types")
            private var virtualAccountTypes: List<String> = bins

        }
    }
}
