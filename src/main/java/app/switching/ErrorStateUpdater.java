/*
 * Chooses the texts for the transaction list's empty or error view from the view model's current
 * state and writes them into a shared ProductInfoHolder. The fragment is used only to resolve
 * string resources. There are three cases: Initial data under the first filter, Initial data under
 * any other filter, and Error. In every other state the holder is left as it was.
 */
package app.switching;

import app.product.ProductInfoHolder;
import app.state.DataState;
import com.quadenex.android.R;
import com.quadenex.android.lib.tungku.data.BmoneyTransaction;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ErrorStateUpdater extends Lambda implements Function1 {

    public final ProductInfoHolder errorState;
    public final BaseTrxListActions<?, ?, ?> viewModel;

    public ErrorStateUpdater(BaseTrxListActions<?, ?, ?> baseTrxListActions, ProductInfoHolder productInfoHolder) {
        super(1);
        this.viewModel = baseTrxListActions;
        this.errorState = productInfoHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        TransactionListFragment2 transactionListFragment = (TransactionListFragment2) obj;
        Intrinsics.checkNotNullParameter(transactionListFragment, "fragment");
        TransactionListState state = this.viewModel.state;
        DataState<List<BmoneyTransaction>> transactions = state.transactions;
        // first(filters) throws NoSuchElementException on an empty list, but the short-circuit &&
        // evaluates it only when transactions is Initial. For example, with filters ["All","Done"]
        // and selectedFilter "All", this branch runs.
        if ((transactions instanceof DataState.Initial) && Intrinsics.areEqual(state.selectedFilter, CollectionsKt.first(state.filters))) {
            ProductInfoHolder holder = this.errorState;
            String string = transactionListFragment.getString(R.string.trx_list_error_title_no_transactions);
            Intrinsics.checkNotNullExpressionValue(string, "fragment.getString(R.string.trx_list_error_title_no_transactions)");
            holder.setTitle(string);
            ProductInfoHolder holder2 = this.errorState;
            String string2 = transactionListFragment.getString(R.string.trx_list_error_desc_no_transactions);
            Intrinsics.checkNotNullExpressionValue(string2, "fragment.getString(R.string.trx_list_error_desc_no_transactions)");
            holder2.description = string2;
        } else if (!(transactions instanceof DataState.Initial)) {
            if (transactions instanceof DataState.Error) {
                ProductInfoHolder holder3 = this.errorState;
                String str = ((DataState.Error) transactions).error;
                // A null error message becomes an empty title. The description is not touched in
                // this branch, so it keeps its earlier value.
                if (str == null) {
                    str = "";
                }
                holder3.setTitle(str);
                // icon receives the reload text, which EmptyStateBinder shows as the action label.
                // Neither Initial branch resets icon, so the value remains after a later Initial
                // state.
                this.errorState.icon = transactionListFragment.getString(R.string.reload);
            }
        } else {
            ProductInfoHolder holder4 = this.errorState;
            String string3 = transactionListFragment.getString(R.string.trx_list_error_title_no_matching_filters);
            Intrinsics.checkNotNullExpressionValue(string3, "fragment.getString(R.string.trx_list_error_title_no_matching_filters)");
            holder4.setTitle(string3);
            ProductInfoHolder holder5 = this.errorState;
            String string4 = transactionListFragment.getString(R.string.trx_list_error_desc_no_matching_filters);
            Intrinsics.checkNotNullExpressionValue(string4, "fragment.getString(R.string.trx_list_error_desc_no_matching_filters)");
            holder5.description = string4;
        }
        return Unit.INSTANCE;
    }
}
