/*
 * Holds a voucher validation request whose private fields Gson maps to the snake_case keys in
 * their SerializedName annotations. Values go in through setters, and the class has no getters.
 * Payment data sits in the nested PaymentDetails. The companion also holds string constants whose
 * values are their own names in lower case.
 */
package com.quadenex.android.lib.tungku.body

import com.quadenex.android.lib.tungku.data.AwakensPretransactionVoucherableBmoney
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class AwakensVoucherValidateRequest: Serializable {
    /**
     * cartId, invoiceId and multiVoucher have no setter. They stay null on a request built in code
     * and only take a value when Gson fills the object from JSON.
     */
    @SerializedName("cart_id") private var cartId: Long? = null
    @SerializedName("invoice_id") private var invoiceId: Long? = null
    @SerializedName("multi_voucher") private var multiVoucher: Boolean? = null
    @SerializedName("payment_details") private var paymentDetails: PaymentDetails? = null
    @SerializedName("skip_payment_validation") private var skipPaymentValidation: Boolean? = null
    @SerializedName("transactions") private var transactions: List<AwakensPretransactionVoucherableBmoney>? = null
    /**
     * voucherCodes starts as an empty list, not null, so an untouched request carries an empty
     * voucher_codes array. setVoucherCodes(null) replaces it with null.
     */
    @SerializedName("voucher_codes") private var voucherCodes: List<String?>? = emptyList()


    fun setPaymentDetails(value: PaymentDetails?) {
        this.paymentDetails = value
    }

    fun setSkipPaymentValidation(value: Boolean?) {
        this.skipPaymentValidation = value
    }

    fun setTransactions(value: List<AwakensPretransactionVoucherableBmoney>?) {
        this.transactions = value
    }

    fun setVoucherCodes(value: List<String?>?) {
        this.voucherCodes = value
    }

    companion object {
        const val AKULAKU = "akulaku"
        const val ALFAMART = "alfamart"
        const val BCA_KLIKPAY = "bca_klikpay"
        const val BCA_ONEKLIK = "bca_oneklik"
        const val BRI_E_PAY = "bri_e_pay"
        const val CIMB_CLICKS = "cimb_clicks"
        const val CREDIT_CARD = "credit_card"
        const val DANA = "dana"
        const val INDOMARET = "indomaret"
        const val KREDIVO = "kredivo"
        const val MANDIRI_CLICKPAY = "mandiri_clickpay"
        const val MANDIRI_ECASH = "mandiri_ecash"
        const val MITRA = "mitra"
        const val PAYLATER = "paylater"
        const val POSPAY = "pospay"
        const val TRANSFER = "transfer"
        const val VIRTUAL_ACCOUNT = "virtual_account"
        const val VOUCHER = "voucher"
        const val WALLET = "wallet"

        /**
         * PaymentDetails has setters only for types and virtualAccountType, so bin and
         * installmentTerm stay null unless filled from JSON. types starts as a one-element list
         * holding the same string as VIRTUAL_ACCOUNT, so a new instance already names that type
         * until setTypes replaces the list.
         */
        class PaymentDetails: Serializable{
            @SerializedName("bin") private var bin: String? = null
            @SerializedName("installment_term") private var installmentTerm: Long? = null
            @SerializedName("virtual_account_type") private var virtualAccountType: String? = null
            @SerializedName("types") private var types: List<String?>? = listOf("virtual_account")

            fun setTypes(value: List<String?>?) {
                this.types = value
            }

            fun setVirtualAccountType(value: String?) {
                this.virtualAccountType = value
            }
        }

        /**
         * Typeses is source-retained and has no members, so it leaves nothing in the compiled
         * class or in the JSON.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class Typeses
    }
}
