package app.fund.list;

import app.model.FundInfo;
import app.persist.Persisted;
import app.screen.ScreenState;
import app.state.DataState;
import java.util.ArrayList;
import java.util.List;

/**
 * Persisted sort and filter choices, with a loaded list of funds.
 */
public final class SortState implements ScreenState {
    @Persisted
    public String sortField;
    @Persisted
    public String sortDirection;
    public DataState<List<FundInfo>> itemsState = new DataState.Idle<>();
    public ArrayList<FundInfo> items = new ArrayList<>();
    @Persisted
    public String sortOption = "";
    @Persisted
    public List<String> selectedCodes = kotlin.collections.EmptyList.INSTANCE;
    @Persisted
    public List<String> activeFilters = kotlin.collections.EmptyList.INSTANCE;
}
