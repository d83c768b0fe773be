/*
 * Presenter for the switching transaction detail screen, keeping a TransactionDetailState that
 * holds the transaction id, the loaded transaction and the request result. fetchTransactionDetail
 * resets the result and the transaction, publishes that state, and then launches a coroutine on
 * the background dispatcher that asks the use case for the detail of the stored id. The answer
 * returns through FetchDetailCallback, which stores it and renders. The id sent with the request
 * is the one last given to setTransactionId.
 */
package app.switching.detail;

import java.util.Collection;

import app.analytics.bmoney.BmoneyTracker;
import app.actions.ScopedViewModel;
import app.state.DataState;
import app.transaction.detail.SwitchingDetailViewData;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail;
import com.rensavan.android.lib.core.util.CoroutineDispatchers;
import domain.TransactionDetailApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class SwitchDetailPresenter extends ScopedViewModel<SwitchDetailFragment, SwitchDetailPresenter, TransactionDetailState> {
    public TransactionDetailApi transactionDetailUseCase;
    public BmoneyTracker tracker;

    public SwitchDetailPresenter(final TransactionDetailState state) {
        super(state);
    }

    public final void fetchTransactionDetail() {
        final TransactionDetailState transactionDetailState = this.state;
        // a request already in progress is not started again
        if (!(transactionDetailState.result instanceof DataState.Idle)) {
            // Marking the result Idle and clearing the transaction before the launch makes a
            // second call skip the fetch while this one runs, and makes isStepsEmpty report true
            // until new data arrives.
            transactionDetailState.result = new DataState.Idle<BmoneyTransactionDetail>();
            this.state.transaction = null;
            // The cleared state is published before the request starts, so the screen can show it
            // while waiting.
            this.setState(this.state);
            final CoroutineDispatchers dispatchers = CoroutineDispatchers.INSTANCE;
            @DebugMetadata(c = "com.quadenex.android.feature.transactiondetail.switching.SwitchingDetailScreen$Actions$fetchTransactionDetail$1", f = "SwitchingDetailScreen.kt", l = {}, m = "invokeSuspend")
            final class FetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
                @Override
                public Object invoke(final Object scope, final Object continuation) {
                    final FetchJob job = new FetchJob((Continuation) continuation);
                    final Unit unit = Unit.INSTANCE;
                    job.invokeSuspend(unit);
                    return unit;
                }

                @Override
                public final Object invokeSuspend(final Object result) {
                    ResultKt.throwOnFailure(result);
                    final SwitchDetailPresenter presenter = SwitchDetailPresenter.this;
                    final TransactionDetailApi useCase = presenter.transactionDetailUseCase;
                    // If the use case is unset, an uninitialized property exception is thrown
                    // inside the coroutine and no request is sent.
                    if (useCase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("transactionDetailUseCase");
                        throw null;
                    }
                    // The numeric id is turned into a string for the request, and the callback
                    // receives this presenter, so the result lands in this presenter's state.
                    useCase.fetchTransactionDetail(String.valueOf(presenter.state.transactionId), new FetchDetailCallback(SwitchDetailPresenter.this));
                    return Unit.INSTANCE;
                }

                public FetchJob(final Continuation<? super FetchJob> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new FetchJob((Continuation) completion);
                }
            }
            BuildersKt.launch(this, CoroutineDispatchers.background, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchJob(null));
        }
    }

    public final boolean isStepsEmpty() {
        final SwitchingDetailViewData transaction = this.state.transaction;
        boolean b = false;
        Collection step;
        if (transaction == null) {
            step = null;
        }
        else {
            step = transaction.step;
        }
        // A missing transaction and a null or empty step list all count as empty.
        if (step == null || step.isEmpty()) {
            b = true;
        }
        return b;
    }

    public final void setTransactionId(final long transactionId) {
        this.state.transactionId = transactionId;
    }
}
