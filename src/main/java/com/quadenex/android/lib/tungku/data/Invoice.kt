package com.quadenex.android.lib.tungku.data

import fi.b_2
import java.io.Serializable
import java.util.Date

/**
 * The Date fields start as Date(), which is the time the object was built, not a time from data.
 * Do not read them as server times unless the data set them.
 */
class Invoice : Serializable {
    
    @b_2("id")
    private val id: Long = 0
    
    @b_2("voucher_id")
    private val voucherId: Long = 0
    
    @b_2("payment_id")
    val paymentId: String = ""
    
    @b_2("state")
    private val state: String = ""
    
    /**
     * Each time in StateChangedAt stays null until the invoice reaches that state.
     */
    @b_2("state_changed_at")
    private val stateChangedAt: StateChangedAt = StateChangedAt()
    
    @b_2("transactions")
    private val transactions: List<TransactionsItem> = listOf()
    
    /**
     * amount and paymentStatus start as empty objects, so reading them never meets null.
     */
    @b_2("amount")
    private val amount: InvoiceAmount = InvoiceAmount()
    
    @b_2("payment_type")
    private val paymentType: String = ""
    
    @b_2("payment_status")
    private val paymentStatus: PaymentStatus = PaymentStatus()
    
    @b_2("voucher_code")
    private val voucherCode: String = ""
    
    @b_2("expiration_time")
    private val expirationTime: Date = Date()
    
    @b_2("created_at")
    private val createdAt: Date = Date()
    
    @b_2("updated_at")
    private val updatedAt: Date = Date()
    
    class PaymentStatus : Serializable {
        
        @b_2("editable")
        private val editable: Boolean = false
        
        @b_2("resumable")
        private val resumable: Boolean = false
        
    }
    
    class StateChangedAt : Serializable {
        
        @b_2("paid_at")
        private val paidAt: Date? = null
        
        @b_2("cancelled_at")
        private val cancelledAt: Date? = null
        
        @b_2("pending_at")
        private val pendingAt: Date? = null
        
        @b_2("expired_at")
        private val expiredAt: Date? = null
        
    }
}
