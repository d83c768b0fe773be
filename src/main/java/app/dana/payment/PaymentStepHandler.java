package app.dana.payment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A single payment step run as a suspending call.
 */
public interface PaymentStepHandler<S extends DanaPaymentStore> {
    // Suspending call; completes through the given continuation
    Object run(Continuation<? super Unit> continuation);
}
