/*
 * Persistent state of the info sheet; its @Saved descriptions list starts empty, and
 * ApplyFilterAction replaces it before showing the sheet.
 */
package app.filter;

import com.quadenex.android.lib.tungku.data.BmoneyProductFilterDescription;

import java.util.List;

import persist.Saved;
import persistence.PersistentState;
import kotlin.collections.EmptyList;

public final class FilterState implements PersistentState {
    @Saved
    public List<BmoneyProductFilterDescription> descriptions = (List) EmptyList.INSTANCE;
}
