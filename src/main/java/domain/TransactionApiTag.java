package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.Invoice;
import kotlin.coroutines.Continuation;

/**
 * The invoice registration use case; RegisterInvoiceUseCaseImpl implements it.
 */
public interface TransactionApiTag {
    Object registerInvoice(String voucherCode, String voucherCreationKey, Long transactionId, String paymentMethod, String virtualAccount, Continuation<? super DataState<Invoice>> continuation);
}
