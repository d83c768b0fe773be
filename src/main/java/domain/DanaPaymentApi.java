/*
 * Suspend-style contract for DANA payment details by payment code; the Continuation receives a
 * DataState holding the details.
 */
package domain;

import app.state.DataState;
import com.rensavan.android.lib.api4.tungku.data.GettingDanaPaymentDetailsData;
import kotlin.coroutines.Continuation;

public interface DanaPaymentApi {
    /**
     * Suspends to fetch DANA payment details.
     */
    Object fetchDanaPaymentDetails(String paymentCode, Continuation<? super DataState<GettingDanaPaymentDetailsData>> continuation);
}
