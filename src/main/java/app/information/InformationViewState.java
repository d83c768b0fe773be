package app.information;

import kotlin.collections.EmptyList;
import persistence.Persisted;
import kotlin.jvm.internal.Intrinsics;
import statekeeper.StateHolder;

import java.util.List;

/**
 * Persisted state for the product risk sheet. It holds list, search and text values; selectedItems
 * is not persisted.
 */
public final class InformationViewState implements StateHolder {

    @Persisted
    public boolean enabled;

    @Persisted
    public String sheetTitle;

    @Persisted
    public String title;

    @Persisted
    public boolean loading;

    @Persisted
    public int selectedIndex;

    @Persisted
    public List<String> items;

    @Persisted
    public String searchText;

    @Persisted
    public String emptyText;

    /**
     * Not persisted, so updateState copies items into it after each change.
     */
    public List<String> selectedItems;

    @Persisted
    public String footer;

    /**
     * The list and text fields start as an empty list and empty strings. title is not set here, so
     * it starts null.
     */
    public InformationViewState() {
        EmptyList emptyList = EmptyList.INSTANCE;
        items = emptyList;
        enabled = true;
        searchText = "";
        emptyText = "";
        selectedItems = emptyList;
        footer = "";
        sheetTitle = "";
    }

    /**
     * Unlike setItems, these setters accept null.
     */
    public final void setSheetTitle(String str) {
        sheetTitle = str;
    }

    public final void setFooter(String str) {
        footer = str;
    }

    public final void setItems(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        items = list;
    }

    public final void setSearchText(String str) {
        searchText = str;
    }
}
