/*
 * Builds the body of an invoice creation request. Callers set the transactions, payment type,
 * voucher code, danaPaymentMethod and virtual account bank through the var properties, while the
 * private fields keep their defaults. With Gson's default settings null properties are dropped
 * from the JSON, whereas walletReduction, a non-null Long, is always sent and is 0 unless changed.
 */
package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InvoiceCreationRequest : Serializable {
    
    @SerializedName("installment_term")
    private val installmentTerm: Long? = null
    
    @SerializedName("partner_reductions")
    private val partnerReductions: List<PartnerReductionsItem>? = null
    
    @SerializedName("voucher_code")
    var voucherCode: String? = null
    
    @SerializedName("priority_buyer_reduction")
    private val priorityBuyerReduction: Boolean? = null
    
    @SerializedName("bin")
    private val bin: String? = null
    
    /**
     * Not annotated with DanaPaymentMethods, so lint does not limit the strings assigned here.
     */
    @SerializedName("dana_payment_method")
    var danaPaymentMethod: String? = null
    
    @SerializedName("transactions")
    var transactions: List<TransactionsItem> = listOf()
    
    @SerializedName("voucher_codes")
    private val voucherCodes: List<String>? = null
    
    @SerializedName("wallet_reduction")
    private val walletReduction: Long = 0
    
    @SerializedName("payment_type")
    var paymentType: String = ""
    
    @SerializedName("virtual_account_bank")
    var virtualAccountBank: String? = null
    
    class PartnerReductionsItem : Serializable {
        
        @SerializedName("amount")
        private val amount: Long = 0
        
        @SerializedName("payment_type")
        private val paymentType: String? = null
        
    }
    
    /**
     * Lint-only list of the four accepted method strings; RUNTIME retention keeps it readable by
     * reflection but adds no check when values are assigned.
     */
    @StringDef(CREDIT_CARD, DEBIT_CARD, BALANCE, VIRTUAL_ACCOUNT)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DanaPaymentMethods
    
    companion object {
        const val CREDIT_CARD = "credit_card"
        const val DEBIT_CARD = "debit_card"
        const val BALANCE = "balance"
        const val VIRTUAL_ACCOUNT = "virtual_account"
    }
    
}
