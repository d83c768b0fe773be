/*
 * Persisted state for a tab-and-row screen in which every field is @Saved. The setters replace a
 * single text field and do no checks. All strings start empty except assetClass, and selectedIndex
 * starts at zero.
 */
package app.fund.list;

import persist.Saved;
import persistence.PersistentState;

/**
 * Saved tab index and row texts for sort and filter.
 */
public final class SortFilterState implements PersistentState {
    @Saved
    public int selectedIndex;
    @Saved
    public String title = "";
    @Saved
    public String subtitle = "";
    @Saved
    public String category = "";
    @Saved
    public String assetClass = "asset_class";
    @Saved
    public String sortOrder = "";

    public final void setSortOrder(String str) {
        this.sortOrder = str;
    }

    public final void setCategory(String str) {
        this.category = str;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }
}
