/*
 * Mutable per-sheet filter state shared by the click handlers. optionsByKey maps each filter key
 * to its entries, whose selected flags are changed in place, and clearing resets selectedCount to
 * 0.
 */
package app.filter;

import com.quadenex.android.lib.tungku.data.BmoneyProductFilterCategory;
import com.quadenex.android.lib.tungku.data.BmoneyProductFilterDescription;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.state.DataState;
import kotlin.collections.EmptyList;

public final class FilterData {
    public boolean hasChanges;
    /**
     * These lists start as Kotlin's read-only empty list, so they must be replaced, not added to.
     */
    public List<String> selectedKeys = (List) EmptyList.INSTANCE;
    public List<BmoneyProductFilterDescription> descriptions = (List) EmptyList.INSTANCE;
    public List<BmoneyProductFilterCategory> categories = (List) EmptyList.INSTANCE;
    public int selectedCount;
    public HashSet<String> expandedKeys = new HashSet<>();
    public HashMap<String, List<FilterEntry>> optionsByKey = new HashMap<>();
    public String queryType = "search";
    public int page = 1;
    public DataState<Integer> countState = new DataState.Loading<>();
}
