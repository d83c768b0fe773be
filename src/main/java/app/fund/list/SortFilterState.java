package app.fund.list;

import app.persist.Persisted;
import app.screen.ScreenState;

/**
 * Persisted tab index and row texts for sort and filter.
 */
public final class SortFilterState implements ScreenState {
    @Persisted
    public int selectedIndex;
    @Persisted
    public String title = "";
    @Persisted
    public String subtitle = "";
    @Persisted
    public String category = "";
    @Persisted
    public String assetClass = "asset_class";
    @Persisted
    public String sortOrder = "";

    /**
     * Plain setters that store the value without any check.
     */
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
