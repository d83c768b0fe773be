/*
 * Mutable state shared by the transaction list screens. It holds the filter labels and the
 * selected one, the loaded transactions and a snapshot, the transaction constants, the mapped rows
 * and a filter map; getType names the concrete list. Only selectedFilter is marked @Saved. Every
 * DataState starts as Loading.
 */
package app.switching;

import android.util.ArrayMap;

import app.state.DataState;
import persist.Saved;
import persistence.PersistentState;
import com.quadenex.android.lib.tungku.data.BmoneyTransaction;
import com.quadenex.android.lib.tungku.data.BmoneyTransactionConstant;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class TransactionListState implements PersistentState {
    /**
     * emptyList() is read-only. It must be replaced with a mutable list before anything, such as
     * AddAllFilterAction, adds to it.
     */
    public List<String> filters = CollectionsKt.emptyList();
    @Saved
    public String selectedFilter = "";
    public DataState<List<BmoneyTransaction>> transactions = new DataState.Loading<>();
    public DataState<List<BmoneyTransaction>> transactionsSnapshot = new DataState.Loading<>();
    public DataState<BmoneyTransactionConstant> transactionConstant = new DataState.Loading<>();
    public List<TransactionItem> transactionItems = new ArrayList<>();
    public ArrayMap<String, List<String>> filterMap = new ArrayMap<>();

    public abstract String getType();
}
