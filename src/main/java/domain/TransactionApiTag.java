/*
 * Declares invoice registration as a suspend function: the Continuation receives a DataState with
 * the Invoice, and the transaction id is boxed, so it may be null.
 */
package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.Invoice;
import kotlin.coroutines.Continuation;

/**
 * The invoice registration use case; RegisterInvoiceUseCaseImpl implements it.
 */
public interface TransactionApiTag {
    Object registerInvoice(String paymentType, String virtualAccountBank, Long transactionId, String transactionType, String voucherCode, Continuation<? super DataState<Invoice>> continuation);
}
