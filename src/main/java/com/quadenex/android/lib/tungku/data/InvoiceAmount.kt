/*
 * Breaks an invoice's total into parts: a Details object of named Long amounts, optional lists of
 * partner reductions and shipping extra charges, and optional wallet reductions. Every amount is a
 * Long, so a fractional number in the JSON makes Gson fail to parse it. The lists and the wallet
 * block are nullable while details defaults to an all-zero instance; for example, the JSON
 * {"total": 15000} yields total 15000, null lists, a null walletReductionDetails and 0 for every
 * Details amount.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InvoiceAmount : Serializable {
    
    @SerializedName("partner_reductions_details")
    private val partnerReductionsDetails: List<PartnerreductionsdetailsItem>? = null
    
    @SerializedName("shipping_extra_charge_details")
    private val shippingExtraChargeDetails: List<ShippingextrachargedetailsItem>? = null
    
    @SerializedName("total")
    private val total: Long = 0
    
    @SerializedName("wallet_reduction_details")
    private val walletReductionDetails: WalletReductionDetails? = null
    
    @SerializedName("details")
    private val details: Details = Details()
    
    /**
     * credit and balance are nullable, so a missing part stays null rather than 0.
     */
    class WalletReductionDetails : Serializable {
        
        @SerializedName("credit")
        private val credit: Long? = null
        
        @SerializedName("balance")
        private val balance: Long? = null
        
    }
    
    /**
     * Each amount is 0 when its key is absent, so a zero cannot be told apart from a missing key.
     */
    class Details : Serializable {
        
        @SerializedName("voucher")
        private val voucher: Long = 0
        
        @SerializedName("buffer")
        private val buffer: Long = 0
        
        @SerializedName("priority_buyer")
        private val priorityBuyer: Long = 0
        
        @SerializedName("payment")
        private val payment: Long = 0
        
        @SerializedName("partner_reductions")
        private val partnerReductions: Long = 0
        
        @SerializedName("transactions")
        private val transactions: Long = 0
        
        @SerializedName("wallet")
        private val wallet: Long = 0
        
        @SerializedName("promo_payment")
        private val promoPayment: Long = 0
        
        @SerializedName("dana_voucher")
        private val danaVoucher: Long = 0
        
    }
    
    /**
     * One partner reduction entry, pairing a Long amount with a payment type string.
     */
    class PartnerreductionsdetailsItem : Serializable {
        
        @SerializedName("amount")
        private val amount: Long = 0
        
        @SerializedName("payment_type")
        private val paymentType: String = ""
        
    }
    
    /**
     * One extra shipping charge entry, pairing a Long amount with a type string.
     */
    class ShippingextrachargedetailsItem : Serializable {
        
        @SerializedName("amount")
        private val amount: Long = 0
        
        @SerializedName("type")
        private val type: String = ""
        
    }
}
