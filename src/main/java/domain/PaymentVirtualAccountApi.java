/*
 * Suspend-style contract that looks up virtual account information for a payment code and resumes
 * with it wrapped in a DataState.
 */
package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.PaymentVirtualAccountInfo;
import kotlin.coroutines.Continuation;

public interface PaymentVirtualAccountApi {
    /**
     * Suspends to fetch payment virtual account info.
     */
    Object fetchPaymentVirtualAccount(String paymentCode, Continuation<? super DataState<PaymentVirtualAccountInfo>> continuation);
}
