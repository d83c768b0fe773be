/*
 * Models an invoice from JSON: identifiers, state, the transactions it covers, an InvoiceAmount
 * breakdown, payment type, payment status flags and timestamps. Nested objects default to fresh
 * instances rather than null, so a missing key still yields an object whose fields are zero, false
 * or empty. Only paymentId is public; the other fields are private and are reached only through
 * serialization.
 */
package com.quadenex.android.lib.tungku.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class Invoice : Serializable {
    
    @SerializedName("id")
    private val id: Long = 0
    
    @SerializedName("voucher_id")
    private val voucherId: Long = 0
    
    @SerializedName("payment_id")
    val paymentId: String = ""
    
    @SerializedName("state")
    private val state: String = ""
    
    @SerializedName("state_changed_at")
    private val stateChangedAt: StateChangedAt = StateChangedAt()
    
    @SerializedName("transactions")
    private val transactions: List<TransactionsItem> = listOf()
    
    @SerializedName("amount")
    private val amount: InvoiceAmount = InvoiceAmount()
    
    @SerializedName("payment_type")
    private val paymentType: String = ""
    
    @SerializedName("payment_status")
    private val paymentStatus: PaymentStatus = PaymentStatus()
    
    @SerializedName("voucher_code")
    private val voucherCode: String = ""
    
    /**
     * Date() is evaluated when the object is constructed, so a response without expiration_time
     * reports the moment of deserialization; createdAt and updatedAt behave the same way.
     */
    @SerializedName("expiration_time")
    private val expirationTime: Date = Date()
    
    @SerializedName("created_at")
    private val createdAt: Date = Date()
    
    @SerializedName("updated_at")
    private val updatedAt: Date = Date()
    
    class PaymentStatus : Serializable {
        
        @SerializedName("editable")
        private val editable: Boolean = false
        
        @SerializedName("resumable")
        private val resumable: Boolean = false
        
    }
    
    /**
     * Each timestamp is nullable, so a state change that has not happened can be sent as null or
     * left out.
     */
    class StateChangedAt : Serializable {
        
        @SerializedName("paid_at")
        private val paidAt: Date? = null
        
        @SerializedName("cancelled_at")
        private val cancelledAt: Date? = null
        
        @SerializedName("pending_at")
        private val pendingAt: Date? = null
        
        @SerializedName("expired_at")
        private val expiredAt: Date? = null
        
    }
}
