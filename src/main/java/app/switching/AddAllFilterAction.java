/*
 * Prepends the localized "all" filter label to a filter list when run against a transaction list
 * fragment. The fragment supplies only the string resource, and the list given at construction is
 * changed in place.
 */
package app.switching;

import com.quadenex.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AddAllFilterAction extends Lambda implements Function1 {

    public final List<String> filters;

    public AddAllFilterAction(List<String> list) {
        super(1);
        this.filters = list;
    }

    @Override    // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        TransactionListFragment2 transactionListFragment = (TransactionListFragment2) obj;
        Intrinsics.checkNotNullParameter(transactionListFragment, "it");
        List<String> list = this.filters;
        String string = transactionListFragment.getString(R.string.trx_list_filter_all);
        Intrinsics.checkNotNullExpressionValue(string, "it.getString(R.string.trx_list_filter_all)");
        // Index 0 makes this label the first filter, the one ErrorStateUpdater compares with
        // selectedFilter. The list must be mutable, or add throws UnsupportedOperationException.
        list.add(0, string);
        return Unit.INSTANCE;
    }
}
