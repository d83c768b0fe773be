/*
 * Payment step that, when run, fetches the transaction detail through the repository with true as
 * the flag. It passes COROUTINE_SUSPENDED through and otherwise returns Unit, so the fetched value
 * is never handed back.
 */
package app.session;

import app.dana.payment.PaymentStepHandler;

import app.transaction.detail2.SubscriptionDetailActions;

import app.transaction.detail2.TransactionDetailState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TokenRefreshTask implements PaymentStepHandler<TransactionDetailState> {
    public final SubscriptionDetailActions repository;

    @Override
    public Object run(Continuation<? super Unit> continuation) {
        Object fetchResult = this.repository.fetchTransactionDetail(true, continuation);
        if (fetchResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchResult;
        }
        return Unit.INSTANCE;
    }

    /**
     * The repository is stored without a null check, so a null only fails later, when run is
     * called.
     */
    public TokenRefreshTask(SubscriptionDetailActions repository) {
        this.repository = repository;
    }
}
