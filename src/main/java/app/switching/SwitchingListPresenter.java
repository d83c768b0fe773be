/*
 * Switching-out variant of the transaction list presenter. Its state is a SwitchingOutFilter, it
 * reports its own screen path to the tracker when the filter changes, and it takes the
 * switching-out states from the transaction constants.
 */
package app.switching;

import com.quadenex.android.lib.tungku.data.BmoneyTransactionConstant;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SwitchingListPresenter extends BaseTrxListActions<SwitchingListFragment, SwitchingListPresenter, SwitchingOutFilter> {
    public SwitchingListPresenter(SwitchingOutFilter switchingOutFilter) {
        super(switchingOutFilter);
    }

    @Override
    public void onFilterChanged() {
        getTracker().trackScreen("/bmoney/switching_list");
    }

    @Override
    public List<BmoneyTransactionConstant.TransactionStatesItem> mapTransactionStates(BmoneyTransactionConstant bmoneyTransactionConstant) {
        Intrinsics.checkNotNullParameter(bmoneyTransactionConstant, "transactionConstant");
        return bmoneyTransactionConstant.getSwitchingOutStates();
    }
}
