package app.fund.list;

import app.model.FundInfo;
import persist.Saved;
import persistence.PersistentState;
import app.state.DataState;
import java.util.ArrayList;
import java.util.List;

/**
 * Saved sort and filter choices, with a loaded list of funds.
 */
public final class SortState implements PersistentState {
    @Saved
    public String sortField;
    @Saved
    public String sortDirection;
    public DataState<List<FundInfo>> itemsState = new DataState.Loading<>();
    public ArrayList<FundInfo> items = new ArrayList<>();
    @Saved
    public String sortOption = "";
    @Saved
    public List<String> selectedCodes = kotlin.collections.EmptyList.INSTANCE;
    @Saved
    public List<String> activeFilters = kotlin.collections.EmptyList.INSTANCE;

    /** The loaded funds, as the filter result presenter reads them. */
    public final ArrayList<FundInfo> getSelectedItems() {
        return items;
    }
}
