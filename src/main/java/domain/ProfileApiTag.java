package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail;
import kotlin.coroutines.Continuation;

/**
 * The mutual-fund subscription use case; SubscribeMutualFundUseCaseImpl implements it.
 */
public interface ProfileApiTag {
    Object subscribeMutualFund(Long productId, Long bankAccountId, Double amount, Continuation<? super DataState<BmoneyTransactionDetail>> continuation);
}
