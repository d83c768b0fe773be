package app.information;

import kotlin.collections.EmptyList;
import persist.Saved;
import kotlin.jvm.internal.Intrinsics;
import persistence.PersistentState;

import java.util.List;

/**
 * Saved state for the product risk sheet. It holds list, search and text values; selectedItems
 * is not persisted.
 */
public final class InformationViewState implements PersistentState {

    @Saved
    public boolean enabled;

    @Saved
    public String sheetTitle;

    @Saved
    public String title;

    @Saved
    public boolean loading;

    @Saved
    public int selectedIndex;

    @Saved
    public List<String> items;

    @Saved
    public String searchText;

    @Saved
    public String emptyText;

    /**
     * Not persisted, so updateState copies items into it after each change.
     */
    public List<String> selectedItems;

    @Saved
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

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /** setItems, as the fund lists' sort sheets hand their options over. */
    public final void setData(List<String> list) {
        setItems(list);
    }

    /** setFooter: the sheet's button label is its footer. */
    public final void setButton(String str) {
        setFooter(str);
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
