package com.quadenex.android.lib.tungku.data

import androidx.annotation.StringDef
import fi.b_2
import java.io.Serializable

/**
 * The var fields are set by the caller before sending. The val fields keep their initial values,
 * so walletReduction is always 0 and the other vals are always null.
 */
class InvoiceCreationRequest : Serializable {
    
    @b_2("installment_term")
    private val installmentTerm: Long? = null
    
    @b_2("partner_reductions")
    private val partnerReductions: List<PartnerReductionsItem>? = null
    
    @b_2("voucher_code")
    var voucherCode: String? = null
    
    @b_2("priority_buyer_reduction")
    private val priorityBuyerReduction: Boolean? = null
    
    @b_2("bin")
    private val bin: String? = null
    
    /**
     * The expected values are the companion constants in DanaPaymentMethods. StringDef checks only
     * literals at annotated use sites, not this field.
     */
    @b_2("dana_payment_method")
    var danaPaymentMethod: String? = null
    
    /**
     * transactions starts as an empty list, not null, so a request with no transactions is still
     * sent with this field.
     */
    @b_2("transactions")
    var transactions: List<TransactionsItem> = listOf()
    
    @b_2("voucher_codes")
    private val voucherCodes: List<String>? = null
    
    @b_2("wallet_reduction")
    private val walletReduction: Long = 0
    
    @b_2("payment_type")
    var paymentType: String = ""
    
    @b_2("virtual_account_bank")
    var virtualAccountBank: String? = null
    
    class PartnerReductionsItem : Serializable {
        
        @b_2("amount")
        private val amount: Long = 0
        
        @b_2("payment_type")
        private val paymentType: String? = null
        
    }
    
    /**
     * These constants are the only values DanaPaymentMethods names.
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
