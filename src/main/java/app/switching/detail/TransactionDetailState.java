/*
 * Holds the switching detail screen's state. The id, the view data and two flags start at 0, null,
 * true and true, and result begins as Loading.
 */
package app.switching.detail;

import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail;
import persist.Saved;
import app.state.DataState;
import persistence.PersistentState;
import app.transaction.detail.SwitchingDetailViewData;

public final class TransactionDetailState implements PersistentState {

    @Saved
    public long transactionId;

    @Saved
    public SwitchingDetailViewData transaction;

    @Saved
    public boolean showTitle = true;

    @Saved
    public boolean showNote = true;

    public DataState<BmoneyTransactionDetail> result = new DataState.Loading<>();

}
