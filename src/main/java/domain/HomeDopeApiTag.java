/*
 * Declares a single suspend operation that sends a switch payload and resumes with a DataState
 * holding the resulting transaction detail.
 */
package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.body.BmoneyTransactionSwitchPayload;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail;
import kotlin.coroutines.Continuation;

/**
 * The mutual-fund switching use case; SwitchingUseCaseImpl implements it.
 */
public interface HomeDopeApiTag {
    Object switchMutualFund(BmoneyTransactionSwitchPayload payload, Continuation<? super DataState<BmoneyTransactionDetail>> continuation);
}
