/*
 * Declares transaction-detail access in two styles, a callback fetch by id and a suspend refresh.
 * The refresh also receives the current DataState along with the id.
 */
package domain;

import app.state.DataState;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface TransactionDetailApi {
    /**
     * Fetches a transaction detail.
     */
    void fetchTransactionDetail(String id, Function1<? super DataState<BmoneyTransactionDetail>, Unit> callback);

    /**
     * Suspends to refresh a transaction detail.
     */
    Object refreshTransactionDetail(DataState<BmoneyTransactionDetail> detailState, String id, Continuation<? super DataState<BmoneyTransactionDetail>> continuation);
}
