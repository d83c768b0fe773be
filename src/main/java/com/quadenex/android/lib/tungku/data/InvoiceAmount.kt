package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable

/**
 * All amounts are whole Long values with no fraction. For example, a voucher of 5000 is stored as
 * 5000L.
 */
class InvoiceAmount : Serializable {
    
    /**
     * The detail lists and walletReductionDetails can be null, which is not the same as an empty
     * list or zero.
     */
    @b_2("partner_reductions_details")
    private val partnerReductionsDetails: List<PartnerreductionsdetailsItem>? = null
    
    @b_2("shipping_extra_charge_details")
    private val shippingExtraChargeDetails: List<ShippingextrachargedetailsItem>? = null
    
    @b_2("total")
    private val total: Long = 0
    
    @b_2("wallet_reduction_details")
    private val walletReductionDetails: WalletReductionDetails? = null
    
    @b_2("details")
    private val details: Details = Details()
    
    class WalletReductionDetails : Serializable {
        
        // credit and balance are nullable Longs, so an absent value stays null instead of becoming
        // 0.
        @b_2("credit")
        private val credit: Long? = null
        
        @b_2("balance")
        private val balance: Long? = null
        
    }
    
    /**
     * Each part starts at 0, so an absent part reads as zero. total is held on its own and is
     * never computed from these parts here.
     */
    class Details : Serializable {
        
        @b_2("voucher")
        private val voucher: Long = 0
        
        @b_2("buffer")
        private val buffer: Long = 0
        
        @b_2("priority_buyer")
        private val priorityBuyer: Long = 0
        
        @b_2("payment")
        private val payment: Long = 0
        
        @b_2("partner_reductions")
        private val partnerReductions: Long = 0
        
        @b_2("transactions")
        private val transactions: Long = 0
        
        @b_2("wallet")
        private val wallet: Long = 0
        
        @b_2("promo_payment")
        private val promoPayment: Long = 0
        
        @b_2("dana_voucher")
        private val danaVoucher: Long = 0
        
    }
    
    class PartnerreductionsdetailsItem : Serializable {
        
        @b_2("amount")
        private val amount: Long = 0
        
        @b_2("payment_type")
        private val paymentType: String = ""
        
    }
    
    class ShippingextrachargedetailsItem : Serializable {
        
        @b_2("amount")
        private val amount: Long = 0
        
        @b_2("type")
        private val type: String = ""
        
    }
}
