package app.switching.detail;

import com.quadenex.android.lib.tungku.data.BmoneyTransactionDetail;
import observed.Observed;
import app.state.DataState;
import persistence.PersistentState;
import app.transaction.detail.SwitchingDetailViewData;

/**
 * Screen state for the switching detail view.
 */
public final class TransactionDetailState implements PersistentState {

    @Observed
    public long transactionId;

    @Observed
    public SwitchingDetailViewData transaction;

    @Observed
    public boolean showTitle = true;

    @Observed
    public boolean showNote = true;

    /**
     * The result begins as Loading, so the screen starts in a loading state.
     */
    public DataState<BmoneyTransactionDetail> result = new DataState.Loading<>();

}
