/*
 * Redemption variant of the transaction list presenter. It reports its own screen path to the
 * tracker on each filter change and takes the redemption states from the transaction constants.
 * All other behaviour comes from BaseTrxListActions.
 */
package app.switching;

import com.quadenex.android.lib.tungku.data.BmoneyTransactionConstant;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RedemptionListPresenter extends BaseTrxListActions<RedemptionListFragment, RedemptionListPresenter, RedemptionListState> {
    public RedemptionListPresenter(RedemptionListState redemptionListState) {
        super(redemptionListState);
    }

    @Override
    public void onFilterChanged() {
        getTracker().trackScreen("/bmoney/redemption_list");
    }

    @Override
    public List<BmoneyTransactionConstant.TransactionStatesItem> mapTransactionStates(BmoneyTransactionConstant bmoneyTransactionConstant) {
        Intrinsics.checkNotNullParameter(bmoneyTransactionConstant, "transactionConstant");
        return bmoneyTransactionConstant.getRedemptionStates();
    }
}
